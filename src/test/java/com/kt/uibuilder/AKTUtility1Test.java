/*
 * Checks AKTUtility1's size conversions, text wrapping and cutting, and bitmap decoding on
 * Robolectric activities; each test's qualifiers fix the screen width and density the utility
 * reads, so the expected numbers hold only under them.
 */
package com.kt.uibuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AKTUtility1Test {

	private static Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** 480 px at 160 dpi: the reference layout shrinks to two thirds. */
	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void pixelConversionsAtMdpi() {
		Activity a = activity();
		AKTUtility1 u = new AKTUtility1(a);
		// The int results truncate: 90 times two thirds is 60, and 100 gives 66.67, so the int
		// overload returns 66 while the float one keeps 66.666.
		assertEquals(60, AKTUtility1.convertPixel(a, 90));
		assertEquals(66, u.convertPixel(100));
		assertEquals(66.666f, u.convertPixel(100f), 0.001f);
		assertEquals(480, AKTUtility1.getDisplayWidth(a));
		// List heights follow the same ratio: 97 gives 64.67 and 20 gives 13.33, both truncated.
		assertEquals(64, u.convertListHeight(97));
		assertEquals(13, u.convertListHeight(20));
		assertEquals(253, u.convertListWidth(380));
		assertEquals(40, u.convertMenuPixel(60));
		assertEquals(160, u.convertMenuMovePixel(3));
		assertEquals("bar", u.convertMenuBarImg("bar"));
		// A second argument of 16 gives 97, while 15 leaves the first argument, 5, unchanged.
		assertEquals(97, u.convertListThumb(5, 16));
		assertEquals(5, u.convertListThumb(5, 15));
	}

	/** 800 px at 240 dpi: sizes stay, wide-screen heights and images are swapped in. */
	@Test
	@Config(qualifiers = "w533dp-h320dp-land-hdpi")
	public void pixelConversionsOnAWideHdpiScreen() {
		// The width is set before the activity is built, so getDisplayWidth reports 800.
		Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setWidth(800);
		Activity a = activity();
		AKTUtility1 u = new AKTUtility1(a);
		assertEquals(800, AKTUtility1.getDisplayWidth(a));
		assertEquals(90, AKTUtility1.convertPixel(a, 90));
		assertEquals(100, u.convertPixel(100));
		assertEquals(100f, u.convertPixel(100f), 0f);
		// Here 97 gives 69 but 15 gives 0, so list heights do not follow a single ratio at this
		// size.
		assertEquals(69, u.convertListHeight(97));
		assertEquals(0, u.convertListHeight(15));
		assertEquals(420, u.convertListWidth(100));
		assertEquals(100, u.convertMenuPixel(60));
		assertEquals(266, u.convertMenuMovePixel(3));
		assertEquals("bar_h", u.convertMenuBarImg("bar"));
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-xhdpi")
	public void otherDensitiesConvertToZero() {
		// At xhdpi both convertPixel overloads return zero.
		AKTUtility1 u = new AKTUtility1(activity());
		assertEquals(0, u.convertPixel(100));
		assertEquals(0f, u.convertPixel(100f), 0f);
	}

	/**
	 * Every line is as long as fits with room for a newline glyph, nothing is lost, and a line break
	 * in the text starts a new line.
	 */
	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void getStringsWrapsToTheWidth() {
		Activity a = activity();
		AKTUtility1 u = new AKTUtility1(a);
		TextView view = new TextView(a);
		Paint paint = view.getPaint();
		String text = "The quick brown fox jumps over the lazy dog again and again";
		// The wrap width is the measured width of "The quick brown", and each line must also leave
		// room for the width of a newline glyph.
		int width = (int) paint.measureText("The quick brown");
		float newline = paint.measureText("\n");

		String[] lines = u.getStrings(view, text, width);

		// With this text and width the wrap yields four lines, and joining them restores the text,
		// so no space or character is dropped.
		assertEquals(4, lines.length);
		assertEquals(text, String.join("", lines));
		for (String line : lines)
			assertTrue(line, paint.measureText(line) + newline < width);
		// The first line is as long as possible: adding the next line's first character would
		// reach the width.
		assertTrue(paint.measureText(lines[0] + lines[1].charAt(0)) + newline >= width);
		// A newline in the text ends a line and is not kept in either line; null text gives one
		// empty line.
		assertArrayEquals(new String[] { "ab", "cd" }, u.getStrings(view, "ab\ncd", 400));
		assertArrayEquals(new String[] { "" }, u.getStrings(view, null, 400));
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void textCuttingKeepsWhatFits() {
		Activity a = activity();
		AKTUtility1 u = new AKTUtility1(a);
		TextView view = new TextView(a);
		view.setText("abcde");
		// Measuring "abcde" first makes the cut width exactly five characters' worth.
		int width = u.getTextWidth(view);
		view.setText("abcdefghij");

		// A cut that shortens the text returns true and getPosition gives the kept length; on text
		// that already fits, textCutting2 returns false and the position goes back to 0.
		assertTrue(u.textCutting2(view, width));
		assertEquals("abcde", view.getText().toString());
		assertEquals(5, u.getPosition());
		assertFalse(u.textCutting2(view, width));
		assertEquals(0, u.getPosition());

		// textCutting is checked on the same text and result, but without a position.
		view.setText("abcdefghij");
		assertTrue(u.textCutting(view, width));
		assertEquals("abcde", view.getText().toString());
		assertFalse(u.textCutting(view, width));
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void decodingImageGivesAThumbnail() {
		Bitmap bmp = new AKTUtility1(activity()).decodingImage(android.R.drawable.ic_menu_add);
		assertEquals(113, bmp.getWidth());
		assertEquals(88, bmp.getHeight());
	}
}
