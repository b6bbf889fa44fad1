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
import com.socoGameEngine.GameMedia;

/**
 * The pause screen over a game: resume, restart (whack-a-mole alone) or back to the menu.
 */
public class GamePause2 extends com.socoGameEngine.Module {
	/** Pausing whack-a-mole (GameSmall01). */
	public static final byte B_GamePause2 = 2;
	/** Pausing the wheel (GameSmall02). */
	public static final byte B_GamePause3 = 3;

	final byte type;
	/** Resume first and menu last, with restart between them for B_GamePause2. */
	Bitmap[] bitmap_anjian;
	/** The button held down, or -1. */
	int anjian = -1;

	int YY = (int) (300 * GameConfig.f_zoom);
	int HH = (int) (120 * GameConfig.f_zoom);

	public GamePause2(byte type) {
		this.type = type;
	}

	public void Release() {
		GameImage.delImageArray(bitmap_anjian);
	}

	public boolean initialize() {
		Bitmap resume = GameImage.getImage("pause/resume");
		Bitmap menu = GameImage.getImage("button2");
		bitmap_anjian = type == B_GamePause2 ? new Bitmap[] { resume,
				GameImage.getImage("pause/restart"), menu } : new Bitmap[] { resume, menu };
		anjian = -1;
		return false;
	}

	public void initwordpic() {
	}

	public void onTouchEvent(MotionEvent event) {
		int item = Library2.getColumnItem(bitmap_anjian, YY, HH, (int) event.getX(),
				(int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = item;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (item >= 0 && item == anjian) {
				GameMedia.playSound(R.raw.stageon, 0);
				if (item == bitmap_anjian.length - 1) {
					GameManager.ResetToRunModule(new GameBegin2());
				} else {
					if (item == 1) {
						GameSmall01.newgame = true;
					}
					GameManager.forbidModule(null);
				}
			}
			anjian = -1;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/** Back resumes the game. */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameManager.forbidModule(null);
			return true;
		}
		return false;
	}

	public void paint(Canvas g) {
		Library2.paintzhao(g, new Paint(), Color.BLACK, 150, 0, 0, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		Library2.paintColumn(g, bitmap_anjian, YY, HH, anjian);
	}

	public void run() {
	}
}
