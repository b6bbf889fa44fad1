/*
 * Sets the game up when the Activity is created: the screen size, a zoom taken from the 640 px
 * design width, both saves, then the menu module. While the Activity is resumed, a Handler on the
 * main looper runs the engine every TICK ms and asks the view to redraw, and the view's onDraw
 * paints the modules; touches and keys go to the engine.
 */
package com.fentera.growaway_10086;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;

/**
 * The game's Activity: sizes the screen, joins the engine, and ticks and paints its modules.
 */
public class Main extends Activity {
	/** Milliseconds between two ticks of the game. */
	static final int TICK = 50;

	public static BurstlyAdverting burstlyAdverting;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private GameView view;

	private final Runnable tick = new Runnable() {
		public void run() {
			GameManager.run();
			view.invalidate();
			// Posting itself again keeps the loop going until onPause removes it.
			handler.postDelayed(this, TICK);
		}
	};

	/** Paints the modules each frame and hands them its touches. */
	static class GameView extends View {
		GameView(Context context) {
			super(context);
			setFocusable(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			GameManager.paint(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			GameManager.onTouchEvent(event);
			// Returning true on ACTION_DOWN is what makes Android send the rest of the gesture, so
			// the ACTION_UP that fires buttons arrives.
			return true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		GameSetting.GameScreenWidth = metrics.widthPixels;
		GameSetting.GameScreenHeight = metrics.heightPixels;
		// For example a 1080 px wide screen gives 1.6875, and the design's own 640 gives 1.
		GameConfig.f_zoom = metrics.widthPixels / 640f;
		GameConfig.context = getApplicationContext();
		GameData.readGame(this);
		GameData2.readGame(this);
		burstlyAdverting = new BurstlyAdverting();
		view = new GameView(this);
		setContentView(view);
		GameManager.ResetToRunModule(new GameBegin2());
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.postDelayed(tick, TICK);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(tick);
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the engine returns false, the Activity's default key handling runs.
		return GameManager.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return GameManager.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}
}
