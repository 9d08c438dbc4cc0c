/*
 * Launches the game activity on a fresh 480x320 landscape screen, with no help from Game, to check
 * two things about the first launch. On its own, a first launch stops in game state 1 with the
 * defaults saved to fortress4.dat and the exit dialog showing. A phone line number longer than the
 * game's buffer is cut to fit.
 */
package com.fennovan.fz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.telephony.TelephonyManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void firstLaunchSavesDefaultsAndShowsTheExitDialog() {
		FortressZero fz = Robolectric.buildActivity(FortressZero.class).setup().get();

		// The screen width comes from the w480dp qualifier at mdpi, where one dp is one pixel.
		assertEquals(480, fz.g_Screen.nWidth);
		assertEquals(1, fz.g_nGameState);
		assertTrue(fz.g_bIsAppsInstall);
		assertTrue(new File(fz.getFilesDir(), "fortress4.dat").exists());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals(fz.getString(R.string.jp_1088),
				((ShadowAlertDialog) Shadow.extract(dialog)).getMessage().toString());
	}

	@Test
	public void aLineNumberLongerThanTheBufferIsCutToFit() {
		ActivityController<FortressZero> start = Robolectric.buildActivity(FortressZero.class);
		// The number is set on the shadow before setup() runs onCreate, so the game reads it at
		// start.
		TelephonyManager tm = start.get().getSystemService(TelephonyManager.class);
		((ShadowTelephonyManager) Shadow.extract(tm)).setLine1Number("+4915112345678");
		FortressZero fz = start.setup().get();

		assertEquals(1, fz.g_nGameState);
		// The 14-character number comes back as its first 12 characters. The String has no
		// trailing chars, so g_phoneNumber is exactly 12 chars long.
		assertEquals("+49151123456", new String(fz.g_phoneNumber));
	}
}
