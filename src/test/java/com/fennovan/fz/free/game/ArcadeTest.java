/*
 * Drives the arcade screen through the real menu and touch handling. arcade() gets there from a
 * fresh launch and checks the state. One test confirms each of the three modes in turn. Each opens
 * tank select (nArcadeIndex 1) with g_nGameMode set to the row plus one, and Back returns to the
 * mode list. The other test takes the random slot, leaves with the back button, then picks a tank
 * and starts the battle.
 */
package com.fennovan.fz.free.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 5 and 6: the arcade modes and tank select. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArcadeTest {

	/** Menu -> game start -> the sub-row's arcade entry. */
	private static FortressZero arcade() {
		FortressZero fz = Game.menu();
		Game.tap(fz, 240, 190);
		// The tap left of centre steps the sub-row to its arcade entry. The next centre tap
		// confirms it.
		Game.tap(fz, 100, 185);
		Game.frames(fz, 5);
		Game.tap(fz, 240, 190);
		assertEquals(FortressZero.FORTRESS_ARCADE, fz.g_nGameState);
		return fz;
	}

	@Test
	public void freeBattleColosseumAndChallengeEachOpenTankSelect() {
		FortressZero fz = arcade();
		int[] rowY = {140, 180, 220};
		for (int mode = 0; mode < 3; mode++) {
			// Row 0 is already highlighted when the screen opens, so it needs only the confirm
			// tap. Every other row needs two taps.
			if (mode > 0)
				Game.tap(fz, 240, rowY[mode]); // highlight
			Game.tap(fz, 240, rowY[mode]); // confirm
			assertEquals(1, fz.m_arcade.nArcadeIndex);
			assertEquals(mode + 1, fz.g_nGameMode);
			Game.back(fz);
			assertEquals(0, fz.m_arcade.nArcadeIndex);
		}
	}

	@Test
	public void tankSelectPicksATankOrRandomAndItsButtonsStartOrGoBack() {
		FortressZero fz = arcade();
		Game.tap(fz, 240, 140); // free battle
		Game.tap(fz, 337, 130); // random slot
		// The random slot stands in column 6 of the slot row, and m_bIsRandom records the random
		// pick.
		assertEquals(6, fz.g_nTankSelectTankIdx2);
		assertTrue(fz.m_tankselect.m_bIsRandom);
		Game.tap(fz, 320, 297); // back button
		assertEquals(0, fz.m_arcade.nArcadeIndex);

		Game.tap(fz, 240, 140);
		Game.tap(fz, 177, 149); // second row, second tank
		assertEquals(1, fz.g_nTankSelectTankIdx1);
		assertEquals(1, fz.g_nTankSelectTankIdx2);
		Game.tap(fz, 242, 297); // confirm
		assertEquals(FortressZero.FORTRESS_GAME_PLAY, fz.g_nGameState);
		// The tank played is read from g_nTankSelectInx by the chosen row and column, here [1][1].
		assertEquals(fz.g_nTankSelectInx[1][1], fz.g_nSelectTank);
	}
}
