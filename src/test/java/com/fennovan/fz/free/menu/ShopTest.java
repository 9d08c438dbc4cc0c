package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The general shop, opened from the arcade's tank select. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

	static final int B = FortressZero.SPR_BASE_DX;

	static FortressZero shop() {
		FortressZero fz = Game.menu();
		fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
		Game.tap(fz, B + 240, 140);		// free battle
		Game.tap(fz, B + 165, 297);		// the tank select's shop button
		return fz;
	}

	/** Taps Yes twice (the first highlights it) and lets the shop apply the deal. */
	static void yes(FortressZero fz) {
		Game.tap(fz, B + 194, 253);
		Game.tap(fz, B + 194, 253);
		Game.frames(fz, 1);
	}

	@Test
	public void buyAndSell() {
		FortressZero fz = shop();
		GeneralShop shop = fz.m_generalshop;
		assertEquals(5000, fz.g_GameData.nPoint);

		Game.tap(fz, B + 219, 143);		// item 2 (1200): select, then confirm
		Game.tap(fz, B + 219, 143);
		assertEquals(1, shop.nGShopPopup);
		yes(fz);
		assertEquals(5, shop.nGShopPopup);
		assertEquals(3800, fz.g_GameData.nPoint);
		assertEquals(3, fz.g_GameData.nMyGItem[0]);
		assertEquals(3800, Game.relaunch().g_GameData.nPoint);
		Game.tap(fz, B + 240, 253);		// closes the done popup

		Game.tap(fz, B + 204, 203);		// owned slot 0: into the owned list, then confirm
		Game.tap(fz, B + 204, 203);
		assertEquals(1, shop.nGShopPopup);
		yes(fz);
		assertEquals(4400, fz.g_GameData.nPoint);
		assertEquals(0, fz.g_GameData.nMyGItem[0]);
		FortressZero.GameData saved = Game.relaunch().g_GameData;
		assertEquals(4400, saved.nPoint);
		assertEquals(0, saved.nMyGItem[0]);
	}

	@Test
	public void aBuyWithTooFewPointsIsRefused() {
		FortressZero fz = shop();
		fz.g_GameData.nPoint = 1199;

		Game.tap(fz, B + 219, 143);
		Game.tap(fz, B + 219, 143);

		assertEquals(8, fz.m_generalshop.nGShopPopup);
		Game.frames(fz, 1);
		assertEquals(1199, fz.g_GameData.nPoint);
		assertEquals(0, fz.g_GameData.nMyGItem[0]);
		Game.tap(fz, B + 240, 253);
		assertEquals(0, fz.m_generalshop.nGShopPopup);
	}

	@Test
	public void aLongDescriptionScrollsWhileTheCursorStays() {
		FortressZero fz = shop();
		Game.tap(fz, B + 279, 143);		// item 4, whose description is wider than its box
		assertEquals(1, fz.m_textScroll.scroll);

		Game.frames(fz, 20);
		assertTrue(fz.m_textScroll.moves > 0);
	}
}
