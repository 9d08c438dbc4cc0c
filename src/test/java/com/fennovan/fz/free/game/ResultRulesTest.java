package com.fennovan.fz.free.game;

import static org.junit.Assert.assertEquals;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The result screen after a battle: progress, the two buttons and where they lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultRulesTest {
	private static final int LEFT_X = 167, RIGHT_X = 319, BUTTON_Y = 290;

	/** From the menu, a battle in this mode has just been won and its result is shown. */
	private static FortressZero won(int mode, int storyStage, int freeStage, int chalStage) {
		FortressZero fz = Game.menu();
		fz.g_nGameMode = mode;
		fz.g_GameData.nStoryModeOpening = 1;
		fz.g_GameInfo.storyModePlayStage = storyStage;
		fz.g_GameData.nArcadeFreeStage = (byte) freeStage;
		fz.g_GameData.nArcadeChalStage = (byte) chalStage;
		fz.g_bIsGameClear = true;
		fz.ChangeMainState(FortressZero.FORTRESS_GAME_RESULT);
		Game.frames(fz, 1);
		return fz;
	}

	@Test
	public void winningTheLastStoryStageEndsTheStory() {
		FortressZero fz = won(0, 24, 1, 1);
		Game.tap(fz, LEFT_X, BUTTON_Y);
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
	}

	@Test
	public void theNextStoryStageKeepsTheAgeTheStoryMapGivesIt() {
		FortressZero fz = won(0, 5, 1, 1);
		Game.tap(fz, LEFT_X, BUTTON_Y);
		assertEquals(FortressZero.FORTRESS_EVENT_SCREEN, fz.g_nGameState);
		assertEquals(6, fz.g_GameInfo.storyModePlayStage);
		assertEquals("stage 6 belongs to the first age", 0, fz.g_GameInfo.storyModeAge);
	}

	@Test
	public void beforeTheLastStageTheBackButtonFirstOnlyTakesTheSelection() {
		// Story stage 23, free stage 99 and challenge stage 2 are not the last: two buttons show.
		for (int mode : new int[] { 0, 1, 3 }) {
			FortressZero fz = won(mode, 23, 99, 2);
			Game.tap(fz, RIGHT_X, BUTTON_Y);
			assertEquals("mode " + mode, FortressZero.FORTRESS_GAME_RESULT, fz.g_nGameState);
		}
	}
}
