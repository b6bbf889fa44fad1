package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * The menu the game starts on: whack-a-mole, the wheel, the settings and the manual.
 */
public class GameBegin2 extends ButtonModule {
	/** Cleared while the settings screen is drawn in front of the menu. */
	public static boolean huahua = true;
	public static boolean gotoGamemap2 = false;
	public static boolean gotoGameBegin3 = false;

	Bitmap bitmap_bg;

	public void Release() {
		GameImage.delImage(bitmap_bg);
		GameImage.delImageArray(bitmap_anjian);
	}

	/** Buttons 0: whack-a-mole 1: wheel 2: settings 3: the manual, loaded by the settings screen. */
	public boolean initialize() {
		bitmap_bg = GameImage.getImage("bg");
		bitmap_anjian = new Bitmap[] { GameImage.getImage("menu/dishu"),
				GameImage.getImage("menu/zhuanpan"), GameImage.getImage("menu/shezhi"),
				GameImage.getImage("menu/manual") };
		YY = (int) (300 * GameConfig.f_zoom);
		HH = (int) (120 * GameConfig.f_zoom);
		huahua = true;
		return false;
	}

	void onButton(int index) {
		GameMedia.playSound(R.raw.stageon, 0);
		if (index == 0) {
			GameManager.ResetToRunModule(new GameSmall01());
		} else if (index == 1) {
			GameManager.ResetToRunModule(new GameSmall02());
		} else {
			if (index == 3) {
				GameBegin4.isloading = 1;
			}
			huahua = false;
			GameManager.ChangeModule(new GameBegin4());
		}
	}

	/** Back goes on to the Activity, which leaves the game. */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	public void paint(Canvas g) {
		if (huahua) {
			Library2.paintjianbian(g, Color.argb(255, 15, 20, 79), Color.argb(255, 50, 90, 154));
			g.drawBitmap(bitmap_bg, 0, GameSetting.GameScreenHeight - bitmap_bg.getHeight(), null);
			paintButtons(g);
		}
	}
}
