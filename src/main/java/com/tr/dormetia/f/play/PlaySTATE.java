/*
 * Animation state codes; PlayView's thread reads and advances the shared NOW_STATE.
 */
package com.tr.dormetia.f.play;

public class PlaySTATE {

	public static final int NORMAL = 1001;
	public static final int DANCE_START = 1002;
	public static final int DANCE_LOOPE = 1003;

	public static int NOW_STATE = 0;

}
