// Stand-in for the maker's engine library (com.socoGameEngine), which can't be had:
// a screen of the game, driven by GameManager.
package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class Module {

	/** Frees what initialize loaded; called when the module leaves GameManager. */
	public abstract void Release();

	/** Loads the module; called when it comes into GameManager. */
	public abstract boolean initialize();

	public abstract void initwordpic();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract boolean onKeyUp(int keyCode, KeyEvent event);

	public abstract void onTouchEvent(MotionEvent event);

	public abstract void paint(Canvas canvas);

	/** One tick of the game's logic. */
	public abstract void run();
}
