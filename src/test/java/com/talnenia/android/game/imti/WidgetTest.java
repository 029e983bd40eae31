/*
 * Tests the home-screen widget. Placing it through Robolectric's AppWidgetManager shadow calls
 * Hellowidget's onUpdate, which only queues a service start. The test then runs that service
 * itself and reads the views the host received. WidgetHostShadow is needed so that the service's
 * update by provider reaches the placed widget. placeWidget is also used by RunApp.
 */
package com.talnenia.android.game.imti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHostShadow.class)
public class WidgetTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Places the widget as a home screen does and runs the service that it starts. */
	@SuppressWarnings("unchecked")
	static View placeWidget(Application app) throws ClassNotFoundException {
		ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
		// createWidget inflates the layout and calls the provider's onUpdate. The service it
		// starts does not run until it is built below.
		int id = host.createWidget(Hellowidget.class, R.layout.main);
		Intent started = shadowOf(app).getNextStartedService();
		// The service class is read from the queued intent rather than named, so the test follows
		// whatever the provider starts. The cast is unchecked, which is why the warning is
		// suppressed.
		Class<? extends Service> service = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
		// Start flags 0 and start id 1, as a first start would get them.
		Robolectric.buildService(service, started).create().startCommand(0, 1);
		// Returns the views most recently applied to this widget id.
		return host.getViewFor(id);
	}

	private static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	/**
	 * commit writes at once, and values must be saved before placeWidget because the service reads
	 * them when it runs.
	 */
	private void save(String file, String key, String value) {
		app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	@Test
	public void theWidgetShowsTheSavedWeatherAndItsImageOpensTheWeatherScreen() throws Exception {
		save(SettingActivity.city_name, SettingActivity.city_name_key, "Beijing");
		save(SettingActivity.today_qiwen, SettingActivity.today_qiwen_key, "-4~6");
		save(SettingActivity.today_img, SettingActivity.today_img_key, "Sunny");
		View widget = placeWidget(app);
		assertEquals("Beijing", text(widget, R.id.mycityname));
		// The widget shows the saved range with ℃ appended.
		assertEquals("-4~6℃", text(widget, R.id.todayweathertext));
		assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(new Date()), text(widget, R.id.mytext));
		ImageView image = (ImageView) widget.findViewById(R.id.img);
		assertEquals(R.drawable.sun_hot, shadowOf(image.getDrawable()).getCreatedFromResId());

		// Clicking the image fires its pending intent, which starts the weather screen.
		image.performClick();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void withNothingSavedTheWidgetShowsNa() throws Exception {
		View widget = placeWidget(app);
		// Missing values show as "NA", and the ℃ suffix is still appended.
		assertEquals("NA", text(widget, R.id.mycityname));
		assertEquals("NA℃", text(widget, R.id.todayweathertext));
	}
}
