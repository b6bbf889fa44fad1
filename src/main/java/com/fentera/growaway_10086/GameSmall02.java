/*
 * Runs a prize-wheel bonus round. A tap on the hub costs one free spin or one gem; a highlight
 * then steps around ten sectors and stops on a weighted random one, whose prize joins a running
 * total or, on a bomb sector, wipes it. run drives a frame-by-frame state machine in gameindex1: 1
 * idle, 2 spinning, 3 counting the prize, 4 fading out, 5 fading in the next level, 6 continue
 * prompt, 7 cashed out, 8 lost. onTouchEvent moves between the idle, prompt and end screens, and
 * paint draws what the current state needs. Each level's sectors are rebuilt by initguanka after
 * guanka changes, and winnings in huode reach GameData only on cash-out from the idle state of
 * level 2 or later.
 */
package com.fentera.growaway_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * All state here lives only as long as the module; persistent counts such as free spins, gems and
 * items are read and written through GameData and GameData2.
 */
public class GameSmall02 extends com.socoGameEngine.Module {
	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_zhuanpan;
	Bitmap[] bitmap_money;
	Bitmap[] bitmap_baoshi;
	Bitmap[] bitmap_number1, bitmap_number2;
	Bitmap[] bitmap_anjian;
	Bitmap[] bitmap_word;
	/**
	 * Rim decorations by level band: row 0 for levels 2 and 3, rows 1 and 2 for levels 4 and 5,
	 * rows 3 and 4 from level 6; the first three strips are cut into four frames each.
	 */
	Bitmap[][] bitmap_zhuanpanlv;
	/**
	 * Row 0 is one image for big lamps holding -1, row 1 has seven frames for other big-lamp
	 * values, row 2 has eight frames indexed by small-lamp values.
	 */
	Bitmap[][] bitmap_zhuanpandeng;// 灯
	/**
	 * Has one row more than huode: row 8 holds the bomb icon, and the money and gem rows hold
	 * several sizes that paint_wupin picks by amount.
	 */
	Bitmap[][] bitmap_jiangli;// [0]钱 [1]宝石 [2]加速道具 [3]双倍道具 [4]免垂道具 [5]除虫道具 [6] 自动浇水 [7]
								// 稀有蜗牛

	Bitmap caidantiaobitmap;
	/**
	 * Pressed flags indexed like bitmap_anjian; indices 2 to 5 are set on touch-down and all are
	 * cleared on every touch-up. A pressed button is drawn 20 percent larger.
	 */
	boolean[] anjian = new boolean[6];

	/**
	 * Rotation offset shared by the hub, the level label and the prize positions; the shown code
	 * only ever sets it to 0, so the spin is shown by the moving highlight rather than a turning
	 * wheel.
	 */
	int zhuanpanjiaodu = 0;

	int gameindex1 = 1;
	/**
	 * Sector under the highlight, 0 to 9; the spin advances it and the prize is read from it when
	 * the spin ends.
	 */
	int gameindex2 = 0;
	/**
	 * Frames left in the prize count-up, which starts at 60.
	 */
	int gameindex3_1 = 0;
	/**
	 * Part of the landed prize counted up so far; painthuode adds it to the matching total while
	 * the count-up runs.
	 */
	int gameindex3_2 = 0;
	/**
	 * Frame counter of the state 4 fade-out.
	 */
	int gameindex4_1 = 0;
	/**
	 * Next sector to start fading in during state 5.
	 */
	int gameindex5_1 = 0;
	int gameindex6_1 = 0;
	int gameindex78_1 = 0;
	/**
	 * Steps the highlight still has to move; set to a multiple of ten plus the target sector, so
	 * counting from sector 0 it lands on the target.
	 */
	int xuanzhuan = 0;
	/**
	 * Ticks between two steps, kept from 1 to 5; lower means faster.
	 */
	int xuanzhuan2 = 0;

	/**
	 * Wrapped back to 0 past 99999999 so it can't overflow, which keeps the modulo checks that
	 * time the animations non-negative.
	 */
	int tick = 0;// 公共累加器
	int xuanzhong = 0;// 选中项
	/**
	 * Goes up by one after each won prize; setting level 1 starts a fresh run and clears the
	 * winnings.
	 */
	int guanka = 1;// 关卡

	// ////////转盘/////////////
	int jianjin = 100;
	/**
	 * Percent chance that an eligible sector becomes a bomb; initguanka sets it per level.
	 */
	byte kongdang = 10;
	/**
	 * Cumulative landing thresholds per sector: sector 0 takes rolls up to 3, sector 1 from 4 to
	 * 18, and so on up to 100. Sector 0, with the tenfold multiplier, has the smallest band.
	 */
	final int[] zhuanpanGailv = { 3, 18, 23, 36, 45, 58, 67, 80, 85, 100 };
	/**
	 * Value multiplier per sector; sectors at 3 or more are never turned into bombs.
	 */
	final float[] zhuanpanBeilv = { 10.0f, 1, 3, 1, 1.5f, 1, 1.5f, 1, 3, 1 };
	/**
	 * Reward type per sector, 0 to 7 as in huode, or -1 for a bomb.
	 */
	byte[] zhuanpanType = new byte[zhuanpanGailv.length];
	/**
	 * Amount a sector pays; 0 for bombs.
	 */
	int[] zhuanpanNum = new int[zhuanpanGailv.length];
	/**
	 * Draw alpha per sector: faded to 0 between levels and back up to 255 as the new wheel
	 * appears.
	 */
	short[] zhuanpanAlpha = { 255, 255, 255, 255, 255, 255, 255, 255, 255, 255 };
	// ////////////////////////////
	int[] huode = new int[8];// 0)钱1)宝石2)加速道具3)双倍道具 4)免垂道具 5)除虫道具 6) 自动浇水 7) 稀有蜗牛
	// ////////////////////////////
	int[] huodeGailv;// 概率
	/**
	 * Draw scale of each reward icon in the totals bar, pulsed while huodeshan runs.
	 */
	float[] huodeWH;// 缩放大小
	/**
	 * Frame of a 12-step pulse: the scale rises from 1.05 to 1.2, holds for three frames, falls
	 * back, and rests at 1 on frames 10 to 12.
	 */
	byte[] huodeshan;// 0 不闪烁, >0 闪烁帧 1~12
	//
	float[] zhuanpanWH;
	/**
	 * The same pulse, for the landed sector's icon on the wheel, indexed by sector.
	 */
	byte[] zhuanpanshan;
	// ////////数字//////////////
	char[] chars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', ':', '-', 'x' };
	/**
	 * Glyph order of the number2 strip used on the wheel and at the bottom right; chars adds ':'
	 * and '-' for the larger number strip.
	 */
	char[] chars2 = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', 'x' };
	// ///////////////////////////
	byte[] dadeng;
	/**
	 * Frame values of 24 big rim lamps and 12 small inner lamps, rotated by one slot on each lamp
	 * step.
	 */
	byte[] xiaodeng;

	byte dadeng_type = 0;
	byte xiaodeng_type = 0;

	@Override
	public void Release() {
	}

	@Override
	public boolean initialize() {
		// initguanka only sets data, so it can run before the bitmaps below are loaded.
		guanka = 1;
		initguanka(guanka);
		caidantiaobitmap = GameImage.getImage("gameover/caidantiao");
		bitmap_bg = new Bitmap[1];
		bitmap_bg[0] = GameImage.getImage("smallgame2/bg_zhuanpan");
		// ////////////////////////////////////////////////////////////////////////////////
		bitmap_zhuanpan = new Bitmap[13];
		bitmap_zhuanpan[0] = GameImage.getImage("smallgame2/pan1");
		bitmap_zhuanpan[1] = GameImage.getImage("smallgame2/pan01");
		bitmap_zhuanpan[2] = GameImage.getImage("smallgame2/pan_liang");
		bitmap_zhuanpan[3] = GameImage.getImage("smallgame2/pan05");
		bitmap_zhuanpan[4] = GameImage.getImage("smallgame2/pan06");
		bitmap_zhuanpan[5] = GameImage.getImage("smallgame2/pan07");
		bitmap_zhuanpan[6] = GameImage.getImage("smallgame2/word_kaish1");// 1关
		bitmap_zhuanpan[7] = GameImage.getImage("smallgame2/word_kaish2");// 2关
		bitmap_zhuanpan[8] = GameImage.getImage("smallgame2/word_kaish3");// 3关
		bitmap_zhuanpan[9] = GameImage.getImage("smallgame2/word_kaish4");// 4
																			// 5关
		bitmap_zhuanpan[10] = GameImage.getImage("smallgame2/word_kaish6");// 开始
		bitmap_zhuanpan[11] = GameImage.getImage("smallgame2/pan02");
		bitmap_zhuanpan[12] = GameImage.getImage("smallgame2/pan03");
		// /////////////////////
		bitmap_zhuanpanlv = new Bitmap[5][];
		bitmap_zhuanpanlv[0] = GameImage.getAutoSizecutBitmap(
				"smallgame2/lv2", 4, 1, (byte) 0);// 等
		bitmap_zhuanpanlv[1] = GameImage.getAutoSizecutBitmap(
				"smallgame2/lv3_1", 4, 1, (byte) 0);// 木棍
		bitmap_zhuanpanlv[2] = GameImage.getAutoSizecutBitmap(
				"smallgame2/lv3_2", 4, 1, (byte) 0);// 刀
		bitmap_zhuanpanlv[3] = GameImage.getAutoSizecutBitmap(
				"smallgame2/lv4_1", 1, 1, (byte) 0);// 木棍
		bitmap_zhuanpanlv[4] = GameImage.getAutoSizecutBitmap(
				"smallgame2/lv4_2", 1, 1, (byte) 0);// 刀
		// ////////////////////////////////////////////////////////////////////
		bitmap_zhuanpandeng = new Bitmap[3][];
		bitmap_zhuanpandeng[0] = GameImage.getAutoSizecutBitmap(
				"smallgame2/den_01", 1, 1, (byte) 0);
		bitmap_zhuanpandeng[1] = GameImage.getAutoSizecutBitmap(
				"smallgame2/den_02", 7, 1, (byte) 0);
		bitmap_zhuanpandeng[2] = GameImage.getAutoSizecutBitmap(
				"smallgame2/den_03", 8, 1, (byte) 0);
		// ////////////////////////////////////////////////////////////////////////////////
		bitmap_jiangli = new Bitmap[huode.length + 1][];
		// Money icons in four sizes, used for amounts under 300, from 300, from 800 and from 1500,
		// as chosen in paint_wupin.
		bitmap_jiangli[0] = new Bitmap[4];
		bitmap_jiangli[0][0] = GameImage.getImage("smallgame2/icon1");
		bitmap_jiangli[0][1] = GameImage.getImage("smallgame2/icon2");
		bitmap_jiangli[0][2] = GameImage.getImage("smallgame2/icon3");
		bitmap_jiangli[0][3] = GameImage.getImage("smallgame2/icon4");
		// 钱 <300 300 800 1500

		bitmap_jiangli[1] = new Bitmap[3];
		// Gem icons for counts under 5, from 5 and from 10.
		bitmap_jiangli[1][0] = GameImage.getImage("smallgame2/icon12");
		bitmap_jiangli[1][1] = GameImage.getImage("smallgame2/icon13");
		bitmap_jiangli[1][2] = GameImage.getImage("smallgame2/icon14");
		// 宝石 <5 5 10

		bitmap_jiangli[2] = new Bitmap[1];
		// Item rows 2 to 7 reuse shop icons whose ids match the item ids paid out on cash-out: 0,
		// 1, 2, 9, 10 and 7.
		bitmap_jiangli[2][0] = GameImage.getImage("shop/item0");
		// 加速道具

		bitmap_jiangli[3] = new Bitmap[1];
		bitmap_jiangli[3][0] = GameImage.getImage("shop/item1");
		// 双倍道具

		bitmap_jiangli[4] = new Bitmap[1];
		bitmap_jiangli[4][0] = GameImage.getImage("shop/item2");
		// 免虫道具

		bitmap_jiangli[5] = new Bitmap[1];
		bitmap_jiangli[5][0] = GameImage.getImage("shop/item9");
		// 除虫道具

		bitmap_jiangli[6] = new Bitmap[1];
		bitmap_jiangli[6][0] = GameImage.getImage("shop/item10");
		// 自动浇水

		bitmap_jiangli[7] = new Bitmap[1];
		bitmap_jiangli[7][0] = GameImage.getImage("shop/item7");
		// 稀有蜗牛

		bitmap_jiangli[8] = new Bitmap[1];
		// Row 8 is drawn on bomb sectors.
		bitmap_jiangli[8][0] = GameImage.getImage("smallgame2/icon16");

		// Each strip is cut into as many frames as its glyph list has entries, so the two stay the
		// same length.
		bitmap_number1 = GameImage.getAutoSizecutBitmap(
				"smallgame2/number", chars.length, 1,
				(byte) 0);
		bitmap_number2 = GameImage.getAutoSizecutBitmap(
				"smallgame2/number2", chars2.length, 1,
				(byte) 0);

		bitmap_word = new Bitmap[8];
		bitmap_word[0] = GameImage.getImage("smallgame2/word_next");
		bitmap_word[1] = GameImage.getImage("smallgame2/word_gongxi");
		bitmap_word[2] = GameImage.getImage("smallgame2/word_lost");
		// The end-screen title is loaded from the folder of the current GameSetting.Language.
		bitmap_word[3] = GameImage.getImage("language/"
				+ GameSetting.Language + "/level2");
		bitmap_word[4] = GameImage.getImage("smallgame2/word_mian");
		bitmap_word[5] = GameImage.getImage("smallgame2/word_ci");
		bitmap_word[6] = GameImage.getImage("smallgame2/mz1");
		bitmap_word[7] = GameImage.getImage("smallgame2/mz2");
		// /////////
		bitmap_anjian = new Bitmap[7];
		// Indices match anjian. 0 and 6 are the hub button images, picked by whether free spins
		// remain; 2 confirms the continue prompt; 3 cashes out; 4 and 5 are the end-screen
		// buttons.
		bitmap_anjian[0] = GameImage.getImage("smallgame2/word_kaishi");
		bitmap_anjian[1] = GameImage.getImage("smallgame2/word_tingzhi");
		bitmap_anjian[2] = GameImage.getImage("smallgame2/yes2");
		bitmap_anjian[3] = GameImage.getImage("smallgame2/no2");
		bitmap_anjian[4] = GameImage.getImage("button1");
		bitmap_anjian[5] = GameImage.getImage("button2");
		bitmap_anjian[6] = GameImage.getImage("smallgame2/word_mianfei");
		bitmap_money = GameImage.getAutoSizecutBitmap(
				"function/moneyicon", 4, 1, (byte) 0);
		bitmap_baoshi = GameImage.getAutoSizecutBitmap("function/gem",
				4, 1, (byte) 0);
		// //////////////////////
		return false;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens the pause module rather than leaving, and returning true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameManager.forbidModule(new GamePause2(
					GamePause2.B_GamePause3));
			return true;
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// XX, YY is the wheel centre, the same point paint uses.
		int x = (int) event.getX(), y = (int) event.getY();
		int XX = GameSetting.GameScreenWidth / 2, YY = ((int) (380*GameConfig.f_zoom));
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The hub button fires on touch-down, not on release, and needs no pressed flag.
			if (gameindex1 == 1) {
				int tempx = XX - bitmap_anjian[0].getWidth() / 2, tempy = YY
						- bitmap_anjian[0].getHeight() / 2;
				if (Library2.CollisionTest(x, y, tempx, tempy, XX
						+ bitmap_anjian[0].getWidth() / 2, YY
						+ bitmap_anjian[0].getHeight() / 2)) {
					// 判断是否有钻石有免费次数
					boolean paid = false;
					// A free spin is used before a gem, and a gem is taken only when at least one
					// is held.
					if (GameData2.zhuanpanfree > 0) {
						GameData2.zhuanpanfree--;
						paid = true;
					} else {
						if (GameData.getGem() > 0) {
							GameData.addgem(-1);
							paid = true;
						}
					}
					if (paid) {
						// The spend is written to storage at once, before any prize is known.
						new GameData().saveGame();
						new GameData2().saveGame();

						gameindex1 = 2;
						gameindex2 = 0;
						// Example: suiji returns 4 and throwDice gives 3, so xuanzhuan is 34;
						// starting from gameindex2 0, the highlight steps 34 times and stops on
						// sector 4.
						int temp = suiji(zhuanpanGailv);
						// 计算 旋转 圈数
						xuanzhuan = (zhuanpanGailv.length * Library2
								.throwDice(3, 5)) + temp;
						// The spin starts slow, at five ticks per step; run speeds it up and later
						// slows it down.
						xuanzhuan2 = 5;
						GameMedia.playSound(R.raw.new_startspin, 0);
					} else {
						// With no free spin and no gem, a GameExitModule in NO_SPIN mode is shown
						// instead.
						GameManager.forbidModule(new GameExitModule(GameExitModule.NO_SPIN));
					}
				}

				// A pressed button is drawn 20 percent larger and shifted left and up by a tenth
				// of its size, so it grows around its centre; the hit box uses the same shift.
				tempx = (int) (10*GameConfig.f_zoom - (anjian[3] ? bitmap_anjian[3].getWidth() / 10
						: 0));
				tempy = GameSetting.GameScreenHeight - (int) (10*GameConfig.f_zoom)
						- bitmap_anjian[3].getHeight()
						- (anjian[3] ? bitmap_anjian[3].getHeight() / 10 : 0);
				// Cash-out is offered only from level 2 on, once at least one prize can have been
				// won.
				if (guanka > 1
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_anjian[3].getWidth(), tempy
								+ bitmap_anjian[3].getHeight())) {
					anjian[3] = true;
				}

			} else if (gameindex1 == 6) {
				// Hit box of the toggle image, placed as in paintjixu: just under the prompt
				// image.
				int tempy = GameSetting.GameScreenHeight / 2
						- bitmap_word[0].getHeight() / 2;
				int tempx = GameSetting.GameScreenWidth / 2
						- bitmap_word[6].getWidth() / 2;
				tempy = (int) (tempy + (bitmap_word[0].getHeight()-60*GameConfig.f_zoom));
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx
						+ bitmap_word[6].getWidth(), tempy
						+ bitmap_word[6].getHeight())) {
					// Flips whether the continue prompt appears after later levels; paintjixu
					// shows image 6 or 7 for the two values.
					GameData2.zhuanpan_tishi = !GameData2.zhuanpan_tishi;
				}

				tempx = GameSetting.GameScreenWidth / 2
						- bitmap_anjian[2].getWidth() / 2;
				tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
						- bitmap_anjian[2].getHeight()
						- (anjian[2] ? bitmap_anjian[2].getHeight() / 10 : 0);
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx
						+ bitmap_anjian[2].getWidth(), tempy
						+ bitmap_anjian[2].getHeight())) {
					anjian[2] = true;
				}

			} else if (gameindex1 == 7 || gameindex1 == 8) {
				// The two end-screen buttons use the same positions as paintEnd.
				int tempx = (int) (30*GameConfig.f_zoom - (anjian[4] ? bitmap_anjian[4].getWidth() / 10
						: 0));
				int tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
						- bitmap_anjian[4].getHeight()
						- (anjian[4] ? bitmap_anjian[4].getHeight() / 10 : 0);
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx
						+ bitmap_anjian[4].getWidth(), tempy
						+ bitmap_anjian[4].getHeight())) {
					anjian[4] = true;
				}

				tempx = (int) (GameSetting.GameScreenWidth
						- bitmap_anjian[5].getWidth() - 30*GameConfig.f_zoom - (anjian[5] ? bitmap_anjian[5]
						.getWidth() / 10 : 0));
				tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
						- bitmap_anjian[5].getHeight()
						- (anjian[5] ? bitmap_anjian[5].getHeight() / 10 : 0);
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx
						+ bitmap_anjian[5].getWidth(), tempy
						+ bitmap_anjian[5].getHeight())) {
					anjian[5] = true;
				}
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// An action on release needs both the flag set by the matching touch-down and a
			// release point inside the button.
			if (gameindex1 == 1) {
				int tempx = (int) (10*GameConfig.f_zoom - (anjian[3] ? bitmap_anjian[3].getWidth() / 10
						: 0));
				int tempy = GameSetting.GameScreenHeight - (int) (10*GameConfig.f_zoom)
						- bitmap_anjian[3].getHeight()
						- (anjian[3] ? bitmap_anjian[3].getHeight() / 10 : 0);
				if (anjian[3]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_anjian[3].getWidth(), tempy
								+ bitmap_anjian[3].getHeight())) {
					// Pays out the whole run: money and gems directly, and each item type only
					// when its count is positive, after marking that item as opened.
					GameData.addmoney(huode[0]);
					GameData.addgem(huode[1]);
					if (huode[2] > 0) {
						GameData.setItemIsOpen(0, 1);
						GameData.additem((short) 0, (short) huode[2]);
					}
					if (huode[3] > 0) {
						GameData.setItemIsOpen(1, 1);
						GameData.additem((short) 1, (short) huode[3]);
					}
					if (huode[4] > 0) {
						GameData.setItemIsOpen(2, 1);
						GameData.additem((short) 2, (short) huode[4]);
					}

					if (huode[5] > 0) {
						GameData.setItemIsOpen(9, 1);
						GameData.additem((short) 9, (short) huode[5]);
					}

					if (huode[6] > 0) {
						GameData.setItemIsOpen(10, 1);
						GameData.additem((short) 10, (short) huode[6]);
					}

					if (huode[7] > 0) {
						GameData.setItemIsOpen(7, 1);
						GameData.additem((short) 7, (short) huode[7]);
					}
					new GameData().saveGame();
					new GameData2().saveGame();

					// State 7 is the win screen; huode is kept so paintEnd can list the payout.
					gameindex1 = 7;
					gameindex78_1 = 0;
					GameMedia.playSound(R.raw.startstage, 0);
				}

			} else if (gameindex1 == 6) {
				int tempx = GameSetting.GameScreenWidth / 2
						- bitmap_anjian[2].getWidth() / 2;
				int tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
						- bitmap_anjian[2].getHeight()
						- (anjian[2] ? bitmap_anjian[2].getHeight() / 10 : 0);
				if (anjian[2]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_anjian[2].getWidth(), tempy
								+ bitmap_anjian[2].getHeight())) {
					// Closing the prompt returns to the idle state on the new level.
					gameindex1 = 1;
					GameMedia.playSound(R.raw.startstage, 0);
				}
			} else if (gameindex1 == 7 || gameindex1 == 8) {
				int tempx = (int) (30*GameConfig.f_zoom - (anjian[4] ? bitmap_anjian[4].getWidth() / 10
						: 0));
				int tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
						- bitmap_anjian[4].getHeight()
						- (anjian[4] ? bitmap_anjian[4].getHeight() / 10 : 0);
				if (anjian[4]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_anjian[4].getWidth(), tempy
								+ bitmap_anjian[4].getHeight())) {
					// Restart goes back to level 1, which clears huode and sets state 1.
					guanka = 1;
					initguanka(guanka);
					GameMedia.playSound(R.raw.startstage, 0);
				}

				tempx = (int) (GameSetting.GameScreenWidth
						- bitmap_anjian[5].getWidth() - 30*GameConfig.f_zoom - (anjian[5] ? bitmap_anjian[5]
						.getWidth() / 10 : 0));
				tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
						- bitmap_anjian[5].getHeight()
						- (anjian[5] ? bitmap_anjian[5].getHeight() / 10 : 0);
				if (anjian[5]
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_anjian[5].getWidth(), tempy
								+ bitmap_anjian[5].getHeight())) {
					// Leaves the round by replacing the running module with GameBegin2, with its
					// static flags set before the new instance is made.
					GameBegin2.gotoGamemap2 = false;
					GameBegin2.gotoGameBegin3 = true;
					GameManager.ResetToRunModule(new GameBegin2());
					GameMedia.playSound(R.raw.startstage, 0);
				}
			}
			// Every release clears all pressed flags, even one that misses the button, so sliding
			// off a button cancels it.
			for (int i = 0; i < anjian.length; i++) {
				anjian[i] = false;
			}
		}

	}

	@Override
	public void paint(Canvas canvas) {
		// Nothing is drawn once the background bitmap has been recycled.
		if (!bitmap_bg[0].isRecycled()) {
			int XX = (GameSetting.GameScreenWidth - bitmap_bg[0].getWidth()) / 2, YY = 0;

			canvas.drawBitmap(bitmap_bg[0], XX, YY, null);
			XX = GameSetting.GameScreenWidth / 2;
			YY = ((int) (380*GameConfig.f_zoom));
			paintzhuanpan(canvas, XX, YY);
			// Prizes sit on a circle of radius 130, scaled by zoom, around the wheel centre.
			paint_wupin(canvas, XX, YY, (int) (130*GameConfig.f_zoom), (int) (100*GameConfig.f_zoom));// 绘制转盘上的奖励物品

			if (gameindex1 == 6) {
				paintjixu(canvas);
			}

			// 绘制右下角 免费抽奖次数 钻石数
			int tempX = (int) (GameSetting.GameScreenWidth-12*GameConfig.f_zoom), tempY = (int) (GameSetting.GameScreenHeight-4* GameConfig.f_zoom);
			// The bottom-right line is laid out from the corner toward the left: each element's
			// width is taken off tempX before it is drawn.
			tempX -= bitmap_word[5].getWidth();
			canvas.drawBitmap(bitmap_word[5], tempX, tempY
					- bitmap_word[5].getHeight(), null);// ci

			tempX -= bitmap_number2[0].getWidth();
			Library2.DrawNumber(
					canvas,
					bitmap_number2,
					tempX,
					tempY - bitmap_number2[0].getHeight(),
					bitmap_number2[0].getHeight(),
					0,
					chars2,
					"" + GameData2.zhuanpanfree,
					null,
					0);

			tempX -= bitmap_word[4].getWidth();
			canvas.drawBitmap(bitmap_word[4], tempX, tempY
					- bitmap_word[4].getHeight(), null);// mian

			// Space for the gem count is its digit count times one glyph width plus a 15-unit gap;
			// for example, 3 digits of width 20 at zoom 1 take 75.
			tempX = (int) (tempX-(bitmap_number2[0].getWidth()
					* ("" + GameData.getGem()).length()+15*GameConfig.f_zoom));
			Library2.DrawNumber(canvas, bitmap_number2, tempX, tempY
					- bitmap_number2[0].getHeight(),
					bitmap_number2[0].getHeight(), 0,
					chars2, "" + GameData.getGem(), null, 0);

			tempX = (int) (tempX - ( bitmap_baoshi[0].getWidth()+8*GameConfig.f_zoom));
			canvas.drawBitmap(bitmap_baoshi[0], tempX, tempY
					- bitmap_baoshi[0].getHeight(), null);

			// The cash-out button appears only when it can be used: in the idle state past level
			// 1.
			if (gameindex1 == 1 && guanka > 1) {
				tempX = (int) (10*GameConfig.f_zoom - (anjian[3] ? bitmap_anjian[3].getWidth() / 10
						: 0));
				int tempY1 = GameSetting.GameScreenHeight - (int) (10*GameConfig.f_zoom)
						- bitmap_anjian[3].getHeight()
						- (anjian[3] ? bitmap_anjian[3].getHeight() / 10 : 0);
				Library2.drawImage(canvas, bitmap_anjian[3], tempX, tempY1,
						anjian[3] ? 1.2f : 1.0f, anjian[3] ? 1.2f : 1.0f, 255,
						0, 0, 0);
			}

			// States 1 to 6 show the running totals; 7 and 8 cover the screen with the result.
			if (gameindex1 < 7) {
				painthuode(canvas);
			} else if (gameindex1 == 7 || gameindex1 == 8) {
				paintEnd(canvas);

			}

		}
	}

	@Override
	public void run() {
		// Called every frame with looping on; the third argument is true when the game is not
		// paused.
		GameMedia.playMusic(R.raw.new_bgzhuanpan, true, !GameManager.b_GamePause);

		tick++;
		if (tick > 99999999) {
			tick = 0;
		}

		// The lamps animate in every state, faster while spinning.
		updatazhuanpandeng();

		if (gameindex1 == 2) {

			if (xuanzhuan > 0) {
				// A step happens only on ticks divisible by xuanzhuan2, so a value of 5 moves once
				// every five frames.
				if (tick % xuanzhuan2 == 0) {
					xuanzhuan--;
					gameindex2++;
					if (gameindex2 >= zhuanpanGailv.length) {
						gameindex2 = 0;
					}
					// The spin speeds up while more than 20 steps remain, slows down below 10, and
					// keeps its speed in between. Example from 34 steps at interval 5: the
					// interval drops by one each step to 1 by step 30, stays there, then climbs
					// back to 5 over the final steps.
					if (xuanzhuan > 20) {
						xuanzhuan2--;
						if (xuanzhuan2 <= 0) {
							xuanzhuan2 = 1;
						}
					} else if (xuanzhuan < 10) {
						xuanzhuan2++;
						if (xuanzhuan2 >= 5) {
							xuanzhuan2 = 5;
						}
					}
				}
			} else {
				// The spin is over: a 60-frame count-up starts, and the landed sector flashes
				// along with, for a prize, its counter in the totals bar.
				gameindex1 = 3;
				gameindex3_1 = 60;
				zhuanpanshan[gameindex2] = 1;
				if (zhuanpanType[gameindex2] != -1) {
					huodeshan[zhuanpanType[gameindex2]] = 1;
					gameindex3_2 = 0;
				}
				// /////////////
				if (zhuanpanType[gameindex2] == -1) {
					// The sound depends on the outcome: a bomb, a sector with a multiplier above
					// 1, money, or any other prize.
					GameMedia.playSound(R.raw.boom, 0);
				} else {
					if (zhuanpanBeilv[gameindex2] > 1) {
						GameMedia.playSound(R.raw.new_bakery_bonus,
								0);
					} else {
						switch (zhuanpanType[gameindex2]) {
						case 0:
							GameMedia.playSound(R.raw.new_coins_across_high,
									0);
							break;
						default:
							GameMedia.playSound(R.raw.new_generic__win_4,
									0);
							break;
						}
					}
				}
			}
		} else if (gameindex1 == 3) {
			gameindex3_1--;
			if (zhuanpanType[gameindex2] != -1) {
				// The shown amount climbs toward the full prize. With 400 in the sector, the first
				// frame (59 left) shows 400*21/80 = 105 and the last (0 left) shows 400.
				gameindex3_2 = zhuanpanNum[gameindex2] * (80 - gameindex3_1)
						/ 80;
			}
			// The prize joins huode only when counting ends, so the preview sum in painthuode
			// never counts it twice.
			if (gameindex3_1 <= 0) {
				zhuanpanshan[gameindex2] = 0;
				if (zhuanpanType[gameindex2] != -1) {
					huodeshan[zhuanpanType[gameindex2]] = 0;
					gameindex1 = 4;
					gameindex4_1 = 0;
					huode[zhuanpanType[gameindex2]] += zhuanpanNum[gameindex2];
				} else {
					// A bomb ends the run: the winnings in huode are dropped and the loss screen
					// follows.
					gameindex1 = 8;
					gameindex78_1 = 0;
					for (int i = 0; i < huode.length; i++) {
						huode[i] = 0;
					}
				}
			}

		} else if (gameindex1 == 4) {
			gameindex4_1++;
			for (int i = 0; i < zhuanpanAlpha.length; i++) {
				// Alpha falls by a tenth of 255 per frame: frame 1 gives 229, frame 10 gives 0.
				zhuanpanAlpha[i] = (short) ((10 - gameindex4_1) * 255 / 10);
			}
			// After ten frames the wheel is invisible, so the next level's prizes are swapped in
			// unseen.
			if (gameindex4_1 >= zhuanpanGailv.length) {
				guanka++;
				// For levels above 1, initguanka keeps huode and the state counters and rebuilds
				// only the lamps and the sectors.
				initguanka(guanka);
				gameindex1 = 5;
				gameindex5_1 = 0;
			}

		} else if (gameindex1 == 5) {
			if (gameindex5_1 < zhuanpanGailv.length) {
				// A new sector starts fading in every fourth tick, which makes a wave around the
				// ten sectors.
				if (tick % 4 == 0) {
					zhuanpanAlpha[gameindex5_1] = 30;
					gameindex5_1++;
				}
			}
			boolean allShown = true;
			// Sectors still at 0 haven't started and keep allShown false; started ones gain 30 per
			// frame up to 255, so each is opaque eight frames after it starts.
			for (int i = 0; i < zhuanpanAlpha.length; i++) {
				if (zhuanpanAlpha[i] > 0) {
					if (zhuanpanAlpha[i] >= 255) {
					} else {
						zhuanpanAlpha[i] += 30;
						if (zhuanpanAlpha[i] >= 255) {
							zhuanpanAlpha[i] = 255;
						} else {
							allShown = false;
						}
					}
				} else {
					allShown = false;
				}
			}
			if (allShown) {
				// The continue prompt appears only while it is enabled; otherwise play goes
				// straight back to idle.
				if (GameData2.zhuanpan_tishi) {
					gameindex1 = 6;
					gameindex6_1 = 0;
				} else {
					gameindex1 = 1;
				}
			}
		} else if (gameindex1 == 6) {// 黑底提示框淡入
			// The prompt's fade value goes up by 20 per frame and stops at 100.
			gameindex6_1 += 20;
			if (gameindex6_1 > 100) {
				gameindex6_1 = 100;
			}
		} else if (gameindex1 == 7 || gameindex1 == 8) {
			gameindex78_1 += 20;
			if (gameindex78_1 > 100) {
				gameindex78_1 = 100;
			}
		}
		// Advances each running pulse; huodeshan loops through 1 to 12 until the count-up ends and
		// sets it back to 0.
		for (int i = 0; i < huodeshan.length; i++) {
			if (huodeshan[i] > 0) {
				switch (huodeshan[i]) {
				case 1:
				case 9:
					huodeWH[i] = 1.05f;
					break;
				case 2:
				case 8:
					huodeWH[i] = 1.1f;
					break;
				case 3:
				case 7:
					huodeWH[i] = 1.15f;
					break;
				case 4:
				case 5:
				case 6:
					huodeWH[i] = 1.2f;
					break;
				default:
					huodeWH[i] = 1;
					break;
				}
				huodeshan[i]++;
				if (huodeshan[i] >= 13) {
					huodeshan[i] = 1;
				}
			} else {
				huodeWH[i] = 1;
			}
		}

		// The same pulse table, for the landed sector's flash on the wheel.
		for (int i = 0; i < zhuanpanshan.length; i++) {
			if (zhuanpanshan[i] > 0) {
				switch (zhuanpanshan[i]) {
				case 1:
				case 9:
					zhuanpanWH[i] = 1.05f;
					break;
				case 2:
				case 8:
					zhuanpanWH[i] = 1.1f;
					break;
				case 3:
				case 7:
					zhuanpanWH[i] = 1.15f;
					break;
				case 4:
				case 5:
				case 6:
					zhuanpanWH[i] = 1.2f;
					break;
				default:
					zhuanpanWH[i] = 1;
					break;
				}
				zhuanpanshan[i]++;
				if (zhuanpanshan[i] >= 13) {
					zhuanpanshan[i] = 1;
				}
			} else {
				zhuanpanWH[i] = 1;
			}
		}
	}

	// ////////////////////////////////

	public void initguanka(int index) {
		// Level 1 starts a fresh run: counters, winnings and pulse arrays are rebuilt, and every
		// scale is set back to 1.
		if (index == 1) {
			tick = 0;
			zhuanpanjiaodu = 0;
			gameindex1 = 1;
			gameindex2 = 0;
			gameindex3_1 = 0;
			gameindex3_2 = 0;
			gameindex4_1 = 0;
			gameindex5_1 = 0;
			gameindex6_1 = 0;
			gameindex78_1 = 0;
			huode = new int[8];
			huodeWH = new float[8];
			huodeshan = new byte[8];
			zhuanpanWH = new float[zhuanpanType.length];
			zhuanpanshan = new byte[zhuanpanType.length];
			for (int i = 0; i < huodeWH.length; i++) {
				huodeWH[i] = 1;
			}
			for (int i = 0; i < zhuanpanWH.length; i++) {
				zhuanpanWH[i] = 1;
			}
		}
		initdeng(index);

		// Bomb chance per eligible sector is 13 percent at level 1 and 21 at level 2, rising by 8
		// per level until capped at 60 from level 7.
		kongdang = (byte) Math.min(index * 8 + 5, 60);
		// The base prize value doubles per level while under 500, then grows by half: 100, 200,
		// 400, 800, 1200 and 1800 for levels 1 to 6.
		jianjin = 100;
		// Cumulative thresholds per reward type: money takes rolls up to 45, gems up to 60, and so
		// on up to 99. Each level past the first adds 4, 8, up to 32, so later types get wider
		// bands; at level 2, money covers up to 49 and gems 50 to 68.
		int[] huodeGailv = new int[] { 45, 60, 69, 77, 84, 90, 95, 99 };
		for (int i = 1; i < index; i++) {
			if (jianjin < 500) {
				jianjin *= 2;
			} else {
				jianjin *= 1.5f;
			}
			for (int j = 0; j < huodeGailv.length; j++) {
				huodeGailv[j] += ((j + 1) * 4);
			}
		}
		this.huodeGailv = huodeGailv;
		int dilei = 0;
		for (int i = 0; i < zhuanpanType.length; i++) {
			// Only sectors with a multiplier under 3 can hold a bomb, and at most min(level, 4)
			// bombs are placed. Sectors are checked in order, so once the cap is reached the rest
			// hold prizes.
			if (zhuanpanBeilv[i] < 3 && dilei < Math.min(index, 4)) {
				int roll = Library2.throwDice(0, 100);
				if (roll < kongdang) {
					zhuanpanType[i] = -1;
					zhuanpanNum[i] = 0;
					dilei++;
				} else {
					// The value is the base scaled by 700 plus a throwDice(0, 600) roll, per
					// thousand, then by the sector multiplier. Example at level 1 with a roll of
					// 300 on sector 4: 100*1000/1000 = 100, times 1.5 gives 150. The integer
					// division happens before the float multiply.
					int temp = Library2.throwDice(0, 600);
					temp += 700;
					zhuanpanType[i] = (byte) suiji(huodeGailv);
					zhuanpanNum[i] = getwupin(
							zhuanpanType[i],
							(int) (jianjin * temp / 1000 * zhuanpanBeilv[i]));
					// A value too small to buy one unit of the chosen type falls back to money,
					// rounded down to a multiple of 10.
					if (zhuanpanNum[i] == 0) {
						zhuanpanType[i] = 0;
						zhuanpanNum[i] = (int) (jianjin * temp / 1000 * zhuanpanBeilv[i]);
						zhuanpanNum[i] = zhuanpanNum[i] - zhuanpanNum[i] % 10;
					}
				}
			} else {
				// Sectors that can't be bombs, and every sector once the bomb cap is reached, get
				// a prize the same way.
				int temp = Library2.throwDice(0, 600);
				temp += 700;
				zhuanpanType[i] = (byte) suiji(huodeGailv);
				zhuanpanNum[i] = getwupin(zhuanpanType[i], (int) (jianjin * temp
						/ 1000 * zhuanpanBeilv[i]));
				if (zhuanpanNum[i] == 0) {
					zhuanpanType[i] = 0;
					zhuanpanNum[i] = (int) (jianjin * temp / 1000 * zhuanpanBeilv[i]);
					// 向下取整
					zhuanpanNum[i] = zhuanpanNum[i] - zhuanpanNum[i] % 10;
				}
			}
		}
	}

	/**
	 * Picks an index by weight from cumulative thresholds: it rolls throwDice(1, last threshold)
	 * and returns the first index whose threshold is at least the roll. With zhuanpanGailv, a roll
	 * of 10 is above 3 but within 18, giving 1. Index 0 is returned if no threshold is reached.
	 */
	public int suiji(int[] Gailv) {
		int index = 0;
		int temp = Library2.throwDice(1, Gailv[Gailv.length - 1]);
		for (int i = 0; i < Gailv.length; i++) {
			if (temp <= Gailv[i]) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Turns a value into an amount of the given reward type. Money is rounded down; gems and items
	 * are bought one unit at a time at a rising price until the value runs out. Types outside 0 to
	 * 7 give 0.
	 */
	public int getwupin(int type, int jiazhi) {
		int[] tempj = new int[] { 100, 100, 80, 150, 300, 800, 1000 };
		int num = 0;
		switch (type) {
		case 0:
			// Money is rounded down more coarsely as it grows: 345 becomes 340, 1234 becomes 1200,
			// 12345 becomes 12000.
			if (jiazhi > 10000) {
				num = jiazhi - (jiazhi % 1000);
			} else if (jiazhi > 1000) {
				num = jiazhi - (jiazhi % 100);
			} else {
				num = jiazhi - (jiazhi % 10);
			}
			break;
		case 1:
			// Each gem costs twice the previous one, starting at 100, and one extra gem is added
			// if any fit. Example: 350 buys 100 and 200, so num is 2 and the result is 3. Anything
			// below 100 gives 0.
			while (jiazhi >= tempj[type - 1]) {
				num++;
				jiazhi -= tempj[type - 1];
				tempj[type - 1] *= 2;
			}
			if (num > 0) {
				num++;
			}
			break;
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			// Item prices start at tempj[type - 1], which is 100, 80, 150, 300, 800 and 1000 for
			// types 2 to 7, and grow by a quarter after each unit, truncated to int. Example for
			// type 3 with 200: pay 80, then 100, leaving 20, which is below the next price of 125,
			// so 2 units.
			while (jiazhi >= tempj[type - 1]) {
				num++;
				jiazhi -= tempj[type - 1];
				tempj[type - 1] *= 1.25f;
			}
			break;
		}
		return num;
	}

	/**
	 * Draws each sector's prize on a circle of radius RR around (XX, YY), with sector i at i*36
	 * degrees plus zhuanpanjiaodu. The cosine term is subtracted from YY because screen y grows
	 * downward, which puts angle 0 above the centre.
	 */
	public void paint_wupin(Canvas canvas, int XX, int YY, int RR, int RR2) {
		Paint paint = new Paint();
		float jiaodu = 360 / zhuanpanType.length;
		for (int i = 0; i < zhuanpanType.length; i++) {
			int temp = 0, temp2 = 0;
			// temp 主类型 temp2副类型
			float size = 1;
			// Bombs use icon row 8. Money and gems pick a size column by amount, so 900 money uses
			// column 2; other items use their single icon at three-quarter size.
			if (zhuanpanType[i] == -1) {
				temp = 8;
			} else {
				if (zhuanpanType[i] == 0) {
					temp = 0;
					if (zhuanpanNum[i] >= 1500) {
						temp2 = 3;
					} else if (zhuanpanNum[i] >= 800) {
						temp2 = 2;
					} else if (zhuanpanNum[i] >= 300) {
						temp2 = 1;
					}
				} else if (zhuanpanType[i] == 1) {
					temp = 1;
					if (zhuanpanNum[i] >= 10) {
						temp2 = 2;
					} else if (zhuanpanNum[i] >= 5) {
						temp2 = 1;
					}
				} else {
					temp = zhuanpanType[i];
					size = 0.75f;
				}
			}
			// The icon size includes the flash scale of the landed sector.
			int tempw = (int) (bitmap_jiangli[temp][temp2].getWidth() * size * zhuanpanWH[i]), temph = (int) (bitmap_jiangli[temp][temp2]
					.getHeight() * size * zhuanpanWH[i]);

			int tempjiaodu = (int) (zhuanpanjiaodu + i * jiaodu);
			// Keeps the angle within 0 to 359 after the offset is added.
			if (tempjiaodu > 359) {
				tempjiaodu -= 360;
			}
			int tempx = (int) Library2.sin(tempjiaodu, RR), tempy = (int) Library2.cos(
					tempjiaodu, RR);
			tempx += XX;
			tempy = YY - tempy;
			paint.reset();
			int tempAlpha=zhuanpanAlpha[i];
			paint.setAlpha(tempAlpha);
			if (zhuanpanType[i] != -1) {
				
				Library2.drawImage(canvas,
						bitmap_jiangli[temp][temp2],
						tempx - tempw / 2, 
						tempy- temph / 2, 
						size * zhuanpanWH[i],
						size * zhuanpanWH[i], 
						tempAlpha, 
						0,
						0, 
						0);

				String str = zhuanpanNum[i] + "";
				// Single-digit amounts get an 'x' prefix, so 3 gems read x3; longer amounts are
				// shown plain, centred on their glyph count.
				if (str.length() == 1) {
					str = "x" + str;
				}
				
				Library2.DrawNumber(canvas,
						bitmap_number2,
						tempx - bitmap_number2[0].getWidth() * str.length() / 2,
						(int) (tempy+3*GameConfig.f_zoom),
						bitmap_number2[0].getHeight(),
						0,
						chars2,
						str,
						paint,
						0);

			} else {
				// Bombs show no number and are rotated by their sector angle about their own
				// centre.
				Library2.drawImage(canvas, bitmap_jiangli[temp][temp2], tempx
						- tempw / 2, tempy - temph / 2, zhuanpanWH[i] * size,
						zhuanpanWH[i] * size, tempAlpha, tempjiaodu, tempw / 2,
						temph / 2);
			}
		}
	}

	/**
	 * Result screen for states 7 and 8: a black cover faded in by gameindex78_1, the level title,
	 * a win or loss heading, four rows listing huode, and the restart and leave buttons.
	 */
	public void paintEnd(Canvas canvas) {
		Paint paint = new Paint();
		// ///////////绘制背景////////////////
		Library2.paintzhao(canvas, paint, Color.BLACK, gameindex78_1, 0, 0,
				GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);

		// //////////绘制文字内容////////////
		int tempx = GameSetting.GameScreenWidth / 2
				- bitmap_word[3].getWidth() / 2;
		int tempy = (int) (20*GameConfig.f_zoom);
		canvas.drawBitmap(bitmap_word[3], tempx, tempy, null);

		tempx = GameSetting.GameScreenWidth / 2
				- bitmap_word[gameindex1 == 7 ? 1 : 2].getWidth() / 2;
		tempy = (int) (tempy + (bitmap_word[3].getHeight() + 20*GameConfig.f_zoom));
		canvas.drawBitmap(bitmap_word[gameindex1 == 7 ? 1 : 2], tempx, tempy,
				null);

		tempy = (int) (tempy + (bitmap_word[gameindex1 == 7 ? 1 : 2].getHeight() + 35*GameConfig.f_zoom));
		paint.reset();
		paint.setColor(Color.BLACK);
		paint.setAlpha(120);
		// Row 0 shows money and gems; rows 1 to 3 show types 2k and 2k+1, that is types 2 and 3, 4
		// and 5, then 6 and 7.
		for (int k = 0; k < 4; k++) {
			int tempx2 = (int) (50*GameConfig.f_zoom);
			int tempx21 = (int) (GameSetting.GameScreenWidth / 2 + 30*GameConfig.f_zoom);
			Library2.drawImage(canvas, caidantiaobitmap,
					GameSetting.GameScreenWidth / 2 - caidantiaobitmap.getWidth()
							/ 2, (int) (tempy - 15*GameConfig.f_zoom), 1.0f, 1.0f, 255, 0,
					0, 0);
			// Each row moves down 30 before its contents and 65 after, so rows are 95 units apart
			// at zoom 1, and the strip image sits 15 above the row's middle.
			tempy = (int) (tempy + 30*GameConfig.f_zoom);
			if (k == 0) {

				Library2.drawImage(canvas, bitmap_money[0], tempx2, tempy
						- bitmap_money[0].getHeight() / 2, 1.0f, 1.0f, 255, 0,
						0, 0);
				Library2.DrawNumber(canvas, bitmap_number1, tempx2
						+ bitmap_money[0].getWidth() + (int) (5*GameConfig.f_zoom), tempy
						- bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(),
						0, chars, "" + huode[0], null, 0);

				Library2.drawImage(canvas, bitmap_baoshi[0], tempx21, tempy
						- bitmap_baoshi[0].getHeight() / 2, 1.0f, 1.0f, 255, 0,
						0, 0);
				Library2.DrawNumber(canvas, bitmap_number1, tempx21
						+ bitmap_baoshi[0].getWidth() + (int) (5*GameConfig.f_zoom), tempy
						- bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(),
						0, chars, "" + huode[1], null,
						0);

			} else {

				Library2.drawImage(
						canvas,
						bitmap_jiangli[k * 2][0],
						tempx2,
						(int) (tempy - bitmap_jiangli[k * 2][0].getHeight()
								/ 2 * 0.6f),
						0.6f, 0.6f, 255, 0, 0, 0);
				int tempx3 = (int) (tempx2
						+ (bitmap_jiangli[k * 2][0].getWidth() * 0.6f + (int) (5*GameConfig.f_zoom)));
				Library2.DrawNumber(canvas, bitmap_number1, tempx3, tempy
						- bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(),
						0, chars, "" + huode[k * 2],
						null, 0);

				Library2.drawImage(
						canvas,
						bitmap_jiangli[k * 2 + 1][0],
						tempx21,
						(int) (tempy - bitmap_jiangli[k * 2 + 1][0].getHeight()
								/ 2 * 0.6f),
						0.6f, 0.6f, 255, 0, 0, 0);
				int tempx22 = (int) (tempx21
						+ (bitmap_jiangli[k * 2 + 1][0].getWidth() * 0.6f + (int) (5*GameConfig.f_zoom)));
				Library2.DrawNumber(canvas, bitmap_number1, tempx22, tempy
						- bitmap_number1[0].getHeight() / 2,
						bitmap_number1[0].getHeight(),
						0, chars,
						"" + huode[k * 2 + 1], null, 0);

			}
			tempy = (int) (tempy + 65*GameConfig.f_zoom);
		}
		// These button positions match the hit boxes in onTouchEvent for states 7 and 8.
		tempx = (int) (30*GameConfig.f_zoom - (anjian[4] ? bitmap_anjian[4].getWidth() / 10
				: 0));
		tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
				- bitmap_anjian[4].getHeight()
				- (anjian[4] ? bitmap_anjian[4].getHeight() / 10 : 0);
		Library2.drawImage(canvas, bitmap_anjian[4], tempx, tempy,
				anjian[4] ? 1.2f : 1.0f, anjian[4] ? 1.2f : 1.0f, 255, 0, 0, 0);

		tempx = (int) (GameSetting.GameScreenWidth
				- bitmap_anjian[5].getWidth() - 30*GameConfig.f_zoom - (anjian[5] ? bitmap_anjian[5]
				.getWidth() / 10 : 0));
		tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
				- bitmap_anjian[5].getHeight()
				- (anjian[5] ? bitmap_anjian[5].getHeight() / 10 : 0);
		Library2.drawImage(canvas, bitmap_anjian[5], tempx, tempy,
				anjian[5] ? 1.2f : 1.0f, anjian[5] ? 1.2f : 1.0f, 255, 0, 0, 0);

	}

	/**
	 * Continue prompt for state 6 over a full black cover; the toggle image and the confirm button
	 * are placed to match their hit boxes in onTouchEvent.
	 */
	public void paintjixu(Canvas canvas) {
		Paint paint = new Paint();
		Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0,
				GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight);
		int tempx = GameSetting.GameScreenWidth / 2
				- bitmap_word[0].getWidth() / 2, tempy = GameSetting.GameScreenHeight
				/ 2 - bitmap_word[0].getHeight() / 2;
		canvas.drawBitmap(bitmap_word[0], tempx, tempy, null);

		tempx = GameSetting.GameScreenWidth / 2 - bitmap_word[6].getWidth() / 2;
		tempy = (int) (tempy + (bitmap_word[0].getHeight()-60*GameConfig.f_zoom));
		canvas.drawBitmap(
				bitmap_word[GameData2.zhuanpan_tishi ? 6 : 7],
				tempx,
				tempy,
				null);

		tempx = GameSetting.GameScreenWidth / 2 - bitmap_anjian[2].getWidth()
				/ 2;
		tempy = GameSetting.GameScreenHeight - (int) (35*GameConfig.f_zoom)
				- bitmap_anjian[2].getHeight()
				- (anjian[2] ? bitmap_anjian[2].getHeight() / 10 : 0);
		Library2.drawImage(canvas, bitmap_anjian[2], tempx, tempy,
				anjian[2] ? 1.2f : 1.0f, anjian[2] ? 1.2f : 1.0f, 255, 0, 0, 0);

	}

	/**
	 * Running totals in two rounded bars at the top: money and item types 2 to 4 in the first,
	 * gems and types 5 to 7 in the second. During the count-up in state 3, the amount counted so
	 * far is added to the matching total, so the number climbs instead of jumping when the prize
	 * is committed.
	 */
	public void painthuode(Canvas canvas) {
		int tempy = (int) (20*GameConfig.f_zoom);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAlpha(120);
		RectF rect = new RectF(10*GameConfig.f_zoom, tempy, GameSetting.GameScreenWidth - 10*GameConfig.f_zoom,
				tempy + 60*GameConfig.f_zoom);
		canvas.drawRoundRect(rect, 30, 30, paint);
		int tempx = (int) (30*GameConfig.f_zoom);
		tempy += (int) (30*GameConfig.f_zoom);
		int gap = (int) (3*GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_money[0], tempx, tempy
				- bitmap_money[0].getHeight() / 2, 1.0f * huodeWH[0],
				1.0f * huodeWH[0], 255, 0, 0, 0);
		int tempx1 = (int) (tempx + (bitmap_money[0].getWidth() * 1.0f + gap*GameConfig.f_zoom));
		Library2.DrawNumber(
				canvas,
				bitmap_number1,
				tempx1,
				tempy - bitmap_number1[0].getHeight() / 2,
				bitmap_number1[0].getHeight(),
				0,
				chars,
				""
						+ (huode[0] + (gameindex1 == 3
								&& zhuanpanType[gameindex2] == 0 ? gameindex3_2
								: 0)), null, 0);
		// Four digit widths are reserved for the money total before the item icons start.
		tempx1 += (bitmap_number1[0].getWidth() * 4 + gap);

		for (int i = 0; i < 3; i++) {
			Library2.drawImage(
					canvas,
					bitmap_jiangli[i + 2][0],
					tempx1,
					(int) (tempy - bitmap_jiangli[i + 2][0].getHeight() / 2 * 0.6f),
					0.6f * huodeWH[i + 2], 0.6f * huodeWH[i + 2], 255, 0, 0, 0);
			tempx1 = (int) (tempx1 + (bitmap_jiangli[i + 2][0].getWidth() * 0.6f + gap*GameConfig.f_zoom));
			Library2.DrawNumber(
					canvas,
					bitmap_number1,
					tempx1,
					tempy - bitmap_number1[0].getHeight() / 2,
					bitmap_number1[0].getHeight(),
					0,
					chars,
					""
							+ (huode[i + 2] + (gameindex1 == 3
									&& zhuanpanType[gameindex2] == i + 2 ? gameindex3_2
									: 0)), null, 0);
			tempx1 = (int) (tempx1 + (bitmap_number1[0].getWidth() * 2 + gap));
		}

		tempy = (int) (tempy + 50*GameConfig.f_zoom);
		rect = new RectF(10*GameConfig.f_zoom, tempy, GameSetting.GameScreenWidth - 10*GameConfig.f_zoom,
				tempy + 60*GameConfig.f_zoom);
		canvas.drawRoundRect(rect, 30, 30, paint);

		int tempx2 = (int) (25*GameConfig.f_zoom);
		tempy += (int) (30*GameConfig.f_zoom);

		Library2.drawImage(canvas, bitmap_baoshi[0], tempx2, tempy
				- bitmap_baoshi[0].getHeight() / 2, 1.0f * huodeWH[1],
				1.0f * huodeWH[1], 255, 0, 0, 0);
		tempx1 = (int) (tempx2 + (bitmap_baoshi[0].getWidth() * 1.0f + gap*GameConfig.f_zoom));
		Library2.DrawNumber(
				canvas,
				bitmap_number1,
				tempx1,
				tempy
						- bitmap_number1[0].getHeight()
						/ 2,
				bitmap_number1[0].getHeight(),
				0,
				chars,
				""
						+ (huode[1] + (gameindex1 == 3
								&& zhuanpanType[gameindex2] == 1 ? gameindex3_2
								: 0)), null, 0);
		tempx1 += (bitmap_number1[0].getWidth()
				* 4 + gap);

		for (int i = 0; i < 3; i++) {
			Library2.drawImage(
					canvas,
					bitmap_jiangli[i + 5][0],
					tempx1,
					(int) (tempy - bitmap_jiangli[i + 5][0].getHeight() / 2 * 0.6f),
					0.6f * huodeWH[i + 5], 0.6f * huodeWH[i + 5], 255, 0, 0, 0);
			tempx1 = (int) (tempx1 + (bitmap_jiangli[i + 5][0].getWidth() * 0.6f + gap*GameConfig.f_zoom));
			Library2.DrawNumber(
					canvas,
					bitmap_number1,
					tempx1,
					tempy - bitmap_number1[0].getHeight() / 2,
					bitmap_number1[0].getHeight(),
					0,
					chars,
					""
							+ (huode[i + 5] + (gameindex1 == 3
									&& zhuanpanType[gameindex2] == i + 5 ? gameindex3_2
									: 0)), null, 0);
			tempx1 = (int) (tempx1 + (bitmap_number1[0].getWidth() * 2 + gap));
		}
	}

	// ///////灯光/////////////////
	public void initdeng(int index) {
		// Big lamps alternate -1 and 0 around the rim and small lamps alternate 1 and 0;
		// paintzhuanpandeng uses these values to pick images.
		byte[] tempdadeng = new byte[24];
		tempdadeng[0] = -1;
		tempdadeng[2] = -1;
		tempdadeng[4] = -1;
		tempdadeng[6] = -1;
		tempdadeng[8] = -1;
		tempdadeng[10] = -1;
		tempdadeng[12] = -1;
		tempdadeng[14] = -1;
		tempdadeng[16] = -1;
		tempdadeng[18] = -1;
		tempdadeng[20] = -1;
		tempdadeng[22] = -1;

		dadeng = tempdadeng;

		byte[] tempxiaodeng = new byte[12];
		tempxiaodeng[0] = 1;
		tempxiaodeng[2] = 1;
		tempxiaodeng[4] = 1;
		tempxiaodeng[6] = 1;
		tempxiaodeng[8] = 1;
		tempxiaodeng[10] = 1;
		xiaodeng = tempxiaodeng;
	}

	/**
	 * Rotates both lamp arrays left by one slot every 7 ticks, or every 2 while spinning. Because
	 * the values alternate, each shift swaps the two images at every position, which makes the
	 * lamps blink.
	 */
	public void updatazhuanpandeng() {
		int interval = 7;
		if (gameindex1 == 2) {
			interval = 2;
		}
		if (tick % interval == 0) {
			byte temp = dadeng[0];
			for (int i = 0; i < dadeng.length - 1; i++) {
				dadeng[i] = dadeng[i + 1];
			}
			dadeng[dadeng.length - 1] = temp;
			temp = xiaodeng[0];
			for (int i = 0; i < xiaodeng.length - 1; i++) {
				xiaodeng[i] = xiaodeng[i + 1];
			}
			xiaodeng[xiaodeng.length - 1] = temp;
		}
	}

	//绘制转盘周围的灯光
	public void paintzhuanpandeng(Canvas canvas, int XX, int YY) {
		// 24 big lamps every 15 degrees on radius 190 and 12 small lamps every 30 degrees on
		// radius 55, both scaled by zoom.
		float jiaodu = 360 / dadeng.length, jiaodu2 = 360 / xiaodeng.length;
		for (int i = 0; i < dadeng.length; i++) {
			float tempx = Library2.sin(i * jiaodu, 190*GameConfig.f_zoom), 
			tempy = Library2.cos(i * jiaodu, 190*GameConfig.f_zoom);
			tempx += XX;
			tempy = YY - tempy;

			// -1 selects the single den_01 image; any other value is a frame index into den_02.
			if (dadeng[i] == -1) {
				canvas.drawBitmap(bitmap_zhuanpandeng[0][0], tempx
						- bitmap_zhuanpandeng[0][0].getWidth() / 2, tempy
						- bitmap_zhuanpandeng[0][0].getHeight() / 2, null);
			} else {
				canvas.drawBitmap(bitmap_zhuanpandeng[1][dadeng[i]], tempx
						- bitmap_zhuanpandeng[1][dadeng[i]].getWidth() / 2,
						tempy
								- bitmap_zhuanpandeng[1][dadeng[i]].getHeight()
								/ 2, null);
			}
			
		}
		for (int i = 0; i < xiaodeng.length; i++) {
			int tempx = (int) Library2.sin(i * jiaodu2, 55*GameConfig.f_zoom), tempy = (int) Library2
					.cos(i * jiaodu2, 55*GameConfig.f_zoom);
			tempx += XX;
			tempy = YY - tempy;
			Library2.drawImage(canvas, bitmap_zhuanpandeng[2][xiaodeng[i]],
					tempx
							- bitmap_zhuanpandeng[2][xiaodeng[i]].getWidth()
							/ 2, tempy
							- bitmap_zhuanpandeng[2][xiaodeng[i]].getHeight()
							/ 2, 1.0f, 1.0f, 255, 0, 0, 0);
		}

	}

	// ////////////////////////////////

	public void paintzhuanpan(Canvas canvas, int XX, int YY) {
		// Rim decorations depend on guanka: none at level 1; eight lv2 images every 45 degrees
		// from 15 at levels 2 and 3; four images at 0, 90, 180 and 270 at levels 4 and 5; sixteen
		// lv4_1 plus four lv4_2 images from level 6. Levels 3 and 5 animate with frame (tick % 12)
		// / 4, which cycles frames 0 to 2 every four ticks.
		int tempLv = guanka, tempz = 0;
		float jiaodu = 360 / zhuanpanType.length;
		switch (tempLv) {
		case 1:
			break;
		case 2:
		case 3:
			if (tempLv == 3) {
				tempz = (tick % 12) / 4;
			}
			int tempjiaodu = 15;
			for (int i = 0; i < 8; i++) {
				int tempx = (int) Library2.sin(tempjiaodu, 210*GameConfig.f_zoom), tempy = (int) Library2
						.cos(tempjiaodu, 210*GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				Library2.drawImage(canvas, bitmap_zhuanpanlv[0][tempz], tempx
						- bitmap_zhuanpanlv[0][tempz].getWidth() / 2, tempy
						- bitmap_zhuanpanlv[0][tempz].getHeight() / 2, 1.0f, 1.0f,
						255, tempjiaodu,
						bitmap_zhuanpanlv[0][tempz].getWidth() / 2,
						bitmap_zhuanpanlv[0][tempz].getHeight() / 2);
				tempjiaodu += 45;
			}
			break;
		case 4:
		case 5:
			if (tempLv == 5) {
				tempz = (tick % 12) / 4;
			}
			tempjiaodu = 0;
			for (int i = 0; i < 4; i++) {
				int tempx = (int) Library2.sin(tempjiaodu, 210*GameConfig.f_zoom), tempy = (int) Library2
						.cos(tempjiaodu, 210*GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				// The first of the four uses the lv3_2 strip; the others use lv3_1, turned a
				// further 90 degrees.
				if(i == 0){
					Library2.drawImage(canvas, bitmap_zhuanpanlv[2][tempz], tempx
							- bitmap_zhuanpanlv[2][tempz].getWidth() / 2, tempy
							- bitmap_zhuanpanlv[2][tempz].getHeight() / 2, 1.0f, 1.0f,
							255, tempjiaodu,
							bitmap_zhuanpanlv[2][tempz].getWidth() / 2,
							bitmap_zhuanpanlv[2][tempz].getHeight() / 2);
				}
				else{
					Library2.drawImage(canvas, bitmap_zhuanpanlv[1][tempz], tempx
							- bitmap_zhuanpanlv[1][tempz].getWidth() / 2, tempy
							- bitmap_zhuanpanlv[1][tempz].getHeight() / 2, 1.0f, 1.0f,
							255, tempjiaodu + 90,
							bitmap_zhuanpanlv[1][tempz].getWidth() / 2,
							bitmap_zhuanpanlv[1][tempz].getHeight() / 2);
				}
				tempjiaodu += 90;
			}
			break;
		default:
			tempjiaodu = 22;
			for (int i = 0; i < 8; i++) {
				int tempx = (int) Library2.sin(tempjiaodu, 210*GameConfig.f_zoom), tempy = (int) Library2
						.cos(tempjiaodu, 210*GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				Library2.drawImage(canvas, bitmap_zhuanpanlv[3][tempz], tempx
						- bitmap_zhuanpanlv[3][tempz].getWidth() / 2, tempy
						- bitmap_zhuanpanlv[3][tempz].getHeight() / 2, 1.0f, 1.0f,
						255, tempjiaodu,
						bitmap_zhuanpanlv[3][tempz].getWidth() / 2,
						bitmap_zhuanpanlv[3][tempz].getHeight() / 2);
				tempjiaodu += 45;
			}
			tempjiaodu = 0;
			for (int i = 0; i < 8; i++) {
				int tempx = (int) Library2.sin(tempjiaodu, 210*GameConfig.f_zoom), tempy = (int) Library2
						.cos(tempjiaodu, 210*GameConfig.f_zoom);
				tempx += XX;
				tempy = YY - tempy;
				Library2.drawImage(canvas, bitmap_zhuanpanlv[3][tempz], tempx
						- bitmap_zhuanpanlv[3][tempz].getWidth() / 2, tempy
						- bitmap_zhuanpanlv[3][tempz].getHeight() / 2, 1.0f, 1.0f,
						255, tempjiaodu,
						bitmap_zhuanpanlv[3][tempz].getWidth() / 2,
						bitmap_zhuanpanlv[3][tempz].getHeight() / 2);
				// Every other position, so every 90 degrees, gets an extra lv4_2 image further
				// out, at radius 225.
				if (i % 2 == 0) {
					tempx = (int) Library2.sin(tempjiaodu, 225*GameConfig.f_zoom);
					tempy = (int) Library2.cos(tempjiaodu, 225*GameConfig.f_zoom);
					tempx += XX;
					tempy = YY - tempy;
					Library2.drawImage(canvas,
							bitmap_zhuanpanlv[4][tempz], tempx
									- bitmap_zhuanpanlv[4][tempz].getWidth()
									/ 2, tempy
									- bitmap_zhuanpanlv[4][tempz].getHeight()
									/ 2, 1.0f, 1.0f, 255, tempjiaodu,
							bitmap_zhuanpanlv[4][tempz].getWidth() / 2,
							bitmap_zhuanpanlv[4][tempz].getHeight() / 2);
				}
				tempjiaodu += 45;
			}
			break;
		}
		//绘制转盘的扇区
		byte[] type = new byte[10];
		// Sector 0 uses image 1 and the others alternate images 11 and 12. Each wedge is rotated
		// by i*36 degrees about its bottom centre, which sits on the wheel centre.
		type[0]= 1;
		type[1]= 11;
		type[2]= 12;
		type[3]= 11;
		type[4]= 12;
		type[5]= 11;
		type[6]= 12;
		type[7]= 11;
		type[8]= 12;
		type[9]= 11;
		for (int i = 0; i < zhuanpanType.length; i++) {
			if (type[i] == -1) {
				int tempi = (tick % 15) / 5 + 3;
				Library2.drawImage(canvas, bitmap_zhuanpan[tempi],
						XX - bitmap_zhuanpan[tempi].getWidth() / 2, YY
								- bitmap_zhuanpan[tempi].getHeight(), 1.0f, 1.0f, 255,
						(int) (i * jiaodu), bitmap_zhuanpan[tempi].getWidth() / 2,
						bitmap_zhuanpan[tempi].getHeight());
			} else {
				Library2.drawImage(canvas, bitmap_zhuanpan[type[i]],
						XX - bitmap_zhuanpan[type[i]].getWidth() / 2, YY
								- bitmap_zhuanpan[type[i]].getHeight(), 1.0f, 1.0f, 255,
						(int) (i * jiaodu),
						bitmap_zhuanpan[type[i]].getWidth() / 2,
						bitmap_zhuanpan[type[i]].getHeight());
			}
		}

		// While spinning and counting (states 2 and 3), a highlight wedge over sector gameindex2
		// cycles images 3 to 5, changing every five ticks.
		if (gameindex1 != 1 && gameindex1 < 4) {
			int tempi = (tick % 15) / 5 + 3;
			Library2.drawImage(canvas, bitmap_zhuanpan[tempi],
					XX - bitmap_zhuanpan[tempi].getWidth() / 2, YY
							- bitmap_zhuanpan[tempi].getHeight(), 1.0f, 1.0f, 255,
					(int) (gameindex2 * jiaodu),
					bitmap_zhuanpan[tempi].getWidth() / 2,
					bitmap_zhuanpan[tempi].getHeight());

		}
		//绘制中间的圆盘
		Library2.drawImage(canvas, bitmap_zhuanpan[0], XX
				- bitmap_zhuanpan[0].getWidth() / 2, YY
				- bitmap_zhuanpan[0].getHeight() / 2, 1.0f, 1.0f, 255,
				zhuanpanjiaodu, bitmap_zhuanpan[0].getWidth() / 2,
				bitmap_zhuanpan[0].getHeight() / 2);
		//绘制关卡文字
		switch (tempLv) {
		// Level label: one image each for level 1, levels 2 and 3, levels 4 and 5, and a shared
		// image for every level from 6.
		case 1:
			Library2.drawImage(canvas, bitmap_zhuanpan[6], XX
					- bitmap_zhuanpan[6].getWidth() / 2, YY
					- bitmap_zhuanpan[6].getHeight() / 2, 1.0f, 1.0f,
					255, zhuanpanjiaodu,
					bitmap_zhuanpan[6].getWidth() / 2,
					bitmap_zhuanpan[6].getHeight() / 2);
			break;

		case 2:
		case 3:
			Library2.drawImage(canvas, bitmap_zhuanpan[7], XX
					- bitmap_zhuanpan[7].getWidth() / 2, YY
					- bitmap_zhuanpan[7].getHeight() / 2, 1.0f, 1.0f,
					255, zhuanpanjiaodu,
					bitmap_zhuanpan[7].getWidth() / 2,
					bitmap_zhuanpan[7].getHeight() / 2);
			break;

		case 4:
		case 5:
			Library2.drawImage(canvas, bitmap_zhuanpan[8], XX
					- bitmap_zhuanpan[8].getWidth() / 2, YY
					- bitmap_zhuanpan[8].getHeight() / 2, 1.0f, 1.0f,
					255, zhuanpanjiaodu,
					bitmap_zhuanpan[8].getWidth() / 2,
					bitmap_zhuanpan[8].getHeight() / 2);
			break;

		default:
			Library2.drawImage(canvas, bitmap_zhuanpan[9], XX
					- bitmap_zhuanpan[9].getWidth() / 2, YY
					- bitmap_zhuanpan[9].getHeight() / 2, 1.0f, 1.0f,
					255, zhuanpanjiaodu,
					bitmap_zhuanpan[9].getWidth() / 2,
					bitmap_zhuanpan[9].getHeight() / 2);
			break;
		}
		// The start prompt blinks: it shows on ticks 0 to 11 of every 20.
		if (gameindex1 == 1 && (tick % 20) / 12 == 0) {
			Library2.drawImage(canvas, bitmap_zhuanpan[10], XX
					- bitmap_zhuanpan[10].getWidth() / 2, YY
					- bitmap_zhuanpan[10].getHeight() / 2, 1.0f, 1.0f,
					255, zhuanpanjiaodu,
					bitmap_zhuanpan[10].getWidth() / 2,
					bitmap_zhuanpan[10].getHeight() / 2);
		}
		// Lamps are drawn after the hub and the labels, so they lie on top of them.
		paintzhuanpandeng(canvas, XX, YY);
		// In the idle state the hub shows the free-spin image while free spins remain and the
		// regular one otherwise; both use the hit box of image 0 in onTouchEvent.
		if (gameindex1 == 1) {
			// ///////////// 免费
			if (GameData2.zhuanpanfree > 0) {
				canvas.drawBitmap(bitmap_anjian[6], XX
						- bitmap_anjian[6].getWidth() / 2, YY
						- bitmap_anjian[6].getHeight() / 2, null);
			} else {
				canvas.drawBitmap(bitmap_anjian[0], XX
						- bitmap_anjian[0].getWidth() / 2, YY
						- bitmap_anjian[0].getHeight() / 2, null);
			}
		}

	}
}
