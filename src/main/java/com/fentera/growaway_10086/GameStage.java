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
 * The result over a finished whack-a-mole round: the items hit, the combo bonus and the reward,
 * which it pays into the player's money once.
 */
public class GameStage extends ButtonModule {
	final int reward;
	/** The reward's scale in percent: 100 plus the best combo. */
	final int percent;
	/** Hits on candy, cake, chicken and bombs. */
	final int[] items;

	/** The frames of candy, cake, chicken and bomb, as the moles carry them. */
	Bitmap[][] bitmap_wupin;
	Bitmap[] bitmap_money;
	Bitmap bitmap_box;

	public GameStage(int reward, int percent, int[] items) {
		this.reward = reward;
		this.percent = percent;
		this.items = items;
	}

	public void Release() {
		for (Bitmap[] frames : bitmap_wupin) {
			GameImage.delImageArray(frames);
		}
		GameImage.delImageArray(bitmap_money);
		GameImage.delImage(bitmap_box);
		GameImage.delImageArray(bitmap_anjian);
	}

	public boolean initialize() {
		GameData.addmoney(reward);
		new GameData().saveGame();
		bitmap_wupin = new Bitmap[][] {
				GameImage.getAutoSizecutBitmap("smallgame/candy", 2, 1, (byte) 0),
				GameImage.getAutoSizecutBitmap("smallgame/cake", 2, 1, (byte) 0),
				GameImage.getAutoSizecutBitmap("smallgame/chic", 2, 1, (byte) 0),
				GameImage.getAutoSizecutBitmap("smallgame/paodan", 4, 1, (byte) 0) };
		bitmap_money = GameImage.getAutoSizecutBitmap("function/moneyicon", 4, 1, (byte) 0);
		bitmap_box = GameImage.getImage("shop/tip");
		bitmap_anjian = new Bitmap[] { GameImage.getImage("button2") };
		YY = (int) (640 * GameConfig.f_zoom);
		return false;
	}

	/** The one button goes back to the menu. */
	void onButton(int index) {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ResetToRunModule(new GameBegin2());
	}

	public void paint(Canvas g) {
		float zoom = GameConfig.f_zoom;
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintBox(g, p, bitmap_box, 150, 150, 600);
		p.setTextSize(36 * zoom);
		p.setTextAlign(Paint.Align.CENTER);
		int middle = GameSetting.GameScreenWidth / 2;
		Library2.drawString(g, p, GameWord.stage_items[GameWord.useLanguage], middle,
				(int) (220 * zoom), Color.WHITE, Color.BLACK);
		// Four columns across the box, each an item with its count beneath.
		int step = (int) (120 * zoom);
		for (int i = 0; i < items.length; i++) {
			int x = middle + step * i - step * 3 / 2;
			Bitmap icon = bitmap_wupin[i][0];
			g.drawBitmap(icon, x - icon.getWidth() / 2, 260 * zoom, null);
			Library2.drawString(g, p, "x" + items[i], x, (int) (370 * zoom), Color.WHITE, Color.BLACK);
		}
		Library2.drawString(g, p, GameWord.stage_bonus[GameWord.useLanguage] + " " + percent + "%",
				middle, (int) (460 * zoom), Color.WHITE, Color.BLACK);
		Library2.drawString(g, p, GameWord.stage_reward[GameWord.useLanguage] + " " + reward,
				middle, (int) (550 * zoom), Color.rgb(255, 213, 79), Color.BLACK);
		g.drawBitmap(bitmap_money[0], middle + p.measureText(GameWord.stage_reward[GameWord.useLanguage]
				+ " " + reward) / 2 + 10 * zoom, 550 * zoom - bitmap_money[0].getHeight(), null);
		paintButtons(g);
	}
}
