package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;

/**
 * A screen whose buttons stand in a column centred across the screen, the first at YY and each
 * next one HH lower. As on the settings screen, a press only marks a button as held; it fires on
 * release, and only if the finger is still on it.
 */
public abstract class ButtonModule extends com.socoGameEngine.Module {
	Bitmap[] bitmap_anjian;
	int YY;
	int HH;
	/** The button held down, or -1. */
	int anjian = -1;

	/** Fires button index. */
	abstract void onButton(int index);

	/** The index of the button under (x, y), or -1. */
	int getButton(int x, int y) {
		for (int i = 0; i < bitmap_anjian.length; i++) {
			int left = GameSetting.GameScreenWidth / 2 - bitmap_anjian[i].getWidth() / 2;
			int top = YY + HH * i;
			if (Library2.CollisionTest(x, y, left, top, left + bitmap_anjian[i].getWidth(),
					top + bitmap_anjian[i].getHeight())) {
				return i;
			}
		}
		return -1;
	}

	public void onTouchEvent(MotionEvent event) {
		int button = getButton((int) event.getX(), (int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = button;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (button >= 0 && button == anjian) {
				onButton(button);
			}
			anjian = -1;
		}
	}

	/** Draws the buttons; the held one at 1.2x, shifted back by a tenth of its size. */
	void paintButtons(Canvas g) {
		for (int i = 0; i < bitmap_anjian.length; i++) {
			Bitmap b = bitmap_anjian[i];
			float scale = anjian == i ? 1.2f : 1;
			Library2.drawImage(g, b, GameSetting.GameScreenWidth / 2 - b.getWidth() / 2
					- (anjian == i ? b.getWidth() / 10 : 0), YY + HH * i
					- (anjian == i ? b.getHeight() / 10 : 0), scale, scale, 255, 0, 0, 0);
		}
	}

	/**
	 * Dims the screen by alpha and draws box across it, 60 px (scaled) in from each side, from
	 * top and height high in design pixels; p is left reset.
	 */
	void paintBox(Canvas g, Paint p, Bitmap box, int alpha, int top, int height) {
		float zoom = GameConfig.f_zoom;
		Library2.paintzhao(g, p, Color.BLACK, alpha, 0, 0, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		p.reset();
		Library2.paintUI(g, p, box, (int) (60 * zoom), (int) (top * zoom),
				GameSetting.GameScreenWidth - (int) (120 * zoom), (int) (height * zoom), Color.WHITE);
		p.reset();
	}

	public void initwordpic() {
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/** Back fires the first button. */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onButton(0);
			return true;
		}
		return false;
	}

	public void run() {
	}
}
