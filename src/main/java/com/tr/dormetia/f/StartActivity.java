/*
 * Shows a title screen with an animated touch prompt and opens MainActivity when the background
 * image is tapped, while back ends the whole process.
 */
package com.tr.dormetia.f;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class StartActivity extends BaseActivity {
	
	
	private AnimationDrawable ani_touch;
	private ImageView background, touch_logo;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		
		// Built with this activity and not stored.
		new GoogleInterstitialAd(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Ends the process with status 1 once the superclass has handled back.
		System.exit(1);
	}
	
	@Override
	public void onResume() {
		// Views are looked up again on every resume, so ani_touch is set before
		// onWindowFocusChanged starts it.
		touch_logo = (ImageView) findViewById(R.id.touch);
		ani_touch = (AnimationDrawable)touch_logo.getBackground();
		
		background = (ImageView) findViewById(R.id.start_ImageView);
		background.setOnClickListener(Listener);
		super.onResume();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ani_touch.start();
		super.onWindowFocusChanged(hasFocus);
	}
	
	private View.OnClickListener Listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.start_ImageView) {
				goIntent(MainActivity.class, true);
			}			
		}
	};

	
	@Override
	public void onDismiss(Activity activity, int which) {
		// Attaches the tap listener to the background again whenever onDismiss is called.
		background.setOnClickListener(Listener);
	}

}
