/*
 * Tests the weather screen against the local feed server, which is started once for the whole
 * class. Typing a city and pressing Get weather shows and saves the forecast, and a saved city is
 * fetched as soon as the screen starts. A failed fetch still closes the progress dialog, and the
 * options menu shows About and exits. The closing of the progress dialog is the sign that a
 * request has ended. getWeather and waitForFeed are also used by RunApp.
 */
package com.talnenia.android.game.imti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import weatherfeed.WeatherFeedServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@BeforeClass
	public static void startFeed() throws Exception {
		// Every test reads this property. aFailedFetchClosesTheProgressDialog swaps it for its own
		// server and restores it afterwards.
		System.setProperty("weather.url", WeatherFeedServer.start());
	}

	/**
	 * Idles the main looper at least once, then keeps idling while the latest dialog is showing,
	 * for up to 10 seconds. A dialog must already have been shown: with none, getLatestDialog
	 * returns null and the loop condition throws.
	 */
	static void waitForFeed() throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		do {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		} while (ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < end);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int image(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Reads a value the app saved. Each value has its own preferences file and key, named by the
	 * SettingActivity constants, and null means nothing was saved.
	 */
	private static String saved(String file, String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Leaves the screen as it is after the request, because the call returns only once the
	 * progress dialog has closed.
	 */
	static void getWeather(Activity a, String name) throws InterruptedException {
		((EditText) a.findViewById(R.id.cityname)).setText(name);
		a.findViewById(R.id.getweather).performClick();
		waitForFeed();
	}

	@Test
	public void withNothingSavedTheScreenShowsNaAndWarnsWithoutARequest() {
		// Robolectric gives each test a fresh application, so no city is saved here.
		SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("NA", text(screen, R.id.city));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Warning"));
		assertNull("no request, so no progress dialog", ShadowDialog.getLatestDialog());
	}

	@Test
	public void optionsMenuShowsAboutAndExits() {
		SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		screen.openOptionsMenu();
		// Menu items are looked up by id: 2 is About and 3 exits the activity.
		Menu menu = shadowOf(screen).getOptionsMenu();
		assertEquals("About", menu.findItem(2).getTitle().toString());
		screen.onOptionsItemSelected(menu.findItem(2));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.aboutstr), shadowOf(about).getMessage().toString());
		assertFalse(screen.isFinishing());
		screen.onOptionsItemSelected(menu.findItem(3));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void gettingWeatherForATypedCityShowsAndSavesIt() throws Exception {
		SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The expected values are the feed's data for beijing. The date field shows today in
		// MM-dd-yyyy form, and the low~high range is "-4~6".
		getWeather(screen, "beijing");
		assertEquals("beijing", text(screen, R.id.city));
		assertEquals("Sunny", text(screen, R.id.today_tq));
		assertEquals(R.drawable.sun_hot, image(screen, R.id.today_tq_img));
		assertEquals("Partly Cloudy", text(screen, R.id.tomorrow_tq));
		assertEquals(R.drawable.sun_cloudy2, image(screen, R.id.tomorrow_tq_img));
		assertEquals("-4~6", text(screen, R.id.today_wd));
		assertEquals("-6~3", text(screen, R.id.tomorrow_wd));
		assertEquals("28", text(screen, R.id.today_sd));
		assertEquals("NorthWest", text(screen, R.id.today_fx));
		assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(new Date()), text(screen, R.id.today_data));
		// Each saved value sits in its own preferences file under its own key.
		assertEquals("beijing", saved(SettingActivity.city_name, SettingActivity.city_name_key));
		assertEquals("-4~6", saved(SettingActivity.today_qiwen, SettingActivity.today_qiwen_key));
		assertEquals("-6~3", saved(SettingActivity.tomorrow_qiwen, SettingActivity.tomorrow_qiwen_key));
		assertEquals("Sunny", saved(SettingActivity.today_img, SettingActivity.today_img_key));

		// A second request on the same screen replaces every shown and saved value, so nothing
		// from beijing remains.
		getWeather(screen, "London");
		assertEquals("Showers", text(screen, R.id.today_tq));
		assertEquals(R.drawable.meddle_rain, image(screen, R.id.today_tq_img));
		assertEquals("Fair", text(screen, R.id.tomorrow_tq));
		assertEquals("SouthWest", text(screen, R.id.today_fx));
		assertEquals("London", saved(SettingActivity.city_name, SettingActivity.city_name_key));
		assertEquals("6~10", saved(SettingActivity.today_qiwen, SettingActivity.today_qiwen_key));
		assertEquals("Showers", saved(SettingActivity.today_img, SettingActivity.today_img_key));

		// a city that the feed has no weather for shows none, not the last city's
		getWeather(screen, "Berlin");
		// With no weather elements in the feed, the fields are empty and the temperature range is
		// just its "~" separator.
		assertEquals("", text(screen, R.id.today_tq));
		assertEquals("~", text(screen, R.id.today_wd));
		assertEquals("", text(screen, R.id.today_fx));
	}

	@Test
	public void aFailedFetchClosesTheProgressDialog() throws Exception {
		String url = System.getProperty("weather.url");
		// A local server on a free port with a backlog of 1 accepts one connection. It sends a 200
		// answer whose body stops in the middle of an attribute value, so parsing that feed fails.
		try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket answer = cut.accept()) {
					String feed = "<rss><channel><yweather:wind chill=\"1";
					answer.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + feed.length() + "\r\n\r\n" + feed)
							.getBytes(StandardCharsets.US_ASCII));
				} catch (IOException e) {
				}
			}).start();
			// Keeps the real address's path shape, so only the port differs.
			System.setProperty("weather.url", "http://127.0.0.1:" + cut.getLocalPort() + "/forecastrss?p=");
			getWeather(Robolectric.buildActivity(SettingActivity.class).setup().get(), "beijing");
			assertFalse("a feed cut off", ShadowDialog.getLatestDialog().isShowing());
			// Once the socket is closed, the second request finds no server at that port and fails
			// to connect.
			cut.close();
			getWeather(Robolectric.buildActivity(SettingActivity.class).setup().get(), "beijing");
			assertFalse("no server", ShadowDialog.getLatestDialog().isShowing());
		} finally {
			// Restored in finally so that later tests use the working server even when an
			// assertion fails.
			System.setProperty("weather.url", url);
		}
	}

	@Test
	public void aSavedCityIsFetchedAtOnceAndAnEmptyFieldKeepsIt() throws Exception {
		// A city saved before the activity is created makes it fetch that city's weather at start,
		// with no click.
		SharedPreferences.Editor city = RuntimeEnvironment.getApplication()
				.getSharedPreferences(SettingActivity.city_name, Context.MODE_PRIVATE).edit();
		city.putString(SettingActivity.city_name_key, "Paris").commit();
		SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		waitForFeed();
		assertEquals("Paris", text(screen, R.id.city));
		assertEquals("Haze", text(screen, R.id.today_tq));
		assertEquals("4~9", text(screen, R.id.today_wd));
		assertEquals("South", text(screen, R.id.today_fx));

		// Kept so that assertSame can show the click below opened no new dialog and therefore sent
		// no request: the field is empty, so only the warning appears and the saved city stays.
		Dialog fetch = ShadowDialog.getLatestDialog();
		screen.findViewById(R.id.getweather).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Warning"));
		assertSame("no new request", fetch, ShadowDialog.getLatestDialog());
		assertEquals("Paris", text(screen, R.id.city));
		assertEquals("Paris", saved(SettingActivity.city_name, SettingActivity.city_name_key));
	}
}
