package com.tr.dormetia.f.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;
import android.view.WindowManager;

import com.tr.dormetia.f.R;

/**
 * Shows a progress dialog on its own looper thread. The thread is a daemon, so it won't keep the
 * process alive.
 */
public class WaitDialog extends HandlerThread{
	private Dialog dialog;
	Context mContext;
	
	public WaitDialog(Context context){
		super("");
		mContext = context;
		setDaemon(true);
	}
	
	@Override
	protected void onLooperPrepared() {
		// Built here because a Dialog needs a Looper on the thread that creates it.
		dialog = new Dialog(mContext);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.progress);
		Utils.setDisplay(dialog.getWindow().getDecorView());
		dialog.show();
	}
	
	public static void stop(final WaitDialog dlg){
		try{
			// Runs on the dialog's own looper, after onLooperPrepared has built the dialog, so the
			// dismiss is done before quit(). Exceptions, such as a thread that never started, are
			// ignored.
			new Handler(dlg.getLooper()).post(new Runnable() {
				@Override
				public void run() {
					dlg.dialog.dismiss();
					dlg.getLooper().quit();
				}
			});
		}catch(Exception e){
			
		}
	}
}
