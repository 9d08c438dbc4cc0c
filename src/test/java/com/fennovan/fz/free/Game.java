package com.fennovan.fz.free;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test helper: launches FortressZero as a user does and drives it frame by frame, the way the
 * view's Timer does (ProcessGame, then UpdateGame).
 */
public final class Game {
	private Game() {
	}

	/** First launch saves the defaults and stops at the exit dialog; the second launch plays. */
	public static FortressZero launch() {
		Robolectric.buildActivity(FortressZero.class).setup();
		return Robolectric.buildActivity(FortressZero.class).setup().get();
	}

	/** A new launch on the saved data (fortress4.dat), as a user starts the game again. */
	public static FortressZero relaunch() {
		return Robolectric.buildActivity(FortressZero.class).setup().get();
	}

	/** Launches and taps through the title to the menu. */
	public static FortressZero menu() {
		FortressZero fz = launch();
		until(fz, () -> fz.m_title.m_nTitleState == 6, 400);
		tap(fz, 240, 160);
		until(fz, () -> fz.g_nGameState == FortressZero.FORTRESS_MENU, 10);
		return fz;
	}

	public static void frames(FortressZero fz, int n) {
		for (int i = 0; i < n; i++) {
			fz.ProcessGame();
			fz.UpdateGame();
		}
	}

	/** Runs frames until the condition holds, and fails after max frames. */
	public static void until(FortressZero fz, BooleanSupplier condition, int max) {
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean())
				return;
			frames(fz, 1);
		}
		if (!condition.getAsBoolean())
			fail("condition not reached in " + max + " frames, game state " + fz.g_nGameState);
	}

	/** Press and release at (x, y), with a frame between. */
	public static void tap(FortressZero fz, int x, int y) {
		hold(fz, x, y, 1);
	}

	/** Holds a touch at (x, y) for the given number of frames, then releases it. */
	public static void hold(FortressZero fz, int x, int y, int frames) {
		fz.handleEvent(FortressZero.FOR_TOUCH_PRESS_EVENT, x, y);
		frames(fz, frames);
		fz.handleEvent(FortressZero.FOR_TOUCH_RELEASE_EVENT, x, y);
		frames(fz, 1);
	}

	public static void back(FortressZero fz) {
		fz.handleEvent(FortressZero.FOR_KEY_BACK, 0, 0);
		frames(fz, 1);
	}
}
