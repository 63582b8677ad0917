package com.bratetro.game.eggmaster9giap;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The base of every drawable: a textured mesh placed at (moveX, moveY) in the -1..1 world.
 */
public class Mesh {
	public M.TPYE type;
	public float moveX, moveY;
	public float vx, vy;
	/** A step's gift: 0 none, 1 circle, 2 flying. */
	public int Gift;
	/** x, y, z of each vertex; the first vertex is (-half width, -half height). */
	FloatBuffer mVerticesBuffer;
	private FloatBuffer mTextureBuffer;
	private ShortBuffer mIndicesBuffer;
	private Bitmap mBitmap;
	private boolean mShouldLoadTexture;
	int mTextureId = -1;

	protected void setVertices(float[] vertices) {
		mVerticesBuffer = allocate(vertices.length * Float.BYTES).asFloatBuffer();
		mVerticesBuffer.put(vertices).position(0);
	}

	protected void setTextureCoordinates(float[] coordinates) {
		mTextureBuffer = allocate(coordinates.length * Float.BYTES).asFloatBuffer();
		mTextureBuffer.put(coordinates).position(0);
	}

	protected void setIndices(short[] indices) {
		mIndicesBuffer = allocate(indices.length * Short.BYTES).asShortBuffer();
		mIndicesBuffer.put(indices).position(0);
	}

	private static ByteBuffer allocate(int bytes) {
		return ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
	}

	/** Keeps the picture; it becomes a GL texture on the GL thread, at the next draw. */
	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		mShouldLoadTexture = true;
	}

	/** Uploads the picture again at the next draw, as a new GL context needs. */
	void reloadTexture() {
		mShouldLoadTexture = mBitmap != null;
	}

	public void set(float x, float y) {
		moveX = x;
		moveY = y;
	}

	public void draw(GL10 gl) {
		drawAt(gl, moveX, moveY, 1);
	}

	/** Draws at (x, y) without moving the mesh. */
	public void drawPos(GL10 gl, float x, float y) {
		drawAt(gl, x, y, 1);
	}

	/** Draws at (moveX, moveY), scaled by scale. */
	public void drawScal(GL10 gl, float scale) {
		drawAt(gl, moveX, moveY, scale);
	}

	private void drawAt(GL10 gl, float x, float y, float scale) {
		if (mShouldLoadTexture) {
			loadGLTexture(gl);
			mShouldLoadTexture = false;
		}
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVerticesBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(scale, scale, 1);
		gl.glDrawElements(GL10.GL_TRIANGLES, mIndicesBuffer.capacity(), GL10.GL_UNSIGNED_SHORT, mIndicesBuffer);
		gl.glPopMatrix();
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	private void loadGLTexture(GL10 gl) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		mTextureId = textures[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
	}
}
