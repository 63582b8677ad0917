/*
 * Drives each player-facing job through Start as Robolectric launches it, using GameRun's helpers.
 * Taps are given in world coordinates and mapped to pixels; frames are drawn through a recording
 * GL10 that notes which meshes were drawn. Results are read from M's static state, the drawn
 * meshes, the sound slots and the score file. Because M's fields are static and outlive a test,
 * launch resets them before each one.
 */
package com.bratetro.game.eggmaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ninegame.payment.sdk.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** One test for each job of the game, through Start as its host launches it. */
public class JobsTest extends GameRun {

	@Test
	public void launchShowsTheMenu() {
		assertEquals(0, M.GameScreen);
		// The banner mesh is the last of root's meshes.
		assertEquals(M.TPYE.BENNAR, root.get(root.size() - 1).type);
		for (M.TPYE t : new M.TPYE[] { M.TPYE.BG_MENU, M.TPYE.PLAY, M.TPYE.SOUND_ON, M.TPYE.HS, M.TPYE.EXIT,
				M.TPYE.HELP, M.TPYE.ABOUTUS, M.TPYE.BENNAR }) {
			assertTrue(t.toString(), shows(t));
		}
		LinearLayout banner = start.findViewById(R.id.addgame);
		assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
		StringBuilder seen = new StringBuilder();
		drawn.forEach(m -> seen.append(' ').append(m.type));
		// Logs the menu screen and what its first frame drew, for the test output.
		System.out.println("Start launched: screen " + M.GameScreen + " (menu) draws" + seen);
	}

	@Test
	public void aPressedButtonIsHighlightedAndFiresOnlyWhereReleased() {
		Mesh play = mesh(M.TPYE.PLAY_SEL);
		touch(MotionEvent.ACTION_DOWN, play.moveX, play.moveY);
		frames(1);
		assertTrue(shows(M.TPYE.PLAY_SEL));
		// The finger slides off the button to (0, 0.3) before lifting, so Play must not fire and
		// the highlight must go.
		touch(MotionEvent.ACTION_MOVE, 0, 0.3f);
		touch(MotionEvent.ACTION_UP, 0, 0.3f);
		frames(1);
		assertFalse(shows(M.TPYE.PLAY_SEL));
		assertEquals(0, M.GameScreen);
	}

	@Test
	public void theSoundButtonSwitchesTheSoundsOff() {
		tap(M.TPYE.SOUND_SEL);
		frames(1);
		assertFalse(M.soundOn);
		assertTrue(shows(M.TPYE.SOUND_OFF));
		assertFalse(shows(M.TPYE.SOUND_ON));
		playing();
		tap(0, 0);
		assertTrue(root.mPlayer.onAir);
		// M.play returns before MediaPlayer.create while sound is off, so the jump's slot 0 is
		// never filled.
		assertNull(M.players[0]);
	}

	@Test
	public void playSlidesIntoPlayWithTheNextBackground() {
		tap(M.TPYE.PLAY_SEL);
		// Screen 5 holds during the slide; after 1 + 45 frames it is play (1).
		assertEquals(5, M.GameScreen);
		frames(1);
		assertTrue(shows(M.TPYE.BIG2SMALL));
		frames(45);
		assertEquals(1, M.GameScreen);
		// the first frame's Reset chose background 1, Play the next one
		assertTrue(shows(M.TPYE.BG3));
		assertFalse(shows(M.TPYE.BG2));
		// after a game and Menu, Play slides the background after it in from above again
		fallOff();
		tap(M.TPYE.MENU_SEL);
		tap(M.TPYE.PLAY_SEL);
		frames(30);
		assertEquals(5, M.GameScreen);
		frames(15);
		assertEquals(1, M.GameScreen);
		assertTrue(shows(M.TPYE.BG4));
		// Reset stacks the first step at 2.5, so a y below 0.5 means the steps have come down into
		// view.
		assertTrue(mesh(M.TPYE.STEP).moveY < 0.5f);
	}

	@Test
	public void aJumpOntoTheNextStepScoresTen() throws Exception {
		playing();
		Mesh next = aimNextStep();
		float stepY = next.moveY, backgroundY = mesh(M.TPYE.BG3).moveY;
		jump();
		// Slot 0 is the jump sound and slot 3 the land sound, in the order M keeps its players.
		assertTrue(M.players[0].isPlaying());
		assertFalse(root.mPlayer.onAir);
		assertSame(next, root.get(root.mPlayer.pos));
		assertEquals(10, root.score);
		assertTrue(M.players[3].isPlaying());
		// The score file starts absent, so ReadSettings gave a best of 0 and 10 beats it.
		assertEquals("10", scoreFile());
		// A landing scrolls the world down, so both the step and the background end lower.
		assertTrue(next.moveY < stepY);
		assertTrue(mesh(M.TPYE.BG3).moveY < backgroundY);
		frames(1);
		// The meshes from root.zero on stand for digits, offset by the digit: 10 draws zero + 1
		// and zero.
		assertTrue(drawn.contains(root.get(root.zero + 1)) && drawn.contains(root.get(root.zero)));
	}

	@Test
	public void thePauseIconAndTheBackKeyTogglePause() {
		playing();
		Mesh step = mesh(M.TPYE.STEP);
		// Tapping the play icon pauses the game, and the step keeps its x through the next 5
		// frames.
		tap(M.TPYE.ICNPLAY);
		assertTrue(M.pause);
		float x = step.moveX;
		frames(5);
		assertEquals(x, step.moveX, 0);
		assertTrue(shows(M.TPYE.GAMEPAUSE) && shows(M.TPYE.ICNPAUSE) && shows(M.TPYE.STEP));
		start.onBackPressed();
		assertFalse(M.pause);
	}

	@Test
	public void fallingOffEndsTheGame() {
		gameOver();
		assertEquals(2, M.GameScreen);
		// loadinter records that an interstitial was asked for; a bought game never asks.
		assertTrue(start.loadinter);
		// Slot 4 is the game-over sound.
		assertTrue(M.players[4].isPlaying());
		for (M.TPYE t : new M.TPYE[] { M.TPYE.GAMEOVER, M.TPYE.AGAIN, M.TPYE.MENU, M.TPYE.mTex_buy }) {
			assertTrue(t.toString(), shows(t));
		}
		assertTrue(drawn.contains(root.get(root.zero + 1)) && drawn.contains(root.get(root.zero)));
	}

	@Test
	public void againRestartsAndMenuReturnsToTheMenu() {
		gameOver();
		tap(M.TPYE.AGAIN_SEL);
		assertEquals(1, M.GameScreen);
		assertEquals(0, root.score);
		// 2.5 is where Reset stacks the first step, so Again has rebuilt the stack.
		assertEquals(2.5f, mesh(M.TPYE.STEP).moveY, 1e-5f);
		assertFalse(root.mPlayer.onAir);
		fallOff();
		assertEquals(2, M.GameScreen);
		tap(M.TPYE.MENU_SEL);
		frames(1);
		assertEquals(0, M.GameScreen);
		assertTrue(shows(M.TPYE.PLAY));
	}

	@Test
	public void buyComesBackUnpaidAndAPaymentRemovesBannerAndBuy() {
		gameOver();
		tap(M.TPYE.mTex_buy);
		assertEquals(0, M.GameScreen);
		assertFalse(start.loadinter);
		assertFalse(GameRenderer.isPaymentSuccessfull);
		start.onSuccessful(0, new Response(101));
		assertTrue(start.getSharedPreferences("File", 0).getBoolean("showNextWorld", false));
		// Clearing the static flag before relaunching shows that it is read back from the File
		// preferences.
		GameRenderer.isPaymentSuccessfull = false;
		relaunch();
		assertTrue(GameRenderer.isPaymentSuccessfull);
		// Once paid, the banner layout gets no ad view at all.
		assertEquals(0, ((LinearLayout) start.findViewById(R.id.addgame)).getChildCount());
		gameOver();
		assertEquals(2, M.GameScreen);
		assertFalse(shows(M.TPYE.mTex_buy));
	}

	private void screenWithBack(M.TPYE button, int screen, M.TPYE page) {
		tap(button);
		frames(1);
		assertEquals(screen, M.GameScreen);
		assertTrue(shows(page) && shows(M.TPYE.BACK));
		tap(M.TPYE.BACK_SEL);
		assertEquals(0, M.GameScreen);
	}

	private void drawsTwenty() {
		screenWithBack(M.TPYE.HS_SEL, 3, M.TPYE.HSCORE);
		// 20 draws the digit meshes zero + 2 and zero; zero + 1 would mean a 1 digit.
		assertTrue(drawn.contains(root.get(root.zero + 2)) && drawn.contains(root.get(root.zero)));
		assertFalse(drawn.contains(root.get(root.zero + 1)));
	}

	@Test
	public void highScoreScreenShowsTheBestScoreAcrossLaunches() throws Exception {
		playing();
		aimNextStep();
		jump();
		aimNextStep();
		jump();
		assertEquals(20, root.score);
		fallOff();
		tap(M.TPYE.AGAIN_SEL);
		// The restarted game is given 60 frames to settle before the next aim, as playing() does
		// after Play.
		frames(60);
		aimNextStep();
		jump();
		fallOff();
		// 10 is below 20, so the best stays 20.
		assertEquals(10, root.score);
		tap(M.TPYE.MENU_SEL);
		drawsTwenty();
		// The best survives a relaunch because GameRenderer reads score.dat when it is built.
		relaunch();
		drawsTwenty();
		gameOver();
		// The last game's 10 does not overwrite the stored 20.
		assertEquals("20", scoreFile());
	}

	@Test
	public void helpScreen() {
		screenWithBack(M.TPYE.HELP, 9, M.TPYE.help);
	}

	@Test
	public void aboutUsScreen() {
		screenWithBack(M.TPYE.ABOUTUS, 8, M.TPYE.Aboutus);
	}

	@Test
	public void exitAsksFirstAndTheBackKeyReturnsToTheMenu() {
		tap(M.TPYE.EXIT_SEL);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle());
		// No keeps the game running on the menu.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, M.GameScreen);
		assertFalse(start.isFinishing());
		// Back from game over, high score, about us and help each returns to the menu.
		for (int screen : new int[] { 2, 3, 8, 9 }) {
			M.GameScreen = screen;
			start.onBackPressed();
			assertEquals(0, M.GameScreen);
		}
		// Back on the menu asks the same question; Yes finishes the activity.
		start.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());
	}

	@Test
	public void comingBackRestoresTheScreenPausesAndReloadsTextures() {
		playing();
		controller.pause();
		// Pausing the activity stores the screen in the myscreen preferences.
		assertEquals(1, start.getSharedPreferences("myscreen", 0).getInt("Gamescreen", -1));
		// Zeroing the screen shows that resume restores it from those preferences.
		M.GameScreen = 0;
		int texture = mesh(M.TPYE.STEP).mTextureId;
		controller.resume();
		assertEquals(1, M.GameScreen);
		// Coming back into play starts paused.
		assertTrue(M.pause);
		// a game paused before leaving stays paused
		controller.pause();
		controller.resume();
		assertTrue(M.pause);
		frames(1);
		// reloadTexture makes the next draw upload again, and the recording GL hands out a new id
		// for each glGenTextures call.
		assertNotEquals(texture, mesh(M.TPYE.STEP).mTextureId);
	}

	@Test
	public void aTapOnTheBannerOpensTheStorePage() {
		tap(M.TPYE.BENNAR);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(M.APK, intent.getDataString());
	}
}
