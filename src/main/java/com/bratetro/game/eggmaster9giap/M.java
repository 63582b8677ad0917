package com.bratetro.game.eggmaster9giap;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

/**
 * The game's shared state: the mesh types, the screen, sound and pause switches, the sounds and
 * the settings file.
 */
public class M {

	public enum TPYE {
		NOTHING, BG_MENU, BG, BG2, BG3, BG4, BG5, BENNAR,
		PLAY, PLAY_SEL, SOUND_ON, SOUND_OFF, SOUND_SEL, MORE, MORE_SEL, HS, HS_SEL, EXIT, EXIT_SEL,
		HELP, ABOUTUS, Aboutus, help, HSCORE, BACK, BACK_SEL,
		STEP, STEP_EGG, EGG, BIG2SMALL, JUMP, REST, FLAY, FLAYFLIP, FLAYWING1, FLAYWING2, CIRCLE,
		STAR, WING_TOKRI, ZERO,
		GAMEOVER, AGAIN, AGAIN_SEL, MENU, MENU_SEL, mTex_buy, GAMEPAUSE, ICNPAUSE, ICNPLAY
	}

	/** The game's store page, opened by the menu banner. */
	public static final String APK = "market://details?id=com.bratetro.game.eggmaster9giap";

	/** 0 menu, 1 play, 2 game over, 3 high score, 5 going to start, 8 about us, 9 help. */
	public static int GameScreen = 0;
	public static Start mStart;
	public static boolean soundOn = true;
	public static boolean pause = false;
	public static float ScreenWidth, ScreenHieght;

	/** jump, bird, rot, land and game over, each kept so that it is not restarted while playing */
	static final MediaPlayer[] players = new MediaPlayer[5];

	public static void sound1(Context context, int resId) {
		play(0, context, resId);
	}

	public static void sound2(Context context, int resId) {
		play(1, context, resId);
	}

	public static void sound3(Context context, int resId) {
		play(2, context, resId);
	}

	public static void sound4(Context context, int resId) {
		play(3, context, resId);
	}

	public static void sound5(Context context, int resId) {
		play(4, context, resId);
	}

	private static void play(int slot, Context context, int resId) {
		if (!soundOn) {
			return;
		}
		if (players[slot] == null) {
			players[slot] = MediaPlayer.create(context, resId);
		}
		if (players[slot] != null && !players[slot].isPlaying()) {
			players[slot].start();
		}
	}

	/** Writes value as the whole content of the private file. */
	public static void WriteSettings(Context context, String file, String value) {
		try (FileOutputStream out = context.openFileOutput(file, Context.MODE_PRIVATE)) {
			out.write(value.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Reads the private file back as a number: 0 when it is absent or holds none. */
	public static int ReadSettings(Context context, String file) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(file)))) {
			return Integer.parseInt(in.readLine());
		} catch (Exception e) {
			return 0;
		}
	}
}
