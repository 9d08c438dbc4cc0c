/*
 * Drives the title and the main menu under Robolectric only through Game's taps at fixed screen
 * points, back presses and frame steps, then reads state fields of FortressZero, its title and its
 * menu; the tap points assume the 480 by 320 landscape qualifier.
 */
package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 1 and 2: the title and the main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleMenuTest {

	@Test
	public void titleBackOpensTheExitPopupAndATapOpensTheMenu() {
		FortressZero fz = Game.launch();
		// The back press and taps below are checked only once the title has reached state 6; 400
		// bounds the wait.
		Game.until(fz, () -> fz.m_title.m_nTitleState == 6, 400);
		Game.back(fz);
		assertEquals(1, fz.m_title.m_nPopupKey);
		Game.tap(fz, 290, 250); // right box: stay
		assertEquals(0, fz.m_title.m_nPopupKey);
		assertEquals(FortressZero.FORTRESS_TITLE, fz.g_nGameState);
		Game.tap(fz, 240, 160);
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
	}

	@Test
	public void wheelOpensHelpConfigAndGameStartAndBackAsksToExit() {
		FortressZero fz = Game.menu();
		FortressMenu m = fz.m_menu;
		// Each row holds the wheel index one tap above the centre should select and the state a
		// centre tap then opens; back returns to the menu, so the next row starts from there.
		int[][] items = {{2, FortressZero.FORTRESS_HELP}, {1, FortressZero.FORTRESS_GAME_CONFIG}};
		for (int[] item : items) {
			Game.tap(fz, 240, 100); // band above the centre
			assertEquals(item[0], m.menuKey[0]);
			Game.frames(fz, 5);
			Game.tap(fz, 240, 190); // centre
			assertEquals(item[1], fz.g_nGameState);
			Game.back(fz);
			assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
		}
		// From where the loop left the wheel, two taps below the centre reach index 3.
		Game.tap(fz, 240, 250); // band below the centre, twice
		Game.tap(fz, 240, 250);
		assertEquals(3, m.menuKey[0]);
		Game.frames(fz, 5);
		Game.tap(fz, 240, 190);
		assertEquals(1, m.menuState); // the game-start sub-row

		Game.back(fz);
		assertEquals(2, m.m_nMenuPopup);
		Game.tap(fz, 290, 250); // no
		assertEquals(0, m.m_nMenuPopup);
		assertFalse(fz.isFinishing());
	}
}
