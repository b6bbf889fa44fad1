package com.fentera.growaway_10086;

import java.util.Random;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Drawing, hit-test and random helpers that the screens share.
 */
public class Library2 {
	private static final Random random = new Random();

	/** Whether (x, y) lies in the rectangle, edges included. */
	public static boolean CollisionTest(int x, int y, int left, int top, int right, int bottom) {
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	/** A whole number from min to max, both included. */
	public static int throwDice(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public static float sin(float degrees, float radius) {
		return (float) (Math.sin(Math.toRadians(degrees)) * radius);
	}

	public static float cos(float degrees, float radius) {
		return (float) (Math.cos(Math.toRadians(degrees)) * radius);
	}

	/** A vertical gradient over the whole screen, from top to bottom. */
	public static void paintjianbian(Canvas g, int top, int bottom) {
		Paint p = new Paint();
		p.setShader(new LinearGradient(0, 0, 0, GameSetting.GameScreenHeight, top, bottom,
				Shader.TileMode.CLAMP));
		g.drawRect(0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight, p);
	}

	/** color at alpha (0-255) over the w x h rectangle at (x, y). */
	public static void paintzhao(Canvas g, Paint p, int color, int alpha, int x, int y, int w, int h) {
		p.setStyle(Paint.Style.FILL);
		p.setColor(color);
		p.setAlpha(alpha);
		g.drawRect(x, y, x + w, y + h, p);
	}

	/**
	 * Draws bitmap at (x, y) scaled about that point, then turned by degrees about
	 * (x + pivotX, y + pivotY).
	 */
	public static void drawImage(Canvas g, Bitmap bitmap, float x, float y, float scaleX,
			float scaleY, int alpha, float degrees, float pivotX, float pivotY) {
		Matrix matrix = new Matrix();
		matrix.setScale(scaleX, scaleY);
		matrix.postTranslate(x, y);
		matrix.postRotate(degrees, x + pivotX, y + pivotY);
		Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
		p.setAlpha(alpha);
		g.drawBitmap(bitmap, matrix, p);
	}

	/**
	 * Draws text left to right from x, each character with the glyph at its index in chars. y is
	 * the top of the glyphs when anchor is 0 and their bottom when it is 1.
	 */
	public static void DrawNumber(Canvas g, Bitmap[] glyphs, int x, int y, int height, int anchor,
			char[] chars, String text, Paint paint, int gap) {
		String table = new String(chars);
		int top = anchor == 1 ? y - height : y;
		for (int i = 0; i < text.length(); i++) {
			int index = table.indexOf(text.charAt(i));
			if (index >= 0) {
				g.drawBitmap(glyphs[index], x, top, paint);
				x += glyphs[index].getWidth() + gap;
			}
		}
	}

	/** A w x h box at (x, y): bitmap stretched over it, framed in color. */
	public static void paintUI(Canvas g, Paint p, Bitmap bitmap, int x, int y, int w, int h, int color) {
		RectF box = new RectF(x, y, x + w, y + h);
		g.drawBitmap(bitmap, null, box, p);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(2);
		p.setColor(color);
		g.drawRect(box, p);
		p.setStyle(Paint.Style.FILL);
	}

	/** text with its baseline at (x, y), in color with an outline. */
	public static void drawString(Canvas g, Paint p, String text, int x, int y, int color, int outline) {
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(3);
		p.setColor(outline);
		g.drawText(text, x, y, p);
		p.setStyle(Paint.Style.FILL);
		p.setColor(color);
		g.drawText(text, x, y, p);
	}
}
