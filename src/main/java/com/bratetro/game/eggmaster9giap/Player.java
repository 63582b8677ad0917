package com.bratetro.game.eggmaster9giap;

/** The egg's state: the step it rests on, its mesh, and its flight. */
public class Player {
	boolean onAir;
	/** 0 none, 1 circle, 2 flying */
	int gift;
	/** index of the step the egg rests on */
	int pos;
	/** index of the egg mesh */
	int posown;
	/** how far the world scrolls down this frame */
	float Dcr;
	/** frames left of a gift flight */
	int AirCounter;

	void set(int i) {
		pos = i;
	}
}
