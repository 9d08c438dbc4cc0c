/*
 * Rules of the premium shop and My Room: a tap above the back pad does nothing, and every box
 * opens even when its counter reaches the end of its table. Two random boxes (23) and two special
 * boxes (24) are opened in turn.
 */
package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Rules of the premium shop and My Room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopRulesTest {

	private static FortressZero premiumShop(FortressZero fz) {
		fz.ChangeMainState(FortressZero.FORTRESS_PREMIUM_SHOP);
		Game.frames(fz, 1);
		return fz;
	}

	@Test
	public void aTapAboveTheBackPadStaysInThePremiumShop() {
		FortressZero fz = premiumShop(Game.menu());
		// This point has no SPR_BASE_DX offset.
		Game.tap(fz, 440, 100);
		assertEquals(FortressZero.FORTRESS_PREMIUM_SHOP, fz.g_nGameState);
	}

	@Test
	public void boxesStillOpenWhenTheirCountersPassTheEndOfTheirTables() {
		FortressZero fz = Game.menu();
		// Counters at 99 and 127 make the boxes opened here reach the last entries of their
		// tables.
		fz.g_GameData.nMyBoxCount = 99; // the last of the 100 random boxes comes next
		fz.g_GameData.nMySinBoxCount = 127; // of the 200 special boxes
		byte[] boxes = { 23, 23, 24, 24 };
		for (int i = 0; i < boxes.length; i++)
			fz.g_GameData.nMyPItem[i][0] = boxes[i];
		premiumShop(fz);
		Game.tap(fz, 165, 296); // My Room
		for (int cell = 0; cell < boxes.length; cell++) {
			int x = 160 + 30 * cell;
			Game.tap(fz, x, 177); // select the box
			// Cell 0 is selected when My Room opens, so it takes one tap, and the other cells take
			// two.
			if (cell > 0)
				Game.tap(fz, x, 177); // use it
			Game.tap(fz, 194, 253); // yes
			Game.tap(fz, 194, 253);
			Game.tap(fz, 240, 160); // close the result
		}
		byte[] left = new byte[boxes.length];
		for (int i = 0; i < boxes.length; i++)
			left[i] = (byte) (fz.g_GameData.nMyPItem[i][0] == boxes[i] ? boxes[i] : 0);
		assertArrayEquals("boxes still unopened", new byte[boxes.length], left);
	}
}
