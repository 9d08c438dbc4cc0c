/*
 * Opens the result screen of an arcade free battle directly, won or lost, and checks what it saves
 * and where its buttons lead. result() sets the mode and the clear flag before ChangeMainState,
 * then runs one frame so the screen handles its entry. Saved values are read back through
 * Game.relaunch(). A win ends 500 points above the default 5000 and moves the free stage to 2,
 * while a loss keeps 5000. Both the left button and the loss countdown leave the result screen.
 */
package com.fennovan.fz.free.game;

import static org.junit.Assert.assertEquals;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The result of an arcade free battle, opened by its own entry call as the battle's end does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {

	/**
	 * LEFT and RIGHT are shifted by SPR_BASE_DX, but POPUP_OK is not.
	 */
	static final int B = FortressZero.SPR_BASE_DX;
	static final int[] LEFT = { B + 167, 290 }, RIGHT = { B + 319, 290 }, POPUP_OK = { 180, 250 };

	static FortressZero result(boolean won) {
		FortressZero fz = Game.menu();
		fz.g_nGameMode = FortressZero.ARCADE_MODE_FREEBATTLE;
		fz.g_bIsGameClear = won;
		fz.ChangeMainState(FortressZero.FORTRESS_GAME_RESULT);
		Game.frames(fz, 1);
		return fz;
	}

	static void tap(FortressZero fz, int[] at) {
		Game.tap(fz, at[0], at[1]);
	}

	@Test
	public void aWinSavesPointsAndProgressAndTheLeftButtonPlaysTheNextStage() {
		FortressZero fz = result(true);

		// Starts from the default 5000 points, so a win adds 500.
		assertEquals(5500, fz.g_GameData.nPoint);
		assertEquals(2, fz.g_GameData.nArcadeFreeStage);
		FortressZero.GameData saved = Game.relaunch().g_GameData;
		assertEquals(5500, saved.nPoint);
		assertEquals(2, saved.nArcadeFreeStage);

		tap(fz, LEFT);
		assertEquals(FortressZero.FORTRESS_GAME_PLAY, fz.g_nGameState);
	}

	@Test
	public void theRightButtonGoesBackToTheArcade() {
		FortressZero fz = result(true);

		// Each button needs two taps, one to select and one to confirm, and the popup's OK needs
		// two in the same way.
		tap(fz, RIGHT);		// select, then confirm: a popup asks
		tap(fz, RIGHT);
		tap(fz, POPUP_OK);
		tap(fz, POPUP_OK);

		assertEquals(FortressZero.FORTRESS_ARCADE, fz.g_nGameState);
	}

	@Test
	public void afterALossTheCountdownReturnsToTheArcade() {
		FortressZero fz = result(false);
		// A loss saves the points unchanged.
		assertEquals(5000, Game.relaunch().g_GameData.nPoint);

		// The countdown has at most 200 frames to reach the arcade on its own, with no tap.
		Game.until(fz, () -> fz.g_nGameState == FortressZero.FORTRESS_ARCADE, 200);
	}

	@Test
	public void afterALossTheLeftButtonRetries() {
		FortressZero fz = result(false);

		tap(fz, LEFT);

		assertEquals(FortressZero.FORTRESS_GAME_PLAY, fz.g_nGameState);
	}
}
