/*
 * Drives story mode from the menu: which stages can be played, the age rows and the opening scene.
 * With nStoryModeClearStage at n, stages up to n+1 open. With no opening flag, the first start
 * plays event scene 0 before the stage map.
 */
package com.fennovan.fz.free.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 3 and 4: story mode and its event scenes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTest {

	/** Menu -> game start -> story (the sub-row opens on story). */
	private static void story(FortressZero fz) {
		// The same point is tapped twice: game start, then story, since the sub-row opens on
		// story.
		Game.tap(fz, 240, 190);
		Game.tap(fz, 240, 190);
	}

	private static void tapStage(FortressZero fz, int age, int slot) {
		// Taps just inside the stage icon, at its stored position plus 4.
		FortressZero.COORDINATE icon = fz.g_StoryMode[age].stagePosition[slot];
		Game.tap(fz, icon.x + 4, icon.y + 4);
	}

	@Test
	public void aStageUpToClearedPlusOneStartsItsSceneAndBattle() {
		FortressZero fz = Game.menu();
		fz.g_GameData.nStoryModeOpening = 1;
		// Seven cleared stages: stages up to 8 are playable.
		fz.g_GameData.nStoryModeClearStage = 7;
		story(fz);
		assertEquals(FortressZero.FORTRESS_STORY, fz.g_nGameState);
		FortressStory s = fz.m_story;
		// The second age row opens on its first uncleared stage, 8.
		Game.tap(fz, 230, 186); // the second age: select, then confirm
		Game.tap(fz, 230, 186);
		assertEquals(1, s.m_nSelectAge);
		assertEquals(8, s.m_nPlayStage); // the first uncleared stage
		// The second age's slots start at stage 7, so slot 2 is stage 9, which is past 8 and does
		// nothing.
		tapStage(fz, 1, 2); // stage 9 is locked
		assertEquals(8, s.m_nPlayStage);
		tapStage(fz, 1, 0); // stage 7: select, then confirm
		tapStage(fz, 1, 0);
		assertTrue(s.m_bIsStoryPopup);
		Game.tap(fz, 190, 250); // yes: highlight, then confirm
		Game.tap(fz, 190, 250);
		assertEquals(FortressZero.FORTRESS_EVENT_SCREEN, fz.g_nGameState);
		assertEquals(7, fz.m_eventscreen.nStage);
		Game.until(fz, () -> fz.g_nGameState == FortressZero.FORTRESS_GAME_PLAY, 200);
		assertEquals(7, fz.g_GameInfo.storyModePlayStage);
	}

	@Test
	public void theBlankRowUnderTheFourthAgeSelectsNothing() {
		FortressZero fz = Game.menu();
		fz.g_GameData.nStoryModeOpening = 1;
		fz.g_GameData.nStoryModeClearStage = 24; // all four ages open
		story(fz);
		int h = fz.m_sprite.GetImageHeightByID(481);
		// Row height h comes from image 481. The five rows are centred in image 3023, which starts
		// at y 100. The tap lands on the middle of the fifth row (index 4), below the four ages.
		int y = 100 + (fz.m_sprite.GetImageHeightByID(3023) - 5 * h) / 2 + 4 * h + h / 2;
		Game.tap(fz, FortressZero.SPR_BASE_DX + 230, y);
		Game.tap(fz, FortressZero.SPR_BASE_DX + 230, y);
		// The selection stays on one of the four ages, and the screen does not change.
		assertTrue(fz.m_story.m_nSelectAge < 4);
		assertEquals(FortressZero.FORTRESS_STORY, fz.g_nGameState);
	}

	@Test
	public void theOpeningPlaysOnTheFirstStoryStartAndTapsAdvanceOrSkip() {
		FortressZero fz = Game.menu();
		story(fz);
		assertEquals(FortressZero.FORTRESS_EVENT_SCREEN, fz.g_nGameState);
		EventScreen e = fz.m_eventscreen;
		assertEquals(0, e.nStage);
		// Waits up to 600 frames for the first speech line.
		Game.until(fz, () -> e.nEventState == EventScreen.SPEECH, 600);
		int line = e.filmindex;
		Game.tap(fz, 240, 290); // shows the whole line
		Game.tap(fz, 240, 290); // the next line
		assertEquals(line + 1, e.filmindex);
		assertTrue(e.filmindex < e.nSkipPos[0]);
		Game.tap(fz, 460, 240); // skip box
		// The skip box jumps filmindex past the first skip position.
		assertTrue(e.filmindex > e.nSkipPos[0]);
	}
}
