package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

/**
 * A message over the wheel that says why it can't spin, closed by its OK button or the Back key.
 */
public class GameExitModule extends ButtonModule {
	/** No free spin and no gem left. */
	public static final int NO_SPIN = 12;

	final int type;
	Bitmap bitmap_box;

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
		YY = (int) (540 * GameConfig.f_zoom);
		return false;
	}

	/** OK closes the message. */
	void onButton(int index) {
		GameManager.forbidModule(null);
	}

	public void paint(Canvas g) {
		float zoom = GameConfig.f_zoom;
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintBox(g, p, bitmap_box, 120, 360, 280);
		p.setTextSize(30 * zoom);
		p.setTextAlign(Paint.Align.CENTER);
		String text = type == NO_SPIN ? GameWord.nospin[GameWord.useLanguage] : "";
		Library2.drawString(g, p, text, GameSetting.GameScreenWidth / 2, (int) (470 * zoom),
				Color.WHITE, Color.BLACK);
		paintButtons(g);
	}
}
