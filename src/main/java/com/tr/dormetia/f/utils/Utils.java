/*
 * Static helpers for screen scaling, bitmap decoding and a sleep that swallows interruption.
 * setDisplay walks a view tree and multiplies sizes, margins, positions and text sizes by
 * BaseActivity's scale factors. getBitmap decodes a resource for PlayView's per-frame drawing, and
 * getNumberBitmap builds one image from per-digit bitmaps through it.
 */
package com.tr.dormetia.f.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tr.dormetia.f.BaseActivity;

public class Utils {

	/**
	 * Each child's params are scaled before recursing into it, so a nested group scales its own
	 * children after its size has changed. A view that is neither one of the four handled layouts
	 * nor a TextView is left alone.
	 */
	public static void setDisplay(View v) {

		if (v instanceof ViewGroup) {

			ViewGroup vg = (ViewGroup) v;
			if (vg instanceof LinearLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					LinearLayout.LayoutParams lllp = (LinearLayout.LayoutParams) vg
							.getChildAt(i).getLayoutParams();

					// Only positive sizes are scaled, so MATCH_PARENT and WRAP_CONTENT, which are
					// negative constants, pass through unchanged; for example, 100 px with
					// scaleWidth 1.5 becomes 150.
					if (lllp.width > 0)
						lllp.width = (int) (lllp.width * BaseActivity.scaleWidth);
					if (lllp.height > 0)
						lllp.height = (int) (lllp.height * BaseActivity.scaleHeight);
					lllp.setMargins(
							(int) (lllp.leftMargin * BaseActivity.scaleWidth),
							(int) (lllp.topMargin * BaseActivity.scaleHeight),
							(int) (lllp.rightMargin * BaseActivity.scaleWidth),
							(int) (lllp.bottomMargin * BaseActivity.scaleHeight));

					vg.getChildAt(i).setLayoutParams(lllp);
					setDisplay(vg.getChildAt(i));
				}
			} else if (vg instanceof FrameLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					FrameLayout.LayoutParams fllp = (FrameLayout.LayoutParams) vg
							.getChildAt(i).getLayoutParams();

					if (fllp.width > 0)
						fllp.width *= BaseActivity.scaleWidth;
					if (fllp.height > 0)
						fllp.height *= BaseActivity.scaleHeight;
					fllp.setMargins(
							(int) (fllp.leftMargin * BaseActivity.scaleWidth),
							(int) (fllp.topMargin * BaseActivity.scaleHeight),
							(int) (fllp.rightMargin * BaseActivity.scaleWidth),
							(int) (fllp.bottomMargin * BaseActivity.scaleHeight));

					vg.getChildAt(i).setLayoutParams(fllp);
					setDisplay(vg.getChildAt(i));
				}
			} else if (vg instanceof RelativeLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) vg
							.getChildAt(i).getLayoutParams();

					if (rllp.width > 0)
						rllp.width *= BaseActivity.scaleWidth;
					if (rllp.height > 0)
						rllp.height *= BaseActivity.scaleHeight;
					rllp.setMargins(
							(int) (rllp.leftMargin * BaseActivity.scaleWidth),
							(int) (rllp.topMargin * BaseActivity.scaleHeight),
							(int) (rllp.rightMargin * BaseActivity.scaleWidth),
							(int) (rllp.bottomMargin * BaseActivity.scaleHeight));

					vg.getChildAt(i).setLayoutParams(rllp);
					setDisplay(vg.getChildAt(i));
				}
			} else if (vg instanceof AbsoluteLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					AbsoluteLayout.LayoutParams allp = (AbsoluteLayout.LayoutParams) vg
							.getChildAt(i).getLayoutParams();

					if (allp.width > 0)
						allp.width *= BaseActivity.scaleWidth;
					if (allp.height > 0)
						allp.height *= BaseActivity.scaleHeight;
					// AbsoluteLayout params carry no margins here, so the x and y positions are
					// scaled instead.
					allp.x *= BaseActivity.scaleWidth;
					allp.y *= BaseActivity.scaleHeight;

					vg.getChildAt(i).setLayoutParams(allp);
					vg.getChildAt(i).setLayoutParams(allp);
					setDisplay(vg.getChildAt(i));
				}
			}
		} else if (v instanceof TextView) {
			TextView tv = ((TextView) v);
			float scale;
			// Text uses the smaller of the two factors so it fits both ways: with 1.5 wide and 2.0
			// high, a 20 px text becomes 30 px.
			if (BaseActivity.scaleWidth < BaseActivity.scaleHeight) {
				scale = BaseActivity.scaleWidth;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize()
						* scale);
			} else {
				scale = BaseActivity.scaleHeight;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize()
						* scale);
			}
		}
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// An interrupt is printed and dropped: the sleep ends early, and the thread's
			// interrupt flag stays cleared.
			e.printStackTrace();
		}
	}

	public static Bitmap getBitmap(Context context, int id) {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		d.getMetrics(metrics);

		int densityDPI = metrics.densityDpi;

		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Setting inDensity to the display's density, which is also the target density
		// decodeResource uses, means the bitmap is not rescaled for the drawable folder's density.
		opt.inDensity = densityDPI;

		return BitmapFactory.decodeResource(context.getResources(), id, opt);
	}

	public static Bitmap getBitmap2(Context context, int id) {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		d.getMetrics(metrics);

		int densityDPI = metrics.densityDpi;

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		// Decodes at a quarter of the width and height in 16-bit color without alpha, then
		// stretches to a fixed 480 by 800, so a 1440 by 2400 image becomes 360 by 600 and then 480
		// by 800.
		opt.inSampleSize = 4;
		opt.inPurgeable = true;
		opt.inDensity = densityDPI;

		Bitmap b = BitmapFactory.decodeResource(context.getResources(), id, opt);
		b = Bitmap.createScaledBitmap(b, 480, 800, true);

		return b;
	}

	public static Bitmap getNumberBitmap(Context context, String num, int[] kind) {

		Bitmap[] bm = new Bitmap[num.length()];
		// Width is the sum of the digit widths and height is the tallest digit; an empty string
		// gives a 0 by 0 size, which Bitmap.createBitmap rejects.
		int allBitmapWidth = 0;
		int maxHeight = 0;

		// 전체 비트맵 폭을 미리 계산
		for (int i = 0; i < bm.length; i++) {
			// Each character picks kind[digit]; a non-digit throws NumberFormatException, and kind
			// must hold an entry for every digit used.
			int n = Integer.parseInt(Character.toString(num.charAt(i)));
			bm[i] = getBitmap(context, kind[n]);
			allBitmapWidth += bm[i].getWidth();
			if (maxHeight < bm[i].getHeight())
				maxHeight = bm[i].getHeight();
		}

		// 받아올 비트맵 생성
		Bitmap returnBitmap = Bitmap.createBitmap(allBitmapWidth, maxHeight,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(returnBitmap);

		int drawingPoint = 0;

		// 가져온 비트맵들을 그려주기
		for (int i = 0; i < bm.length; i++) {
			// Digits are placed left to right with their tops aligned at y 0, so shorter digits
			// leave empty space below.
			canvas.drawBitmap(bm[i], drawingPoint, 0, null);
			drawingPoint += bm[i].getWidth();
		}

		return returnBitmap;
	}

	public static Drawable getDrawable(Context ct, int id) {
		Drawable image = ct.getResources().getDrawable(id);
		return image;
	}
}
