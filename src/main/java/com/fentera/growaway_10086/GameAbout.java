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
 * A page opened in front of the settings screen (GameBegin4): the image that name gives under
 * assets/language/, drawn from the given top, closed by its back button or the Back key.
 */
public class GameAbout extends com.socoGameEngine.Module {
	final String name;
	final int top;

	Bitmap bitmap_bg;
	Bitmap bitmap_back;
	Bitmap bitmap_page;
	boolean anjian_back = false;

	public GameAbout(String name, int top) {
		this.name = name;
		this.top = top;
	}

	public void Release() {
		GameImage.delImage(bitmap_bg);
		GameImage.delImage(bitmap_back);
		GameImage.delImage(bitmap_page);
	}

	public boolean initialize() {
		bitmap_bg = GameImage.getImage("bg");
		bitmap_back = GameImage.getImage("back");
		bitmap_page = GameImage.getImage("language/" + GameSetting.Language + "/" + name);
		anjian_back = false;
		return false;
	}

	public void initwordpic() {
	}

	/** Closes the page and lets the settings screen draw again. */
	void close() {
		GameMedia.playSound(R.raw.stageon, 0);
		GameManager.ChangeModule(null);
		GameBegin4.huahua = true;
	}

	/** Whether (x, y) is on the back button, which sits where GameBegin4 has its own. */
	boolean onBack(int x, int y) {
		int margin = (int) (5 * GameConfig.f_zoom);
		int backTop = GameSetting.GameScreenHeight - bitmap_back.getHeight() - margin;
		return Library2.CollisionTest(x, y, margin, backTop, margin + bitmap_back.getWidth(),
				backTop + bitmap_back.getHeight());
	}

	public void onTouchEvent(MotionEvent event) {
		boolean onBack = onBack((int) event.getX(), (int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian_back = onBack;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (anjian_back && onBack) {
				close();
			}
			anjian_back = false;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		}
		return false;
	}

	public void paint(Canvas g) {
		Library2.paintjianbian(g, Color.argb(255, 15, 20, 79), Color.argb(255, 50, 90, 154));
		g.drawBitmap(bitmap_bg, 0, GameSetting.GameScreenHeight - bitmap_bg.getHeight(), null);
		g.drawBitmap(bitmap_page, GameSetting.GameScreenWidth / 2 - bitmap_page.getWidth() / 2, top,
				null);
		float scale = anjian_back ? 1.2f : 1;
		Library2.drawImage(g, bitmap_back, 5 * GameConfig.f_zoom
				- (anjian_back ? bitmap_back.getWidth() * 0.1f : 0), GameSetting.GameScreenHeight
				- bitmap_back.getHeight() - 5 * GameConfig.f_zoom
				- (anjian_back ? bitmap_back.getHeight() * 0.1f : 0), scale, scale, 255, 0, 0, 0);
	}

	public void run() {
	}
}
