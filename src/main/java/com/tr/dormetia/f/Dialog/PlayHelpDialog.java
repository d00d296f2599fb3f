/*
 * Builds the play screen's help as a title-less dialog, laid out from the reference screen by
 * Utils.setDisplay, that closes on a tap on its picture.
 */
package com.tr.dormetia.f.Dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.tr.dormetia.f.PlayActivity;
import com.tr.dormetia.f.R;
import com.tr.dormetia.f.utils.Utils;

/**
 * Play screen help; the music and the dancer go on behind it.
 */
public class PlayHelpDialog extends Dialog {

	public PlayHelpDialog(PlayActivity activity) {
		super(activity);
		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_play_help);
		Utils.setDisplay(getWindow().getDecorView());

		findViewById(R.id.help_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
