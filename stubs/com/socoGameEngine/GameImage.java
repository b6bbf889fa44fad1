// Stand-in for the maker's engine library (com.socoGameEngine), which can't be had:
// loads the game's images from assets/ at the screen's scale.
package com.socoGameEngine;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GameImage {

	/** Loads assets/name.png scaled by GameConfig.f_zoom. */
	public static Bitmap getImage(String name) {
		Bitmap bitmap;
		try (InputStream in = GameConfig.context.getAssets().open(name + ".png")) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + name, e);
		}
		if (bitmap == null) {
			throw new IllegalArgumentException("unreadable image " + name);
		}
		int w = Math.max(1, Math.round(bitmap.getWidth() * GameConfig.f_zoom));
		int h = Math.max(1, Math.round(bitmap.getHeight() * GameConfig.f_zoom));
		if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	/** Loads an image as getImage does and cuts it into cols x rows frames, row by row. */
	public static Bitmap[] getAutoSizecutBitmap(String name, int cols, int rows, byte type) {
		Bitmap bitmap = getImage(name);
		int w = bitmap.getWidth() / cols;
		int h = bitmap.getHeight() / rows;
		Bitmap[] frames = new Bitmap[cols * rows];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = Bitmap.createBitmap(bitmap, (i % cols) * w, (i / cols) * h, w, h);
		}
		if (frames[0] != bitmap) {
			bitmap.recycle();
		}
		return frames;
	}

	public static void delImage(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	public static void delImageArray(Bitmap[] bitmaps) {
		if (bitmaps != null) {
			for (Bitmap bitmap : bitmaps) {
				delImage(bitmap);
			}
		}
	}
}
