/*
 * Groups Android drawable resource IDs into ordered int arrays, one array for each animation. Each
 * array lists its drawables by rising numeric suffix, so index 0 is the first image of the
 * sequence. The class has no methods. It only collects IDs from the generated R class, so that
 * other code can pick an array and step through it by index. imgIDLE is the one field that holds a
 * single ID rather than an array. The listen_talk images form one run numbered 000 to 053, split
 * across imgLISTEN, imgSPEAK and imgSPEAKEND, and those three ranges meet with no gap and no
 * overlap.
 */
package com.tr.dormetia.f.mainview;

import com.tr.dormetia.f.R;

/**
 * Every field is a public, non-final instance field, so each new Images builds its own arrays and
 * any holder can reassign or overwrite them. Array lengths differ, as noted on each field, so a
 * caller's index must stay below the length of the array it reads.
 */
public class Images {

	// 이미지 아이디에 접근할 때 사용하기 위한 변수
	public int imgIDLE = R.drawable.normal_028;
	/**
	 * Holds 29 IDs. normal_001 sits at both index 0 and index 1, then normal_002 through
	 * normal_028 fill indices 2 to 28, so the last element is the same drawable as imgIDLE.
	 */
	public int[] imgNORMAL = { R.drawable.normal_001, R.drawable.normal_001,
			R.drawable.normal_002, R.drawable.normal_003, R.drawable.normal_004,
			R.drawable.normal_005, R.drawable.normal_006, R.drawable.normal_007,
			R.drawable.normal_008, R.drawable.normal_009, R.drawable.normal_010,
			R.drawable.normal_011, R.drawable.normal_012, R.drawable.normal_013,
			R.drawable.normal_014, R.drawable.normal_015, R.drawable.normal_016,
			R.drawable.normal_017, R.drawable.normal_018, R.drawable.normal_019,
			R.drawable.normal_020, R.drawable.normal_021, R.drawable.normal_022,
			R.drawable.normal_023, R.drawable.normal_024, R.drawable.normal_025,
			R.drawable.normal_026, R.drawable.normal_027, R.drawable.normal_028 };
	/**
	 * Holds listen_talk_000 to 018, 19 entries at indices 0 to 18, and the numbering continues in
	 * imgSPEAK.
	 */
	public int[] imgLISTEN = { R.drawable.listen_talk_000,
			R.drawable.listen_talk_001, R.drawable.listen_talk_002,
			R.drawable.listen_talk_003, R.drawable.listen_talk_004,
			R.drawable.listen_talk_005, R.drawable.listen_talk_006,
			R.drawable.listen_talk_007, R.drawable.listen_talk_008,
			R.drawable.listen_talk_009, R.drawable.listen_talk_010,
			R.drawable.listen_talk_011, R.drawable.listen_talk_012,
			R.drawable.listen_talk_013, R.drawable.listen_talk_014,
			R.drawable.listen_talk_015, R.drawable.listen_talk_016,
			R.drawable.listen_talk_017, R.drawable.listen_talk_018 };
	/**
	 * Holds listen_talk_019 to 047, 29 entries, where index i holds listen_talk_(019 + i); for
	 * example, index 10 is listen_talk_029.
	 */
	public int[] imgSPEAK = { R.drawable.listen_talk_019,
			R.drawable.listen_talk_020, R.drawable.listen_talk_021,
			R.drawable.listen_talk_022, R.drawable.listen_talk_023,
			R.drawable.listen_talk_024, R.drawable.listen_talk_025,
			R.drawable.listen_talk_026, R.drawable.listen_talk_027,
			R.drawable.listen_talk_028, R.drawable.listen_talk_029,
			R.drawable.listen_talk_030, R.drawable.listen_talk_031,
			R.drawable.listen_talk_032, R.drawable.listen_talk_033,
			R.drawable.listen_talk_034, R.drawable.listen_talk_035,
			R.drawable.listen_talk_036, R.drawable.listen_talk_037,
			R.drawable.listen_talk_038, R.drawable.listen_talk_039,
			R.drawable.listen_talk_040, R.drawable.listen_talk_041,
			R.drawable.listen_talk_042, R.drawable.listen_talk_043,
			R.drawable.listen_talk_044, R.drawable.listen_talk_045,
			R.drawable.listen_talk_046, R.drawable.listen_talk_047 };
	/**
	 * The shortest array, with 6 entries covering listen_talk_048 to 053, which closes the run
	 * that imgLISTEN starts.
	 */
	public int[] imgSPEAKEND = { R.drawable.listen_talk_048,
			R.drawable.listen_talk_049, R.drawable.listen_talk_050,
			R.drawable.listen_talk_051, R.drawable.listen_talk_052,
			R.drawable.listen_talk_053 };
	/**
	 * Holds laugh_000 to 023, 24 entries, and each suffix equals its index.
	 */
	public int[] imgLAUGH = { R.drawable.laugh_000, R.drawable.laugh_001,
			R.drawable.laugh_002, R.drawable.laugh_003, R.drawable.laugh_004,
			R.drawable.laugh_005, R.drawable.laugh_006, R.drawable.laugh_007,
			R.drawable.laugh_008, R.drawable.laugh_009, R.drawable.laugh_010,
			R.drawable.laugh_011, R.drawable.laugh_012, R.drawable.laugh_013,
			R.drawable.laugh_014, R.drawable.laugh_015, R.drawable.laugh_016,
			R.drawable.laugh_017, R.drawable.laugh_018, R.drawable.laugh_019,
			R.drawable.laugh_020, R.drawable.laugh_021, R.drawable.laugh_022,
			R.drawable.laugh_023 };
	/**
	 * Holds foot_v01_000 to 011, 12 entries, the same length as imgFOOT_V2, so code switching
	 * between the two can use one index range of 0 to 11.
	 */
	public int[] imgFOOT_V1 = { R.drawable.foot_v01_000,
			R.drawable.foot_v01_001, R.drawable.foot_v01_002,
			R.drawable.foot_v01_003, R.drawable.foot_v01_004,
			R.drawable.foot_v01_005, R.drawable.foot_v01_006,
			R.drawable.foot_v01_007, R.drawable.foot_v01_008,
			R.drawable.foot_v01_009, R.drawable.foot_v01_010,
			R.drawable.foot_v01_011 };
	/**
	 * The second foot variant, foot_v02_000 to 011, again 12 entries with each suffix equal to its
	 * index.
	 */
	public int[] imgFOOT_V2 = { R.drawable.foot_v02_000,
			R.drawable.foot_v02_001, R.drawable.foot_v02_002,
			R.drawable.foot_v02_003, R.drawable.foot_v02_004,
			R.drawable.foot_v02_005, R.drawable.foot_v02_006,
			R.drawable.foot_v02_007, R.drawable.foot_v02_008,
			R.drawable.foot_v02_009, R.drawable.foot_v02_010,
			R.drawable.foot_v02_011 };
	/**
	 * The longest array, 61 entries from candy_000 to candy_060, so indices run 0 to 60.
	 */
	public int[] imgCANDY = { R.drawable.candy_000, R.drawable.candy_001,
			R.drawable.candy_002, R.drawable.candy_003, R.drawable.candy_004,
			R.drawable.candy_005, R.drawable.candy_006, R.drawable.candy_007,
			R.drawable.candy_008, R.drawable.candy_009, R.drawable.candy_010,
			R.drawable.candy_011, R.drawable.candy_012, R.drawable.candy_013,
			R.drawable.candy_014, R.drawable.candy_015, R.drawable.candy_016,
			R.drawable.candy_017, R.drawable.candy_018, R.drawable.candy_019,
			R.drawable.candy_020, R.drawable.candy_021, R.drawable.candy_022,
			R.drawable.candy_023, R.drawable.candy_024, R.drawable.candy_025,
			R.drawable.candy_026, R.drawable.candy_027, R.drawable.candy_028,
			R.drawable.candy_029, R.drawable.candy_030, R.drawable.candy_031,
			R.drawable.candy_032, R.drawable.candy_033, R.drawable.candy_034,
			R.drawable.candy_035, R.drawable.candy_036, R.drawable.candy_037,
			R.drawable.candy_038, R.drawable.candy_039, R.drawable.candy_040,
			R.drawable.candy_041, R.drawable.candy_042, R.drawable.candy_043,
			R.drawable.candy_044, R.drawable.candy_045, R.drawable.candy_046,
			R.drawable.candy_047, R.drawable.candy_048, R.drawable.candy_049,
			R.drawable.candy_050, R.drawable.candy_051, R.drawable.candy_052,
			R.drawable.candy_053, R.drawable.candy_054, R.drawable.candy_055,
			R.drawable.candy_056, R.drawable.candy_057, R.drawable.candy_058,
			R.drawable.candy_059, R.drawable.candy_060 };
	/**
	 * The first of three ball_touch variants; each has exactly 10 entries (suffixes 000 to 009),
	 * so one bound of 10 fits all three.
	 */
	public int[] imgBALL_V1 = { R.drawable.ball_touch_v01_000,
			R.drawable.ball_touch_v01_001, R.drawable.ball_touch_v01_002,
			R.drawable.ball_touch_v01_003, R.drawable.ball_touch_v01_004,
			R.drawable.ball_touch_v01_005, R.drawable.ball_touch_v01_006,
			R.drawable.ball_touch_v01_007, R.drawable.ball_touch_v01_008,
			R.drawable.ball_touch_v01_009 };
	/**
	 * Holds ball_touch_v02_000 to 009, 10 entries, the same length as imgBALL_V1 and imgBALL_V3.
	 */
	public int[] imgBALL_V2 = { R.drawable.ball_touch_v02_000,
			R.drawable.ball_touch_v02_001, R.drawable.ball_touch_v02_002,
			R.drawable.ball_touch_v02_003, R.drawable.ball_touch_v02_004,
			R.drawable.ball_touch_v02_005, R.drawable.ball_touch_v02_006,
			R.drawable.ball_touch_v02_007, R.drawable.ball_touch_v02_008,
			R.drawable.ball_touch_v02_009 };
	/**
	 * Holds ball_touch_v03_000 to 009, the third 10-entry variant.
	 */
	public int[] imgBALL_V3 = { R.drawable.ball_touch_v03_000,
			R.drawable.ball_touch_v03_001, R.drawable.ball_touch_v03_002,
			R.drawable.ball_touch_v03_003, R.drawable.ball_touch_v03_004,
			R.drawable.ball_touch_v03_005, R.drawable.ball_touch_v03_006,
			R.drawable.ball_touch_v03_007, R.drawable.ball_touch_v03_008,
			R.drawable.ball_touch_v03_009 };
	/**
	 * Holds hit_head_000 to 027, 28 entries.
	 */
	public int[] imgHEAD = { R.drawable.hit_head_000, R.drawable.hit_head_001,
			R.drawable.hit_head_002, R.drawable.hit_head_003,
			R.drawable.hit_head_004, R.drawable.hit_head_005,
			R.drawable.hit_head_006, R.drawable.hit_head_007,
			R.drawable.hit_head_008, R.drawable.hit_head_009,
			R.drawable.hit_head_010, R.drawable.hit_head_011,
			R.drawable.hit_head_012, R.drawable.hit_head_013,
			R.drawable.hit_head_014, R.drawable.hit_head_015,
			R.drawable.hit_head_016, R.drawable.hit_head_017,
			R.drawable.hit_head_018, R.drawable.hit_head_019,
			R.drawable.hit_head_020, R.drawable.hit_head_021,
			R.drawable.hit_head_022, R.drawable.hit_head_023,
			R.drawable.hit_head_024, R.drawable.hit_head_025,
			R.drawable.hit_head_026, R.drawable.hit_head_027 };
	/**
	 * Holds hit_body_000 to 020, only 21 entries, so an index from 21 to 27 that is valid for
	 * imgHEAD is out of range here.
	 */
	public int[] imgBODY = { R.drawable.hit_body_000, R.drawable.hit_body_001,
			R.drawable.hit_body_002, R.drawable.hit_body_003,
			R.drawable.hit_body_004, R.drawable.hit_body_005,
			R.drawable.hit_body_006, R.drawable.hit_body_007,
			R.drawable.hit_body_008, R.drawable.hit_body_009,
			R.drawable.hit_body_010, R.drawable.hit_body_011,
			R.drawable.hit_body_012, R.drawable.hit_body_013,
			R.drawable.hit_body_014, R.drawable.hit_body_015,
			R.drawable.hit_body_016, R.drawable.hit_body_017,
			R.drawable.hit_body_018, R.drawable.hit_body_019,
			R.drawable.hit_body_020 };
	/**
	 * Holds cheek_left_000 to 009, 10 entries, the same length as imgCHEEKRIGHT, so both sides can
	 * share one index bound.
	 */
	public int[] imgCHEEKLEFT = { R.drawable.cheek_left_000,
			R.drawable.cheek_left_001, R.drawable.cheek_left_002,
			R.drawable.cheek_left_003, R.drawable.cheek_left_004,
			R.drawable.cheek_left_005, R.drawable.cheek_left_006,
			R.drawable.cheek_left_007, R.drawable.cheek_left_008,
			R.drawable.cheek_left_009 };
	/**
	 * Holds cheek_right_000 to 009, 10 entries, matching imgCHEEKLEFT.
	 */
	public int[] imgCHEEKRIGHT = { R.drawable.cheek_right_000,
			R.drawable.cheek_right_001, R.drawable.cheek_right_002,
			R.drawable.cheek_right_003, R.drawable.cheek_right_004,
			R.drawable.cheek_right_005, R.drawable.cheek_right_006,
			R.drawable.cheek_right_007, R.drawable.cheek_right_008,
			R.drawable.cheek_right_009 };
	/**
	 * Holds go_play_000 to 016, 17 entries.
	 */
	public int[] imgGOPLAY = { R.drawable.go_play_000, R.drawable.go_play_001,
			R.drawable.go_play_002, R.drawable.go_play_003,
			R.drawable.go_play_004, R.drawable.go_play_005,
			R.drawable.go_play_006, R.drawable.go_play_007,
			R.drawable.go_play_008, R.drawable.go_play_009,
			R.drawable.go_play_010, R.drawable.go_play_011,
			R.drawable.go_play_012, R.drawable.go_play_013,
			R.drawable.go_play_014, R.drawable.go_play_015,
			R.drawable.go_play_016 };
}
