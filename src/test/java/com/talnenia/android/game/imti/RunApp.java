/*
 * Runs the app end to end under Robolectric as a command-line program. It points weather.url at
 * the local feed server and launches the package's launcher activity, waiting until that activity
 * finishes. It then builds the activity that was started and prints its text and image views. An
 * optional city property drives one Get weather request, and the widget is placed and printed
 * last. print clears the toasts after each section, so each section reports only its own toast.
 */
package com.talnenia.android.game.imti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import weatherfeed.WeatherFeedServer;

/**
 * The start, not a test: runs the app from its launcher intent with the stand-in weather feed
 * server, and prints what the weather screen and the widget show.
 * mvn -q test -Dtest=RunApp [-Dcity=NAME]
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHostShadow.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		// Set before any activity starts, so that every request the app makes goes to the local
		// server's address.
		System.setProperty("weather.url", WeatherFeedServer.start());
		Application app = RuntimeEnvironment.getApplication();
		Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		while (!screen.isFinishing()) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The next activity comes from the application's queue of started activities and is built
		// with that same intent.
		screen = start(shadowOf(app).getNextStartedActivity());
		print("Weather screen", screen.getWindow().getDecorView());
		String city = System.getProperty("city");
		if (city != null) {
			SettingActivityTest.getWeather(screen, city);
			print("Weather screen after Get weather for " + city, screen.getWindow().getDecorView());
		}
		print("Widget", WidgetTest.placeWidget(app));
	}

	/**
	 * Loads the activity class named by the intent's component by reflection and fully sets it up,
	 * so any activity the app starts can be run this way.
	 */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		System.out.println("Starting " + intent.getComponent().getClassName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	private static void print(String title, View root) {
		System.out.println("== " + title);
		show(root);
		if (ShadowToast.shownToastCount() > 0) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		// Cleared so that the next section prints only toasts shown after this one.
		ShadowToast.reset();
	}

	/**
	 * Walks the view tree depth first and prints only leaf views, so a ViewGroup's own id is never
	 * printed.
	 */
	private static void show(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				show(((ViewGroup) view).getChildAt(i));
			}
		} else if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
			String name = view.getResources().getResourceEntryName(view.getId());
			if (view instanceof TextView) {
				System.out.println(name + ": " + ((TextView) view).getText());
			} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
				// Robolectric records the resource each drawable was created from, which gives the
				// image's entry name. Image views with no drawable were already skipped by the
				// check above.
				int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
				System.out.println(name + ": image " + view.getResources().getResourceEntryName(image));
			}
		}
	}
}
