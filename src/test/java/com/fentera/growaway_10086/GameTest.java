/*
 * Runs Main under Robolectric and plays it through its content view. A tick idles the main Looper
 * for one Main.TICK. A frame adds a paint into a 640x960 bitmap, recorded by a ShadowLegacyCanvas.
 * Taps send a down and an up at one point, the back key sends a key down and up, and top asks
 * GameManager for the module taking input. Subclasses' @Before methods run after launch, so they
 * see a started Main.
 */
package com.fentera.growaway_10086;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

/** Starts Main as Android does and plays it through its screen: ticks, frames, taps and keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	Main main;
	ShadowLegacyCanvas drawn;
	/**
	 * Matches the 640x960 screen and the zoom of 1 that MainTest asserts, so tap coordinates are
	 * design pixels.
	 */
	final Bitmap screen = Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888);

	@Before
	public void launch() {
		// These statics are set before Main is built, so it starts with sound and music on and
		// isloading at 0.
		GameMedia.muteSound(false);
		GameMedia.muteMusic(false);
		GameBegin4.isloading = 0;
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	View view() {
		return ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Lets Main tick n times, painting nothing. */
	void ticks(int n) {
		for (int i = 0; i < n; i++) {
			// Runs the tasks that come due within one Main.TICK on the paused main Looper.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Main.TICK));
		}
	}

	/** n frames: a tick and a paint each; drawn records what the last one drew. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			ticks(1);
			// Erasing means every pixel read afterwards comes from this frame alone.
			screen.eraseColor(0);
			Canvas canvas = new Canvas(screen);
			view().draw(canvas);
			// The shadow of this frame's canvas keeps the text drawn, which tests read through
			// getDrawnTextEvent.
			drawn = Shadow.extract(canvas);
		}
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		view().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		// Both key events go to Main, because GameManager passes key down and key up to the top
		// module separately.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	Module top() {
		return GameManager.top();
	}
}
