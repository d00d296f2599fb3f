/*
 * Base screen for the app: onCreate keeps the screen on, routes the volume keys to the music
 * stream, stores the display size and its scale against a 480x800 reference in static fields, and
 * starts DirectTap. A subclass must call setContentView after super.onCreate, because that
 * override applies Utils.setDisplay to the inflated views and loads a banner ad into the view with
 * id admob. There are two waiting indicators. The static WaitDialog is opened by progressStart
 * (for example, from goIntent) and closed by progressStop in the next screen's onStart. A
 * ProgressDialog is shown and dismissed by the DirectTap callbacks. onDestroy destroys the banner
 * and recycles the view tree.
 */
package com.tr.dormetia.f;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Debug;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.directtap.DirectTap;
import com.directtap.DirectTapListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tr.dormetia.f.utils.RecycleUtils;
import com.tr.dormetia.f.utils.Utils;
import com.tr.dormetia.f.utils.WaitDialog;

public class BaseActivity extends Activity implements DirectTapListener {

	/**
	 * Reference layout size. scaleWidth and scaleHeight are the display size divided by these
	 * values; for example, a 720x1280 display gives 1.5 and 1.6.
	 */
	public static float defaultWidth = 480;
	public static float defaultHeight = 800;
	/**
	 * These fields are static, so each onCreate of any subclass overwrites them, and readers
	 * always see the values from the most recently created screen.
	 */
	public static float displayWidth; // 단말기 넓이
	public static float displayHeight; // 단말기 높이
	public static float scaleWidth;
	public static float scaleHeight;
	/**
	 * Stays 0 until the first onCreate reads densityDpi. Because the field is static, it is read
	 * only once per process.
	 */
	public static int density;
	/**
	 * One dialog shared by all screens: progressStart replaces it, and progressStop closes it and
	 * clears it.
	 */
	public static WaitDialog dialog; // 대기창

	// 광고
	private AdView adMob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// While this screen is in front, the hardware volume keys adjust the music stream instead
		// of the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// 화면 자동꺼짐 방지
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Display size in pixels, taken from the default display of this window.
		displayWidth = getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		displayHeight = getWindow().getWindowManager().getDefaultDisplay()
				.getHeight();

		scaleWidth = displayWidth / defaultWidth;
		scaleHeight = displayHeight / defaultHeight;

		if (density == 0) {
			// Queried only on the first pass, while density is still 0.
			DisplayMetrics mNetrics = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(mNetrics);
			density = mNetrics.densityDpi;

		}

		// Starts DirectTap for this activity with test mode off, on every onCreate.
		new DirectTap.Starter(BaseActivity.this, APPLICATION_CODE).setFullScreenOrientation(2).setTestMode(false).start();

	}
	private String APPLICATION_CODE = "YOUR_DIRECTTAP_APPLICATION_CODE";
	/**
	 * Created in onStartWaiting and dismissed in onShow or onShowNotPossible.
	 */
	private ProgressDialog progressDialog;
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// 해상도에 따른 뷰 빌드 정리
		Utils.setDisplay(getWindow().getDecorView());
		
		// If the layout has no view with id admob, adMob is null, and the NullPointerException
		// from loadAd is absorbed by the empty catch.
		adMob = (AdView) findViewById(R.id.admob);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			adMob.loadAd(adRequest);
			
		} catch (Exception e) {

		}
	}

	 /**
	  * Does nothing here; MainActivity overrides it to resume its view.
	  */
	 @Override
	       public void onDismiss(Activity view, int reason)
	 
	 { 
	 }
	 
	 
	 @Override 
	  public void onShow(Activity view)
	 
	 { if (progressDialog != null) progressDialog.dismiss(); }
	 
	 
	 /*
	  * (non-Javadoc)
	  * 
	  * @see
	  * com.directtap.DirectTapListener#onShowNotPossible(android.app.Activity
	  * , int)
	  */
	 @Override
	 public boolean onShowNotPossible(Activity view, int reason) {
	     // Closes the spinner that onStartWaiting may have opened.
	     if (progressDialog != null)
	         progressDialog.dismiss();

	     // Handle onNotPossible
	     String msg = null;
	     // Known reason codes 0 to 3 get fixed messages, and any other code is shown with its
	     // number, for example reason 5 gives "Cause unknown (5)".
	     if (reason == 1)
	         msg = "UI changed";
	     else if (reason == 0)
	         msg = "No application to display";
	     else if (reason == 2)
	         msg = "All applications to display are installed on this device";
	     else if (reason == 3)
	         msg = "Not yet fully loaded";
	     else
	         msg = "Cause unknown (" + reason + ")";

	     Toast.makeText(view, "Overlay can't be shown : "
	                                     + msg,
	                     Toast.LENGTH_SHORT).show();
	     return false;
	 }   
	 
	 
	 /*
	  * (non-Javadoc)
	  * 
	  * @see
	  * com.directtap.DirectTapListener#onStartWaiting(android.app.Activity)
	  */
	 @Override
	 public void onStartWaiting(Activity view) {
	     // A new spinner is built only when none is showing, so repeated waiting callbacks never
	     // stack dialogs.
	     if (progressDialog == null || !progressDialog.isShowing()) {
	         progressDialog = new ProgressDialog(view);
	         progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	         progressDialog.setMessage("Loading...");
	         progressDialog.setCancelable(false);
	         progressDialog.show();
	     }
	 }

	@Override
	protected void onStart() {
		super.onStart();
		// Closes the shared WaitDialog that the previous screen opened in goIntent, once this
		// screen starts or returns to the front.
		progressStop();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// adMob is still null when setContentView was never called.
		if (adMob != null)
			adMob.destroy();
		// Recycles the view tree before super.onDestroy, while the window is still available.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
		super.onDestroy();
	}

	/**
	 * Opens the WaitDialog, starts cls and, if isFinish is true, finishes this screen. When the
	 * target also extends BaseActivity, its onStart closes the dialog through the shared static
	 * field.
	 */
	public void goIntent(Class<?> cls, boolean isFinish) {
		BaseActivity.this.progressStart();
		Intent intent = new Intent(this, cls);
		startActivity(intent);
		if (isFinish)
			this.finish();
	}



	/**
	 * 개발자용 메모리 상태 출력
	 * 
	 * @param str
	 */
	public static void showMemoryStatusLog(String str) {
		// Both values are divided by 1024 to give KB: the Java heap limit and the native heap in
		// use. For example, 67108864 bytes is logged as 65536.0 KB.
		double max = Runtime.getRuntime().maxMemory() / 1024f;
		double alloc = Debug.getNativeHeapAllocatedSize() / 1024f;
		Log.i("run", str + " 최대 메모리 : " + max + "KB ");
		Log.i("run", str + " 사용 메모리 : " + alloc + "KB ");
		Log.i("run", "///////////////////////////////////////////////");
	}

	/**
	 * 대기창 띄우기
	 * 
	 */
	public void progressStart() {
		// Overwrites the shared reference, so only the latest dialog can be reached by
		// progressStop.
		dialog = new WaitDialog(BaseActivity.this);// 로딩화면을 띄웁니다.
		dialog.start();
	}

	/**
	 * 대기창 닫기
	 * 
	 */
	public void progressStop() {
		// Clearing the field after stopping makes a second call do nothing.
		if (dialog != null) {
			WaitDialog.stop(dialog);
			dialog = null;
		}
	}

}
