// Stand-in for the maker's engine library (com.socoGameEngine), which can't be had:
// the settings the engine and the game share.
package com.socoGameEngine;

import android.content.Context;

public class GameConfig {
	/** The screen's width over the 640 px design width; set before any module is made. */
	public static float f_zoom = 1;

	/** The app's Context, handed in by the game's Activity. */
	public static Context context;
}
