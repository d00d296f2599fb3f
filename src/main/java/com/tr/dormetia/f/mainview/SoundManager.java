/*
 * Preloads thirteen raw sound resources into one SoundPool and plays them one at a time. The
 * constructor maps each resource ID to the sample ID that SoundPool.load returns. Every play
 * method first stops the stream saved in streamID, if there is one, then starts its own sample and
 * stores the new stream ID, so any new sound cuts off the previous one.
 */
package com.tr.dormetia.f.mainview;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.tr.dormetia.f.R;

import java.util.HashMap;

public class SoundManager {

	public boolean btn = false;
	/**
	 * Keys are raw resource IDs and values are the sample IDs from load; only resources listed in
	 * soundRes have entries.
	 */
	private HashMap<Integer, Integer> soundMap;
	public SoundPool soundPool;
	private float volume = 1.0f;
	private float rate = 1.0f;
	private int[] soundRes = { R.raw.ball_touch_v01, R.raw.ball_touch_v02,
			R.raw.ball_touch_v03, R.raw.candy, R.raw.foot_v01, R.raw.foot_v02,
			R.raw.laugh, R.raw.normal,

			R.raw.hit_body, R.raw.hit_head, R.raw.btn,
			R.raw.cheek_l, R.raw.cheek_r };

	/**
	 * A value of 0 means there is no stream to stop. SoundPool.play also returns 0 when it fails,
	 * for example when a sample has not finished loading, since loading runs asynchronously. A
	 * failed play therefore leaves nothing to stop on the next call.
	 */
	public int streamID;
	
	public SoundManager(Context context) {
		soundMap = new HashMap<Integer, Integer>();
		// Allows up to 10 simultaneous streams on the music stream type, but because each play
		// method stops the previous stream first, this class keeps only one sound running.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		for (int i = 0; i < soundRes.length; i++) {
			soundMap.put(soundRes[i], soundPool.load(context, soundRes[i], 1));
		}
		streamID = 0;
	}

	public void btn() {
		Log.e("run", "btn");
		// Sets a public flag for other code to read; nothing in this class sets it back to false.
		btn = true;

		if (streamID != 0)
			soundPool.stop(streamID);

		// The arguments are left and right volume 1.0, priority 0, loop 0 so the sample plays
		// once, and rate 1.0 for normal speed; the other play methods pass the same values.
		streamID = soundPool.play(soundMap.get(R.raw.btn), volume, volume, 0,
				0, rate);
		
	}

	public void playNormal() {

		if (streamID != 0)

			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.normal), volume, volume, 0,
				0, rate);
	}

	public void playHitFoot1() {

		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.foot_v01), volume, volume,
				0, 0, rate);

	}

	public void playHitFoot2() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.foot_v02), volume, volume,
				0, 0, rate);

	}

	public void playCandy() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.candy), volume, volume, 0,
				0, rate);

	}

	public void playLaugh() {

		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.laugh), volume,
				volume, 0, 0, rate);
		
	}

	public void playBall_1() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.ball_touch_v01), volume,
				volume, 0, 0, rate);
		
	}

	public void playBall_2() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.ball_touch_v02), volume,
				volume, 0, 0, rate);
		
	}

	public void playBall_3() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.ball_touch_v03), volume,
				volume, 0, 0, rate);
		
	}

	
	public void playHead() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.hit_head), volume,
				volume, 0, 0, rate);
		
	}

	
	public void playBody() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.hit_body), volume,
				volume, 0, 0, rate);
		
	}
	public void playCheekLeft() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.cheek_l), volume,
				volume, 0, 0, rate);

	}

	public void playCheekRight() {
		if (streamID != 0)
			soundPool.stop(streamID);

		streamID = soundPool.play(soundMap.get(R.raw.cheek_r), volume,
				volume, 0, 0, rate);

	}
}
