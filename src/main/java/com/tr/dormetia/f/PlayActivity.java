/*
 * Runs a four-song mixer screen in which each song is five looping audio tracks that the user
 * mutes or unmutes one at a time. onResume calls setBG, which loads the chosen song's tracks into
 * five MediaPlayers at zero volume, marks every part muted, and has playHandler start all five
 * together 100 ms later. setPlayer then changes only a track's volume, its button icon,
 * playView.aniNowFrame and the shared PlaySTATE.NOW_STATE. Picking a song from the drop-down list
 * sets songNum and reruns setBG, and onPause releases the players so the next onResume rebuilds
 * them.
 */
package com.tr.dormetia.f;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tr.dormetia.f.Dialog.PlayHelpDialog;
import com.tr.dormetia.f.play.PlaySTATE;
import com.tr.dormetia.f.play.PlayView;
import com.tr.dormetia.f.utils.Utils;

public class PlayActivity extends BaseActivity {

	/**
	 * Container that the PlayView is added to in onCreate.
	 */
	public FrameLayout playLayout = null;
	private PlayView playView = null;

	/**
	 * One player per part, in the same column order as playersIDs; the slots are null after
	 * onPause until setBG runs mediaInit again.
	 */
	private MediaPlayer[] mediaPlayers = new MediaPlayer[5];
	//files 5
	private int[][] playersIDs = {
			{R.raw.footprint_bass, R.raw.footprint_drum, R.raw.footprint_melody01, R.raw.footprint_melody02, R.raw.footprint_synth},
			{R.raw.bebe_cello, R.raw.bebe_drum, R.raw.bebe_melody, R.raw.bebe_piano, R.raw.bebe_tuba},
			{R.raw.magic_bass, R.raw.magic_chord, R.raw.magic_drums, R.raw.magic_meoldy1, R.raw.magic_meoldy2},
			{R.raw.bubble_bass, R.raw.bubble_melody, R.raw.bubble_reed, R.raw.bubble_rhythm, R.raw.bubble_synth},
	};
	
	//files 5
	private int[][] iconsOnRes = {
			{R.drawable.play_bass_on, R.drawable.play_drum_on, R.drawable.play_meoldy_on, R.drawable.play_marimba_on, R.drawable.play_piano_on},
			{R.drawable.play_strings_on, R.drawable.play_drum_on, R.drawable.play_marimba_on, R.drawable.play_piano_on, R.drawable.play_meoldy_on},
			{R.drawable.play_bass_on, R.drawable.play_chord_on, R.drawable.play_drum_on, R.drawable.play_meoldy_on, R.drawable.play_piano_on},
			{R.drawable.play_bass_on, R.drawable.play_marimba_on, R.drawable.play_meoldy_on, R.drawable.play_strings_on, R.drawable.play_piano_on},
	};
	
	//files 5
	private int[][] iconsOffRes = {
			{R.drawable.play_bass_press, R.drawable.play_drum_press, R.drawable.play_meoldy_press, R.drawable.play_marimba_press, R.drawable.play_piano_press},
			{R.drawable.play_strings_press, R.drawable.play_drum_press, R.drawable.play_marimba_press, R.drawable.play_piano_press, R.drawable.play_meoldy_press},
			{R.drawable.play_bass_press, R.drawable.play_chord_press, R.drawable.play_drum_press, R.drawable.play_meoldy_press, R.drawable.play_piano_press},
			{R.drawable.play_bass_press, R.drawable.play_marimba_press, R.drawable.play_meoldy_press, R.drawable.play_strings_press, R.drawable.play_piano_press},
	};
	
	private ImageView arrow_down, arrow_up;
	private ImageView list00, list11, list12, list13, list14;
	private RelativeLayout listonlayout, listofflayout;
	/**
	 * Buttons part1 to part5 in order, so a button's index selects the same column in playersIDs,
	 * iconsOnRes and iconsOffRes.
	 */
	private ImageView[] partBtn = new ImageView[5];
	/**
	 * part[i] true means track i plays at volume 1; false means it keeps running at volume 0.
	 */
	private boolean[] part = new boolean[5];
	private ImageView help, level1, level2;
	/**
	 * Level-meter animations taken from the level1 and level2 backgrounds and started in
	 * onWindowFocusChanged.
	 */
	private AnimationDrawable[] ani = new AnimationDrawable[2];
	/**
	 * songNum is the last pick from the list; setBG copies it into curSongNum, which selects the
	 * row of playersIDs and of both icon tables, so only 0 to 3 are valid.
	 */
	private int songNum = 0, curSongNum = 0;	
	/**
	 * Plays the short click sound after each click the listener handles; it mixes at most three
	 * streams at once.
	 */
	private SoundPool btnPool;
	private int btnSnd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		playLayout = (FrameLayout) findViewById(R.id.play_Layout);
		// The PlayView is built and placed inside play_Layout before init looks up the overlay
		// views drawn in the same layout.
		playView = new PlayView(this);
		playLayout.addView(playView);
		init();
	}

	/**
	 * Binds views and listeners, starts with the song list collapsed and loads the click sound;
	 * the media players are created later in onResume.
	 */
	private void init() {
		listonlayout = (RelativeLayout) findViewById(R.id.listonlayout);
		listofflayout = (RelativeLayout) findViewById(R.id.listofflayout);
		partBtn[0] = (ImageView) findViewById(R.id.part1);
		partBtn[1] = (ImageView) findViewById(R.id.part2);
		partBtn[2] = (ImageView) findViewById(R.id.part3);
		partBtn[3] = (ImageView) findViewById(R.id.part4);
		partBtn[4] = (ImageView) findViewById(R.id.part5);
		level1 = (ImageView) findViewById(R.id.level1);
		level2 = (ImageView) findViewById(R.id.level2);
		arrow_down = (ImageView) findViewById(R.id.arrow_down);
		arrow_up = (ImageView) findViewById(R.id.arrow_up);
		list00 = (ImageView) findViewById(R.id.list00);
		list11 = (ImageView) findViewById(R.id.list11);
		list12 = (ImageView) findViewById(R.id.list12);
		list13 = (ImageView) findViewById(R.id.list13);
		list14 = (ImageView) findViewById(R.id.list14);
		help = (ImageView) findViewById(R.id.help);
		
		partBtn[0].setOnClickListener(clickListener);
		partBtn[1].setOnClickListener(clickListener);
		partBtn[2].setOnClickListener(clickListener);
		partBtn[3].setOnClickListener(clickListener);
		partBtn[4].setOnClickListener(clickListener);
		arrow_down.setOnClickListener(clickListener);
		arrow_up.setOnClickListener(clickListener);
		list11.setOnClickListener(clickListener);
		list12.setOnClickListener(clickListener);
		list13.setOnClickListener(clickListener);
		list14.setOnClickListener(clickListener);
		help.setOnClickListener(clickListener);
		
		// Message 0 shows the collapsed list layout and hides the expanded one.
		listHandler.sendEmptyMessage(0);
		// The level images' backgrounds must be AnimationDrawables, or these casts throw.
		ani[0] = (AnimationDrawable) level1.getBackground();
		ani[1] = (AnimationDrawable) level2.getBackground();
		
		// Three streams on the music stream; the last argument is the sample-rate-conversion
		// quality. load returns the sound ID that the click listener passes to play.
		btnPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		btnSnd = btnPool.load(this, R.raw.btn, 1);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Started here and not in init because the views are attached to a window by now; this
		// also runs on focus loss, and start has no effect while an animation is already running.
		ani[0].start();
		ani[1].start();
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the players and resets the list each time the screen returns, keeping the song
		// that was last picked.
		setBG();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The pending start would find the slots nulled below; onResume's setBG sends it again.
		playHandler.removeMessages(0);
		for(int i=0; i<mediaPlayers.length; i++) {
			if(mediaPlayers[i] != null) {
				mediaPlayers[i].release();
				mediaPlayers[i] = null;
			}
		}		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		progressStart();
	}

	@Override
	protected void onDestroy() {
		// The click SoundPool lives as long as the activity, unlike the media players, which are
		// released in every onPause.
		btnPool.release();
		super.onDestroy();
	}
	
	/**
	 * Applies songNum to the whole screen and restarts playback from a fully muted state, so every
	 * call, including a repeat pick of the same song, begins with all five parts off.
	 */
	private void setBG() {
		curSongNum = songNum;
		
		// list00 shows the current song's title, and exactly one of list11 to list14 gets its on
		// image; for example, songNum 2 lights list13 and dims the other three.
		switch (songNum) {
		case 0:
			list00.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list00_song01));
			list11.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song01_on));
			list12.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song02_off));
			list13.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song03_off));
			list14.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song04_off));
			break;
		case 1:
			list00.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list00_song02));
			list11.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song01_off));
			list12.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song02_on));
			list13.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song03_off));
			list14.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song04_off));
			break;
		case 2:
			list00.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list00_song03));
			list11.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song01_off));
			list12.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song02_off));
			list13.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song03_on));
			list14.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song04_off));
			break;
		case 3:
			list00.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list00_song04));
			list11.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song01_off));
			list12.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song02_off));
			list13.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song03_off));
			list14.setBackgroundDrawable(Utils.getDrawable(this, R.drawable.play_list01_song04_on));
			break;
		}
		
		mediaInit();
		// every part is marked on, so setPlayer toggles each one off
		for(int i=0; i<part.length; i++) {
			// setPlayer flips this to false, so every part ends muted with its off icon, and
			// NOW_STATE ends at NORMAL.
			part[i] = true;
			setPlayer(i);
		} 
		
		// All five players start from one handler message on the same main-thread pass, so their
		// loops begin close together; onPause removes the message if it has not yet run.
		playHandler.sendEmptyMessageDelayed(0, 100);
		listHandler.sendEmptyMessage(0);
	}
	
	/**
	 * For each column, releases any old player and creates one for the current song's track,
	 * leaving it silent, looping and not yet started; MediaPlayer.create returns an already
	 * prepared player, so playHandler can call start directly.
	 */
	private void mediaInit() {
		for(int i=0; i<mediaPlayers.length; i++) {
			if(mediaPlayers[i] != null) {
				mediaPlayers[i].release();
			}
			
			mediaPlayers[i] = MediaPlayer.create(this, playersIDs[curSongNum][i]);
			mediaPlayers[i].setVolume(0, 0);
			mediaPlayers[i].setLooping(true);
		}
	}

	/**
	 * Mutes by volume and never by stop or pause, so a silent track keeps its position and comes
	 * back in step with the others; for example, unmuting part 2 while nothing plays sets volume 1
	 * and moves NOW_STATE from NORMAL to DANCE_START with frame 0.
	 */
	private void setPlayer(int n) {
		if(part[n]) {
			part[n] = false;
			mediaPlayers[n].setVolume(0, 0);
			partBtn[n].setBackgroundResource(iconsOffRes[curSongNum][n]);
		} else {
			part[n] = true;
			mediaPlayers[n].setVolume(1, 1);
			partBtn[n].setBackgroundResource(iconsOnRes[curSongNum][n]);
		}
		
		int cnt = 0;
		for(int i=0; i<part.length; i++) {
			if(part[i]) {
				cnt++;
			}
		}
		// switch the character animation between the silent and playing states
		if(cnt == 0) {
			playView.aniNowFrame = 0;
			PlaySTATE.NOW_STATE = PlaySTATE.NORMAL;
		} else {
			// The animation is reset only when leaving NORMAL. Unmuting another part while something
			// already plays keeps the running frame.
			if( PlaySTATE.NOW_STATE == PlaySTATE.NORMAL) {
				playView.aniNowFrame = 0;
				PlaySTATE.NOW_STATE = PlaySTATE.DANCE_START;
			}
		}
		
	}
	
	/**
	 * Message 0 collapses the song list and 1 expands it; any other value changes nothing.
	 */
	Handler listHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0) {
				listonlayout.setVisibility(View.GONE);
				listofflayout.setVisibility(View.VISIBLE);
			} else if(msg.what == 1) {
				listonlayout.setVisibility(View.VISIBLE);
				listofflayout.setVisibility(View.GONE);
			}
		}
	};
	
	/**
	 * Starts every slot without a null check, which holds only between setBG and onPause; that is
	 * why onPause removes this message.
	 */
	Handler playHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0) {
				for(int i=0; i<mediaPlayers.length; i++) {
					mediaPlayers[i].start();
				}
			}
		}
	};
		
	/**
	 * Each view ID maps to one action, and the click sound at the end plays for every click this
	 * listener receives, help and song picks included.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.part1) {
				setPlayer(0);
			} else if(v.getId() == R.id.part2) {
				setPlayer(1);
			} else if(v.getId() == R.id.part3) {
				setPlayer(2);
			} else if(v.getId() == R.id.part4) {
				setPlayer(3);
			} else if(v.getId() == R.id.part5) {
				setPlayer(4);
			} else if(v.getId() == R.id.arrow_down) {
				listHandler.sendEmptyMessage(1);
			} else if(v.getId() == R.id.arrow_up) {
				listHandler.sendEmptyMessage(0);
			} else if(v.getId() == R.id.list11) {
				// Choosing a song runs setBG, which also mutes every part and collapses the list.
				songNum = 0;
				setBG();
			} else if(v.getId() == R.id.list12) {
				songNum = 1;
				setBG();
			} else if(v.getId() == R.id.list13) {
				songNum = 2;
				setBG();
			} else if(v.getId() == R.id.list14) {
				songNum = 3;
				setBG();
			} else if(v.getId() == R.id.help) {
				new PlayHelpDialog(PlayActivity.this).show();
			}
			
			// Plays at volume 1 on both channels, priority 0, no repeat and normal rate.
			btnPool.play(btnSnd, 1, 1, 0, 0, 1);
		}
	}; 
	
}
