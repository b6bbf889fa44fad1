// Stand-in for the maker's engine library (com.socoGameEngine), which can't be had:
// holds the running module, the modules stacked in front of it and the one that freezes them,
// showing the frozen ones as a picture of the screen taken when the freeze begins.
package com.socoGameEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class GameManager {
	/** True while a module opened by forbidModule freezes the ones beneath it. */
	public static boolean b_GamePause = false;

	/** The run module first, then the modules put in front of it. */
	private static final List<Module> modules = new ArrayList<>();
	private static Module forbidden;
	/** The frozen modules as they stood, painted once when the freeze began. */
	private static Bitmap frozen;

	/** Changes asked for during a call; they take effect once the call returns. */
	private static final List<Runnable> changes = new ArrayList<>();

	/** Releases every module and makes module the run module. */
	public static void ResetToRunModule(final Module module) {
		changes.add(() -> {
			closeForbidden();
			for (int i = modules.size() - 1; i >= 0; i--) {
				modules.remove(i).Release();
			}
			add(module);
		});
		applyIfIdle();
	}

	/** Puts module in front; null releases the front module and goes back to the one beneath. */
	public static void ChangeModule(final Module module) {
		changes.add(() -> {
			if (module != null) {
				add(module);
			} else if (modules.size() > 1) {
				modules.remove(modules.size() - 1).Release();
			}
		});
		applyIfIdle();
	}

	/** Shows module over everything and freezes the modules beneath; null closes it. */
	public static void forbidModule(final Module module) {
		changes.add(() -> {
			closeForbidden();
			if (module != null) {
				module.initialize();
				module.initwordpic();
				forbidden = module;
				b_GamePause = true;
			}
		});
		applyIfIdle();
	}

	private static void add(Module module) {
		module.initialize();
		module.initwordpic();
		modules.add(module);
	}

	private static void closeForbidden() {
		if (forbidden != null) {
			forbidden.Release();
			forbidden = null;
		}
		if (frozen != null) {
			frozen.recycle();
			frozen = null;
		}
		b_GamePause = false;
	}

	private static boolean busy;

	/** Outside a module's call, a change takes effect at once. */
	private static void applyIfIdle() {
		if (!busy) {
			apply();
		}
	}

	private static void apply() {
		while (!changes.isEmpty()) {
			changes.remove(0).run();
		}
	}

	/** The module that runs and takes input: the frozen-over one, else the front one. */
	public static Module top() {
		if (forbidden != null) {
			return forbidden;
		}
		return modules.isEmpty() ? null : modules.get(modules.size() - 1);
	}

	/** Hands a call to the front module; changes it asks for take effect once it returns. */
	private static boolean call(Predicate<Module> work) {
		Module top = top();
		busy = true;
		try {
			return top != null && work.test(top);
		} finally {
			busy = false;
			apply();
		}
	}

	public static void run() {
		call(module -> {
			module.run();
			return true;
		});
	}

	/**
	 * Every module paints, the run module first. While a module freezes the others, they paint
	 * once into a picture of the screen, which is drawn in their place under it.
	 */
	public static void paint(final Canvas canvas) {
		call(top -> {
			if (forbidden == null) {
				paintModules(canvas);
				return true;
			}
			if (frozen == null) {
				frozen = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
						Bitmap.Config.ARGB_8888);
				paintModules(new Canvas(frozen));
			}
			canvas.drawBitmap(frozen, 0, 0, null);
			forbidden.paint(canvas);
			return true;
		});
	}

	private static void paintModules(Canvas canvas) {
		for (Module module : new ArrayList<>(modules)) {
			module.paint(canvas);
		}
	}

	public static void onTouchEvent(final MotionEvent event) {
		call(module -> {
			module.onTouchEvent(event);
			return true;
		});
	}

	public static boolean onKeyDown(int keyCode, KeyEvent event) {
		return call(module -> module.onKeyDown(keyCode, event));
	}

	public static boolean onKeyUp(int keyCode, KeyEvent event) {
		return call(module -> module.onKeyUp(keyCode, event));
	}
}
