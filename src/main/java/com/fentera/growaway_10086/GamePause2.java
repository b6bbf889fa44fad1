package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * The pause screen over a game: resume, restart (whack-a-mole alone) or back to the menu.
 */
public class GamePause2 extends ButtonModule {
	/** Pausing whack-a-mole (GameSmall01). */
	public static final byte B_GamePause2 = 2;
	/** Pausing the wheel (GameSmall02). */
	public static final byte B_GamePause3 = 3;

	final byte type;

	public GamePause2(byte type) {
		this.type = type;
	}

	public void Release() {
		GameImage.delImageArray(bitmap_anjian);
	}

	/** Resume first and menu last, with restart between them for B_GamePause2. */
	public boolean initialize() {
		Bitmap resume = GameImage.getImage("pause/resume");
		Bitmap menu = GameImage.getImage("button2");
		bitmap_anjian = type == B_GamePause2 ? new Bitmap[] { resume,
				GameImage.getImage("pause/restart"), menu } : new Bitmap[] { resume, menu };
		YY = (int) (300 * GameConfig.f_zoom);
		HH = (int) (120 * GameConfig.f_zoom);
		return false;
	}

	void onButton(int index) {
		GameMedia.playSound(R.raw.stageon, 0);
		if (index == bitmap_anjian.length - 1) {
			GameManager.ResetToRunModule(new GameBegin2());
		} else {
			if (index == 1) {
				GameSmall01.newgame = true;
			}
			GameManager.forbidModule(null);
		}
	}

	public void paint(Canvas g) {
		Library2.paintzhao(g, new Paint(), Color.BLACK, 150, 0, 0, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		paintButtons(g);
	}
}
