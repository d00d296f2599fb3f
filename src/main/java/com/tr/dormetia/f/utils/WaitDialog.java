package com.tr.dormetia.f.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.progress);
		Utils.setDisplay(dialog.getWindow().getDecorView());
		dialog.show();
	}
	
	public static void stop(WaitDialog dlg){
		try{
			dlg.dialog.dismiss();
			// A dismiss from another thread is posted to the dialog's looper, and this pause lets
			// it run before quit(). Exceptions, such as the dialog still being null, are ignored.
			Thread.sleep(100);
			dlg.getLooper().quit();
		}catch(Exception e){
			
		}
	}
}
