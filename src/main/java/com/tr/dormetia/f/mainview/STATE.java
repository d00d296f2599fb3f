/*
 * Int codes from 1000 to 1017 for each animation kind, plus one shared mutable slot for the
 * current code.
 */
package com.tr.dormetia.f.mainview;

public class STATE {
	/**
	 * Starts at 0, which matches no constant, so it holds no valid code until something assigns
	 * one.
	 */
	public static int NOW_STATE = 0;
	public static final int IDLE = 1000;
	public static final int NORMAL = 1001;
	public static final int LISTEN = 1002;
	public static final int SPEAK = 1003;
	public static final int SPEAKEND = 1004;
	public static final int LAUGH = 1005;
	public static final int FOOT1 = 1006;
	public static final int FOOT2 = 1007;
	public static final int CANDY = 1008;
	public static final int BALL1 = 1009;
	public static final int BALL2 = 1010;
	public static final int BALL3 = 1011;
	/**
	 * No constant uses 1012, and BODY (1014) is declared before HEAD (1013).
	 */
	public static final int BODY = 1014;
	public static final int HEAD = 1013;
	public static final int CHEEK_LEFT = 1015;
	public static final int CHEEK_RIGHT = 1016;
	public static final int GO_PLAY = 1017;

}
