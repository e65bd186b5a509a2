/*
 * Checks Util's asset loading, text parsing, wrapping, geometry and sorting helpers, and Render's
 * anchored, clipped, transformed, numeric and text drawing. Helpers are checked by their return
 * values, drawing by single pixels of out after drawing through g. Drawing checks build small
 * solid-colour bitmaps with strip, draw them at known coordinates and read pixels back with at, or
 * count them with count. Between groups of draws out is cleared with eraseColor(0), so a pixel
 * reading 0 means nothing was drawn there since the last clear.
 */
package com.android.engine.tools;

import static org.junit.Assert.*;

import RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost;
import RalriNo.ProjectA2.YD_GBGFLNNGML.MyCanvas;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Render drawing and Util. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderUtilTest extends GameHost.Launched {
	/**
	 * Android's colour constants are fully opaque, so a drawn pixel compares equal to its source
	 * colour with no blending.
	 */
	static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN;
	/** w x h cells side by side; cell i has colour c[i]. */
	static Bitmap strip(int w, int h, int... c) {
		// Cells lie left to right: w=10 with three colours gives a 30x10 bitmap.
		Bitmap b = Bitmap.createBitmap(w * c.length, h, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < h; y++)
				b.setPixel(x, y, c[x / w]);
		return b;
	}

	int at(int x, int y) {
		// An untouched pixel reads 0, transparent black.
		return out.getPixel(x, y);
	}

	@Test
	public void assetsTextAndWrapping() {
		// The path has no extension, and a missing image yields null rather than an exception.
		Bitmap good = Util.loadImage("image/standerd/good");
		assertEquals(100, good.getWidth());
		assertEquals(80, good.getHeight());
		assertNull(Util.loadImage("image/standerd/none"));
		String help = Util.readTextFileUnicode("info/info_help.bmt");
		assertTrue(help.startsWith("[Control]\r\n"));
		// A missing text file gives an empty string, not null.
		assertEquals("", Util.readTextFileUnicode("info/none.bmt"));
		// Takes the text after the [Control] tag up to the first !! after it, with neither marker
		// kept.
		String control = Util.readTextFormString(help, "[Control]", "!!", 0);
		assertTrue(control.startsWith("操作说明\r\n"));
		assertFalse(control.contains("!!"));
		// Wrapped as the help screen does: lines fit, and only the line breaks are gone.
		String[] lines = Util.getStringSub(MyCanvas.paint, control, 118);
		assertTrue(lines.length > 11);
		for (String l : lines)
			assertTrue(l, MyCanvas.paint.measureText(l) <= 118);
		// Joining the lines must give back the text minus its CRLF pairs, so no character is lost
		// or doubled at a break.
		assertEquals(control.replace("\r\n", ""), String.join("", lines));
		// A bare \n and a \r\n both end a line and neither is kept; an empty string gives zero
		// lines.
		assertArrayEquals(new String[] { "操作说明", "走。" }, Util.getStringSub(MyCanvas.paint, "操作说明\n走。", 460));
		assertArrayEquals(new String[] { "效果。", "点击" }, Util.getStringSub(MyCanvas.paint, "效果。\r\n点击", 460));
		assertEquals(0, Util.getStringSub(MyCanvas.paint, "", 460).length);
	}

	@Test
	public void parsingRectanglesAndMath() {
		// Only the first block is read: the search stops at the first </x>.
		assertEquals("hi", Util.readTextFormString("a<x>hi</x>b<x>no</x>", "<x>", "</x>", 0));
		assertEquals("h", Util.readTextFormString("<x>hi</x>", "<x>", "</x>", 1));
		// An empty start marker reads from the beginning, an empty end marker reads to the end.
		assertEquals("k=v", Util.readTextFormString("k=v;", "", ";", 0));
		assertEquals("v;", Util.readTextFormString("k=v;", "k=", "", 0));
		// An absent start marker, or a start with no end after it, gives an empty string.
		assertEquals("", Util.readTextFormString("k=v;", "j=", ";", 0));
		assertEquals("", Util.readTextFormString("k=v", "k=", ";", 0));
		// CRLF and bare LF must answer alike; the trailing break makes no extra line, and indexes
		// past the end give an empty string.
		String crlf = "0,1\r\n2,3;4,5\r\n", lf = "0,1\n2,3;4,5\n";
		for (String s : new String[] { crlf, lf }) {
			assertEquals("0,1", Util.readLineFormString(s, 0));
			assertEquals("2,3;4,5", Util.readLineFormString(s, 1));
			assertEquals("", Util.readLineFormString(s, 2));
			assertEquals("", Util.readLineFormString(s, 5));
		}
		// Without a closing line feed: one line, and a last line kept whole.
		assertEquals("0,1", Util.readLineFormString("0,1", 0));
		assertEquals("2,3", Util.readLineFormString("0,1\n2,3", 1));
		assertEquals("", Util.readLineFormString("0,1\n2,3", 2));
		// Replacement scans left to right without overlap: the first two a's become b and the
		// third is left.
		assertEquals("ba", Util.replaceText("aaa", "aa", "b"));
		assertEquals("a::b::", Util.replaceText("a.b.", ".", "::"));
		// Rectangles are x, y, width, height with touching edges counted: the first ends at 10
		// where the second starts; y -6 plus 5 stops short of 0.
		assertTrue(Util.isRectIntersectRect(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(Util.isRectIntersectRect(0, 0, 10, 10, 11, 0, 5, 5));
		assertFalse(Util.isRectIntersectRect(0, 0, 10, 10, 0, -6, 5, 5));
		// The first rectangle must lie wholly inside: 2+8=10 fits, 2+9=11 does not.
		assertTrue(Util.isRectInclusionRect(2, 2, 8, 8, 0, 0, 10, 10));
		assertFalse(Util.isRectInclusionRect(2, 2, 9, 8, 0, 0, 10, 10));
		// Both edges count: 60..260 by 440..530 holds its corners, x 261 is outside.
		assertTrue(Util.isPointInclusionRect(60, 440, 60, 440, 200, 90));
		assertTrue(Util.isPointInclusionRect(260, 530, 60, 440, 200, 90));
		assertFalse(Util.isPointInclusionRect(261, 500, 60, 440, 200, 90));
		// Rounds down: 26 gives 5, and Integer.MAX_VALUE gives 46340 since 46341 squared exceeds
		// it.
		assertEquals(5, Util.getSqrt(26));
		assertEquals(5, Util.getSqrt(25));
		assertEquals(0, Util.getSqrt(0));
		assertEquals(46340, Util.getSqrt(Integer.MAX_VALUE));
		assertEquals(5, Util.getDistanceFor2Point(3, 4, 0, 0));
		// Sorts descending; the ranged form sorts indexes 1 to 3 only, so 5 and 9 stay put.
		assertArrayEquals(new int[] { 9, 3, 2, 1 }, Util.arraySort(new int[] { 1, 3, 9, 2 }));
		assertArrayEquals(new int[] { 5, 3, 2, 1, 9 }, Util.arraySort(new int[] { 5, 1, 2, 3, 9 }, 1, 4));
		assertArrayEquals(new byte[] { 5, 3, 2, 1, 9 }, Util.arraySort(new byte[] { 5, 1, 2, 3, 9 }, 1, 4));
		// Each code maps an x, y, w, h box: code 2 negates the far edges, -(1+3) and -(2+4); codes
		// 5 and 7 swap the axes, 5 also negating them.
		assertArrayEquals(new int[] { -4, -6, 3, 4 }, Util.getRectTransfromValue(new int[] { 1, 2, 3, 4 }, 2));
		assertArrayEquals(new int[] { -6, -4, 4, 3 }, Util.getRectTransfromValue(new int[] { 1, 2, 3, 4 }, 5));
		assertArrayEquals(new int[] { 2, 1, 4, 3 }, Util.getRectTransfromValue(new int[] { 1, 2, 3, 4 }, 7));
	}

	@Test
	public void drawsAnchoredClippedAndTransformedImages() {
		Bitmap img = strip(10, 10, RED, BLUE);
		// Centred, the 20x10 image covers x 90..109 and y 95..104, so x 89 stays empty.
		Render.drawImage(g, img, 100, 100, Render.HCENTER | Render.VCENTER);
		assertEquals(RED, at(91, 96));
		assertEquals(BLUE, at(109, 104));
		assertEquals(0, at(89, 100));
		// RIGHT|BOTTOM makes (40,40) the exclusive corner: the image covers x 20..39, y 30..39.
		Render.drawImage(g, img, 40, 40, Render.RIGHT | Render.BOTTOM);
		assertEquals(RED, at(21, 31));
		assertEquals(BLUE, at(39, 39));
		assertEquals(0, at(40, 40));
		// One cell of a strip; the clip is lifted again afterwards.
		out.eraseColor(0);
		Bitmap cells = strip(10, 10, RED, BLUE, GREEN);
		// Source x 10, width 10 picks the blue middle cell and places it at 50..59 only.
		Render.drawImageClip(g, cells, 50, 50, 10, 0, 10, 10, Render.LEFT | Render.TOP);
		assertEquals(BLUE, at(50, 50));
		assertEquals(BLUE, at(59, 59));
		assertEquals(0, at(60, 55));
		assertEquals(0, at(49, 55));
		// A source rectangle wider than the 30 px strip draws nothing, not even its valid part.
		Render.drawImageClip(g, cells, 0, 0, 0, 0, 31, 10, Render.LEFT | Render.TOP);
		assertEquals(0, at(5, 5));
		// A fill outside the last clip still lands, showing the clip was lifted.
		Render.drawFill(g, 150, 150, 10, 10, GREEN);
		assertEquals(GREEN, at(155, 155));
		// Mirrored, red goes right; turned 90 degrees clockwise, the left half goes to the top.
		out.eraseColor(0);
		// Mirroring keeps the box at 100..119 but swaps the halves.
		Render.drawImageTransform(g, img, 100, 100, Render.TRANSFORM_MIRROR, Render.LEFT | Render.TOP);
		assertEquals(BLUE, at(101, 101));
		assertEquals(RED, at(118, 108));
		assertEquals(0, at(99, 101));
		// Turned, the 20x10 image becomes 10x20 at x 20..29, y 20..39.
		Render.drawImageTransform(g, img, 20, 20, Render.TRANSFORM_ROT90, Render.LEFT | Render.TOP);
		assertEquals(RED, at(25, 22));
		assertEquals(BLUE, at(25, 38));
		assertEquals(0, at(31, 25));
		// Digits: cell d of the strip, cell 10 plus and cell 11 minus.
		out.eraseColor(0);
		int[] c = new int[12];
		for (int d = 0; d < 12; d++)
			c[d] = 0xFF000000 | d * 20 << 16 | 0x80;
		Bitmap digits = strip(4, 4, c);
		// Cells are 4 px wide with a 1 px gap, so characters step 5 px from x 10: sign, 3, 0, 5,
		// then nothing at 30.
		Render.drawImageNumber(g, digits, -305, 10, 10, 4, 4, 1, true, Render.LEFT | Render.TOP);
		assertEquals(c[11], at(11, 11));
		assertEquals(c[3], at(16, 11));
		assertEquals(c[0], at(21, 11));
		assertEquals(c[5], at(26, 11));
		assertEquals(0, at(31, 11));
		// With the sign flag a positive number gets the plus cell, cell 10.
		Render.drawImageNumber(g, digits, 7, 10, 30, 4, 4, 1, true, Render.LEFT | Render.TOP);
		assertEquals(c[10], at(11, 31));
		assertEquals(c[7], at(16, 31));
		// Zero draws no sign, yet its digit still sits one step in, at x 15.
		Render.drawImageNumber(g, digits, 0, 10, 50, 4, 4, 1, true, Render.LEFT | Render.TOP);
		assertEquals(0, at(11, 51));
		assertEquals(c[0], at(16, 51));
		// Centred without a sign, the middle 0 lands on x 100 with 3 and 5 one 5 px step either
		// side.
		Render.drawImageNumber(g, digits, 305, 100, 100, 4, 4, 1, false, Render.HCENTER | Render.VCENTER);
		assertEquals(c[0], at(100, 100));
		assertEquals(c[3], at(95, 100));
		assertEquals(c[5], at(105, 100));
		// With the sign, centred and right-anchored numbers count it as a cell of their own.
		Render.drawImageNumber(g, digits, -305, 100, 120, 4, 4, 1, true, Render.HCENTER | Render.VCENTER);
		assertEquals(c[11], at(93, 120));
		assertEquals(c[3], at(98, 120));
		assertEquals(c[0], at(103, 120));
		// Right-anchored at 200, the 7 ends before x 200 with the plus one step left.
		Render.drawImageNumber(g, digits, 7, 200, 120, 4, 4, 1, true, Render.RIGHT | Render.VCENTER);
		assertEquals(c[10], at(193, 120));
		assertEquals(c[7], at(198, 120));
	}

	@Test
	public void drawsTextEffectsAndShapes() {
		// Only the outline is drawn: column 10 and bottom row 39 (10+30-1) are red, the inside
		// empty.
		Render.drawRect(g, 10, 10, 50, 30, RED);
		assertEquals(RED, at(10, 25));
		assertEquals(RED, at(35, 39));
		assertEquals(0, at(35, 25));
		// The fill covers 100..119, so x 120 is outside.
		Render.drawFill(g, 100, 100, 20, 20, BLUE);
		assertEquals(BLUE, at(100, 100));
		assertEquals(0, at(120, 110));
		// Half alpha for one image only.
		Bitmap img = strip(10, 10, RED);
		// The following full-alpha draw shows the alpha was not left set; the delta allows
		// rounding.
		Render.drawAlphaImage(128, g, img, 150, 10, Render.LEFT | Render.TOP);
		Render.drawImage(g, img, 170, 10, Render.LEFT | Render.TOP);
		assertEquals(128, Color.alpha(at(155, 15)), 1);
		assertEquals(255, Color.alpha(at(175, 15)));
		// Text hangs below y with a TOP anchor and ends at x with RIGHT.
		out.eraseColor(0);
		// No green above row 48 or from column 102, so the glyphs hang below and left of (100,50).
		Render.drawString(g, "WWW", 100, 50, GREEN, Render.TOP | Render.RIGHT);
		assertTrue(count(0, 0, 200, 48, GREEN) == 0 && count(102, 0, 200, 200, GREEN) == 0);
		assertTrue(count(50, 50, 100, 80, GREEN) > 20);
		out.eraseColor(0);
		Render.drawStringEffectStroke(g, "WWW", 20, 20, GREEN, RED, Render.TOP | Render.LEFT);
		assertTrue(count(0, 0, 200, 200, GREEN) > 20 && count(0, 0, 200, 200, RED) > 20);
		out.eraseColor(0);
		// Red starts at row 160, 40 below the green text at 120, matching the 0, 40 arguments.
		Render.drawStringEffectDouble(g, "WWW", 20, 120, 0, 40, GREEN, RED, Render.TOP | Render.LEFT);
		assertTrue(count(0, 100, 200, 150, GREEN) > 20 && count(0, 100, 200, 150, RED) == 0);
		assertTrue(count(0, 160, 200, 200, RED) > 20);
	}

	/** Pixels of colour c, at any alpha, in [x0, x1) x [y0, y1). */
	int count(int x0, int y0, int x1, int y1, int c) {
		// Only RGB is compared, but zero pixels are skipped so black c does not count empty space.
		int n = 0;
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if (out.getPixel(x, y) != 0 && (out.getPixel(x, y) & 0xFFFFFF) == (c & 0xFFFFFF))
					n++;
		return n;
	}
}
