package com.fentera.growaway_10086;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wheel's free spins and whether its continue prompt shows, saved in the app's
 * SharedPreferences.
 */
public class GameData2 {
	static final short START_FREE_SPINS = 1;

	public static short zhuanpanfree = START_FREE_SPINS;
	public static boolean zhuanpan_tishi = true;

	private static SharedPreferences prefs;

	/** Reads the saved values, or a new player's where nothing is saved. */
	public static void readGame(Context context) {
		prefs = context.getSharedPreferences("gamedata2", Context.MODE_PRIVATE);
		zhuanpanfree = (short) prefs.getInt("zhuanpanfree", START_FREE_SPINS);
		zhuanpan_tishi = prefs.getBoolean("zhuanpan_tishi", true);
	}

	public void saveGame() {
		prefs.edit().putInt("zhuanpanfree", zhuanpanfree)
				.putBoolean("zhuanpan_tishi", zhuanpan_tishi).apply();
	}
}
