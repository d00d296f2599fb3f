/*
 * Wraps a SurfaceHolder so callers draw in a fixed logical size: lock obtains and scales the
 * canvas, the draw methods paint on it, and unlock posts it. Every draw and unlock skips work when
 * lockCanvas returned null.
 */
package com.tr.dormetia.f.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class Graphics {
	private SurfaceHolder holder;
	private float width;
	private float height;

	public Canvas canvas;

	public Graphics(Context context, SurfaceHolder holder, float width,
			float height) {

		this.holder = holder;
		this.width = width;
		this.height = height;
	}

	public void lock() {
		canvas = holder.lockCanvas();
		if (canvas != null) {
			// Maps logical units to pixels: a 600 by 1000 canvas with the 300 by 500 size from
			// PlayView gives a scale of 2 on both axes.
			float scaleWidth = canvas.getWidth() / this.width;
			float scaleHeight = canvas.getHeight() / this.height;
			canvas.scale(scaleWidth, scaleHeight);
		}
	}

	public void unlock() {
		if (canvas != null)
			holder.unlockCanvasAndPost(canvas);
	}

	public void unlock(Bitmap bm) {
		if (canvas != null)
			holder.unlockCanvasAndPost(canvas);
		bm.recycle();
	}

	public void drawBitmap(Bitmap bm, float x, float y) {
		if (canvas != null)
			canvas.drawBitmap(bm, x, y, null);
	}

	public void drawBitmap(Bitmap bm) {
		int x = (int) (240 - bm.getWidth() * 0.5);
		int y = (int) (400 - bm.getHeight() * 0.5);

		if (canvas != null)
			canvas.drawBitmap(bm, x, y, null);
	}

}
