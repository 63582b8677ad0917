package com.bratetro.game.eggmaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;

public class JobsTest extends GameRun {

	@Test
	public void launchShowsTheMenu() {
		assertEquals(0, M.GameScreen);
		assertEquals(M.TPYE.BENNAR, root.get(root.size() - 1).type);
		for (M.TPYE t : new M.TPYE[] { M.TPYE.BG_MENU, M.TPYE.PLAY, M.TPYE.SOUND_ON, M.TPYE.HS, M.TPYE.EXIT,
				M.TPYE.HELP, M.TPYE.ABOUTUS, M.TPYE.BENNAR }) {
			assertTrue(t.toString(), shows(t));
		}
		LinearLayout banner = start.findViewById(R.id.addgame);
		assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
		StringBuilder seen = new StringBuilder();
		drawn.forEach(m -> seen.append(' ').append(m.type));
		System.out.println("Start launched: screen " + M.GameScreen + " (menu) draws" + seen);
	}
}
