/*
 * Checks Main from start to finish. It checks the screen size and zoom, that the menu is on top
 * and paints, that each menu entry opens its screen, that a press dragged off an entry opens
 * nothing, and that back leaves the game. It also checks that saved money, gems, items and
 * GameData2 flags come back after a fresh Activity.
 */
package com.fentera.growaway_10086;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.socoGameEngine.GameConfig;

public class MainTest extends GameTest {

	@Test
	public void startsOnTheMenuAndPaintsFrames() {
		assertEquals(640, GameSetting.GameScreenWidth);
		assertEquals(960, GameSetting.GameScreenHeight);
		assertEquals(1f, GameConfig.f_zoom, 0);
		assertTrue(top() instanceof GameBegin2);
		// Three frames run the menu's tick and paint before the pixel is read.
		frames(3);
		// The menu's scenery fills the bottom of the screen.
		assertEquals(0xff2e7d32, screen.getPixel(320, 950));
		assertTrue(top() instanceof GameBegin2);
	}

	@Test
	public void eachMenuEntryOpensItsScreen() {
		Class<?>[] screens = { GameSmall01.class, GameSmall02.class, GameBegin4.class,
				GameManual.class };
		for (int i = 0; i < screens.length; i++) {
			// A new Main for each entry, so every tap starts on the menu. Entry i sits at y = 340
			// + 120 * i, so i = 3 taps 700 and expects GameManual.
			launch();
			tap(320, 340 + 120 * i);
			frames(2);
			assertEquals(screens[i], top().getClass());
		}
		assertFalse(GameBegin2.huahua);
	}

	@Test
	public void aPressDraggedOffAnEntryOpensNothing() {
		// Down lands on the first entry and up lands on the second, so neither entry opens.
		touch(android.view.MotionEvent.ACTION_DOWN, 320, 340);
		touch(android.view.MotionEvent.ACTION_UP, 320, 460);
		assertTrue(top() instanceof GameBegin2);
	}

	@Test
	public void backOnTheMenuLeavesTheGame() {
		back();
		assertTrue(main.isFinishing());
	}

	@Test
	public void theSavedGameComesBackOnTheNextStart() {
		GameData.addmoney(234);
		GameData.addgem(7);
		GameData.additem((short) 9, (short) 3);
		GameData.setItemIsOpen(9, 1);
		new GameData().saveGame();
		GameData2.zhuanpanfree = 4;
		GameData2.zhuanpan_tishi = false;
		new GameData2().saveGame();
		main.finish();
		// The statics are cleared after saving, so the values asserted after the rebuild can only
		// come from the saved files.
		GameData.money = GameData.gem = 0;
		GameData.item[9] = 0;
		GameData.itemIsOpen[9] = 0;
		GameData2.zhuanpanfree = 0;
		GameData2.zhuanpan_tishi = true;

		// A fresh setup must load both files. Money and gem are checked as the start values plus
		// what was added.
		Robolectric.buildActivity(Main.class).setup();
		assertEquals(GameData.START_MONEY + 234, GameData.getMoney());
		assertEquals(GameData.START_GEM + 7, GameData.getGem());
		assertEquals(3, GameData.item[9]);
		assertEquals(1, GameData.itemIsOpen[9]);
		assertEquals(4, GameData2.zhuanpanfree);
		assertFalse(GameData2.zhuanpan_tishi);
	}
}
