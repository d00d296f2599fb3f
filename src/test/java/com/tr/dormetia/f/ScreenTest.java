/*
 * Checks what the screens share: layout scaling from the 480x800 reference, the banner and overlay
 * callbacks with their toasts and spinner, and the release of pictures when a screen is destroyed.
 * StartActivity hosts each case.
 */
package com.tr.dormetia.f;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tr.dormetia.f.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	@Test
	public void layoutsScaleFromTheReferenceScreen() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		ViewGroup.MarginLayoutParams touch = (ViewGroup.MarginLayoutParams) start.findViewById(R.id.touch).getLayoutParams();
		// The touch hint is 240 wide with a 100 bottom margin in the reference, scaled and
		// truncated to int.
		assertEquals((int) (240 * BaseActivity.scaleWidth), touch.width);
		assertEquals((int) (100 * BaseActivity.scaleHeight), touch.bottomMargin);

		// Fixed scales make each result exact to check.
		BaseActivity.scaleWidth = 1.5f;
		BaseActivity.scaleHeight = 2f;
		FrameLayout root = new FrameLayout(start);
		LinearLayout row = new LinearLayout(start);
		TextView text = new TextView(start);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
		row.addView(text, new LinearLayout.LayoutParams(101, LinearLayout.LayoutParams.WRAP_CONTENT));
		FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 50);
		rowParams.setMargins(10, 10, 0, 0);
		root.addView(row, rowParams);
		// setDisplay walks the tree: height 50 becomes 100, margins 10 become 15 and 20, width 101
		// becomes 151 (151.5 truncated), and 20 px text becomes 30; MATCH_PARENT and WRAP_CONTENT
		// are left as they are.
		Utils.setDisplay(root);
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, rowParams.width);
		assertEquals(100, rowParams.height);
		assertEquals(15, rowParams.leftMargin);
		assertEquals(20, rowParams.topMargin);
		assertEquals(151, text.getLayoutParams().width);
		assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, text.getLayoutParams().height);
		assertEquals(30, text.getTextSize(), 0.01);
	}

	@Test
	public void bannerAndOverlayCallbacks() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		assertTrue(start.findViewById(R.id.admob) instanceof AdView);
		// The overlay failure met at startup shows as a toast, and an unknown cause shows its
		// code.
		assertEquals("Overlay can't be shown : No application to display", ShadowToast.getTextOfLatestToast());
		start.onShowNotPossible(start, 7);
		assertEquals("Overlay can't be shown : Cause unknown (7)", ShadowToast.getTextOfLatestToast());

		// A second waiting call adds no spinner, and onShow closes the one shown.
		start.onStartWaiting(start);
		start.onStartWaiting(start);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner instanceof ProgressDialog);
		assertTrue(spinner.isShowing());
		start.onShow(start);
		assertFalse(spinner.isShowing());
	}

	@Test
	public void destroyReleasesPictures() {
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		StartActivity start = controller.get();
		ViewGroup content = start.findViewById(android.R.id.content);
		ViewGroup screen = (ViewGroup) content.getChildAt(0);
		ImageView touch = start.findViewById(R.id.touch);
		View picture = start.findViewById(R.id.start_ImageView);
		// After destroy the background and image are dropped and every view is removed, up to the
		// content root.
		controller.pause().stop().destroy();
		assertNull(touch.getBackground());
		assertNull(touch.getDrawable());
		assertNull(picture.getBackground());
		assertEquals(0, screen.getChildCount());
		assertEquals(0, content.getChildCount());
	}
}
