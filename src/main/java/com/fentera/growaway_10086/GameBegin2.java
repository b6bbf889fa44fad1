package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * The menu the game starts on: whack-a-mole, the wheel and the settings.
 */
public class GameBegin2 extends com.socoGameEngine.Module {
	/** Cleared while the settings screen is drawn in front of the menu. */
	public static boolean huahua = true;
	public static boolean gotoGamemap2 = false;
	public static boolean gotoGameBegin3 = false;

	Bitmap bitmap_bg;
	/** 0: whack-a-mole 1: wheel 2: settings */
	Bitmap[] bitmap_caidan;
	/** The entry held down, or -1. */
	int anjian = -1;

	/** First entry's top and the entry spacing, scaled to the screen. */
	int YY = (int) (300 * GameConfig.f_zoom);
	int HH = (int) (120 * GameConfig.f_zoom);

	public void Release() {
		GameImage.delImage(bitmap_bg);
		GameImage.delImageArray(bitmap_caidan);
	}

	public boolean initialize() {
		bitmap_bg = GameImage.getImage("bg");
		bitmap_caidan = new Bitmap[] { GameImage.getImage("menu/dishu"),
				GameImage.getImage("menu/zhuanpan"), GameImage.getImage("menu/shezhi") };
		huahua = true;
		anjian = -1;
		return false;
	}

	public void initwordpic() {
	}

	public void onTouchEvent(MotionEvent event) {
		// As on the settings screen, an entry fires on release, and only where it was pressed.
		int item = Library2.getColumnItem(bitmap_caidan, YY, HH, (int) event.getX(),
				(int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = item;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (item >= 0 && item == anjian) {
				GameMedia.playSound(R.raw.stageon, 0);
				if (item == 0) {
					GameManager.ResetToRunModule(new GameSmall01());
				} else if (item == 1) {
					GameManager.ResetToRunModule(new GameSmall02());
				} else {
					huahua = false;
					GameManager.ChangeModule(new GameBegin4());
				}
			}
			anjian = -1;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	public void paint(Canvas g) {
		if (huahua) {
			Library2.paintjianbian(g, Color.argb(255, 15, 20, 79), Color.argb(255, 50, 90, 154));
			g.drawBitmap(bitmap_bg, 0, GameSetting.GameScreenHeight - bitmap_bg.getHeight(), null);
			Library2.paintColumn(g, bitmap_caidan, YY, HH, anjian);
		}
	}

	public void run() {
	}
}
