/*
 * Splash screen. Two seconds after creation, the appond image runs the alpha animation. Half a
 * second later it is hidden, and after two more seconds the screen moves to StartActivity and
 * finishes itself. The back key is ignored throughout.
 */
package com.tr.dormetia.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class IntroActivity extends BaseActivity {
    private Animation ani = null;
    private ImageView appond, baeksang;
    /**
     * Messages 0, 1 and 2 each schedule the next, so the single message sent in onCreate drives
     * the whole sequence.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                appond.startAnimation(ani);
                handler.sendEmptyMessageDelayed(1, 500);
            } else if (msg.what == 1) {
                appond.setVisibility(View.INVISIBLE);
                handler.sendEmptyMessageDelayed(2, 2000);
            } else if (msg.what == 2) {
                goIntent(StartActivity.class, true);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        appond = (ImageView) findViewById(R.id.appond);
        baeksang = (ImageView) findViewById(R.id.baeksang);

        ani = AnimationUtils.loadAnimation(this, R.anim.alpha);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Left empty, so the back key cannot leave the splash before the timed move to StartActivity.
     */
    @Override
    public void onBackPressed() {
    }
}
