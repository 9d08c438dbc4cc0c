/*
 * Checks that one sound effect can play twice in a row: the speed-up click on the game config
 * screen. The pool's playbacks are counted through Robolectric's ShadowSoundPool.
 */
package com.fennovan.fz.free.common;

import static org.junit.Assert.assertEquals;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;
import com.fennovan.fz.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {

	@Test
	public void theSameEffectPlaysAgain() {
		FortressZero fz = Game.menu();
		// The state is set directly, and one frame is run before tapping so the screen can set
		// itself up.
		fz.ChangeMainState(FortressZero.FORTRESS_GAME_CONFIG);
		Game.frames(fz, 1);
		Game.tap(fz, 347, 120); // speed up, with its click
		ShadowSoundPool pool = Shadow.extract(fz.m_sound.m_soundPool);
		pool.notifyResourceLoaded(R.raw.crossbow_tanksnd3, true); // the click plays once loaded
		Game.tap(fz, 347, 120);
		// There are two playbacks: the first click's, made when its load is reported, and the
		// second tap's. A repeat of the same effect is not dropped.
		assertEquals(2, pool.getResourcePlaybacks(R.raw.crossbow_tanksnd3).size());
	}
}
