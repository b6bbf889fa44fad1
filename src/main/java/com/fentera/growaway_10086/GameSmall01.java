/*
 * Runs a timed mole-hitting minigame on a 3x3 grid of holes, where each mole carries candy, cake,
 * chicken or a bomb. run() first plays a three-step countdown, then spawns moles, steps their
 * per-hole state bytes every other tick, and ends the round once Timeout reaches zero by handing a
 * score to GameStage. paint() draws the board, and its call to gettime() is what drains Timeout by
 * wall-clock time, so the clock only runs while frames are painted. onTouchEvent() scores hits on
 * moles and the pause button. The effects and the floating numbers are advanced in run() and drawn
 * in paint().
 */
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

public class GameSmall01 extends com.socoGameEngine.Module {
	public static boolean newgame = true;

	/*** 0: background 1: pause button 2: hit panel 3: timer marker */
	Bitmap[] bitmap_bg;

	/*** Digits for timer, prices and hit counts */
	Bitmap[] bitmap_num0;
	Bitmap[] bitmap_num1;
	
	/*** Floating score digits: gain and loss */
	Bitmap[] bitmap_num2;
	Bitmap[] bitmap_num3;

	/*** Items carried by the moles */
	Bitmap[][] bitmap_wupin;

	/*** Mole animation frames */
	Bitmap[] bitmap_yanshu1;
	Bitmap[] bitmap_yanshu2;

	/*** Countdown images */
	Bitmap[] bitmap_dishu123;
	
	/*** Hole */
	Bitmap bitmap_dong;

	/**
	 * Frees every loaded bitmap and nulls the references, so painting after this call would fail
	 * until initialize() runs again.
	 */
	@Override
	public void Release() {
		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
		}
		GameImage.delImageArray(bitmap_num0);
		GameImage.delImageArray(bitmap_num1);
		GameImage.delImageArray(bitmap_num2);
		GameImage.delImageArray(bitmap_num3);
		for (int i = 0; i < bitmap_wupin.length; i++) {
			GameImage.delImageArray(bitmap_wupin[i]);
			bitmap_wupin[i]=null;
		}
		GameImage.delImageArray(bitmap_yanshu1);
		GameImage.delImageArray(bitmap_yanshu2);
		GameImage.delImageArray(bitmap_dishu123);
		bitmap_dishu123=null;
		GameImage.delImage(bitmap_dong);
		bitmap_dong=null;
	
		bitmap_bg = null;
		bitmap_num0 = null;
		bitmap_num1 = null;
		bitmap_num2 = null;
		bitmap_num3 = null;
		bitmap_wupin = null;
		bitmap_yanshu1 = null;
		bitmap_yanshu2 = null;

	}

	@Override
	public boolean initialize() {

		 // Ten pooled floating-number slots; add_number reuses the first expired one.
		 effectManager = new EffectManager();
		numbers = new FloatingNumber[10];
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = new FloatingNumber();
		}
		bitmap_bg = new Bitmap[4];
		bitmap_bg[0] = GameImage.getImage("smallgame/gamblebg0");
		bitmap_bg[1] = GameImage.getImage("smallgame/gamblebg1");
		bitmap_bg[2] = GameImage.getImage("smallgame/hit");
		bitmap_bg[3] = GameImage.getImage("smallgame/time");
		// Each strip is cut into equal frames; num0 holds 13 glyphs, one for each entry of
		// timechar.
		bitmap_num0 = GameImage.getAutoSizecutBitmap("smallgame/num0", 13, 1,
				(byte) 0);
		bitmap_num1 = GameImage.getAutoSizecutBitmap("smallgame/num1", 10, 1,
				(byte) 0);
		
		bitmap_num2 = GameImage.getAutoSizecutBitmap("gamble/num0", 12,
				1, (byte) 0);
		bitmap_num3 = GameImage.getAutoSizecutBitmap("gamble/num1", 12,
				1, (byte) 0);
		
		bitmap_wupin = new Bitmap[4][];
		bitmap_wupin[0] = GameImage.getAutoSizecutBitmap("smallgame/candy", 2, 1,
				(byte) 0);  
		bitmap_wupin[1] = GameImage.getAutoSizecutBitmap("smallgame/cake", 2, 1,
				(byte) 0);
		bitmap_wupin[2] = GameImage.getAutoSizecutBitmap("smallgame/chic", 2, 1,
				(byte) 0);
		bitmap_wupin[3] = GameImage.getAutoSizecutBitmap("smallgame/paodan", 4, 1,
				(byte) 0);
		
		bitmap_yanshu1 = GameImage.getAutoSizecutBitmap("smallgame/yanshu2", 9, 1,
				(byte) 0);
		bitmap_yanshu2 = GameImage.getAutoSizecutBitmap("smallgame/yanshu3", 9, 1,
				(byte) 0);
		bitmap_dishu123 = GameImage.getAutoSizecutBitmap("smallgame/dishu_123", 3, 1,
				(byte) 0);
		bitmap_dong = GameImage.getImage("smallgame/keng");
	

		// Resets the round state and clears newgame, so run() does not reset the round again on
		// its first tick.
		initialize2();
		return false;
	}

	/**
	 * Resets one round: 60 s of play time, zeroed streaks and item counts, empty holes and a fresh
	 * 3-step countdown; Timeout3 starts at twice the round length and only drives the spawn rate.
	 */
	public void initialize2() {
		beginTime = -1;
		Timeout = 60000;
		Timeout2 = Timeout;
		Timeout3 = Timeout2*2;
		anjianzanting = false;
		hit = 0;
		besthit = 0;
		wupin = new int[4];
		dishu = new byte[9];
		dishu_wupin = new byte[9];
		goTime = 3;
		goTime2 = 0;
		newgame = false;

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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key opens the pause module instead of leaving the minigame.
			GameManager.forbidModule(new GamePause2(GamePause2.B_GamePause2));
			return true;
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// A press inside the pause button's top-right rectangle only arms it; the pause opens on
		// release.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int tempx;
			int tempy;
			tempx = GameSetting.GameScreenWidth - bitmap_bg[1].getWidth();
			tempy = 0;
			if (Library2.CollisionTest(x, y, tempx, tempy,
					GameSetting.GameScreenWidth, bitmap_bg[1].getHeight())) {
				anjianzanting = true;
			}
			
			
			int XX = (GameSetting.GameScreenWidth - bitmap_bg[0].getWidth()) / 2;  
			
			for (int i = 0; i < dishu.length; i++) {
				tempx = dishuX+ XX + dishuW * (i % 3) ;
				tempy = dishuY + dishuH * (i / 3)   ;
				// Hit box spans the mole width plus 10 scaled px on each side, and from 30 scaled
				// px above the mole's top down to the hole's baseline.
				if (Library2.CollisionTest(
					  x,
					  y,
					  (int) (tempx - bitmap_yanshu1[0].getWidth() / 2 - 10*GameConfig.f_zoom), 
					  (int) (tempy - bitmap_yanshu1[0].getHeight() - 30 *GameConfig.f_zoom), 
					  (int) (bitmap_yanshu1[0].getWidth() / 2 + tempx+  10*GameConfig.f_zoom),
					  tempy)) {
					// Moles can be hit while rising, staying or hiding; only empty holes (0) and
					// moles already in the hit animation (20..29) are ignored.
					if (dishu[i] > 0) {
						// a mole that was already hit can't be hit again
						if (dishu[i] >= 20 && dishu[i] <= 29) {
						} else {
							// A bomb shows its price with the loss digits, resets the streak and
							// removes 10 s from the clock.
							if (dishu_wupin[i] == 3) {  
								add_number("" + jiaqian[3], tempx
										- bitmap_num2[0].getWidth()
										* (("" + jiaqian[3]).length()) / 2, tempy
										- bitmap_yanshu1[0].getHeight() / 2, 20, 1); 
								GameMedia.playSound(R.raw.boom,0);
								effectManager.addEffect(null, EffectManager.EXPLOSION,
										tempx, tempy
												- bitmap_yanshu1[0].getHeight() / 2);
								effectManager.addEffect(null, EffectManager.SMOKE,
										tempx, tempy
												- bitmap_yanshu1[0].getHeight() / 2);
								hit = 0;
								Timeout -= 10000;
					
							} else {
								// Other items float their price with the gain digits, extend the
								// streak, and add 300 ms, which is capped at the full round
								// length.
								add_number(":" + jiaqian[dishu_wupin[i]], tempx
										- bitmap_num2[0].getWidth()
										* ((":" + jiaqian[dishu_wupin[i]])
												.length()) / 2, tempy
										- bitmap_yanshu1[0].getHeight() / 2, 20, 0);
								GameMedia.playSound(R.raw.droppickup,0);
								hit++;
								Timeout += 300;
								if (Timeout > Timeout2) {
									Timeout = Timeout2;
						
								} 
								if (besthit < hit) {
									besthit =  hit;
      
								}
								
								effectManager.addStarEffect(null, EffectManager.STAR,
										Library2.throwDice(0,5), tempx,tempy
												- bitmap_yanshu1[0].getHeight() / 2,(int) (60*GameConfig.f_zoom));

								}

							// State 20 starts the hit animation. The item count also rises for
							// bombs, so each bomb later subtracts 20 from the score.
							dishu[i] = 20;       
							wupin[dishu_wupin[i]]++;

						}

					}

				}

			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			int tempx;
			int tempy;
			tempx = GameSetting.GameScreenWidth - bitmap_bg[1].getWidth();
			tempy = 0;
			// Opens the pause only if the press armed the button and the release lands inside the
			// same rectangle; any release disarms it.
			if (anjianzanting
					&& Library2.CollisionTest(x, y, tempx, tempy,
							GameSetting.GameScreenWidth, bitmap_bg[1]
									.getHeight())) {
				GameManager.forbidModule(new GamePause2(
						GamePause2.B_GamePause2));
			}
			anjianzanting = false;
		}

	}

	@Override
	public void paint(Canvas canvas) {
		
		if (!bitmap_bg[0].isRecycled()) {
			int XX = (GameSetting.GameScreenWidth - bitmap_bg[0].getWidth()) / 2;
			canvas.drawBitmap(bitmap_bg[0],XX, 0, null);
			int tempx, tempy;
		
			// Until the countdown ends, the timer shows the full round length (60 → "1:00") and
			// the clock is not drained.
			int temptime = Timeout2/1000;
			if (goTime <= 0) {
				temptime = gettime();
				if (temptime <= 0) {
					temptime = 0;
				}
			}
			// Formats seconds as m:ss; for example, 65 becomes "1:05".
			String timestr = temptime / 60 + ":";
			if (temptime % 60 < 10) {
				timestr += "0" + temptime % 60;
			} else {
				timestr += "" + temptime % 60;
			}

			// The marker slides right as time drains: at 60000 ms it sits 88 scaled px from the
			// board's left edge, at 30000 ms about 262, and at 0 it sits at 435.
			tempx = XX + (int) (435*GameConfig.f_zoom - (((Timeout > 0) ? Timeout : 0) * (347)
					/ Timeout2) * GameConfig.f_zoom);
			tempy = (int) (105 *GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_bg[3], tempx, tempy, null);
			int temptimeX = tempx + bitmap_bg[3].getWidth() / 2 - bitmap_num0[0].getWidth()*2;
			int temptimeY = tempy + bitmap_bg[3].getHeight() / 2 + bitmap_num0[0].getHeight()/2;
			Library2.DrawNumber(canvas,bitmap_num0, temptimeX, temptimeY, bitmap_num0[0].getHeight(), 1, timechar, timestr,null, 0);

			tempx = (int) (GameSetting.GameScreenWidth-bitmap_bg[1].getWidth()-10 *GameConfig.f_zoom-bitmap_bg[2].getWidth());
			tempy = 0;
			canvas.drawBitmap(bitmap_bg[2], tempx, tempy, null);
			// Best streak and current streak are right-aligned by subtracting the digit width
			// times the digit count.
			int tempbestx = tempx+(int) (155 *GameConfig.f_zoom)- bitmap_num0[0].getWidth()* ((""+ besthit).length());     
			int tempbesty = (int) (85 *GameConfig.f_zoom);
			Library2.DrawNumber(canvas,bitmap_num0, tempbestx,tempbesty, bitmap_num0[0].getHeight(), 1, timechar,
					""  + besthit,null, 0);
			
			int temphitx = tempx+(int) (254 *GameConfig.f_zoom)- bitmap_num1[0].getWidth()* ((""+ hit).length());
			int temphity = (int) (50 *GameConfig.f_zoom);
			Library2.DrawNumber(canvas,bitmap_num1, temphitx, temphity, bitmap_num1[0].getHeight(), 1, hitchar,
					""  + hit,null, 0);
					
			// Writes each item's price under its slot, with a "+" for gains, centred on its
			// jiaqianX column.
			for (int i = 0; i < jiaqian.length; i++) { 
				String tempString =""+jiaqian[i];
				if(jiaqian[i]>0){
					tempString ="+"+tempString;
				}  
 
				tempx = (int) (jiaqianX[i] *GameConfig.f_zoom) + XX
						- (int) ((bitmap_num0[0].getWidth() *  tempString.length()/2.0f));   
				tempy = (int) (693 *GameConfig.f_zoom +
						bitmap_num0[0].getHeight() /2);    

				Library2.DrawNumber(canvas,bitmap_num0, tempx, tempy, bitmap_num0[0].getHeight(), 1, timechar,tempString,
						null, 0);
	    		
			}
			
			paint_dishu(canvas,XX);

			effectManager.paint(canvas, false);
		
			effectManager.paint(canvas, true);
			paint_number(canvas);
			// During the countdown, the screen is dimmed and the current digit grows from 1.0x to
			// 1.9x over its 31 ticks.
			if (goTime > 0) {  
				Paint paint = new Paint();
				Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0,
						GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);  
				int tempW = bitmap_dishu123[0].getWidth()
						* (100 + (goTime2) * 3) / 100;
				int tempH = bitmap_dishu123[0].getHeight()
						* (100 + (goTime2) * 3) / 100;
				tempx = GameSetting.GameScreenWidth / 2 - tempW / 2;
				tempy = GameSetting.GameScreenHeight / 2 - tempH / 2;
				Library2.drawImage(canvas, bitmap_dishu123[goTime - 1], tempx,
						tempy, 1 + goTime2 * 0.03f, 1 + goTime2 * 0.03f, 0xff, 0, 0, 0);
			}
			// While armed, the pause button is drawn enlarged and shifted left so it stays on
			// screen.
			tempx = (int) (GameSetting.GameScreenWidth
					- bitmap_bg[1].getWidth() * ((anjianzanting) ? 1.1f
							: 1f)) + 1;
			tempy = 0;

			Library2.drawImage(canvas, bitmap_bg[1], tempx, tempy,
					anjianzanting ? 1.2f : 1f, anjianzanting ? 1.1f : 1f, 0xff, 0, 0, 0);

		}

	}
	 
	/**
	 * Per-hole state: 0 empty, 1..3 rising, 30+ staying, 10..15 hiding, 20..23 hit; dishu_wupin
	 * holds the item index for each hole.
	 */
	byte[] dishu;
	byte[] dishu_wupin;
	
	/**
	 * Timeout is the remaining play time in ms and Timeout2 is the full round length.
	 */
	int Timeout = 60000;
	int Timeout2 = 60000;
	int Timeout3 = Timeout2*2;
	
	long beginTime = -1;

	int goTime = 3;
	int goTime2 = 0;

	boolean anjianzanting = false;
	/**
	 * Glyph order for the digit strips; DrawNumber maps each character of a string to the frame at
	 * its index here.
	 */
	char[] timechar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':',
			'-', '+' };       
	char hitchar[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };    
	short hit = 0;
	short besthit = 0;  

	final int[] jiaqianX = { 138, 252, 363, 471 };
	/**
	 * Score value for each item, in the same order as bitmap_wupin and wupin.
	 */
	int[] jiaqian = { 1, 2, 3, -20 };     
	byte[] wupin_tingliu = { 12, 9, 6, 12 }; // ticks each item stays up before the mole hides
	/**
	 * Frame sequences for each state range; a state's offset into its range picks the frame of
	 * bitmap_yanshu1.
	 */
	byte[] dishu1_9 = {7,6,0};  
	byte[] dishu10_19 = {2,3,4,5,6,7};  
	byte[] dishu20_29 = {8,8,8,8};  
	byte[] dishu30_100 = {0,0,0,0,1,1,0,0,0,0,0,0};  
	
	public class FloatingNumber { 
		byte type = 0;
		String str = "";
		int time = 0;
		int x = 0;
		int y = 0;
	}

	FloatingNumber[] numbers;
	int[] wupin;
	EffectManager effectManager;
	int tick = 0; 

	@Override
	public void run() { 
		GameMedia.playMusic(R.raw.new_bgdishu,true,!GameManager.b_GamePause);
		// Another module can set newgame to restart the round on the next tick.
		if (newgame) {
			initialize2();
		}
		tick++;
		if (tick >9999999) {
			tick = 0;
		}

		if (goTime > 0) {
			goTime2++;
			// Each countdown digit lasts 31 ticks, because goTime2 must exceed 30 before goTime
			// drops.
			if (goTime2 > 30) {
				goTime--;
				goTime2 = 0;
			}  
		} else {
			if (Timeout <= 0 ) {    
				GameMedia.playSound(R.raw.gamblewin,0); 
				int temps = 0;
				for (int i = 0; i < wupin.length; i++) {
					temps+=wupin[i]*jiaqian[i];
				}
				// Final score is the item total scaled by (besthit+100)%: for 10 candies and 20
				// cakes with a best streak of 20, this gives 120*50/100 = 60. A negative total is
				// clamped to 0.
				temps= (besthit+100)*temps/100;

				if(temps<0){
					temps = 0;  
				} 
		     	GameManager.forbidModule(new GameStage(temps,besthit+100,wupin));
			} 
			 
			// The spawn interval starts at 120000*15/120000 + 10 = 25 ticks and shrinks toward 10
			// as Timeout3 drains.
			if (tick %((Timeout3*15/(Timeout2*2)) + 10)  ==0) {
				boolean first =true;  
				// One mole always spawns, and another follows for as long as a fresh roll exceeds
				// 75.
				while (first||Library2.throwDice(0, 99) > 75) {
					first = false;
					int temp =Library2.throwDice(0, 99);	
					// Rolls below 45 give candy, 45..59 cake, 60..69 chicken and 70 or more a
					// bomb; for example, a roll of 50 spawns a cake.
					if (temp < 45) {
						temp = 0;
					} else if (temp < 45+15) {
						temp = 1;
					} else if (temp < 45+15+10) {
						temp = 2;
					} else {
						temp = 3;
					}
 
					add_dishu((byte)temp); 
				}
			}
			if (tick %2 ==0) {
				updata_dishu();
			}
			effectManager.logic();
			updata_number();
		}
	}

	/**
	 * @param wupin
	 *            0: candy 1: cake 2: chicken 3: bomb
	 */
	public void add_dishu(byte wupin) {  
		// Makes up to nine random picks among the holes and fills the first empty one; if every
		// pick lands on a busy hole, no mole is added.
		for (int i = 0; i < dishu.length; i++) {
			int temp = Library2.throwDice(0, 8);
			if (dishu[temp] == 0) {
				dishu[temp] = 1;
				dishu_wupin[temp] = wupin;
				break;
			}
		}
	}

	public void updata_dishu() {

		for (int i = 0; i < dishu.length; i++) {  
			// Rising: states 1..3 show frames 7, 6 and 0, and reaching 4 moves the mole to the
			// staying phase at 30.
			if (dishu[i] >= 1 && dishu[i] <= 9) { 
				dishu[i]++;
				if (dishu[i] > 9 || dishu[i] > dishu1_9.length) {   
					dishu[i] = 30;			
				}
				continue;
			} else if (dishu[i] >= 10 && dishu[i] <= 19) {   
				dishu[i]++;
				// Hiding runs for 6 steps (10..15); a non-bomb mole that hides without being hit
				// resets the streak and costs 1 s.
				if (dishu[i] > 19 || (dishu[i] - 10)  >= dishu10_19.length  ) {   
					dishu[i] = 0;
					if (dishu_wupin[i] != 3) {     
						hit = 0;
						Timeout -= 1000;
			
					}  
				}
				continue;
			} else if (dishu[i] >= 20 && dishu[i] <= 29 ) {   
				dishu[i]++;
				// The hit animation lasts 4 steps (20..23), then the hole empties.
				if (dishu[i] > 29 || (dishu[i] - 20)  >= dishu20_29.length ) {    
					dishu[i] = 0;
				}
			
				continue;
			} else if (dishu[i] >= 30  ) { 
				dishu[i]++;
				// Staying lasts until the offset passes the item's wupin_tingliu entry; for candy
				// (12), the mole starts hiding on reaching 43.
				if (dishu[i]-30> wupin_tingliu[dishu_wupin[i]]) {      
					dishu[i] = 10;
				}
				continue;
			}
		}
	}

	int dishuX = (int) (170 *GameConfig.f_zoom);
	int dishuY = (int) (280*GameConfig.f_zoom);
	int dishuW = (int) (135*GameConfig.f_zoom);
	int dishuH = (int) (135*GameConfig.f_zoom);

	public void paint_dishu(Canvas canvas,int XX) {
		for (int i = 0; i < dishu.length; i++) {
			int tempx = dishuX+ XX + dishuW * (i % 3) ;
			int tempy = dishuY + dishuH * (i / 3) ;
			canvas.drawBitmap(bitmap_dong, tempx - bitmap_dong.getWidth() / 2,
					tempy - bitmap_dong.getHeight(), null);
			int temp = 0;  
			// Every state draws from bitmap_yanshu1.
			Bitmap[] tempBitmap = bitmap_yanshu1;
			tempy = (int) (tempy - (12*GameConfig.f_zoom));  
			if (dishu[i] >= 1 && dishu[i] <= 9) {
				temp = dishu1_9[dishu[i] - 1];
			} else if (dishu[i] >= 10 && dishu[i] <= 19) {  

				temp = dishu10_19[dishu[i] - 10];
				

			} else if (dishu[i] >= 20 && dishu[i] <= 29) {
				
				temp = dishu20_29[dishu[i] - 20];

			} else if (dishu[i] >= 30) {
				// The staying phase loops dishu30_100 with a modulo, so it can last any number of
				// steps.
				temp = dishu30_100[(dishu[i] - 30)%dishu30_100.length];
			}
			if(dishu[i]>0){
				canvas.drawBitmap(tempBitmap[temp], tempx
						- tempBitmap[temp].getWidth() / 2,
						tempy - tempBitmap[temp].getHeight(), null);
				// The item is lifted above the mole: 15 scaled px on frame 7 and 40 on the other
				// frames.
				if(temp==7){
					tempy = (int) (tempy -(15*GameConfig.f_zoom));
				}else{
				 	tempy = (int) (tempy -(40*GameConfig.f_zoom));    
				}
				
				int itemFrame = 0;
				if (dishu_wupin[i] == 3) {
					if(temp==6||temp==7){
						itemFrame = 3;
					}else{
						// A bomb flickers through frames 0..2 every 3 ticks (tick 7 gives 7%9/3 =
						// 2) and shows frame 3 on mole frames 6 and 7; other items switch to frame
						// 1 on those mole frames.
						itemFrame = tick %9/3;
					}
				
					tempx = (int) (tempx+20*GameConfig.f_zoom);    
				} else  {
					if (dishu_wupin[i] == 2) { 
					 tempy=(int) (tempy-(10*GameConfig.f_zoom));
					}
					if(temp==6||temp==7){
						itemFrame = 1;
					}
				}   
				 canvas.drawBitmap(bitmap_wupin[dishu_wupin[i]][itemFrame],  
						tempx- bitmap_wupin[dishu_wupin[i]][itemFrame].getWidth() / 2,
						tempy- bitmap_wupin[dishu_wupin[i]][itemFrame].getHeight(), null);
			}
				
		}
	}

	/**
	 * The first call only stamps the start time. Each later call subtracts the elapsed ms, capped
	 * at 100 per call so that a stall cannot drain more than 100 ms at once. Timeout3 is clamped
	 * at 0, Timeout is not, and the return value is in whole seconds.
	 */
	public int gettime() {
		if (beginTime < 0) {
			beginTime = System.currentTimeMillis();
		} else {
			long temptime = System.currentTimeMillis() - beginTime; 
			if (temptime > 100) {
				temptime = 100;   
			}
			Timeout -= temptime;
			Timeout3 -= temptime;
			if(Timeout3<0){
				Timeout3 = 0;
			}
			beginTime = System.currentTimeMillis();
		}
		return Timeout/1000;  
	}

	/**
	 * Claims the first free slot with a fixed lifetime of 20 ticks; if all ten slots are in use,
	 * the number is dropped.
	 */
	public void add_number(String str, int x, int y, int time, int type) {
		for (int i = 0; i < numbers.length; i++) {
			if (numbers[i].time <= 0) {
				numbers[i].str = str;
				numbers[i].time = 20;    
				numbers[i].x = x;
				numbers[i].y = y;
				numbers[i].type = (byte) type;
				break;
			} 
		}
	} 

	public void updata_number() {
		for (int i = 0; i < numbers.length; i++) {
			if (numbers[i].time > 0) {
				numbers[i].time--;
				// Each active number rises 5 scaled px per tick until its lifetime ends.
				numbers[i].y -= 5*GameConfig.f_zoom;
			}
		}
	}

	public void paint_number(Canvas canvas) {
		for (int i = 0; i < numbers.length; i++) {
			if (numbers[i].time > 0) {
				Bitmap[] tempB;
				// Type 0 uses the gain digits; any other type uses the loss digits.
				if(numbers[i].type == 0){
					tempB = bitmap_num2; 
				}else{
					tempB = bitmap_num3;   
				}
				Library2.DrawNumber(canvas,tempB, numbers[i].x,
							numbers[i].y, tempB[0].getHeight(), 1, timechar,
					   numbers[i].str,null, 0);    
			}
		}
	}
 
}
