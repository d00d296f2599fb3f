// Stand-in for the DirectTap overlay SDK's listener: the callbacks the app overrides.
package com.directtap;

import android.app.Activity;

public interface DirectTapListener {

	void onDismiss(Activity activity, int reason);

	void onShow(Activity activity);

	boolean onShowNotPossible(Activity activity, int reason);

	void onStartWaiting(Activity activity);
}
