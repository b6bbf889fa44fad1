/*
 * Checks the settings screen by taps, keys and painted frames: the counters it draws, its sound
 * and music icons, its about and manual pages, its back button, and that a release fires only the
 * button that was pressed.
 */
package com.fentera.growaway_10086;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

import com.socoGameEngine.GameMedia;

public class GameBegin4Test extends GameTest {
	@Before
	public void openSettings() {
		// Taps are in design pixels at zoom 1: the menu's settings button, index 2, starts at y
		// 300 + 2 × 120 = 540, so y 580 lands on it.
		tap(320, 580);
		frames(1);
		assertTrue(top() instanceof GameBegin4);
	}

	@Test
	public void showsTheMoneyAndTheGems() {
		GameData.money = 1234;
		GameData.gem = 56;
		frames(1);
		// Each digit is the cell of its value in the 24 px wide strip, left to right.
		String money = "", gems = "";
		for (int i = 0; i < 4; i++) {
			money += "Bitmap at (" + 24 * (i + 1) + ",0) with width 24 and height 32 at (" + (55 + 24 * i) + ",16)\n";
		}
		for (int i = 0; i < 2; i++) {
			// The gem count 56 takes cells 5 and 6, read from x 120 and 144 and drawn at x 234 and
			// 258.
			gems += "Bitmap at (" + 24 * (i + 5) + ",0) with width 24 and height 32 at (" + (234 + 24 * i) + ",16)\n";
		}
		assertTrue(drawn.getDescription().contains(money));
		assertTrue(drawn.getDescription().contains(gems));
	}

	@Test
	public void theIconsMuteAndUnmute() {
		// Each tap toggles its own icon: x 215 is sound and x 425 is music.
		tap(215, 205);
		assertTrue(GameMedia.getSoundmute());
		tap(425, 205);
		assertTrue(GameMedia.getMusicmute());
		tap(215, 205);
		assertFalse(GameMedia.getSoundmute());
		assertTrue(GameMedia.getMusicmute());
	}

	@Test
	public void theAboutPageOpensAndClosesByItsButtonOrTheBackKey() {
		tap(320, 300);
		frames(1);
		assertTrue(top() instanceof GameAbout);
		assertFalse(GameBegin4.huahua);
		tap(65, 925);
		assertTrue(top() instanceof GameBegin4);
		assertTrue(GameBegin4.huahua);
		tap(320, 300);
		back();
		assertTrue(top() instanceof GameBegin4);
	}

	@Test
	public void theBackButtonGoesToTheMenuAndAsksForABanner() {
		tap(65, 925);
		frames(1);
		assertTrue(top() instanceof GameBegin2);
		assertTrue(GameBegin2.huahua);
		assertEquals(1, Main.burstlyAdverting.bannerType);
		openSettings();
		back();
		assertTrue(top() instanceof GameBegin2);
	}

	@Test
	public void theMenusManualEntryLoadsTheManualOverTheSettingsAndTakesNoTouchesMeanwhile() {
		// Back returns to the menu, whose fourth button, starting at y 660, sets isloading before
		// opening the settings, so the tap on the sound icon is ignored until the manual closes.
		back();
		tap(320, 700);
		assertTrue(top() instanceof GameBegin4);
		tap(215, 205);
		assertFalse(GameMedia.getSoundmute());
		frames(1);
		assertEquals(GameWord.loading2[0], drawn.getDrawnTextEvent(1).text);
		frames(1);
		assertTrue(top() instanceof GameManual);
		back();
		assertTrue(top() instanceof GameBegin4);
		assertEquals(0, GameBegin4.isloading);
		tap(215, 205);
		assertTrue(GameMedia.getSoundmute());
	}

	@Test
	public void aPressDraggedOffAButtonFiresNothing() {
		// Each press starts on one button and ends on another, so neither the back button nor the
		// sound icon fires.
		touch(MotionEvent.ACTION_DOWN, 65, 925);
		touch(MotionEvent.ACTION_UP, 320, 700);
		touch(MotionEvent.ACTION_DOWN, 215, 205);
		touch(MotionEvent.ACTION_UP, 425, 205);
		assertTrue(top() instanceof GameBegin4);
		assertFalse(GameMedia.getSoundmute());
		assertFalse(GameMedia.getMusicmute());
	}
}
