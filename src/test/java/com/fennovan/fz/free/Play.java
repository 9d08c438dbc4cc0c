package com.fennovan.fz.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fennovan.fz.free.purchase.PurchaseRun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the game as a user does, with Robolectric as the host: the game's own Timer runs it, and
 * a script gives the touches, the Back key, pauses and screenshots. The script is the file named
 * by -Dscript, or scripts/arcade.txt. See README.md, "Start".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	private FortressZero fz;

	@Test
	public void play() throws Exception {
		String path = System.getProperty("script", "");
		String script;
		if (path.isEmpty()) {
			try (InputStream in = getClass().getResourceAsStream("/scripts/arcade.txt")) {
				script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} else {
			script = Files.readString(new File(path).toPath());
		}
		fz = Game.launch();
		fz.m_view.surfaceCreated(fz.m_view.getHolder());
		try {
			for (String line : script.split("\n")) {
				String[] w = line.trim().split("\\s+");
				if (w[0].isEmpty() || w[0].startsWith("#"))
					continue;
				switch (w[0]) {
					case "press": touch(MotionEvent.ACTION_DOWN, w); break;
					case "release": touch(MotionEvent.ACTION_UP, w); break;
					case "tap": touch(MotionEvent.ACTION_DOWN, w); idle(100); touch(MotionEvent.ACTION_UP, w); break;
					case "back": fz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); break;
					case "wait": idle(Integer.parseInt(w[1])); break;
					case "shot": shot(w[1]); break;
					default: throw new IllegalArgumentException("unknown command: " + line);
				}
				idle(0);
				if (fz.isFinishing())
					break;
			}
		} finally {
			fz.m_view.surfaceDestroyed(fz.m_view.getHolder());
		}
		if (path.isEmpty()) { // the example ends in an arcade free battle
			assertEquals(FortressZero.FORTRESS_GAME_PLAY, fz.g_nGameState);
			assertEquals(FortressZero.ARCADE_MODE_FREEBATTLE, fz.g_nGameMode);
		}
	}

	private void touch(int action, String[] w) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0);
		fz.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Lets ms milliseconds pass: runs the main looper's due work and any purchase the game starts. */
	private void idle(int ms) throws InterruptedException {
		for (int t = 0; t == 0 || t < ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 10)));
			ShadowActivity.IntentForResult started = shadowOf(fz).getNextStartedActivityForResult();
			if (started != null && started.requestCode >= 0) {
				PurchaseRun run = Robolectric.buildActivity(PurchaseRun.class, started.intent).setup().get();
				shadowOf(fz).receiveResult(started.intent, shadowOf(run).getResultCode(), shadowOf(run).getResultIntent());
			}
			if (ms > 0)
				Thread.sleep(10);
		}
	}

	/** Saves the next whole frame as a PNG; a relative name goes under target/shots. */
	private void shot(String name) throws Exception {
		File file = new File(name).isAbsolute() ? new File(name) : new File("target/shots", name);
		file.getAbsoluteFile().getParentFile().mkdirs();
		int frame = fz.g_nAllFrame;
		for (int i = 0; i < 1000 && fz.g_nAllFrame == frame; i++)
			Thread.sleep(1);
		Bitmap copy = fz.frameBuffer.copy(Bitmap.Config.ARGB_8888, false);
		try (OutputStream out = new FileOutputStream(file)) {
			copy.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
