package com.bratetro.game.eggmaster9giap;

/**
 * A quad of half extents halfWidth and halfHeight in the -1..1 world, showing the part 0..u by
 * 0..v of its picture (1, 1 is the whole picture).
 */
public class SimplePlane extends Mesh {

	public SimplePlane(float u, float v, float halfWidth, float halfHeight) {
		setVertices(new float[] {
				-halfWidth, -halfHeight, 0,
				halfWidth, -halfHeight, 0,
				-halfWidth, halfHeight, 0,
				halfWidth, halfHeight, 0 });
		// a bitmap's first row is the texture's t = 0, the top of the quad
		setTextureCoordinates(new float[] { 0, v, u, v, 0, 0, u, 0 });
		setIndices(new short[] { 0, 1, 2, 1, 3, 2 });
	}
}
