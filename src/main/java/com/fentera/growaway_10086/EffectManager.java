package com.fentera.growaway_10086;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

/**
 * Short effects where a mole was hit: type 2 a star of a hit, 3 smoke, 7 an explosion. Smoke is
 * drawn on the back layer, the others on the front one. With no image they draw plain shapes.
 */
public class EffectManager {
	static final int STAR = 2;
	static final int SMOKE = 3;
	static final int EXPLOSION = 7;

	/** A running effect: its image or null, type, place, step per tick and ticks left. */
	static class Effect {
		Bitmap image;
		int type;
		float x, y, dx, dy;
		int time, life;
	}

	final List<Effect> effects = new ArrayList<>();

	/** Ticks each type lasts. */
	static int life(int type) {
		return type == SMOKE ? 16 : type == EXPLOSION ? 8 : 12;
	}

	void add(Bitmap image, int type, float x, float y, float dx, float dy) {
		Effect e = new Effect();
		e.image = image;
		e.type = type;
		e.x = x;
		e.y = y;
		e.dx = dx;
		e.dy = dy;
		e.time = e.life = life(type);
		effects.add(e);
	}

	/** Starts an effect at (x, y); smoke rises, the others stay. */
	public void addEffect(Bitmap image, int type, int x, int y) {
		add(image, type, x, y, 0, type == SMOKE ? -2 * GameConfig.f_zoom : 0);
	}

	/** Starts count stars at (x, y) that fly out in random directions to radius. */
	public void addStarEffect(Bitmap image, int type, int count, int x, int y, int radius) {
		for (int i = 0; i < count; i++) {
			int degrees = Library2.throwDice(0, 359);
			add(image, type, x, y, Library2.sin(degrees, radius) / life(type),
					-Library2.cos(degrees, radius) / life(type));
		}
	}

	/** Moves every effect on one tick and drops those that have run out. */
	public void logic() {
		for (int i = effects.size() - 1; i >= 0; i--) {
			Effect e = effects.get(i);
			e.x += e.dx;
			e.y += e.dy;
			if (--e.time <= 0) {
				effects.remove(i);
			}
		}
	}

	/** Draws the front layer, or the back one, fading each effect out as it runs. */
	public void paint(Canvas canvas, boolean front) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		for (Effect e : effects) {
			if ((e.type != SMOKE) != front) {
				continue;
			}
			int alpha = 255 * e.time / e.life;
			if (e.image != null) {
				Library2.drawImage(canvas, e.image, e.x - e.image.getWidth() / 2f,
						e.y - e.image.getHeight() / 2f, 1, 1, alpha, 0, 0, 0);
				continue;
			}
			// The shape grows as the effect runs: age is 0 at the start and 1 at the end.
			float age = 1 - (float) e.time / e.life;
			float radius;
			if (e.type == EXPLOSION) {
				p.setColor(Color.rgb(255, 112, 0));
				radius = (15 + 45 * age) * GameConfig.f_zoom;
			} else if (e.type == SMOKE) {
				p.setColor(Color.rgb(120, 120, 120));
				radius = (20 + 30 * age) * GameConfig.f_zoom;
			} else {
				p.setColor(Color.rgb(255, 235, 59));
				radius = 8 * GameConfig.f_zoom;
			}
			p.setAlpha(alpha);
			canvas.drawCircle(e.x, e.y, radius, p);
		}
	}
}
