/*
 * Drives GameSmall02 the way a player would, by taps and ticks, and checks its spins, how a spin
 * is paid, the cash-out, the pause and its reward rules. JUnit runs GameTest.launch before
 * openWheel, so every test starts on a new Main with GameSmall02 opened from the menu. The tests
 * read and set the module's fields and the static GameData and GameData2 fields directly. Saved
 * values are checked in the "gamedata" and "gamedata2" shared preferences.
 */
package com.fentera.growaway_10086;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class GameSmall02Test extends GameTest {
	/**
	 * The module on top after openWheel's tap; every test works on it.
	 */
	GameSmall02 game;

	@Before
	public void openWheel() {
		// The second menu entry: MainTest finds entry i at y = 340 + 120 * i, so i = 1 gives 460
		// and GameSmall02. If another module ends up on top, the cast below throws
		// ClassCastException.
		tap(320, 460);
		game = (GameSmall02) top();
	}

	/** Lets the wheel run until it reaches state. */
	void until(int state) {
		// The loop stops after 1000 ticks, so a state that never comes fails the assert instead of
		// hanging the test.
		for (int i = 0; i < 1000 && game.gameindex1 != state; i++) {
			ticks(1);
		}
		assertEquals(state, game.gameindex1);
	}

	/** Spins a wheel with no bombs on it and checks that the landed prize counts in. */
	void spinToPrize() {
		// Each type -1 entry becomes type 0 with 100, so the spin cannot land on -1. The bomb test
		// shows that landing on -1 clears huode and ends in state 8.
		for (int i = 0; i < game.zhuanpanType.length; i++) {
			if (game.zhuanpanType[i] == -1) {
				game.zhuanpanType[i] = 0;
				game.zhuanpanNum[i] = 100;
			}
		}
		// The copy keeps the totals from before the spin, because the game adds the prize into
		// huode itself.
		int[] won = game.huode.clone();
		tap(320, 380);
		assertEquals(2, game.gameindex1);
		until(4);
		// gameindex2 is the landed entry, and its type picks the huode slot. For example, type 0
		// with 100 after huode[0] was 500 expects 600.
		int type = game.zhuanpanType[game.gameindex2];
		assertEquals(won[type] + game.zhuanpanNum[game.gameindex2], game.huode[type]);
	}

	/**
	 * An unsaved key reads as -1, so a check against a saved value fails if nothing was written.
	 */
	int saved(String file, String key) {
		return main.getSharedPreferences(file, 0).getInt(key, -1);
	}

	@Test
	public void aFreeSpinPaysFirstAndTheWheelGoesOnToTheNextLevel() {
		// The free spin pays, so gem stays at 5, and zhuanpanfree drops to 0 both in memory and in
		// the saved file.
		GameData2.zhuanpanfree = 1;
		GameData.gem = 5;
		spinToPrize();
		assertEquals(0, GameData2.zhuanpanfree);
		assertEquals(0, saved("gamedata2", "zhuanpanfree"));
		assertEquals(5, GameData.getGem());
		until(6);
		assertEquals(2, game.guanka);
		tap(320, 895);
		assertEquals(1, game.gameindex1);
	}

	@Test
	public void aGemPaysWhenNoFreeSpinIsLeft() {
		// With no free spin, one gem pays: 5 becomes 4, both held and saved.
		GameData2.zhuanpanfree = 0;
		GameData.gem = 5;
		spinToPrize();
		assertEquals(4, GameData.getGem());
		assertEquals(4, saved("gamedata", "gem"));
	}

	@Test
	public void withNeitherAMessageOpensAndItsOkClosesIt() {
		GameData2.zhuanpanfree = 0;
		GameData.gem = 0;
		// With no free spin and no gem, the tap opens GameExitModule and gameindex1 stays 1.
		// frames(1) is needed before drawn holds anything.
		tap(320, 380);
		assertTrue(top() instanceof GameExitModule);
		assertEquals(1, game.gameindex1);
		frames(1);
		assertEquals(GameWord.nospin[0], drawn.getDrawnTextEvent(0).text);
		tap(320, 575);
		assertSame(game, top());
	}

	@Test
	public void aBombClearsTheRunAndTheMenuButtonLeaves() {
		GameData2.zhuanpanfree = 1;
		game.huode[0] = 500;
		// Every entry is -1, so whichever entry the spin lands on clears all eight huode slots,
		// including the 500 set above.
		Arrays.fill(game.zhuanpanType, (byte) -1);
		tap(320, 380);
		until(8);
		assertArrayEquals(new int[8], game.huode);
		tap(530, 890);
		assertTrue(top() instanceof GameBegin2);
	}

	@Test
	public void cashingOutAfterLevelTwoPaysAndSavesThenRestarts() {
		int money = GameData.getMoney(), gem = GameData.getGem();
		// Level 1 offers no cash-out.
		tap(80, 920);
		assertEquals(1, game.gameindex1);
		GameData2.zhuanpanfree = 1;
		spinToPrize();
		until(6);
		tap(320, 590);
		assertFalse(GameData2.zhuanpan_tishi);
		tap(320, 895);
		assertEquals(2, game.guanka);
		// huode is set by hand. Money gains 300 and gem gains 2, and huode[5] = 3 shows up as
		// item[9] = 3. It also sets itemIsOpen[9] but not itemIsOpen[10].
		game.huode = new int[] { 300, 2, 1, 0, 0, 3, 0, 1 };
		tap(80, 920);
		assertEquals(7, game.gameindex1);
		assertEquals(money + 300, GameData.getMoney());
		assertEquals(gem + 2, GameData.getGem());
		assertEquals(1, GameData.item[0]);
		assertEquals(3, GameData.item[9]);
		assertEquals(1, GameData.item[7]);
		assertEquals(1, GameData.itemIsOpen[9]);
		assertEquals(0, GameData.itemIsOpen[10]);
		assertEquals(money + 300, saved("gamedata", "money"));
		assertEquals(3, saved("gamedata", "item9"));
		// getBoolean defaults to true, so this passes only if false was actually saved.
		assertFalse(main.getSharedPreferences("gamedata2", 0).getBoolean("zhuanpan_tishi", true));
		// The restart sets guanka back to 1 and empties huode.
		tap(110, 890);
		assertEquals(1, game.guanka);
		assertEquals(1, game.gameindex1);
		assertArrayEquals(new int[8], game.huode);
	}

	@Test
	public void theBackKeyPausesWithResumeAndMenu() {
		back();
		GamePause2 pause = (GamePause2) top();
		assertEquals(2, pause.bitmap_anjian.length);
		tap(320, 340);
		assertSame(game, top());
		back();
		tap(320, 455);
		assertTrue(top() instanceof GameBegin2);
	}

	@Test
	public void rewardsFollowTheirStatedRules() {
		// The cases give: type 1 350 → 3 and 99 → 0; type 0 347 → 340, 1234 → 1200 and 15678 →
		// 15000; type 8 → 0. suiji returns 2, the index of the only nonzero weight.
		assertEquals(3, game.getwupin(1, 350));
		assertEquals(0, game.getwupin(1, 99));
		assertEquals(2, game.getwupin(3, 200));
		assertEquals(340, game.getwupin(0, 347));
		assertEquals(1200, game.getwupin(0, 1234));
		assertEquals(15000, game.getwupin(0, 15678));
		assertEquals(0, game.getwupin(8, 1000));
		assertEquals(2, game.suiji(new int[] { 0, 0, 100 }));
	}

	@Test
	public void levelsRaiseValuesAndBombs() {
		game.initguanka(2);
		assertArrayEquals(new int[] { 49, 68, 81, 93, 104, 114, 123, 131 }, game.huodeGailv);
		assertEquals(200, game.jianjin);
		assertEquals(21, game.kongdang);
		game.initguanka(5);
		assertEquals(1200, game.jianjin);
		game.initguanka(7);
		assertEquals(60, game.kongdang);
		// Level 1 is random, so 50 layouts are checked: each has at most one -1 entry, every such
		// entry has a zhuanpanBeilv below 3, and every type 0 amount is a multiple of 10.
		for (int round = 0; round < 50; round++) {
			game.initguanka(1);
			int bombs = 0;
			for (int i = 0; i < game.zhuanpanType.length; i++) {
				if (game.zhuanpanType[i] == -1) {
					bombs++;
					assertTrue(game.zhuanpanBeilv[i] < 3);
				} else if (game.zhuanpanType[i] == 0) {
					assertEquals(0, game.zhuanpanNum[i] % 10);
				}
			}
			assertTrue(bombs <= 1);
		}
	}
}
