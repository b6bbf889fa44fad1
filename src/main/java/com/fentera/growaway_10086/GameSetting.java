package com.fentera.growaway_10086;

public class GameSetting {
	/** The screen's size in pixels, set by Main. */
	public static int GameScreenWidth = 640;
	public static int GameScreenHeight = 960;

	/** The folder under assets/language/ that the texts in images come from. */
	public static String Language = "en";
}
