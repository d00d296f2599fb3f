package com.tr.dormetia.f.mainview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tr.dormetia.f.BaseActivity;
import com.tr.dormetia.f.MainActivity;
import com.tr.dormetia.f.utils.Graphics;
import com.tr.dormetia.f.utils.Utils;

import java.util.Random;

/**
 * The character on the main screen: plays the frame list of STATE.NOW_STATE, reacts to touches
 * in the TouchMatrix regions, and records the voice while the mic is held to play it back.
 */
public class MainView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder = null;
	private Graphics g = null;

	public Bitmap bm;
	public volatile ViewThread viewThread = null;
	public boolean isAppRun = false;
	public int aniNowFrame = 0;

	/** Set by MainActivity while the mic is held; cleared once the recording has stopped. */
	public boolean isRecording = false;
	/** Plays the recording back; MainActivity drops it in onPause. */
	public MediaPlayer mPlayer = null;
	private MediaRecorder recorder = null;
	private String recordFile;

	private Context context;
	private SoundManager soundManager;
	private Images images;
	private Random random = new Random();

	public MainView(Context context, SoundManager soundManager) {
		super(context);
		this.context = context;
		this.soundManager = soundManager;
		holder = getHolder();
		holder.addCallback(this);
		// Drawing uses the 480x800 reference space, which lock() scales to the real surface size.
		g = new Graphics(context, holder, BaseActivity.defaultWidth, BaseActivity.defaultHeight);

		images = new Images();
		recordFile = context.getCacheDir().getAbsolutePath() + "/voice.3gp";
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Each new surface greets with the normal animation.
		aniNowFrame = 0;
		STATE.NOW_STATE = STATE.NORMAL;
		soundManager.playNormal();

		isAppRun = true;
		if (viewThread == null) {
			viewThread = new ViewThread();
			viewThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isAppRun = false;
		// The current pass is waited for, so nothing draws on the released surface.
		ViewThread thread = viewThread;
		viewThread = null;
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isAppRun)
			return true;

		// Into the 480x800 reference, where the TouchMatrix regions lie.
		int x = (int) (event.getX() / BaseActivity.scaleWidth);
		int y = (int) (event.getY() / BaseActivity.scaleHeight);

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (in(x, y, TouchMatrix.Foot_start_x, TouchMatrix.Foot_end_x, TouchMatrix.Foot_start_y, TouchMatrix.Foot_end_y)) {
				if (random.nextInt(2) == 0) {
					start(STATE.FOOT1);
					soundManager.playHitFoot1();
				} else {
					start(STATE.FOOT2);
					soundManager.playHitFoot2();
				}
			} else if (in(x, y, TouchMatrix.candy_start_x, TouchMatrix.candy_end_x, TouchMatrix.candy_start_y, TouchMatrix.candy_end_y)) {
				start(STATE.CANDY);
				soundManager.playCandy();
			} else if (in(x, y, TouchMatrix.head_start_x, TouchMatrix.head_end_x, TouchMatrix.head_start_y, TouchMatrix.head_end_y)) {
				start(STATE.HEAD);
				soundManager.playHead();
			} else if (in(x, y, TouchMatrix.cheek_left_start_x, TouchMatrix.cheek_left_end_x, TouchMatrix.cheek_left_start_y, TouchMatrix.cheek_left_end_y)) {
				start(STATE.CHEEK_LEFT);
				soundManager.playCheekLeft();
			} else if (in(x, y, TouchMatrix.cheek_right_start_x, TouchMatrix.cheek_right_end_x, TouchMatrix.cheek_right_start_y, TouchMatrix.cheek_right_end_y)) {
				start(STATE.CHEEK_RIGHT);
				soundManager.playCheekRight();
			} else if (in(x, y, TouchMatrix.body_start_x, TouchMatrix.body_end_x, TouchMatrix.body_start_y, TouchMatrix.body_end_y)) {
				start(STATE.BODY);
				soundManager.playBody();
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// A stroke over the body while the character rests makes it laugh.
			if (STATE.NOW_STATE == STATE.IDLE
					&& in(x, y, TouchMatrix.Dbody_start_x, TouchMatrix.Dbody_end_x, TouchMatrix.Dbody_start_y, TouchMatrix.Dbody_end_y)) {
				start(STATE.LAUGH);
				soundManager.playLaugh();
			}
		}
		return true;
	}

	private boolean in(int x, int y, int startX, int endX, int startY, int endY) {
		return x >= startX && x <= endX && y >= startY && y <= endY;
	}

	private void start(int state) {
		aniNowFrame = 0;
		STATE.NOW_STATE = state;
	}

	/**
	 * The frame list of a state, or null for IDLE (and no state), which shows the still imgIDLE.
	 */
	private int[] frames(int state) {
		switch (state) {
		case STATE.NORMAL: return images.imgNORMAL;
		case STATE.LISTEN: return images.imgLISTEN;
		case STATE.SPEAK: return images.imgSPEAK;
		case STATE.SPEAKEND: return images.imgSPEAKEND;
		case STATE.LAUGH: return images.imgLAUGH;
		case STATE.FOOT1: return images.imgFOOT_V1;
		case STATE.FOOT2: return images.imgFOOT_V2;
		case STATE.CANDY: return images.imgCANDY;
		case STATE.BALL1: return images.imgBALL_V1;
		case STATE.BALL2: return images.imgBALL_V2;
		case STATE.BALL3: return images.imgBALL_V3;
		case STATE.HEAD: return images.imgHEAD;
		case STATE.BODY: return images.imgBODY;
		case STATE.CHEEK_LEFT: return images.imgCHEEKLEFT;
		case STATE.CHEEK_RIGHT: return images.imgCHEEKRIGHT;
		case STATE.GO_PLAY: return images.imgGOPLAY;
		default: return null;
		}
	}

	private void startRecording() {
		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(recordFile);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			// No mic or no permission: back to rest.
			if (recorder != null)
				recorder.release();
			recorder = null;
			isRecording = false;
			STATE.NOW_STATE = STATE.IDLE;
		}
	}

	/** Stops the recording and plays it back; mPlayer is released and dropped when it is done. */
	private void playRecording() {
		try {
			recorder.stop();
		} catch (Exception e) {
			// Too short to hold anything.
		}
		recorder.release();
		recorder = null;
		isRecording = false;

		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(recordFile);
			player.prepare();
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
					if (mPlayer == mp)
						mPlayer = null;
				}
			});
			player.start();
			mPlayer = player;
		} catch (Exception e) {
			player.release();
		}
	}

	// =========================== 스레드 ===========================

	private class ViewThread extends Thread {

		private long frame = 65;
		private long decodeTime = 0;
		private long decodeBefore = 0;

		@Override
		public void run() {

			while (viewThread != null) {
				if (isAppRun) {
					decodeBefore = System.currentTimeMillis();
					int state = STATE.NOW_STATE;

					if (state == STATE.LISTEN && isRecording && recorder == null)
						startRecording();
					else if (state == STATE.SPEAK && recorder != null)
						playRecording();

					g.lock();
					int[] list = frames(state);
					if (list == null) {
						bm = Utils.getBitmap2(context, images.imgIDLE);
					} else {
						// The state may have changed under a frame count of a longer list.
						if (aniNowFrame >= list.length)
							aniNowFrame = 0;
						bm = Utils.getBitmap2(context, list[aniNowFrame]);
						aniNowFrame++;
					}
					g.drawBitmap(bm);

					if (state == STATE.SPEAK && mPlayer == null) {
						// The recording has played, or the player was dropped in onPause.
						aniNowFrame = 0;
						STATE.NOW_STATE = STATE.SPEAKEND;
					} else if (list != null && aniNowFrame == list.length) {
						aniNowFrame = 0;
						// LISTEN and SPEAK loop; every other list plays once, then the character rests.
						if (state != STATE.LISTEN && state != STATE.SPEAK && STATE.NOW_STATE == state) {
							STATE.NOW_STATE = STATE.IDLE;
							if (state == STATE.GO_PLAY)
								goPlay();
						}
					}

					decodeTime = System.currentTimeMillis() - decodeBefore;
					if (frame > decodeTime) {
						Utils.sleep(frame - decodeTime);
					}

					// Posts the frame. This unlock also recycles bm.
					g.unlock(bm);
				} else {
					Utils.sleep(frame);
				}
			}
		}

		private void goPlay() {
			final MainActivity activity = (MainActivity) context;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.goPlay();
				}
			});
		}
	}
}
