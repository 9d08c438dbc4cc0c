package com.fennovan.fz.free.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An arcade free battle: my tank (slot 0) against one AI tank (slot 1) on a random map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {

	static final int B = FortressZero.SPR_BASE_DX;
	// Battle touch areas on the 480x320 screen.
	static final int[] LEFT = { 18, 257 }, RIGHT = { 103, 257 }, UP = { 60, 216 }, DOWN = { 60, 300 }, FIRE = { 445, 280 };

	static FortressZero battle() {
		return battle(Game.menu());
	}

	/** Enters the battle as a user does (arcade, free battle, confirm the tank) and waits for my turn. */
	public static FortressZero battle(FortressZero fz) {
		fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
		Game.tap(fz, B + 240, 140);
		Game.tap(fz, B + 240, 297);
		Game.until(fz, () -> fz.m_gameplay.nGameState == 6, 100);
		return fz;
	}

	static void hold(FortressZero fz, int[] at, int frames) {
		Game.hold(fz, at[0], at[1], frames);
	}

	@Test
	public void aTurnMovesAimsChargesAndFiresThenTheAiPlays() {
		FortressZero fz = battle();
		GamePlay gp = fz.m_gameplay;
		GamePlay.TANK me = gp.g_tMyTank;
		assertEquals(0, gp.nPlayer);

		// Moves away from the map's centre and back, so that the tank faces the centre and its
		// bomb lands on the map.
		boolean leftHalf = me.x < gp.m_MapInfo.nWidth / 2;
		int x = me.x;
		hold(fz, leftHalf ? LEFT : RIGHT, 5);
		assertTrue(leftHalf ? me.x < x : me.x > x);
		x = me.x;
		hold(fz, leftHalf ? RIGHT : LEFT, 5);
		assertTrue(leftHalf ? me.x > x : me.x < x);
		int angle = me.nAngle;
		hold(fz, UP, 5);
		hold(fz, DOWN, 2);
		assertEquals(angle + 3, me.nAngle);

		int[] map = gp.m_MapInfo.pMapTable, before = map.clone();
		fz.handleEvent(FortressZero.FOR_TOUCH_PRESS_EVENT, FIRE[0], FIRE[1]);
		Game.frames(fz, 6);
		assertEquals(18, me.nPower);	// 3 a frame
		fz.handleEvent(FortressZero.FOR_TOUCH_RELEASE_EVENT, FIRE[0], FIRE[1]);
		Game.frames(fz, 1);
		assertEquals(7, gp.nGameState);	// the bomb flies
		Game.until(fz, () -> gp.nPlayer == 1, 200);
		int dug = 0;
		for (int i = 0; i < map.length; i++)
			if (before[i] != gp.m_nColorKey && map[i] == gp.m_nColorKey)
				dug++;
		assertTrue("a crater is cut where the bomb lands", dug > 0);

		Game.until(fz, () -> gp.nGameState == 7, 200);		// the AI fires
		Game.until(fz, () -> gp.nPlayer == 0 && gp.nGameState == 6, 200);
	}

	@Test
	public void everyOpponentDownWins() {
		FortressZero fz = battle();
		fz.m_gameplay.g_tAllTank[1].nHP = 0;

		hold(fz, FIRE, 6);

		Game.until(fz, () -> fz.g_nGameState == FortressZero.FORTRESS_GAME_RESULT, 300);
		assertTrue(fz.g_bIsGameClear);
	}

	@Test
	public void allOfMySideDownLoses() {
		FortressZero fz = battle();
		fz.m_gameplay.g_tMyTank.nHP = 0;

		hold(fz, FIRE, 6);

		Game.until(fz, () -> fz.g_nGameState == FortressZero.FORTRESS_GAME_RESULT, 300);
		assertFalse(fz.g_bIsGameClear);
	}
}
