package com.bratetro.game.eggmaster9giap;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Draws the root Group in the -1..1 world on every frame. */
public class GameRenderer implements GLSurfaceView.Renderer {
	/** Set once the game is bought: no banner, interstitial or Buy button. */
	public static boolean isPaymentSuccessfull = false;
	final Context mContext;
	final Group root;

	public GameRenderer(Start start) {
		mContext = start;
		root = new Group(this);
		root.HScore = M.ReadSettings(start, "score.dat");
	}

	public void addMesh(Mesh mesh) {
		root.add(mesh);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0f, 0f, 0f, 1f);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(-1f, 1f, -1f, 1f, -1f, 1f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		root.draw(gl);
	}

	/** Every mesh uploads its texture again on the next frame: a paused activity can lose its GL context. */
	public void Resume() {
		for (int i = 0; i < root.size(); i++) {
			root.get(i).reloadTexture();
		}
	}
}
