/*
 * Main screen. It hosts a MainView inside play_Layout and drives it by writing STATE.NOW_STATE,
 * resetting aniNowFrame, and setting isAppRun and isRecording. Help stops the view and opens
 * MainHelpDialog. btn01 picks one of three ball states at random, each with a matching sound. The
 * mic works as press-and-hold between LISTEN and SPEAK. Play shows an interstitial ad and sets
 * GO_PLAY. The back key opens the DirectTap finish screen, and onDismiss then resumes the view or
 * replays GO_PLAY.
 */
package com.tr.dormetia.f;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.directtap.DirectTap;
import com.tr.dormetia.f.Dialog.MainHelpDialog;
import com.tr.dormetia.f.mainview.MainView;
import com.tr.dormetia.f.mainview.STATE;
import com.tr.dormetia.f.mainview.SoundManager;
import com.tr.dormetia.f.utils.WaitDialog;

import java.util.Random;

public class MainActivity extends BaseActivity {
	/**
	 * Separate from BaseActivity.dialog, which is the field that progressStart and progressStop
	 * use.
	 */
	public static WaitDialog dialog;
	public FrameLayout playLayout = null;
	private MainView mainView = null;
	public SoundManager soundManager = null;
	Random random = new Random();
	private ImageView help, btn01, play, mic;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		playLayout = (FrameLayout) findViewById(R.id.play_Layout);
		// Created before MainView, because the view is constructed with it.
		soundManager = new SoundManager(this);
		mainView = new MainView(MainActivity.this, soundManager);

		playLayout.addView(mainView);

		// Must run after setContentView, since it looks up the button views.
		init();

	}

	private void init() {
		help = (ImageView) findViewById(R.id.help);
		btn01 = (ImageView) findViewById(R.id.btn01);
		play = (ImageView) findViewById(R.id.play);
		mic = (ImageView) findViewById(R.id.mic);

		help.setOnClickListener(clickListener);
		btn01.setOnClickListener(clickListener);
		play.setOnClickListener(clickListener);
		mic.setOnTouchListener(touchListener);
	}

	private boolean playClick = false;

	/**
	 * Pressing the mic sets LISTEN and restarts the animation at frame 0, and releasing it
	 * sets SPEAK. Returning true consumes the DOWN event, so the mic also receives the matching UP
	 * event.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (v.getId() == R.id.mic) {
					mic.setBackgroundResource(R.drawable.main_mic_press);
					mainView.isRecording = true;
					mainView.aniNowFrame = 0;
					STATE.NOW_STATE = STATE.LISTEN;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				if (v.getId() == R.id.mic) {
					mic.setBackgroundResource(R.drawable.main_mic_on);
					STATE.NOW_STATE = STATE.SPEAK;
				}

			}
			return true;
		}

	};

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.help) {
				soundManager.btn();
				// Stops the view loop and sets IDLE before the wait dialog and the help dialog
				// open.
				mainView.isAppRun = false;
				STATE.NOW_STATE = STATE.IDLE;

				progressStart();
				new MainHelpDialog(MainActivity.this, mainView).show();

			} else if (v.getId() == R.id.btn01) {
				mainView.aniNowFrame = 0; // 애니 초기화

						// nextInt(3) returns 0, 1 or 2, so exactly one branch runs; for example, 1
						// selects BALL2 and playBall_2.
						int i = random.nextInt(3);

						if (i == 0) {
							STATE.NOW_STATE = STATE.BALL1;
							soundManager.playBall_1();
						} else if (i == 1) {
							STATE.NOW_STATE = STATE.BALL2;
							soundManager.playBall_2();
						} else if (i == 2) {
							STATE.NOW_STATE = STATE.BALL3;
							soundManager.playBall_3();
						}

			} else if (v.getId() == R.id.play) {
				// Marks that the next onDismiss follows the Play button, so that onDismiss replays
				// GO_PLAY.
				playClick = true;
				// The constructor alone loads the ad and shows it; no reference is kept.
				new GoogleInterstitialAd(MainActivity.this);
				mainView.aniNowFrame = 0;
				STATE.NOW_STATE = STATE.GO_PLAY;
			}
		}
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.exit(1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause leaves the sound pool running while btn is true. Clearing the flag here means
		// the next pause will pause it.
		if (soundManager.btn)
			soundManager.btn = false;
		soundManager.soundPool.autoResume();
		Log.e("run", "onResume");
		mainView.aniNowFrame = 0;
		mainView.isAppRun = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.e("run", "onPause");
		// Sounds are paused only when the btn flag is not set.
		if (!soundManager.btn)
			soundManager.soundPool.autoPause();
		// Stops the view loop until onResume or onDismiss sets isAppRun again.
		mainView.isAppRun = false;
		mainView.mPlayer = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void goPlay() {
		// Starts PlayActivity without finishing this screen, so going back returns here.
		goIntent(PlayActivity.class, false);
	}

	
	@Override
	public void onDismiss(Activity view, int reason) {
		// After Play, the button sound and GO_PLAY are replayed. Otherwise only the main view's
		// loop is resumed.
		if (playClick ) {
			// Reset so that a later dismiss, such as the back key's finish screen, takes the
			// resume branch instead.
			playClick = false;
			soundManager.btn();
			mainView.aniNowFrame = 0; // 애니 초기화
			STATE.NOW_STATE = STATE.GO_PLAY;
		}	else mainView.isAppRun = true;
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back stops the main view, sets IDLE and shows the DirectTap finish screen.
		// Returning true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			soundManager.btn();
			mainView.isAppRun = false;
			STATE.NOW_STATE = STATE.IDLE;
			// Passing this as the listener routes DirectTap callbacks such as onDismiss and
			// onShowNotPossible to this activity.
			new DirectTap.FinishScreen(this).setDirectTapListener(this).show();
			flag = true;
		} else {
			// Any key other than back gets the default handling.
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
