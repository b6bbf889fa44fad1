package com.fentera.growaway_10086;

/**
 * The game's texts, one entry a language; useLanguage picks the entry.
 */
public class GameWord {
	public static int useLanguage = 0;

	public static final String[] loading2 = { "Loading..." };
	public static final String[] nospin = { "No free spin and no gem left" };
	public static final String[] stage_items = { "Collected" };
	public static final String[] stage_bonus = { "Combo bonus" };
	public static final String[] stage_reward = { "Reward" };
}
