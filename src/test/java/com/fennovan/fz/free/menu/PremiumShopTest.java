/*
 * Buys the premium shop's first item through the billing activity, unpaid and paid. buy() confirms
 * the popup, takes the intent that FortressZero started for a result and builds a PurchaseRun from
 * it. It then hands PurchaseRun's result code and intent back to FortressZero and runs one frame.
 * InAppBillingService.store decides whether the purchase succeeds, so it is reset after each test.
 */
package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.vending.billing.InAppBillingService;
import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;
import com.fennovan.fz.free.purchase.PurchaseRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumShopTest {

	static final int B = FortressZero.SPR_BASE_DX;

	@After
	public void unpaidAgain() {
		// The store is static, so a paid override would carry into later tests.
		InAppBillingService.store = new InAppBillingService();
	}

	/** Buys the first cell's item (index 25) and runs the PurchaseRun that FortressZero started. */
	static FortressZero buy() {
		FortressZero fz = Game.menu();
		fz.ChangeMainState(FortressZero.FORTRESS_PREMIUM_SHOP);
		Game.frames(fz, 1);
		// The first cell is selected on entry, so one tap opens its buy popup (1).
		Game.tap(fz, B + 154, 138);		// the selected cell confirms
		assertEquals(1, fz.m_premiumshop.m_nPremiumShopPopup);
		Game.tap(fz, B + 194, 253);		// Yes: highlight, then confirm
		Game.tap(fz, B + 194, 253);

		ShadowActivity.IntentForResult started = shadowOf(fz).getNextStartedActivityForResult();
		assertEquals(PurchaseRun.class.getName(), started.intent.getComponent().getClassName());
		assertEquals("oasis19free01", started.intent.getStringExtra("sku"));
		// setup() runs PurchaseRun's lifecycle, and the purchase result is set there.
		PurchaseRun run = Robolectric.buildActivity(PurchaseRun.class, started.intent).setup().get();
		ShadowActivity result = shadowOf(run);
		shadowOf(fz).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
		Game.frames(fz, 1);
		return fz;
	}

	@Test
	public void anUnpaidBuyShowsPopup4AndGrantsNothing() {
		FortressZero fz = buy();

		// Popup 4 means the purchase failed, and no item is stored or saved.
		assertEquals(4, fz.m_premiumshop.m_nPremiumShopPopup);
		assertEquals(0, fz.g_GameData.nMyPItem[0][0]);
		assertEquals(0, Game.relaunch().g_GameData.nMyPItem[0][0]);
	}

	@Test
	public void aPaidBuyGrantsAndSavesTheItem() {
		InAppBillingService.store = new InAppBillingService() {
			@Override
			public int purchase(String packageName, String sku) {
				return BILLING_RESPONSE_RESULT_OK;
			}
		};
		FortressZero fz = buy();

		// Popup 8 is shown after a paid buy. Index 25 is stored as item 26, in the first slot and
		// in the saved data.
		assertEquals(8, fz.m_premiumshop.m_nPremiumShopPopup);
		assertEquals(26, fz.g_GameData.nMyPItem[0][0]);
		assertEquals(26, Game.relaunch().g_GameData.nMyPItem[0][0]);
	}
}
