package com.fentera.growaway_10086;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

/**
 * Snow falling over the screen.
 */
public class GameYanHua {
	/** Each flake's x, y and size; it falls by its size each frame. */
	private static float[][] snow;

	/** Draws count flakes at alpha and moves them down one step, back to the top past the bottom. */
	public static void paintsnow(Canvas g, int count, int alpha) {
		if (snow == null || snow.length != count) {
			snow = new float[count][];
			for (int i = 0; i < count; i++) {
				snow[i] = new float[] { Library2.throwDice(0, GameSetting.GameScreenWidth),
						Library2.throwDice(0, GameSetting.GameScreenHeight), Library2.throwDice(1, 4) };
			}
		}
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color.WHITE);
		p.setAlpha(alpha);
		for (float[] flake : snow) {
			flake[1] += flake[2] * GameConfig.f_zoom;
			if (flake[1] > GameSetting.GameScreenHeight) {
				flake[0] = Library2.throwDice(0, GameSetting.GameScreenWidth);
				flake[1] = 0;
			}
			g.drawCircle(flake[0], flake[1], flake[2] * GameConfig.f_zoom, p);
		}
	}
}
