package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** My Room, opened by the premium shop's My Room button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyRoomTest {

	static final int B = FortressZero.SPR_BASE_DX;

	/** Owns the given premium items (item numbers) and opens My Room. */
	static FortressZero myRoom(int... items) {
		FortressZero fz = Game.menu();
		for (int i = 0; i < items.length; i++)
			fz.g_GameData.nMyPItem[i][0] = (byte) items[i];
		open(fz);
		return fz;
	}

	/** The premium shop's My Room button. */
	static void open(FortressZero fz) {
		fz.ChangeMainState(FortressZero.FORTRESS_PREMIUM_SHOP);
		Game.tap(fz, B + 165, 296);
	}

	/** Taps item cell i (first row); a tap on the selected cell opens its popup. */
	static void cell(FortressZero fz, int i) {
		Game.tap(fz, B + 160 + 30 * i, 177);
	}

	static void yes(FortressZero fz) {
		Game.tap(fz, B + 194, 253);
		Game.tap(fz, B + 194, 253);
	}

	@Test
	public void equipAndUnequip() {
		FortressZero fz = myRoom(16);

		cell(fz, 0);
		yes(fz);
		assertEquals(0, fz.g_GameData.nMyPItemEquip[4]);
		assertEquals(0, Game.relaunch().g_GameData.nMyPItemEquip[4]);

		cell(fz, 0);
		yes(fz);
		assertEquals(-1, fz.g_GameData.nMyPItemEquip[4]);
		assertEquals(-1, Game.relaunch().g_GameData.nMyPItemEquip[4]);
	}

	@Test
	public void usePointsAPackageAndARandomBox() {
		FortressZero fz = myRoom(26, 10, 23);
		short boxed = fz.g_GameData.nMyBox[0];

		cell(fz, 0);					// 100000 points
		yes(fz);
		assertEquals(105000, fz.g_GameData.nPoint);
		Game.tap(fz, B + 240, 253);		// closes the result popup
		assertEquals(10, fz.g_GameData.nMyPItem[0][0]);

		cell(fz, 0);					// package: 50000 points and items 11..16
		yes(fz);
		Game.tap(fz, B + 240, 253);
		assertEquals(155000, fz.g_GameData.nPoint);
		byte[] expected = { 23, 11, 12, 13, 14, 15, 16 };
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], fz.g_GameData.nMyPItem[i][0]);

		cell(fz, 0);					// random box: replaced by the next box item
		yes(fz);
		assertEquals(boxed, fz.g_GameData.nMyPItem[0][0]);
		assertEquals(1, fz.g_GameData.nMyBoxCount);

		FortressZero.GameData saved = Game.relaunch().g_GameData;
		assertEquals(155000, saved.nPoint);
		assertEquals(boxed, saved.nMyPItem[0][0]);
		assertEquals(11, saved.nMyPItem[1][0]);
	}

	@Test
	public void anEquippedPetFollowsWhenAnItemAheadOfItIsUsed() {
		FortressZero fz = myRoom(26, 16); // 100,000 points, Power Pet
		cell(fz, 1);
		cell(fz, 1);
		yes(fz);
		Game.tap(fz, B + 240, 253);
		assertEquals(1, fz.g_GameData.nMyPItemEquip[4]);

		cell(fz, 0);
		cell(fz, 0);
		yes(fz);
		assertEquals(16, fz.g_GameData.nMyPItem[0][0]);
		assertEquals(0, fz.g_GameData.nMyPItemEquip[4]);
	}

	@Test
	public void aPetWithNoChargesLeftIsDroppedAndUnequippedWhenTheRoomOpens() {
		FortressZero fz = Game.menu();
		fz.g_GameData.nMyPItem[0][0] = 11;	// a pet with 0 charges, equipped
		fz.g_GameData.nMyPItem[1][0] = 16;
		fz.g_GameData.nMyPItemEquip[4] = 0;
		open(fz);
		assertEquals(16, fz.g_GameData.nMyPItem[0][0]);
		assertEquals(-1, fz.g_GameData.nMyPItemEquip[4]);
	}
}
