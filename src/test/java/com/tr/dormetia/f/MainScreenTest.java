/*
 * Exercises the main screen's character under Robolectric. Each test builds MainActivity, takes
 * the MainView from play_Layout and creates its surface, so the drawing thread runs in real time
 * while tests poll STATE.NOW_STATE and the view's public fields through Host.await. Sounds are
 * checked on the shadow of the activity's SoundPool. STATE.NOW_STATE is static, so after each test
 * the surface is destroyed and the thread joined, and no drawing thread carries into the next
 * test.
 */
package com.tr.dormetia.f;

import static com.tr.dormetia.f.Host.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tr.dormetia.f.Dialog.MainHelpDialog;
import com.tr.dormetia.f.mainview.MainView;
import com.tr.dormetia.f.mainview.STATE;
import com.tr.dormetia.f.utils.WaitDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private MainView view;
	private ShadowSoundPool sounds;

	@Before
	public void openMainScreen() {
		// Every source reports 500 ms, so the recorded voice can be prepared and played back.
		Host.knowAllMedia();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The MainView is the first child of play_Layout.
		view = (MainView) ((FrameLayout) activity.findViewById(R.id.play_Layout)).getChildAt(0);
		sounds = shadowOf(activity.soundManager.soundPool);
		// Creating the surface sets NORMAL, plays the greeting and starts the drawing thread.
		Host.surface(view, true);
	}

	@After
	public void stopDrawing() throws InterruptedException {
		// surfaceDestroyed clears viewThread, so the reference is taken first.
		Thread thread = view.viewThread;
		Host.surface(view, false);
		thread.join(2000);
	}

	/**
	 * Takes a point in the 480x800 reference and scales it to pixels, which onTouchEvent divides
	 * back: refX 300 with scaleWidth 1.5 is sent as 450 and read as 300.
	 */
	private void touch(int action, float refX, float refY) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				refX * BaseActivity.scaleWidth, refY * BaseActivity.scaleHeight, 0));
	}

	private void awaitRest() {
		await(() -> STATE.NOW_STATE == STATE.IDLE);
	}

	@Test
	public void greetsThenRests() {
		// NORMAL's list plays once, so waiting for IDLE shows it ends in rest.
		assertEquals(STATE.NORMAL, STATE.NOW_STATE);
		assertTrue(sounds.wasResourcePlayed(R.raw.normal));
		awaitRest();
	}

	@Test
	public void touchRegionsStartTheirReaction() {
		awaitRest();
		touch(MotionEvent.ACTION_DOWN, 300, 200);
		assertEquals(STATE.HEAD, STATE.NOW_STATE);
		assertTrue(sounds.wasResourcePlayed(R.raw.hit_head));

		// The foot picks FOOT1 or FOOT2 at random, so either state and either sound passes.
		touch(MotionEvent.ACTION_DOWN, 175, 650);
		assertTrue(STATE.NOW_STATE == STATE.FOOT1 || STATE.NOW_STATE == STATE.FOOT2);
		assertTrue(sounds.wasResourcePlayed(R.raw.foot_v01) || sounds.wasResourcePlayed(R.raw.foot_v02));

		// Head and the left cheek share y 250..260: head comes first.
		sounds.clearPlayed();
		touch(MotionEvent.ACTION_DOWN, 200, 255);
		assertEquals(STATE.HEAD, STATE.NOW_STATE);
		assertFalse(sounds.wasResourcePlayed(R.raw.cheek_l));

		// (20, 700) lies in no region, so the head reaction goes on untouched.
		touch(MotionEvent.ACTION_DOWN, 20, 700);
		assertEquals(STATE.HEAD, STATE.NOW_STATE);
		// The stroke below laughs only from IDLE, so the head reaction has to finish first.
		awaitRest();

		// A stroke over the body while resting laughs.
		touch(MotionEvent.ACTION_MOVE, 240, 500);
		assertEquals(STATE.LAUGH, STATE.NOW_STATE);
		assertTrue(sounds.wasResourcePlayed(R.raw.laugh));
		awaitRest();
	}

	@Test
	public void ballPlaysOneOfThree() {
		// Arrays.binarySearch needs the states in ascending order; a negative index means the
		// state was none of the three balls, and sound[i] pairs with states[i].
		activity.findViewById(R.id.btn01).performClick();
		int ball = STATE.NOW_STATE;
		int[] states = { STATE.BALL1, STATE.BALL2, STATE.BALL3 };
		int[] sound = { R.raw.ball_touch_v01, R.raw.ball_touch_v02, R.raw.ball_touch_v03 };
		int i = Arrays.binarySearch(states, ball);
		assertTrue(i >= 0);
		assertTrue(sounds.wasResourcePlayed(sound[i]));
		awaitRest();
	}

	@Test
	public void talkRecordsThenSpeaksItBack() {
		awaitRest();
		View mic = activity.findViewById(R.id.mic);
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(R.drawable.main_mic_press, shadowOf(mic.getBackground()).getCreatedFromResId());
		assertEquals(STATE.LISTEN, STATE.NOW_STATE);
		// Waiting for frames past 2 gives the loop passes in LISTEN, and the first of them starts
		// the recorder.
		await(() -> view.aniNowFrame > 2);

		// Release switches to SPEAK; the next pass stops the recorder and sets mPlayer playing the
		// file.
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(STATE.SPEAK, STATE.NOW_STATE);
		await(() -> view.mPlayer != null);
		assertFalse(view.isRecording);
		String recording = activity.getCacheDir().getAbsolutePath() + "/voice.3gp";
		// The player reads the cache-dir file the view recorded to.
		assertEquals(DataSource.toDataSource(recording), shadowOf(view.mPlayer).getDataSource());
		assertTrue(view.mPlayer.isPlaying());

		// Moving the main looper 600 ms lets the 500 ms playback complete; the completion listener
		// drops mPlayer, and the loop then moves to SPEAKEND and rests.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		await(() -> STATE.NOW_STATE == STATE.SPEAKEND);
		awaitRest();
	}

	@Test
	public void helpPausesThenResumes() {
		// Help plays the click, pauses the character in IDLE and opens the wait dialog before the
		// help.
		activity.findViewById(R.id.help).performClick();
		WaitDialog waiting = BaseActivity.dialog;
		assertTrue(sounds.wasResourcePlayed(R.raw.btn));
		assertFalse(view.isAppRun);
		assertEquals(STATE.IDLE, STATE.NOW_STATE);
		// The wait dialog comes up on its own thread, and closes once the help shows.
		await(() -> ShadowDialog.getShownDialogs().size() == 2, false);
		// The help is told from the wait dialog by its type, whichever order the two were shown
		// in.
		List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
		Dialog help = shown.get(0) instanceof MainHelpDialog ? shown.get(0) : shown.get(1);
		Dialog wait = shown.get(0) == help ? shown.get(1) : shown.get(0);
		assertTrue(wait.isShowing());
		// MainHelpDialog's show listener calls progressStop, which ends the wait dialog's thread.
		Host.awaitClosed(waiting);
		assertTrue(help instanceof MainHelpDialog);
		assertTrue(help.isShowing());

		// The tap dismisses, and the dismiss listener sets isAppRun again once the looper runs.
		help.findViewById(R.id.help_image).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(help.isShowing());
		assertTrue(view.isAppRun);
	}

	@Test
	public void playOpensPlayScreenAfterItsAnimation() {
		// GO_PLAY's list plays once; at its end the thread rests and posts goPlay to the UI
		// thread, which await runs on the main looper.
		activity.findViewById(R.id.play).performClick();
		assertEquals(STATE.GO_PLAY, STATE.NOW_STATE);
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(PlayActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(STATE.IDLE, STATE.NOW_STATE);
		// No play screen is built to close the wait dialog, so progressStop is called here.
		WaitDialog wait = BaseActivity.dialog;
		activity.progressStop();
		Host.awaitClosed(wait);
	}

	@Test
	public void backAsksBeforeLeaving() {
		awaitRest();
		// Back is consumed: it returns true, plays the click, pauses the character and asks with
		// an AlertDialog.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(sounds.wasResourcePlayed(R.raw.btn));
		assertFalse(view.isAppRun);
		AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(leave.isShowing());
		// The earliest shown dialog, a ProgressDialog, must be down while the question shows.
		ProgressDialog spinner = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
		assertFalse(spinner.isShowing());

		// The negative answer stays and resumes the character.
		leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(leave.isShowing());
		assertTrue(view.isAppRun);

		// A second back answered positive finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseStopsTheLoopAndResumeRestartsIt() throws InterruptedException {
		controller.pause();
		assertFalse(view.isAppRun);
		assertNull(view.mPlayer);
		// Frames are read 300 ms apart after a 150 ms settle; a loop running at 65 ms a frame
		// would have moved about 4 frames meanwhile.
		Thread.sleep(150);
		int frame = view.aniNowFrame;
		Thread.sleep(300);
		assertEquals(frame, view.aniNowFrame);
		Thread thread = view.viewThread;
		// surfaceDestroyed joins the thread, so it is dead on return.
		Host.surface(view, false);
		assertFalse(thread.isAlive());

		// A new surface starts a new thread; resume sets isAppRun, and frames rising past 2 show
		// drawing again.
		Host.surface(view, true);
		controller.resume();
		assertTrue(view.isAppRun);
		await(() -> view.aniNowFrame > 2);
	}
}
