/*
 * Holds the bounds of seven rectangular touch regions as public static ints, each region given by
 * start and end values on x and y.
 */
package com.tr.dormetia.f.mainview;

public class TouchMatrix {
	public static int Foot_start_x = 175;
	public static int Foot_end_x = 310;
	public static int Foot_start_y = 585;
	public static int Foot_end_y = 650;

	public static int candy_start_x = 100;
	public static int candy_end_x = 190;
	public static int candy_start_y = 305;
	public static int candy_end_y = 420;

	public static int Dbody_start_x = 140;
	public static int Dbody_end_x = 340;
	public static int Dbody_start_y = 180;
	public static int Dbody_end_y = 640;

	public static int head_start_x = 135;
	public static int head_end_x = 400;
	public static int head_start_y = 170;
	public static int head_end_y = 260;

	public static int cheek_left_start_x = 150;
	public static int cheek_left_end_x = 250;
	public static int cheek_left_start_y = 250;
	public static int cheek_left_end_y = 400;

	/**
	 * Shares x = 250 with the left cheek and overlaps head and Dbody, so one point can fall in
	 * several regions, and the order in which a caller tests them decides which one applies.
	 */
	public static int cheek_right_start_x = 250;
	public static int cheek_right_end_x = 360;
	public static int cheek_right_start_y = 250;
	public static int cheek_right_end_y = 400;

	/**
	 * The y range 400 to 590 overlaps Foot from 585 to 590 and starts at the bottom edge of both
	 * cheeks.
	 */
	public static int body_start_x = 130;
	public static int body_end_x = 350;
	public static int body_start_y = 400;
	public static int body_end_y = 590;

}
