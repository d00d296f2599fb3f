/*
 * Holds the drawable resource ids for the three character animations, one array per play state, in
 * the order PlayView shows them. PlayView's thread picks the array that matches
 * PlaySTATE.NOW_STATE and decodes one entry per tick. It uses the array length as the wrap or
 * hand-off point, so adding or removing ids here changes the cycle length directly.
 */
package com.tr.dormetia.f.play;

import com.tr.dormetia.f.R;

public class PlayImage {

	
	
	/**
	 * Idle loop of 21 entries; play_normal_001 is listed twice, so that image stays up for two
	 * ticks at the start of each cycle.
	 */
	public int imgNORMAL[] = {
			R.drawable.play_normal_001, R.drawable.play_normal_001, 
			R.drawable.play_normal_002, R.drawable.play_normal_003, R.drawable.play_normal_004, R.drawable.play_normal_005,
			R.drawable.play_normal_006, R.drawable.play_normal_007, R.drawable.play_normal_008, R.drawable.play_normal_009,
			R.drawable.play_normal_010, R.drawable.play_normal_011, R.drawable.play_normal_012, R.drawable.play_normal_013,
			R.drawable.play_normal_014, R.drawable.play_normal_015, R.drawable.play_normal_016, R.drawable.play_normal_017,
			R.drawable.play_normal_018, R.drawable.play_normal_019, R.drawable.play_normal_020
	};
	
	
	
	/**
	 * 23 frames played once; when the last one is shown, PlayView resets the index and switches to
	 * the loop array below.
	 */
	public int imgDANCE_Start[] = {
			R.drawable.play_dance_start_000, R.drawable.play_dance_start_001, R.drawable.play_dance_start_002, 
			R.drawable.play_dance_start_003, R.drawable.play_dance_start_004, R.drawable.play_dance_start_005,
			R.drawable.play_dance_start_006, R.drawable.play_dance_start_007, R.drawable.play_dance_start_008, 
			R.drawable.play_dance_start_009, R.drawable.play_dance_start_010, R.drawable.play_dance_start_011,
			R.drawable.play_dance_start_012, R.drawable.play_dance_start_013, R.drawable.play_dance_start_014, 
			R.drawable.play_dance_start_015, R.drawable.play_dance_start_016, R.drawable.play_dance_start_017,
			R.drawable.play_dance_start_018, R.drawable.play_dance_start_019, R.drawable.play_dance_start_020, 
			R.drawable.play_dance_start_021, R.drawable.play_dance_start_022
	};
	
	
	/**
	 * 23 frames repeated for as long as the dance state lasts, wrapping from the last entry back
	 * to the first.
	 */
	public int imgDANCE_Loope[] ={
			R.drawable.play_dance_loope_000, R.drawable.play_dance_loope_001, R.drawable.play_dance_loope_002, 
			R.drawable.play_dance_loope_003, R.drawable.play_dance_loope_004, R.drawable.play_dance_loope_005,
			R.drawable.play_dance_loope_006, R.drawable.play_dance_loope_007, R.drawable.play_dance_loope_008, 
			R.drawable.play_dance_loope_009, R.drawable.play_dance_loope_010, R.drawable.play_dance_loope_011,
			R.drawable.play_dance_loope_012, R.drawable.play_dance_loope_013, R.drawable.play_dance_loope_014,
			R.drawable.play_dance_loope_015, R.drawable.play_dance_loope_016, R.drawable.play_dance_loope_017,
			R.drawable.play_dance_loope_018, R.drawable.play_dance_loope_019, R.drawable.play_dance_loope_020, 
			R.drawable.play_dance_loope_021, R.drawable.play_dance_loope_022
			
	};
	
}
