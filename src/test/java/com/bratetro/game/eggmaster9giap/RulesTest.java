/*
 * Checks the rules that the jobs rest on, by calling root's methods directly or by placing meshes
 * by hand and drawing frames. It covers the collision test, the pixel-to-world mapping, step
 * stacking, recycling and bouncing, landing, gift flights, best-score writes and the paid and
 * sound switches. eggOnto puts the egg in the air on a step's centre with a chosen vy, then runs
 * one collision check.
 */
package com.bratetro.game.eggmaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules and branches that the jobs rest on. */
public class RulesTest extends GameRun {

	/** The egg falls or rises onto a step, and the collision is tested. */
	private void eggOnto(Mesh step, float vy) {
		root.mPlayer.onAir = true;
		egg().set(step.moveX, step.moveY);
		egg().vy = vy;
		root.BallVsStep();
	}

	@Test
	public void aPointHitsARectangleGrownByTheRadius() {
		assertTrue(root.CircRectsOverlap(0, 0, 0.2f, 0.1f, 0.1f, -0.05f, 0.01f));
		assertFalse(root.CircRectsOverlap(0, 0, 0.2f, 0.1f, 0.3f, 0f, 0.05f));
		// With half extents 0.2 by 0.1 and radius 0.05 the grown box reaches 0.25 by 0.15, so x
		// 0.3 and y -0.16 both miss.
		assertFalse(root.CircRectsOverlap(0, 0, 0.2f, 0.1f, 0f, -0.16f, 0.05f));
		// the grown box's corner counts, though it lies farther than the radius from the rectangle
		assertTrue(root.CircRectsOverlap(0, 0, 0.2f, 0.1f, 0.24f, 0.14f, 0.05f));
	}

	@Test
	public void pixelsMapToTheWorldWithYUp() {
		M.ScreenWidth = 480;
		M.ScreenHieght = 800;
		// Pixel 360 of 480 is three quarters across, world 0.5; pixel 200 of 800 is a quarter
		// down, which with y up is world 0.5.
		assertEquals(0.5f, root.screen2worldX(360), 1e-6f);
		assertEquals(-1f, root.screen2worldX(0), 1e-6f);
		assertEquals(0.5f, root.screen2worldY(200), 1e-6f);
		assertEquals(-1f, root.screen2worldY(800), 1e-6f);
	}

	@Test
	public void findBigIsNeverBelowOneAndFindscreenStepTakesTheFirstBelowHalf() {
		List<Mesh> steps = meshes(M.TPYE.STEP);
		steps.forEach(s -> s.moveY = 0.7f);
		// With every step at 0.7 the result is still 1, its floor.
		assertEquals(1f, root.findBig(), 0);
		assertSame(steps.get(5), root.get(root.findscreenStep()));
		steps.get(2).moveY = 1.6f;
		steps.get(3).moveY = 0.2f;
		steps.get(4).moveY = -0.5f;
		assertEquals(1.6f, root.findBig(), 0);
		// Steps 3 and 4 both lie below 0.5, and the earlier one, 3, is taken.
		assertSame(steps.get(3), root.get(root.findscreenStep()));
	}

	@Test
	public void resetStacksTheStepsInsideTheWorldWithTheEggOnTheFirst() {
		List<Mesh> steps = meshes(M.TPYE.STEP);
		for (int k = 0; k < steps.size(); k++) {
			assertEquals(2.5f + 0.9f * k, steps.get(k).moveY, 1e-5f);
			// The first vertex holds minus the half width, so this checks that each step's edges
			// stay within -1..1.
			assertTrue(Math.abs(steps.get(k).moveX) - steps.get(k).mVerticesBuffer.get(0) <= 1f);
		}
		assertEquals(0f, steps.get(0).moveX, 0);
		assertSame(steps.get(0), root.get(root.mPlayer.pos));
		assertSame(egg(), root.get(root.mPlayer.posown));
		assertEquals(1f, egg().moveY, 0);
	}

	@Test
	public void aStepBelowTheScreenGoesAboveTheHighestWithAGiftRoll() {
		playing();
		List<Mesh> steps = meshes(M.TPYE.STEP);
		Mesh recycled = steps.get(3);
		Set<Integer> gifts = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			recycled.moveY = -1.2f;
			float top = 1;
			for (Mesh s : steps) {
				top = Math.max(top, s.moveY);
			}
			frames(1);
			// top starts at 1, as findBig does, and the recycled step goes 0.9 above it, the
			// spacing Reset uses.
			assertEquals(top + 0.9f, recycled.moveY, 1e-5f);
			assertTrue(Math.abs(recycled.vx) < 0.02f);
			gifts.add(recycled.Gift);
		}
		// In practice, 300 rolls are enough for every gift value, 0, 1 and 2, to show up.
		assertEquals(Set.of(0, 1, 2), gifts);
	}

	@Test
	public void stepsTurnBackAtTheEdges() {
		playing();
		Mesh step = meshes(M.TPYE.STEP).get(2);
		float halfWidth = -step.mVerticesBuffer.get(0);
		// The step's right edge sits at the world edge 1 while it moves right.
		step.set(1 - halfWidth, step.moveY);
		step.vx = 0.01f;
		frames(1);
		assertTrue(step.vx < 0);
		step.set(halfWidth - 1, step.moveY);
		frames(1);
		assertTrue(step.vx > 0);
	}

	@Test
	public void onlyAFallingEggLandsAndNotOnItsOwnStep() {
		playing();
		Mesh own = root.get(root.mPlayer.pos), step = meshes(M.TPYE.STEP).get(1);
		// A rising egg (vy 0.02) does not land, and a falling egg does not land on its own step.
		eggOnto(step, 0.02f);
		eggOnto(own, -0.02f);
		assertTrue(root.mPlayer.onAir);
		assertEquals(0, root.score);
		eggOnto(step, -0.02f);
		assertFalse(root.mPlayer.onAir);
		// A falling egg on another step lands and scores 10.
		assertEquals(10, root.score);
		assertSame(step, root.get(root.mPlayer.pos));
	}

	@Test
	public void aGiftStepFliesTheEggFor150FramesThenItFliesOnOrLands() {
		playing();
		List<Mesh> steps = meshes(M.TPYE.STEP);
		steps.get(1).Gift = 2;
		eggOnto(steps.get(1), -0.02f);
		// A flying gift scores 100 at once, is used up and keeps the egg in the air.
		assertEquals(100, root.score);
		assertEquals(0, steps.get(1).Gift);
		assertTrue(root.mPlayer.onAir);
		frames(150);
		assertTrue(M.players[1].isPlaying());
		// After 150 frames the bird sound plays and the egg moves up with vy 0.05, still in the
		// air.
		assertEquals(0.05f, egg().vy, 0);
		assertTrue(root.mPlayer.onAir);
		steps.forEach(s -> s.Gift = 1);
		frames(1);
		assertEquals(200, root.score);
		// Meeting a circle gift in flight adds another 100 and restarts the 150-frame count.
		assertEquals(150, root.mPlayer.AirCounter);
		assertEquals(1, root.mPlayer.gift);
		frames(150);
		steps.forEach(s -> s.Gift = 0);
		frames(1);
		assertFalse(root.mPlayer.onAir);
		// With no gifts left the egg lands, and the score stays at 200.
		assertEquals(200, root.score);
	}

	@Test
	public void theBestScoreIsWrittenOnlyWhenBeaten() throws Exception {
		playing();
		root.HScore = 20;
		List<Mesh> steps = meshes(M.TPYE.STEP);
		eggOnto(steps.get(1), -0.02f);
		eggOnto(steps.get(2), -0.02f);
		// Scores of 10 and 20 do not beat a best of 20, so no file is written; 30 does beat it.
		assertFalse(start.getFileStreamPath("score.dat").exists());
		eggOnto(steps.get(3), -0.02f);
		assertEquals("30", scoreFile());
	}

	@Test
	public void onceBoughtThereIsNoInterstitialAndBuyIsIgnored() {
		GameRenderer.isPaymentSuccessfull = true;
		gameOver();
		assertFalse(start.loadinter);
		// A tap low on the game-over screen changes nothing: the game stays on screen 2.
		tap(0, -0.8f);
		assertEquals(2, M.GameScreen);
	}

	@Test
	public void comingBackOutsidePlayLeavesPauseAlone() {
		controller.pause();
		controller.resume();
		// Leaving from the menu neither pauses the game nor changes the screen.
		assertEquals(0, M.GameScreen);
		assertFalse(M.pause);
	}

	@Test
	public void soundsPlayOnlyWhileOn() {
		M.soundOn = false;
		M.sound4(start, R.drawable.landsound);
		// With sound off, no player is even created in slot 3.
		assertNull(M.players[3]);
		M.soundOn = true;
		M.sound4(start, R.drawable.landsound);
		assertTrue(M.players[3].isPlaying());
	}
}
