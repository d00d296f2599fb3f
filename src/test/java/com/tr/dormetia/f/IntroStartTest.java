/*
 * Drives the first two screens under Robolectric: the intro's logo fade and its move to the start
 * screen, then the start screen's tap into the main screen. The wait dialog is built and shown on
 * its own thread, so each test ends by waiting for that thread to finish with the dialog down.
 */
package com.tr.dormetia.f;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.tr.dormetia.f.utils.WaitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroStartTest {

	@Test
	public void introFadesLogoThenOpensStartScreen() {
		// Frames wait for the clock, so the fade is seen before it ends.
		ShadowChoreographer.setPaused(true);
		IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
		View appond = intro.findViewById(R.id.appond);
		assertNotNull(intro.findViewById(R.id.baeksang));

		// Back during the intro is pressed before the clock moves, and the checks below show that
		// for the next 2.5 s the intro neither finishes nor starts a screen.
		intro.onBackPressed();
		// After 2 s the fade has begun: the logo carries a 500 ms alpha animation and is still
		// visible; 500 ms more ends it and hides the logo.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(appond.getAnimation() instanceof AlphaAnimation);
		assertEquals(500, appond.getAnimation().getDuration());
		assertEquals(View.VISIBLE, appond.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.INVISIBLE, appond.getVisibility());
		assertNull(shadowOf(intro).getNextStartedActivity());
		assertFalse(intro.isFinishing());

		// Two more seconds take the intro past the point where it starts the start screen and
		// finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(intro.isFinishing());
		// The start screen's onStart may close the wait dialog before its thread has built it.
		WaitDialog wait = BaseActivity.dialog;
		// No start screen is built here to close the wait dialog, so progressStop is called on the
		// intro.
		intro.progressStop();
		Host.awaitClosed(wait);
	}

	@Test
	public void startTapOpensMainScreen() {
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		StartActivity start = controller.get();
		// Window focus is what starts the touch hint's frame animation.
		controller.windowFocusChanged(true);
		AnimationDrawable touch = (AnimationDrawable) start.findViewById(R.id.touch).getBackground();
		assertTrue(touch.isRunning());

		start.findViewById(R.id.start_ImageView).performClick();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		// The dialog has to exist before the main screen's setup closes it, or there is nothing to
		// close.
		Host.awaitWaitDialog();
		WaitDialog wait = BaseActivity.dialog;
		Robolectric.buildActivity(MainActivity.class).setup();
		Host.awaitClosed(wait);
	}
}
