/*
 * Draws a frame-by-frame character animation onto a SurfaceView from a background thread. The
 * surface callbacks start the thread and reset the state to idle when the surface appears, and
 * stop and join it when it goes away. Each pass locks the canvas, decodes the current frame for
 * PlaySTATE.NOW_STATE, draws it, waits out the rest of the frame time and posts the canvas. The
 * dance intro hands off to the dance loop by itself.
 */
package com.tr.dormetia.f.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tr.dormetia.f.utils.Graphics;
import com.tr.dormetia.f.utils.Utils;

public class PlayView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder = null;
	private Graphics g = null;

	public Bitmap bm; // 모든 비트맵을 처리 할 비트맵 객체
	public volatile ViewThread viewThread = null; // 스레드
	public boolean isAppRun = false;

	public int aniNowFrame = 0; // 현재 애니메이션

	private Context context;
	// 이미지가 들어있는 리스트 객체
	private PlayImage playImage;

	public PlayView(Context context) {
		super(context);
		this.context = context;
		holder = getHolder();
		holder.addCallback(this); // 해당 서버페이스에서 모든 콜백을 받을 수있다 즉 보이거나 보이지 않거나할때
		// Drawing uses a 300 by 500 logical space that Graphics scales to the real surface on
		// every lock.
		g = new Graphics(context, holder, 300, 500);

		playImage = new PlayImage();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Every new surface restarts from the idle animation, whatever state was set before;
		// aniNowFrame is not reset here, so the frame index carries over.
		PlaySTATE.NOW_STATE = PlaySTATE.NORMAL;

		isAppRun = true;
		if (viewThread == null) {
			viewThread = new ViewThread();
			viewThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isAppRun = false;
		// Clearing the field ends the run loop after its current pass, which is waited for so that
		// nothing draws on the released surface or runs beside the next surface's thread.
		ViewThread thread = viewThread;
		viewThread = null;
		try {
			thread.join();
		} catch (InterruptedException e) {
		}

	}

	// =========================== 스레드 ===========================

	private class ViewThread extends Thread {

		// 프레임
		private long frame = 65;
		private int aniEndFrame = 0;

		// 루프시간
		private long decodeTime = 0;
		private long decodeBefore  = 0;
		private long decodeAfter  = 0;

		
		@Override
		public void run() {

			// Stays alive until surfaceDestroyed clears viewThread; while isAppRun is false, the
			// loop keeps spinning without drawing.
			while (viewThread != null) {
				if (isAppRun) {
					g.lock();
					
					if(PlaySTATE.NOW_STATE == PlaySTATE.NORMAL){
						
						// 애니메이션 시작
						aniEndFrame = playImage.imgNORMAL.length;
						
						
						decodeBefore = System.currentTimeMillis();
						
						bm = Utils.getBitmap(context,
								playImage.imgNORMAL[aniNowFrame]);
						
						g.drawBitmap(bm, 0, 0);
	
						bm.recycle();

						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;

						aniNowFrame++;

						if (aniNowFrame == aniEndFrame) {
							aniNowFrame = 0;
						}
						
					}else if(PlaySTATE.NOW_STATE == PlaySTATE.DANCE_START){
						
						// 애니메이션 시작
						aniEndFrame = playImage.imgDANCE_Start.length;
						
						
						decodeBefore = System.currentTimeMillis();
						
						bm = Utils.getBitmap(context,
								playImage.imgDANCE_Start[aniNowFrame]);
						
						g.drawBitmap(bm, 0, 0);
	
						bm.recycle();

						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;

						aniNowFrame++;

						// After the 23rd intro frame, the index restarts at 0 and the next pass
						// draws from the loop array.
						if (aniNowFrame == aniEndFrame) {
							aniNowFrame = 0;
							PlaySTATE.NOW_STATE =PlaySTATE.DANCE_LOOPE;
						}
						
					}else if(PlaySTATE.NOW_STATE == PlaySTATE.DANCE_LOOPE){
						
						// 애니메이션 시작
						aniEndFrame = playImage.imgDANCE_Loope.length;
						
						
						decodeBefore = System.currentTimeMillis();
						
						bm = Utils.getBitmap(context,
								playImage.imgDANCE_Loope[aniNowFrame]);
						
						g.drawBitmap(bm, 0, 0);
	
						bm.recycle();

						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;

						aniNowFrame++;

						if (aniNowFrame == aniEndFrame) {
							aniNowFrame = 0;
						}
					}
					
					// frame is the target tick in milliseconds. With 65 and a decode-and-draw time
					// of 20, the thread sleeps 45; a pass that took 65 or more does not sleep.
					if (frame > decodeTime) {
						Utils.sleep(frame - decodeTime); // 프레임 시간에 맞춰준다.
					}
					

					// The canvas is posted only after the sleep, so the new frame appears at the
					// end of its tick.
					g.unlock(bm);

				}
			}
		}
	}

}
