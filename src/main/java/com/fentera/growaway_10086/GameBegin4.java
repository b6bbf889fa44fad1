/*
 * A menu screen module with sound and music toggles, an "about" entry, a back button, money and
 * gem counters, and a loading overlay. initialize loads the bitmaps and fixes the layout columns.
 * onTouchEvent sets the anjian flags on ACTION_DOWN and acts on ACTION_UP only when the finger
 * lifts on the same button. paint reads those flags to draw pressed buttons enlarged. The static
 * huahua gates all drawing, and a nonzero static isloading blocks touches while paint steps it
 * toward a switch to GameManual.
 */
package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GameBegin4 extends com.socoGameEngine.Module {

	/**
	 * Frame image for the loading popup drawn by Library2.paintUI.
	 */
	private Bitmap Bitmaptip;

	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_caidan;
	Bitmap[] bitmap_music;

	Bitmap[] bitmap_gem;
	Bitmap[] bitmap_moneyicon;
	Bitmap[] bitmap_num;

	/**
	 * Press flags: anjian[0] is the sound icon, anjian[1] the music icon, and anjian[i + 2] row i
	 * of bitmap_caidan.
	 */
	boolean anjian_back = false;
	boolean[] anjian = new boolean[4];

	/**
	 * XX is the left column (sound icon and menu items) and XX2 the right column (music icon); YY
	 * is the first row's top and HH the row pitch, e.g. f_zoom 1.5 gives YY 240 and HH 150.
	 */
	int XX;
	int XX2;
	int YY = (int) (160 * GameConfig.f_zoom);
	int HH = (int) (100 * GameConfig.f_zoom);

	/**
	 * 0 means idle; any other value shows the overlay and makes onTouchEvent return at once. paint
	 * moves 1 to 2, then at 2 opens GameManual and parks the value at 100.
	 */
	public static byte isloading = 0;

	/**
	 * Reads the array lengths, so it needs a prior initialize; only the music and menu bitmaps go
	 * through delImage, while bitmap_bg is just dropped.
	 */
	public void Release() {
		for (int i = 0; i < bitmap_music.length; i++) {
			GameImage.delImage(bitmap_music[i]);
		}
		for (int i = 0; i < bitmap_caidan.length; i++) {
			GameImage.delImage(bitmap_caidan[i]);
		}
		bitmap_music = null;
		bitmap_caidan = null;
		bitmap_bg = null;
	};

	
	public boolean initialize() {
		bitmap_bg = new Bitmap[2];
		bitmap_bg[0] = GameImage.getImage("bg");
		bitmap_bg[1] = GameImage.getImage("back");

		bitmap_music = new Bitmap[4];
		bitmap_music[0] = GameImage.getImage("music/yinxiao1");
		bitmap_music[1] = GameImage.getImage("music/yinxiao2");
		bitmap_music[2] = GameImage.getImage("music/yinyue1");
		bitmap_music[3] = GameImage.getImage("music/yinyue2");

		bitmap_caidan = new Bitmap[1];
		bitmap_caidan[0] = GameImage
				.getImage("language/" + GameSetting.Language + "/aboutItem");

		// Clears press state left over from a previous visit so no button starts drawn enlarged.
		for (int i = 0; i < anjian.length; i++)
			anjian[i] = false;
		anjian_back = false;

		huahua = true;
		// XX centres the about item, and XX2 puts the music icon's right edge on the item's right
		// edge: screen 480, item 200, icon 60 gives XX 140 and XX2 280.
		XX = GameSetting.GameScreenWidth / 2 - bitmap_caidan[0].getWidth() / 2;
		XX2 = GameSetting.GameScreenWidth / 2 + bitmap_caidan[0].getWidth() / 2
				- bitmap_music[0].getWidth();

		bitmap_gem = GameImage.getAutoSizecutBitmap("function/gem", 4, 1,
				(byte) 0);
		bitmap_moneyicon = GameImage.getAutoSizecutBitmap(
				"function/moneyicon", 4, 1, (byte) 0);
		// Cut into numchar.length (15) frames, so frame k draws numchar[k].
		bitmap_num = GameImage.getAutoSizecutBitmap("item/num1",
				numchar.length, 1, (byte) 0);
		
		Bitmaptip = GameImage.getImage("shop/tip");
		
		return false;
	}
	
	/**
	 * Back key leaves the screen the same way as the on-screen back button, minus the banner
	 * change.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (android.view.KeyEvent.KEYCODE_BACK == keyCode) {
			GameMedia.playSound(R.raw.stageon, 0);
			GameManager.ChangeModule(null);
			GameBegin2.huahua = true;
			return true;
		}
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		if(isloading !=0)
			return;
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// Back button box sits 5*zoom in from the left and bottom edges; the same box is
			// tested on ACTION_UP and drawn in paint.
			if (Library2.CollisionTest(x, y, (int) (5 * GameConfig.f_zoom),
					GameSetting.GameScreenHeight - bitmap_bg[1].getHeight()
							- (int) (5 * GameConfig.f_zoom), (int) (5 * GameConfig.f_zoom)
							+ bitmap_bg[1].getWidth(),
							GameSetting.GameScreenHeight - bitmap_bg[1].getHeight()
							- (int) (5 * GameConfig.f_zoom) + bitmap_bg[1].getHeight())) {
				anjian_back = true;
			}
			int tempY = YY;
			// Row -1 holds the two icons, then one row per menu item; tempY steps by HH exactly as
			// in paint, so hit boxes match what is drawn.
			for (int i = -1; i < bitmap_caidan.length; i++) {

				if (i == -1) {
					if (Library2.CollisionTest(x, y, XX, tempY, XX
							+ bitmap_music[0].getWidth(),
							tempY + bitmap_music[0].getHeight()))
						anjian[0] = true;
					else if (Library2.CollisionTest(x, y, XX2, tempY, XX2
							+ bitmap_music[2].getWidth(),
							tempY + bitmap_music[2].getHeight()))
						anjian[1] = true;
				} else {
					if (Library2.CollisionTest(x, y, XX, tempY, XX
							+ bitmap_caidan[i].getWidth(),
							tempY + bitmap_caidan[i].getHeight()))
						anjian[i + 2] = true;
				}

				tempY += HH;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			// Acts only if the press also began here, so dragging onto the button does nothing.
			if (anjian_back
					&& Library2
							.CollisionTest(
									x,
									y,
									(int) (5 * GameConfig.f_zoom),
									GameSetting.GameScreenHeight
											- bitmap_bg[1].getHeight()
											- (int) (5 * GameConfig.f_zoom),
									(int) (5 * GameConfig.f_zoom)
											+ bitmap_bg[1].getWidth(),
									GameSetting.GameScreenHeight
											- bitmap_bg[1].getHeight()
											- (int) (5 * GameConfig.f_zoom)
											+ bitmap_bg[1].getHeight()))
			{
				GameMedia.playSound(R.raw.stageon, 0);
				GameManager.ChangeModule(null);
				GameBegin2.huahua = true;
				
				Main.burstlyAdverting.setBannerType((byte) 1,
						"YOUR_BURSTLY_APP_ID", "YOUR_BURSTLY_ZONE_ID", 15);
			}

			int tempY = YY;
			for (int i = -1; i < bitmap_caidan.length; i++) {
				if (i == -1) {

					if (anjian[0]
							&& Library2.CollisionTest(x, y, XX, tempY, XX
									+ bitmap_music[0].getWidth(),
									tempY + bitmap_music[0].getHeight())) {
						// Flips the current sound mute state; paint then picks the matching icon.
						GameMedia.muteSound(!GameMedia.getSoundmute());
					} else if (anjian[1]
							&& Library2.CollisionTest(x, y, XX2, tempY, XX2
									+ bitmap_music[2].getWidth(),
									tempY + bitmap_music[2].getHeight())) {
						GameMedia.muteMusic(!GameMedia.getMusicmute());
					}
				} else {
					if (anjian[i + 2]
							&& Library2.CollisionTest(x, y, XX, tempY, XX
									+ bitmap_caidan[i].getWidth(),
									tempY + bitmap_caidan[i].getHeight())) {
						// Hides this screen by clearing huahua as GameAbout takes over.
						if (i == 0) { // about
							GameMedia.playSound(R.raw.stageon, 0);
							GameManager.ChangeModule(new GameAbout("about",
									(int) (200 * GameConfig.f_zoom)));
							huahua = false;
						}
					}
				}

				tempY += HH;
			}

			// Every lift clears all press flags, hit or miss.
			for (int i = 0; i < anjian.length; i++)
				anjian[i] = false;
			anjian_back = false;

		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	/**
	 * When false, paint draws nothing; initialize sets it back to true.
	 */
	public static boolean huahua = true;

	public void paint(Canvas g) {
		if (huahua) {

		Library2.paintjianbian(g, Color.argb(255, 15, 20, 79),
				Color.argb(255, 50, 90, 154));

		g.drawBitmap(bitmap_bg[0], 0, GameSetting.GameScreenHeight - bitmap_bg[0].getHeight(),
				null);

		int tempY = YY;
		for (int i = -1; i < bitmap_caidan.length; i++) {
			
			if (i == -1) {
				
				boolean mute = GameMedia.getSoundmute();
				// A pressed icon is scaled 1.2 and shifted up-left by a tenth of its size so it
				// grows around its centre: a 60-wide icon moves 6 left and draws 72 wide.
				Library2.drawImage(
						g,
						bitmap_music[(mute ? 1 : 0)],
						XX - (anjian[0] ? (bitmap_music[(mute ? 1 : 0)].getWidth() / 10) : 0),
						tempY - (anjian[0] ? (bitmap_music[(mute ? 1 : 0)].getHeight() / 10) : 0),
						anjian[0] ? 1.2f : 1, anjian[0] ? 1.2f : 1, 255, 0, 0, 0);
				mute = GameMedia.getMusicmute();
				Library2.drawImage(
						g,
						bitmap_music[mute ? 3 : 2],
						XX2 - (anjian[1] ? (bitmap_music[(mute ? 3 : 2)].getWidth() / 10) : 0),
						tempY - (anjian[1] ? (bitmap_music[(mute ? 3 : 2)].getHeight() / 10) : 0),
						anjian[1] ? 1.2f : 1, anjian[1] ? 1.2f : 1, 255, 0, 0, 0);
				
			} else {
				
				Library2.drawImage(g, bitmap_caidan[i], XX
						- (anjian[i + 2] ? bitmap_caidan[i].getWidth() / 10 : 0),
						tempY
								- (anjian[i + 2] ? bitmap_caidan[i].getHeight() / 10 : 0),
						anjian[i + 2] ? 1.2f : 1, anjian[i + 2] ? 1.2f : 1, 255, 0,
						0, 0);
			}
			tempY += HH;
		}
		
		// The money and gem counters share a row whose vertical centre is 32*zoom.
		int tempX = (int)(12 * GameConfig.f_zoom);
		tempY = (int)(32 * GameConfig.f_zoom);
		Library2.drawImage(g, bitmap_moneyicon[0],
				tempX,
				tempY - bitmap_moneyicon[0].getHeight() / 2, 1, 1, 255, 0, 0, 0);
		tempX += bitmap_moneyicon[0].getWidth() + 3;

		Library2.DrawNumber(g, bitmap_num, tempX, tempY
				- bitmap_num[0].getHeight() / 2, bitmap_num[0].getHeight(),
				0, numchar, GameData.getMoney() + "", null, 0);
		// Skips the money digits plus a 40*zoom gap: money 1234 with 20-pixel digits at zoom 1
		// advances 80 + 40 = 120.
		tempX += ((GameData.getMoney() + "").length() * bitmap_num[0].getWidth() + 40*GameConfig.f_zoom);
		Library2.drawImage(g, bitmap_gem[0],
				tempX,
				tempY - bitmap_gem[0].getHeight() / 2, 1, 1, 255, 0, 0, 0);
		tempX += bitmap_gem[0].getWidth() + 3;
		Library2.DrawNumber(g, bitmap_num, tempX, tempY
				- bitmap_num[0].getHeight() / 2, bitmap_num[0].getHeight(),
				0, numchar, GameData.getGem() + "", null, 0);
		GameYanHua.paintsnow(g, 200, 220);
		Library2.drawImage(g, bitmap_bg[1], (5*GameConfig.f_zoom) - (anjian_back ? bitmap_bg[1].getWidth()*0.1f : 0),
				GameSetting.GameScreenHeight - bitmap_bg[1].getHeight() - 5*GameConfig.f_zoom
				- (anjian_back ? bitmap_bg[1].getHeight()*0.1f : 0), anjian_back ? 1.2f : 1, anjian_back ? 1.2f
						: 1, 255, 0, 0, 0);
		
		// The dimmed overlay and popup cover the menu while the next module is built.
		if(isloading!=0){
			Paint p = new Paint();
			Library2.paintzhao(g, p, Color.BLACK, 100, 0,
					0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
			p.reset();
			Rect r = new Rect();
			p.setTextSize(35*GameConfig.f_zoom);
			p.getTextBounds(GameWord.loading2[GameWord.useLanguage], 0, GameWord.loading2[GameWord.useLanguage].length(), r);
			
			// The popup pads the text bounds by 80*zoom in width and 40*zoom in height, centred on
			// screen.
			int w = r.width() + (int)(80*GameConfig.f_zoom);
			int h = r.height() + (int)(40*GameConfig.f_zoom);
			
			Library2.paintUI(g, p, Bitmaptip, GameSetting.GameScreenWidth/2-(w/2), GameSetting.GameScreenHeight/2-(h/2), 
					w, h, Color.WHITE);
			Library2.drawString(g, p, GameWord.loading2[GameWord.useLanguage], GameSetting.GameScreenWidth/2 
					- r.width()/2, GameSetting.GameScreenHeight/2+r.height()/2, Color.WHITE, Color.BLACK);
			// Value 1 only advances, so the overlay is drawn on that frame before the switch
			// happens on the next paint.
			switch(isloading){
			case 1: isloading++;break;
			case 2: huahua = false;
				isloading = 100;
				GameManager.ChangeModule(new GameManual());break;
			}
			
		}
		}

	}

	/**
	 * Left empty, so all per-frame work happens in paint.
	 */
	public void run() {

	}

	/**
	 * Glyph order for bitmap_num frames as used by DrawNumber.
	 */
	final char[] numchar = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', '/', '-', '+', '*', ':' };
	public void initwordpic() {
		
	}
	
}
