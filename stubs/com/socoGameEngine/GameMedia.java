// Stand-in for the maker's engine library (com.socoGameEngine), which can't be had:
// sounds through SoundPool and one looping music track through MediaPlayer.
package com.socoGameEngine;

import java.util.HashMap;
import java.util.Map;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class GameMedia {
	private static boolean soundMute;
	private static boolean musicMute;

	private static SoundPool soundPool;
	/** Raw resource id to SoundPool sample id. */
	private static final Map<Integer, Integer> samples = new HashMap<>();
	/** Sample ids asked to play before they had loaded, with their loop counts. */
	private static final Map<Integer, Integer> pending = new HashMap<>();

	private static MediaPlayer music;
	/** The track that is playing, or 0. */
	private static int musicId;

	public static void playSound(int id, int loop) {
		if (soundMute) {
			return;
		}
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(
					new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
			soundPool.setOnLoadCompleteListener((pool, sample, status) -> {
				Integer pendingLoop = pending.remove(sample);
				if (pendingLoop != null && status == 0) {
					pool.play(sample, 1, 1, 1, pendingLoop, 1);
				}
			});
		}
		Integer sample = samples.get(id);
		if (sample == null) {
			sample = soundPool.load(GameConfig.context, id, 1);
			samples.put(id, sample);
		}
		if (soundPool.play(sample, 1, 1, 1, loop, 1) == 0) {
			pending.put(sample, loop);
		}
	}

	/** Keeps track id going: starts it unless it is playing already, music is muted or play is false. */
	public static void playMusic(int id, boolean loop, boolean play) {
		if (musicMute || !play || musicId == id) {
			return;
		}
		stopMusic();
		musicId = id;
		music = MediaPlayer.create(GameConfig.context, id);
		if (music != null) {
			music.setLooping(loop);
			music.start();
		}
	}

	private static void stopMusic() {
		if (music != null) {
			music.release();
			music = null;
		}
		musicId = 0;
	}

	public static void muteSound(boolean mute) {
		soundMute = mute;
	}

	public static void muteMusic(boolean mute) {
		musicMute = mute;
		if (mute) {
			stopMusic();
		}
	}

	public static boolean getSoundmute() {
		return soundMute;
	}

	public static boolean getMusicmute() {
		return musicMute;
	}
}
