/*
 * Plays whack-a-mole by setting its fields and tapping: a whole round from the countdown to the
 * paid result screen, and pausing by the pause icon or the Back key, then resuming, restarting or
 * leaving for the menu.
 */
package com.fentera.growaway_10086;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.socoGameEngine.GameManager;

public class GameSmall01Test extends GameTest {
	GameSmall01 game;

	@Before
	public void openGame() {
		tap(320, 340);
		game = (GameSmall01) top();
	}

	/** Puts a mole carrying item up in hole and taps it. */
	void hit(int hole, int item) {
		game.dishu[hole] = 30;
		game.dishu_wupin[hole] = (byte) item;
		// Holes form a grid three wide and 135 px apart, each tapped 50 px above its row's line
		// from y 280; hole 4 is tapped at (305, 365).
		tap(170 + 135 * (hole % 3), 280 + 135 * (hole / 3) - 50);
	}

	@Test
	public void aRoundRunsFromTheCountdownToItsPaidResult() throws InterruptedException {
		frames(1);
		assertEquals(3, game.goTime);
		ticks(3 * 31);
		assertEquals(0, game.goTime);
		// Painting runs the clock down by the time that passes between frames.
		frames(1);
		Thread.sleep(20);
		frames(1);
		assertTrue(game.Timeout < 60000);

		Arrays.fill(game.dishu, (byte) 0);
		game.Timeout = 30000;
		for (int i = 0; i < 25; i++) {
			hit(0, 0);
		}
		assertEquals(25, game.hit);
		assertEquals(25, game.besthit);
		assertEquals(25, game.wupin[0]);
		// Each candy hit adds 300 ms: 25 hits give 37500.
		assertEquals(30000 + 25 * 300, game.Timeout);
		hit(1, 3);
		assertEquals(0, game.hit);
		assertEquals(1, game.wupin[3]);
		// A bomb ends the combo and costs 10000 ms.
		assertEquals(30000 + 25 * 300 - 10000, game.Timeout);
		assertFalse(game.effectManager.effects.isEmpty());

		// A candy mole on its last hiding step goes down unhit.
		game.hit = 4;
		game.dishu[2] = 15;
		game.dishu_wupin[2] = 0;
		int before = game.Timeout;
		ticks(2);
		assertEquals(0, game.hit);
		assertEquals(before - 1000, game.Timeout);
		assertEquals(25, game.besthit);

		int money = GameData.getMoney();
		game.Timeout = 0;
		ticks(1);
		// Timeout 0 ends the round and opens the result, which pays the reward as it opens; the
		// frames that follow must pay nothing more.
		assertTrue(top() instanceof GameStage);
		// 25 candies and a bomb: (25 - 20) scaled by (100 + 25)% gives 6.
		assertEquals(money + 6, GameData.getMoney());
		assertEquals(money + 6, main.getSharedPreferences("gamedata", 0).getInt("money", 0));
		frames(3);
		assertEquals(money + 6, GameData.getMoney());
		// The result's single button starts at y 640.
		tap(320, 675);
		assertTrue(top() instanceof GameBegin2);
	}

	@Test
	public void pauseThenRestartStartsAFreshRound() {
		ticks(100);
		game.hit = 7;
		tap(600, 40);
		assertTrue(top() instanceof GamePause2);
		assertTrue(GameManager.b_GamePause);
		int tick = game.tick;
		frames(5);
		assertEquals(tick, game.tick);
		// With three pause buttons from y 300, one every 120, y 460 hits restart, the second.
		tap(320, 460);
		assertSame(game, top());
		ticks(1);
		assertEquals(3, game.goTime);
		assertEquals(0, game.hit);
	}

	@Test
	public void pauseByTheBackKeyStopsTheClockThenResumeOrGoToTheMenu() throws InterruptedException {
		ticks(100);
		frames(1);
		back();
		assertTrue(top() instanceof GamePause2);
		frames(1);
		int timeout = game.Timeout;
		for (int i = 0; i < 3; i++) {
			Thread.sleep(60);
			frames(1);
		}
		// While paused, the clock holds however far apart the frames are.
		assertEquals(timeout, game.Timeout);
		tap(320, 340);
		assertSame(game, top());
		assertFalse(GameManager.b_GamePause);
		Thread.sleep(60);
		frames(1);
		assertTrue(game.Timeout < timeout);
		back();
		// y 575 is on the third pause button, the menu.
		tap(320, 575);
		assertTrue(top() instanceof GameBegin2);
		assertFalse(GameManager.b_GamePause);
	}
}
