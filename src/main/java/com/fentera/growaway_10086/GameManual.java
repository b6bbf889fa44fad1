package com.fentera.growaway_10086;

import com.socoGameEngine.GameConfig;

/**
 * The manual page that the settings screen opens once its loading box has shown.
 */
public class GameManual extends GameAbout {

	public GameManual() {
		super("manual", (int) (100 * GameConfig.f_zoom));
	}

	/** Also gives the settings screen its touches back. */
	void close() {
		super.close();
		GameBegin4.isloading = 0;
	}
}
