/*
 * Robolectric tests start the app's launcher activity from its package launch intent and check
 * four things: the white splash overlay, hiding that splash from a worker thread, the logging of
 * ad calls, and the full lifecycle. Each test gets a freshly set-up activity from launch. The
 * static entry points post their work to the main looper, so each test first checks that nothing
 * has happened yet. It then drains the looper with idle() and checks the effect.
 */
package com.torvavo.ChineseCharactersGuessingC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChineseCharactersGuessingCTest {
	
	private ActivityController<? extends Activity> controller;
	private ViewGroup content;
	
	@Before
	public void launch() throws Exception {
		// Sends android.util.Log output to stdout, so that log lines appear beside test failures.
		ShadowLog.stream = System.out;
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.torvavo.ChineseCharactersGuessingC");
		// The activity class comes from the launch intent rather than being named, so these tests
		// also prove that the manifest marks it as the launcher. setup() runs create, start and
		// resume and makes the activity visible, so views get laid out before the size checks.
		controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		content = controller.get().findViewById(android.R.id.content);
	}
	
	@Test
	public void startLaysWhiteSplashOverEngineContent() {
		// Child 0 is the engine's content view and child 1 is the splash laid over it.
		assertEquals(2, content.getChildCount());
		View splash = content.getChildAt(1);
		assertEquals(View.VISIBLE, splash.getVisibility());
		assertEquals(Color.WHITE, ((ColorDrawable) splash.getBackground()).getColor());
		DisplayMetrics screen = controller.get().getResources().getDisplayMetrics();
		assertEquals(screen.widthPixels, splash.getWidth());
		assertEquals(screen.heightPixels, splash.getHeight());
	}
	
	@Test
	public void hideSplashScreenFromAnotherThreadEmptiesAndHidesIt() throws Exception {
		ViewGroup splash = (ViewGroup) content.getChildAt(1);
		// Adds one child so that emptying can be checked: the count should go from 1 to 0.
		splash.addView(new View(controller.get()));
		Thread game = new Thread(ChineseCharactersGuessingC::hideSplashScreen);
		game.start();
		game.join();
		// The splash is still visible after join, so the hide was posted to the main thread and
		// not done on the calling thread.
		assertEquals(View.VISIBLE, splash.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, splash.getVisibility());
		assertEquals(0, splash.getChildCount());
		assertEquals("hideSplashScreen", ShadowLog.getLogsForTag("RG_HideSplashScreen").get(0).msg);
	}
	
	@Test
	public void adCallsLogTheirNamesOnTheMainThread() {
		ChineseCharactersGuessingC.showBannerAdStatic();
		ChineseCharactersGuessingC.hideBannerAdStatic();
		ChineseCharactersGuessingC.showInterstitialAd();
		// No log entry before idle() shows that all three calls were posted to the main thread.
		assertTrue(ShadowLog.getLogsForTag("RG_MESSAGE").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		String[] names = {"showBannerAdStatic", "hideBannerAdStatic", "showInterstitialAd"};
		// Log entries must follow call order.
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ShadowLog.getLogsForTag("RG_MESSAGE").get(i).msg);
		}
	}
	
	@Test
	public void lifecyclePassesThroughToDestroy() {
		Activity activity = controller.get();
		Intent request = new Intent(Intent.ACTION_PICK);
		activity.startActivityForResult(request, 1);
		// Delivers a result for request code 1, so the onActivityResult path runs before teardown.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
		// Drives every remaining callback, including onNewIntent, so that any throw fails the
		// test.
		controller.pause().stop().restart().resume().newIntent(new Intent()).pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}
}
