/*
 * Checks the splash screen: right after setup it has started nothing, and once the main looper has
 * run until the activity finishes, exactly one activity has been started and it is
 * SettingActivity.
 */
package com.talnenia.android.game.imti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

	@Test
	public void splashOpensTheWeatherScreenOnceAfterTheFadeAndFinishes() throws Exception {
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		ShadowApplication app = shadowOf(logo.getApplication());
		assertNull("nothing opens before the fade", app.peekNextStartedActivity());
		// The loop stops after 10 seconds, so a splash that never finishes fails the assertion
		// below instead of hanging. Each pass sleeps so that real-time delays can pass, then idles
		// the main looper to run the work posted for them.
		long end = System.currentTimeMillis() + 10000;
		while (!logo.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more wait and idle after finishing, so that a second, later start of the weather
		// screen would still be caught by the last assertion.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logo.isFinishing());
		Intent opened = shadowOf(logo).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
		assertNull("the weather screen opens once", shadowOf(logo).getNextStartedActivity());
	}
}
