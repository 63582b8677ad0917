package com.bratetro.game.eggmaster9giap;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** Launches Start as its host does, draws frames through a recording GL10 and touches its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameRun {
	ActivityController<Start> controller;
	Start start;
	Group root;
	/** the meshes drawn in the last frame, in drawing order */
	final List<Mesh> drawn = new ArrayList<>();
	private int textures, bound;
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				switch (method.getName()) {
				case "glGenTextures":
					((int[]) args[1])[(int) args[2]] = ++textures;
					break;
				case "glBindTexture":
					bound = (int) args[1];
					break;
				case "glDrawElements":
					for (int i = 0; i < root.size(); i++) {
						if (root.get(i).mTextureId == bound) {
							drawn.add(root.get(i));
						}
					}
					break;
				default:
				}
				return null;
			});

	@Before
	public void launch() {
		M.soundOn = true;
		M.pause = false;
		GameRenderer.isPaymentSuccessfull = false;
		Arrays.fill(M.players, null);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		relaunch();
	}

	void relaunch() {
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		root = start.renderer.root;
		start.renderer.onSurfaceCreated(gl, null);
		start.renderer.onSurfaceChanged(gl, 320, 480);
		frames(1);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			drawn.clear();
			start.renderer.onDrawFrame(gl);
		}
	}

	boolean shows(M.TPYE type) {
		return drawn.stream().anyMatch(m -> m.type == type);
	}

	Mesh mesh(M.TPYE type) {
		return meshes(type).get(0);
	}

	List<Mesh> meshes(M.TPYE type) {
		List<Mesh> found = new ArrayList<>();
		for (int i = 0; i < root.size(); i++) {
			if (root.get(i).type == type) {
				found.add(root.get(i));
			}
		}
		return found;
	}

	Mesh egg() {
		return mesh(M.TPYE.EGG);
	}

	/** A touch at a world point, through the game's view. */
	void touch(int action, float x, float y) {
		start.findViewById(R.id.vortexview).dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				(x / 2 + 0.5f) * M.ScreenWidth, (0.5f - y / 2) * M.ScreenHieght, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(M.TPYE button) {
		tap(mesh(button).moveX, mesh(button).moveY);
	}

	/** Play from the menu, through the slide, until the egg rests on its step. */
	void playing() {
		tap(M.TPYE.PLAY_SEL);
		frames(60);
	}

	/**
	 * Stops the steps and puts the one after the egg's own straight above the egg, with no gift: a
	 * step can keep a gift from the game before.
	 */
	Mesh aimNextStep() {
		List<Mesh> steps = meshes(M.TPYE.STEP);
		steps.forEach(s -> s.vx = 0);
		Mesh next = steps.get((steps.indexOf(root.get(root.mPlayer.pos)) + 1) % steps.size());
		next.moveX = egg().moveX;
		next.Gift = 0;
		return next;
	}

	/** Launches the egg and draws frames until it rests again or the game is over. */
	void jump() {
		tap(0, 0);
		for (int i = 0; i < 300 && root.mPlayer.onAir && M.GameScreen == 1; i++) {
			frames(1);
		}
	}

	/** Moves every other step away from the egg's and jumps: the egg falls off the screen. */
	void fallOff() {
		Mesh own = root.get(root.mPlayer.pos);
		meshes(M.TPYE.STEP).forEach(s -> {
			s.vx = 0;
			s.moveX = s == own ? -0.7f : 0.7f;
		});
		frames(1);
		jump();
		frames(1);
	}

	/** A game that scores 10, then falls. */
	void gameOver() {
		playing();
		aimNextStep();
		jump();
		fallOff();
	}

	String scoreFile() throws Exception {
		return new String(Files.readAllBytes(start.getFileStreamPath("score.dat").toPath()));
	}
}
