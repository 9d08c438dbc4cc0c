/*
 * Opens a help section and pages through its popup. keyStateHelp[0] holds the chosen section and
 * keyStateHelp[1] the page. Paging wraps backward from page 0 to the last page, and closing the
 * popup resets the page.
 */
package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {

	@Test
	public void aSectionOpensAPagedPopup() {
		FortressZero fz = Game.menu();
		fz.ChangeMainState(FortressZero.FORTRESS_HELP);
		Game.frames(fz, 1);
		FortressHelp help = fz.m_help;
		int b = FortressZero.SPR_BASE_DX;

		// Sections are selected first, and a second tap opens the selected one.
		Game.tap(fz, b + 240, 158);		// second section: the first tap selects it
		Game.tap(fz, b + 240, 158);		// a tap on the selected section opens it
		assertEquals(1, help.m_nIsHelpPopup);
		assertEquals(1, help.keyStateHelp[0]);
		assertEquals(0, help.keyStateHelp[1]);

		// The first tap on next only selects it, so the page is still 1 after the opening page 0.
		Game.tap(fz, b + 298, 239);		// next
		Game.tap(fz, b + 298, 239);
		assertEquals(2, help.keyStateHelp[1]);
		Game.tap(fz, b + 180, 239);		// previous
		assertEquals(1, help.keyStateHelp[1]);
		Game.tap(fz, b + 180, 239);
		// From page 1, two steps back give 0 and then wrap to 12, so the section has 13 pages.
		Game.tap(fz, b + 180, 239);		// before the first page comes the last (13 pages)
		assertEquals(12, help.keyStateHelp[1]);

		Game.tap(fz, b + 241, 270);		// close
		assertEquals(0, help.m_nIsHelpPopup);
		assertEquals(0, help.keyStateHelp[1]);
		Game.back(fz);
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
	}
}
