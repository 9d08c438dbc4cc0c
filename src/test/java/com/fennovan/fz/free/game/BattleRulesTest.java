package com.fennovan.fz.free.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Rules of a running battle: the AI's turn and the item list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleRulesTest {
	private static final int PASS_X = 380, PASS_Y = 270, ITEM_SLOT_0_X = 254, ITEM_Y = 277;

	/** An arcade free battle, as FortressArcade starts it, past its shop, on the player's turn. */
	private static FortressZero battle() {
		FortressZero fz = Game.menu();
		fz.g_nGameMode = 1;
		fz.m_gameplay.InitGamePlay(fz.g_nSelectTank, 0, -1);
		fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
		Game.until(fz, () -> fz.m_gameplay.nGameState == 3, 50);
		Game.back(fz);
		Game.until(fz, () -> myTurn(fz), 200);
		return fz;
	}

	private static boolean myTurn(FortressZero fz) {
		GamePlay gp = fz.m_gameplay;
		return gp.nGameState == 6 && gp.g_tPlayTank.ID == gp.g_tMyTank.ID && gp.nTurnDelayCount < 0;
	}

	@Test
	public void theAiSecondMoveGoesTheWayItPlanned() {
		FortressZero fz = battle();
		GamePlay gp = fz.m_gameplay;
		Game.tap(fz, PASS_X, PASS_Y);
		Game.until(fz, () -> gp.g_tPlayTank.ID != gp.g_tMyTank.ID && gp.tAI.bComplete == 1, 200);
		// The plan: no first move (its way right), stop facing right, then a second move left.
		gp.tAI.nLookMove = 1;
		gp.tAI.nMoveRange = 0;
		gp.tAI.nLookWay = 1;
		gp.tAI.nLookMove2 = -1;
		gp.tAI.nMoveRange2 = 5;
		int x = gp.g_tPlayTank.x;
		Game.until(fz, () -> gp.g_tPlayTank.nFrame >= 10, 10); // the second move has begun
		Game.frames(fz, 2);
		assertEquals(-1, gp.g_tPlayTank.lookWay);
		assertTrue(gp.g_tPlayTank.x + " from " + x, gp.g_tPlayTank.x <= x);
	}

	@Test
	public void theSharedAimOffsetOfLevelTwoVaries() {
		FortressZero fz = battle();
		GamePlay gp = fz.m_gameplay;
		Set<Integer> drawn = new HashSet<>();
		// Each change of turn draws the offsets anew: pass turns until two values were drawn or
		// the battle ends.
		int player = gp.g_tPlayTank.ID;
		for (int frame = 0; frame < 3000 && drawn.size() < 2
				&& fz.g_nGameState == FortressZero.FORTRESS_GAME_PLAY; frame++) {
			if (myTurn(fz))
				Game.tap(fz, PASS_X, PASS_Y);
			else
				Game.frames(fz, 1);
			if (gp.g_tPlayTank.ID != player) {
				player = gp.g_tPlayTank.ID;
				drawn.add(gp.net_value.AI_rand[2]);
			}
		}
		assertTrue(drawn.toString(), drawn.size() > 1);
	}

	@Test
	public void tappingTheChosenEmptySlotConfirmsItLikeOk() {
		FortressZero fz = battle();
		GamePlay gp = fz.m_gameplay;
		assertEquals(0, gp.g_tMyTank.tHaveItem.nContents[0]);
		Game.tap(fz, ITEM_SLOT_0_X, ITEM_Y);
		assertEquals("item list open", 1, gp.nKeyState[0]);
		Game.tap(fz, ITEM_SLOT_0_X, ITEM_Y);
		assertEquals("item list closed", 0, gp.nKeyState[0]);
	}
}
