package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

/**
 * A message over the wheel that says why it can't spin, closed by its OK button or the Back key.
 */
public class GameExitModule extends com.socoGameEngine.Module {
	/** No free spin and no gem left. */
	public static final int NO_SPIN = 12;

	final int type;
	Bitmap bitmap_box;
	Bitmap[] bitmap_anjian;
	boolean anjian = false;

	int YY = (int) (540 * GameConfig.f_zoom);

	public GameExitModule(int type) {
		this.type = type;
	}

	public void Release() {
		GameImage.delImage(bitmap_box);
		GameImage.delImageArray(bitmap_anjian);
	}

	public boolean initialize() {
		bitmap_box = GameImage.getImage("shop/tip");
		bitmap_anjian = new Bitmap[] { GameImage.getImage("button_ok") };
		anjian = false;
		return false;
	}

	public void initwordpic() {
	}

	public void onTouchEvent(MotionEvent event) {
		boolean onButton = Library2.getColumnItem(bitmap_anjian, YY, 0, (int) event.getX(),
				(int) event.getY()) == 0;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = onButton;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (anjian && onButton) {
				GameManager.forbidModule(null);
			}
			anjian = false;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameManager.forbidModule(null);
			return true;
		}
		return false;
	}

	public void paint(Canvas g) {
		float zoom = GameConfig.f_zoom;
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		Library2.paintzhao(g, p, Color.BLACK, 120, 0, 0, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		p.reset();
		Library2.paintUI(g, p, bitmap_box, (int) (60 * zoom), (int) (360 * zoom),
				GameSetting.GameScreenWidth - (int) (120 * zoom), (int) (280 * zoom), Color.WHITE);
		p.setTextSize(30 * zoom);
		p.setTextAlign(Paint.Align.CENTER);
		String text = type == NO_SPIN ? GameWord.nospin[GameWord.useLanguage] : "";
		Library2.drawString(g, p, text, GameSetting.GameScreenWidth / 2, (int) (470 * zoom),
				Color.WHITE, Color.BLACK);
		Library2.paintColumn(g, bitmap_anjian, YY, 0, anjian ? 0 : -1);
	}

	public void run() {
	}
}
