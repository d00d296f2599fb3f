package com.tr.dormetia.f.Dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.tr.dormetia.f.MainActivity;
import com.tr.dormetia.f.R;
import com.tr.dormetia.f.mainview.MainView;
import com.tr.dormetia.f.utils.Utils;

/**
 * Main screen help. The caller has paused the character and opened the wait dialog: the wait
 * dialog closes once the help shows, and the character runs again when the help closes.
 */
public class MainHelpDialog extends Dialog {

	public MainHelpDialog(final MainActivity activity, final MainView mainView) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_main_help);
		Utils.setDisplay(getWindow().getDecorView());

		findViewById(R.id.help_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				activity.progressStop();
			}
		});
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mainView.isAppRun = true;
			}
		});
	}
}
