/*
 * Keeps the player's money, gems, item counts and item open flags in static fields that readGame
 * loads from the "gamedata" preferences and saveGame writes back under the same keys. The add and
 * set methods change only memory, so a change is kept only once saveGame runs, and saveGame needs
 * readGame to have stored prefs first.
 */
package com.fentera.growaway_10086;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's money, gems and items, saved in the app's SharedPreferences.
 */
public class GameData {
	static final int START_MONEY = 1000;
	static final int START_GEM = 5;
	/** Item ids run from 0 to 10. */
	static final int ITEM_COUNT = 11;

	static int money = START_MONEY;
	static int gem = START_GEM;
	static short[] item = new short[ITEM_COUNT];
	static int[] itemIsOpen = new int[ITEM_COUNT];

	private static SharedPreferences prefs;

	/** Reads the saved game, or a new player's values where nothing is saved. */
	public static void readGame(Context context) {
		prefs = context.getSharedPreferences("gamedata", Context.MODE_PRIVATE);
		money = prefs.getInt("money", START_MONEY);
		gem = prefs.getInt("gem", START_GEM);
		for (int i = 0; i < ITEM_COUNT; i++) {
			// Counts are saved as ints and cut back to short here.
			item[i] = (short) prefs.getInt("item" + i, 0);
			itemIsOpen[i] = prefs.getInt("itemopen" + i, 0);
		}
	}

	public void saveGame() {
		SharedPreferences.Editor editor = prefs.edit().putInt("money", money).putInt("gem", gem);
		for (int i = 0; i < ITEM_COUNT; i++) {
			editor.putInt("item" + i, item[i]).putInt("itemopen" + i, itemIsOpen[i]);
		}
		editor.apply();
	}

	public static int getMoney() {
		return money;
	}

	public static int getGem() {
		return gem;
	}

	public static void addmoney(int count) {
		money += count;
	}

	public static void addgem(int count) {
		gem += count;
	}

	public static void additem(short id, short count) {
		// id must lie in 0 to 10; the compound add narrows the sum back to short.
		item[id] += count;
	}

	public static void setItemIsOpen(int id, int open) {
		itemIsOpen[id] = open;
	}
}
