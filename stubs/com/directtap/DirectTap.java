// Stand-in for the DirectTap overlay SDK: there is no ad network here. The start overlay has no
// app to display, and the finish screen is a plain dialog that asks whether to leave.
package com.directtap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DirectTap {

	public static class Starter {
		private Activity activity;

		public Starter(Activity activity, String applicationCode) {
			this.activity = activity;
		}

		public Starter setFullScreenOrientation(int orientation) {
			return this;
		}

		public Starter setTestMode(boolean testMode) {
			return this;
		}

		public void start() {
			// 0: no application to display.
			if (activity instanceof DirectTapListener)
				((DirectTapListener) activity).onShowNotPossible(activity, 0);
		}
	}

	public static class FinishScreen {
		private final Activity activity;
		private DirectTapListener listener;

		public FinishScreen(Activity activity) {
			this.activity = activity;
		}

		public FinishScreen setDirectTapListener(DirectTapListener listener) {
			this.listener = listener;
			return this;
		}

		public void show() {
			listener.onStartWaiting(activity);
			final AlertDialog dialog = new AlertDialog.Builder(activity)
					.setMessage("Leave?")
					.setPositiveButton("Leave", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface d, int which) {
							activity.finish();
						}
					})
					.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface d, int which) {
							d.cancel();
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface d) {
							listener.onDismiss(activity, 0);
						}
					})
					.create();
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface d) {
					listener.onShow(activity);
				}
			});
			dialog.show();
		}
	}
}
