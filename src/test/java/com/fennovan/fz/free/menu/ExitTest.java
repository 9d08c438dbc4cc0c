/*
 * Checks that back on the menu opens the exit popup (m_nMenuPopup 2), and that Yes on it finishes
 * the activity. The shadow ActivityManager is given a process list first, so the exit path can
 * complete under Robolectric.
 */
package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitTest {

	@Test
	public void yesOnTheMenusExitPromptFinishesTheActivity() {
		FortressZero fz = Game.menu();
		// MC_knlExit's watcher thread waits for the process to go to the background, which never
		// happens here: a process entry without a name ends it.
		ActivityManager am = (ActivityManager) fz.getSystemService(Context.ACTIVITY_SERVICE);
		// The list holds one default RunningAppProcessInfo, whose process name is unset.
		shadowOf(am).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo()));

		Game.back(fz);
		assertEquals(2, fz.m_menu.m_nMenuPopup);
		assertFalse(fz.isFinishing());
		// Unlike the other Yes buttons, which need a highlight tap first, a single tap here
		// finishes.
		Game.tap(fz, FortressZero.SPR_BASE_DX + 194, 253);

		assertTrue(fz.isFinishing());
	}
}
