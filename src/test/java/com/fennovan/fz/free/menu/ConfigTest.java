/*
 * Checks the config screen: the speed bar cycles through 1..5 and sets the frame interval, the
 * sound and vibration bars toggle, and delete data restores and saves the defaults. Each test ends
 * by reading the saved data back through Game.relaunch(). Speed is the bar selected on entry, so
 * one press changes it. Any other bar needs a select tap, then a confirm tap.
 */
package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigTest {

	/** Bars (speed, sound, vibration, delete, back) at x 150..335; a first tap selects, a second confirms. */
	static final int X = FortressZero.SPR_BASE_DX + 240, SPEED = 124, SOUND = 158, VIBRATION = 192, DELETE = 226;

	@Test
	public void speedSoundAndVibrationAreSetAndSaved() {
		FortressZero fz = Game.menu();
		fz.ChangeMainState(FortressZero.FORTRESS_GAME_CONFIG);
		Game.frames(fz, 1);
		// Keeps the view's timer so the test can show that a speed change starts a new one.
		Timer before = fz.m_view.m_timer;

		fz.handleEvent(FortressZero.FOR_TOUCH_PRESS_EVENT, X, SPEED);	// the selected bar: speed + 1
		Timer restarted = fz.m_view.m_timer;
		// The new timer is cancelled so that only Game.frames advances the game.
		fz.m_view.cancelTimer();		// the test runs the frames itself
		fz.handleEvent(FortressZero.FOR_TOUCH_RELEASE_EVENT, X, SPEED);
		// From the default speed, one step gives 4, which sets a 60 ms interval.
		assertEquals(4, fz.g_GameData.nGameSpeed);
		assertEquals(60, fz.g_nInterval);
		assertNotNull(restarted);
		assertNotSame(before, restarted);

		Game.tap(fz, X, SOUND);
		// Select, then confirm: sound turns off, and vibration does the same below.
		Game.tap(fz, X, SOUND);
		Game.tap(fz, X, VIBRATION);
		Game.tap(fz, X, VIBRATION);
		assertEquals(0, fz.g_GameData.nGameSound);
		assertEquals(0, fz.g_GameData.nGameVibration);

		Game.back(fz);
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
		FortressZero.GameData saved = Game.relaunch().g_GameData;
		assertEquals(4, saved.nGameSpeed);
		assertEquals(0, saved.nGameSound);
		assertEquals(0, saved.nGameVibration);
	}

	@Test
	public void speedWrapsFrom5To1AndIsSaved() {
		FortressZero fz = Game.menu();
		fz.g_GameData.nGameSpeed = 5;
		// Saves 5 first, so the saved 1 can only come from the wrap.
		fz.m_init.SaveData();
		fz.ChangeMainState(FortressZero.FORTRESS_GAME_CONFIG);
		Game.frames(fz, 1);
		// One tap, since speed is already the selected bar.
		Game.tap(fz, X, SPEED);
		fz.m_view.cancelTimer();
		assertEquals(1, fz.g_GameData.nGameSpeed);
		Game.back(fz);
		assertEquals(1, Game.relaunch().g_GameData.nGameSpeed);
	}

	@Test
	public void deleteDataSavesTheDefaults() {
		FortressZero fz = Game.menu();
		fz.g_GameData.nPoint = 123;
		fz.g_GameData.nStoryModeClearStage = 7;
		fz.m_init.SaveData();			// the data of a game played on
		fz.ChangeMainState(FortressZero.FORTRESS_GAME_CONFIG);
		Game.frames(fz, 1);

		Game.tap(fz, X, DELETE);		// select, then open the Yes/No popup
		Game.tap(fz, X, DELETE);
		int yes = FortressZero.SPR_BASE_DX + 194;
		Game.tap(fz, yes, 253);			// highlight Yes, then confirm
		Game.tap(fz, yes, 253);
		// Waits up to 100 frames for the delete steps to reach 3, the done popup.
		Game.until(fz, () -> fz.m_gameconfig.m_nDataInitStep == 3, 100);
		Game.tap(fz, yes, 253);			// the done popup leads to the menu

		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
		// The defaults are 5000 points and no story stage cleared.
		assertEquals(5000, fz.g_GameData.nPoint);
		FortressZero.GameData saved = Game.relaunch().g_GameData;
		assertEquals(5000, saved.nPoint);
		assertEquals(0, saved.nStoryModeClearStage);
	}
}
