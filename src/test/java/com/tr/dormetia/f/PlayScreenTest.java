/*
 * Exercises the play screen under Robolectric: song lists, the five looping instrument players,
 * the part buttons that unmute a track and move the dancer, the help, and the way back to the main
 * screen. A create listener records every MediaPlayer made, so the tests can check that each one
 * ends released, even players made after a quick resume and pause.
 */
package com.tr.dormetia.f;

import static com.tr.dormetia.f.Host.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tr.dormetia.f.Dialog.PlayHelpDialog;
import com.tr.dormetia.f.play.PlaySTATE;
import com.tr.dormetia.f.play.PlayView;
import com.tr.dormetia.f.utils.WaitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	private ActivityController<PlayActivity> controller;
	private PlayActivity activity;
	private final List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void openPlayScreen() {
		Host.knowAllMedia();
		// Records each player the screen makes, across every resume.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		controller = Robolectric.buildActivity(PlayActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * The drawable resource a view's background was inflated from.
	 */
	private int background(int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Runs posted work so a click's effects can be checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void songsPartsAndDancer() throws InterruptedException {
		PlayView dancer = (PlayView) ((FrameLayout) activity.findViewById(R.id.play_Layout)).getChildAt(0);
		// The dancer's surface is created to start its drawing thread; focus then starts the level
		// animations.
		Host.surface(dancer, true);
		controller.windowFocusChanged(true);
		assertTrue(((AnimationDrawable) activity.findViewById(R.id.level1).getBackground()).isRunning());
		assertTrue(((AnimationDrawable) activity.findViewById(R.id.level2).getBackground()).isRunning());
		assertEquals(View.GONE, activity.findViewById(R.id.listonlayout).getVisibility());
		click(R.id.arrow_down);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.listonlayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.listofflayout).getVisibility());
		click(R.id.arrow_up);
		assertEquals(View.GONE, activity.findViewById(R.id.listonlayout).getVisibility());

		// btnPool and mediaPlayers are private and are read by reflection.
		SoundPool clicks = Host.field(activity, "btnPool");
		shadowOf(clicks).clearPlayed();
		// Choosing song 2 of the list changes the list header picture and swaps the on and off
		// pictures of its two entries.
		click(R.id.list12);
		assertTrue(shadowOf(clicks).wasResourcePlayed(R.raw.btn));
		assertEquals(R.drawable.play_list00_song02, background(R.id.list00));
		assertEquals(R.drawable.play_list01_song02_on, background(R.id.list12));
		assertEquals(R.drawable.play_list01_song01_off, background(R.id.list11));
		MediaPlayer[] players = Host.field(activity, "mediaPlayers");
		int[] bebe = { R.raw.bebe_cello, R.raw.bebe_drum, R.raw.bebe_melody, R.raw.bebe_piano, R.raw.bebe_tuba };
		// After 100 ms the pending start has run: each of the five tracks loops from its raw
		// resource URI, muted at left volume 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		for (int i = 0; i < 5; i++) {
			ShadowMediaPlayer player = shadowOf(players[i]);
			assertEquals(DataSource.toDataSource("android.resource://com.tr.dormetia.f/" + bebe[i]), player.getDataSource());
			assertEquals(0, player.getLeftVolume(), 0);
			assertTrue(players[i].isLooping());
			assertTrue(players[i].isPlaying());
		}
		assertEquals(R.drawable.play_strings_press, background(R.id.part1));
		assertEquals(PlaySTATE.NORMAL, PlaySTATE.NOW_STATE);

		// Tapping part1 unmutes track 0 and starts the dance, which reaches its loop by itself; a
		// second tap mutes it and returns the dancer to NORMAL.
		click(R.id.part1);
		assertEquals(1, shadowOf(players[0]).getLeftVolume(), 0);
		assertEquals(R.drawable.play_strings_on, background(R.id.part1));
		assertEquals(PlaySTATE.DANCE_START, PlaySTATE.NOW_STATE);
		await(() -> PlaySTATE.NOW_STATE == PlaySTATE.DANCE_LOOPE);
		click(R.id.part1);
		assertEquals(0, shadowOf(players[0]).getLeftVolume(), 0);
		assertEquals(PlaySTATE.NORMAL, PlaySTATE.NOW_STATE);

		// Destroying the surface joins the dancer's thread.
		Thread thread = dancer.viewThread;
		Host.surface(dancer, false);
		assertFalse(thread.isAlive());
		// Pause clears the array's entries, so a copy keeps the players to check that each reached
		// END.
		MediaPlayer[] released = players.clone();
		controller.pause();
		for (int i = 0; i < 5; i++) {
			assertNull(players[i]);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(released[i]).getState());
		}
		// Leaving at once after a resume: the pending start finds no players, and none is left unreleased.
		controller.resume().pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// created also holds the players of the first setup, so this covers every player the
		// screen made.
		for (MediaPlayer player : created)
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void helpShowsAndCloses() {
		click(R.id.help);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help instanceof PlayHelpDialog);
		assertTrue(help.isShowing());
		help.findViewById(R.id.help_image).performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void backReturnsToMainScreenWhichClosesTheWaitDialog() {
		// The main screen is set up, paused and stopped, as it is behind the play screen.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Waits without running the main looper until the wait dialog's thread shows it.
		await(() -> !ShadowDialog.getShownDialogs().isEmpty(), false);
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		WaitDialog waiting = BaseActivity.dialog;
		// Restarting and resuming the main screen closes the wait dialog and ends its thread.
		main.restart().resume();
		Host.awaitClosed(waiting);
	}
}
