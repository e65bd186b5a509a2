/*
 * Exercises this package's dialog, text box, string helpers and Vector against the game's assets
 * plus a few made-up ones. assets packs path and text pairs into a temporary zip as UTF-16 and
 * adds it to the running game's AssetManager, so later loads by those paths find them. SCRIPT is a
 * two-talker dialog with face images on either side. Page counts are not fixed numbers but come
 * from pages, which wraps with the same paint and width as the classes under test. Drawing is
 * checked through pixels of out after painting through g.
 */
package com.android.xiaomei.functionalClasses;

import static org.junit.Assert.*;

import RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost;
import RalriNo.ProjectA2.YD_GBGFLNNGML.MyCanvas;
import RalriNo.ProjectA2.YD_GBGFLNNGML._Project;

import android.content.res.AssetManager;
import android.graphics.Color;

import com.android.engine.tools.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Dialog, DialogMachine, StringFormatter, StaticFunctions and this package's Vector. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest extends GameHost.Launched {
	/**
	 * Long enough to wrap at 200 px into more than one page of two lines.
	 */
	static final String LONG = "我是交警小兰，在这里帮助行人安全过马路，请你跟我来吧。";
	/**
	 * The def block gives each face's image and side; the dialog block lists statements as
	 * [talker]text; on CRLF lines.
	 */
	static final String SCRIPT = "<def>\r\nnum_of_images = 2;\r\nimage_0 = image/standerd/good.png;\r\nside_0 = left;\r\n"
			+ "image_1 = image/standerd/bad.png;\r\nside_1 = right;\r\n</def>\r\n<dialog>\r\n[0]你好。;\r\n[1]" + LONG + ";\r\n</dialog>\r\n";
	/** Gives the game assets (UTF-16 text) as an APK's assets folder would: path, text, path, text... */
	static void assets(String... pathText) throws Exception {
		File zip = File.createTempFile("assets", ".zip");
		zip.deleteOnExit();
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
			for (int i = 0; i < pathText.length; i += 2) {
				// Entries go under assets/ because addAssetPath reads the zip as an APK, whose
				// asset files live in that folder.
				z.putNextEntry(new ZipEntry("assets/" + pathText[i]));
				// Java's UTF-16 encoding writes a byte order mark ahead of big-endian text.
				z.write(pathText[i + 1].getBytes("UTF-16"));
			}
		}
		AssetManager am = _Project.instance.getResources().getAssets();
		// addAssetPath is hidden from the SDK, so it is reached by reflection.
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(am, zip.getPath());
	}

	int pages(String text, int width, int lines) {
		// Ceiling division: 5 lines at 2 per page give (5+1)/2 = 3 pages.
		return (Util.getStringSub(MyCanvas.paint, text, width).length + lines - 1) / lines;
	}

	@Test
	public void dialogMachineShowsFacesAndPages() throws Exception {
		// bad.dlg differs only in the side value up, which loadDialog rejects.
		assets("dialog/a.dlg", SCRIPT, "dialog/bad.dlg", SCRIPT.replace("right", "up"));
		DialogMachine d = new DialogMachine();
		// 200 and 40 are the text box's width and height; pages assumes two lines fit in 40 px.
		d.loadDialog("dialog/a.dlg", 200, 40);
		int pages = pages(LONG, 200, 2);
		assertTrue(pages > 1);
		assertTrue(d.isDialogOn());
		assertArrayEquals(new byte[] { 0, 1 }, d.getTalkerIndexs());
		// Talker 0's face stands on the left, under the text box's top.
		d.paintDialog(g, 300, 300, Color.WHITE);
		// The expected colour is a pixel of talker 0's face; the right side stays empty.
		assertEquals(0xFF2ECC71, out.getPixel(220, 240));
		assertEquals(0, out.getPixel(880, 240));
		// Key 7 is not handled; 23, which translateKeyCode gives for KEY_OK, moves to the next
		// statement.
		assertFalse(d.keyDialog(7));
		assertTrue(d.keyDialog(23));
		assertEquals(1, d.getStatementIndex());
		out.eraseColor(0);
		d.paintDialog(g, 300, 300, Color.WHITE);
		// Talker 1's face now shows on the right and the left one is gone, so only the current
		// talker is drawn.
		assertEquals(0xFFE74C3C, out.getPixel(880, 240));
		assertEquals(0, out.getPixel(220, 240));
		// Statement 1 pages two lines at a time, then the dialog ends and draws nothing.
		for (int i = 1; i < pages; i++)
			assertTrue(d.keyDialog(12));
		// Key 12 pages within statement 1 without changing the statement index.
		assertEquals(1, d.getStatementIndex());
		// On the last page of the last statement the key returns false and turns the dialog off.
		assertFalse(d.keyDialog(23));
		assertFalse(d.isDialogOn());
		out.eraseColor(0);
		d.paintDialog(g, 300, 300, Color.WHITE);
		assertEquals(0, out.getPixel(880, 240));
		// A missing file throws NullPointerException rather than giving an empty dialog.
		assertThrows(IllegalArgumentException.class, () -> new DialogMachine().loadDialog("dialog/bad.dlg", 200, 40));
		assertThrows(NullPointerException.class, () -> new DialogMachine().loadDialog("dialog/none.dlg", 200, 40));

		// Dialog reads the same statements from the tag, spaces kept.
		Dialog dl = Dialog.createDialog("dialog/a.dlg", "dialog", 200, 40);
		pages = pages(LONG, 200, 2);
		assertEquals(0, dl.getCurrentTalkerIndex());
		dl.paintDialog(g, 0, 0, Color.WHITE);
		// next steps to the following statement, then through its pages, and returns false once
		// nothing is left.
		assertTrue(dl.next());
		assertEquals(1, dl.getCurrentTalkerIndex());
		for (int i = 1; i < pages; i++)
			assertTrue(dl.next());
		assertFalse(dl.next());
		assertEquals(1, dl.getStatementIndex());
		// The string form has no def block; the talker index comes from the brackets and spaces in
		// the text are kept.
		dl = Dialog.createDialogByString("[3]a b;[2]c;", 200, 40);
		assertEquals(3, dl.getCurrentTalkerIndex());
		assertEquals("a b", dl.dialogSubs[0][0]);
		// A file without the tag gives a dialog with nothing to show or page.
		dl = Dialog.createDialog("dialog/a.dlg", "none", 200, 40);
		dl.paintDialog(g, 0, 0, Color.WHITE);
		assertFalse(dl.next());
		// Width 0 still builds a dialog, and painting it leaves the canvas untouched.
		dl = Dialog.createDialogByString("[3]a b;", 0, 40);
		out.eraseColor(0);
		dl.paintDialog(g, 0, 0, Color.WHITE);
		assertEquals(0, out.getPixel(0, 0));
	}

	@Test
	public void stringFormatterPagesATextBox() {
		StringFormatter f = new StringFormatter();
		// Nothing is loaded yet, so the key is not handled.
		assertFalse(f.keyPressed(23));
		int lines = f.loadString(LONG, 200, 40);
		// loadString returns the number of wrapped lines.
		assertEquals(Util.getStringSub(MyCanvas.paint, LONG, 200).length, lines);
		for (int i = 1; i < pages(LONG, 200, 2); i++) {
			// Both keys report handled on every page before the last; after the last turn, 23
			// returns false.
			assertTrue(f.keyPressed(7));
			assertTrue(f.keyPressed(23));
		}
		assertFalse(f.keyPressed(23));
		// A black block of the box's size, placed by the anchor, with the text inside it.
		assertEquals(1, f.loadString("字", 200, 40));
		// Anchor 3 is HCENTER|VCENTER by translateAnchor; the block spans x 381 to 579 and ends at
		// row 348.
		f.paintStringSubs(g, 480, 320, 3);
		assertEquals(Color.BLACK, out.getPixel(579, 348));
		assertEquals(Color.BLACK, out.getPixel(381, 348));
		assertEquals(0, out.getPixel(379, 330));
		assertEquals(0, out.getPixel(480, 349));
		// Anchor 5 throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> f.paintStringSubs(g, 480, 320, 5));
		out.eraseColor(0);
		// Anchored at (960,640), the block fills x 760..959 and y 600..639, as the loop checks.
		f.paintStringSubs(g, 960, 640, 40);
		assertEquals(Color.BLACK, out.getPixel(761, 638));
		int text = 0;
		for (int y = 560; y < 640; y++)
			for (int x = 740; x < 960; x++)
				if (y < 600 || x < 760)
					assertEquals(0, out.getPixel(x, y));
				else if (out.getPixel(x, y) != Color.BLACK)
					text++;
		assertTrue(text > 20);
		// Without a height the whole text is one page.
		assertEquals(lines, f.loadString(LONG, 200));
		assertFalse(f.keyPressed(23));
		f.releaseString();
		out.eraseColor(0);
		f.paintStringSubs(g, 480, 320, 3);
		assertEquals(0, out.getPixel(480, 320));
	}

	@Test
	public void staticFunctionsParse() throws Exception {
		// Paragraphs are read by index from 0; p_3 is not reached because p_2 is missing.
		assertArrayEquals(new String[] { "a", "b" }, StaticFunctions.getStringParagraphsFromString("<p_0>a</p_0><p_1>b</p_1><p_3>d</p_3>", "p"));
		// Another thread with a 5 s limit turns a hang into a failure; repeated keys give every
		// value in order.
		String[] values = CompletableFuture.supplyAsync(() -> StaticFunctions.getStringParametersFromString("a=1;b=2;a=3;", "a")).get(5, TimeUnit.SECONDS);
		assertArrayEquals(new String[] { "1", "3" }, values);
		// The entry x yields 1 here, the same as the entry before it.
		assertArrayEquals(new int[] { 1, 1, 3 }, CompletableFuture.supplyAsync(() -> StaticFunctions.getParametersInt("n=1;n=x;n=3;", "n")).get(5, TimeUnit.SECONDS));
		assertEquals(12, StaticFunctions.getParameterInt("w=12;", "w", 5, false));
		// A malformed number gives the default 5, and so does a missing key with the last argument
		// true.
		assertEquals(5, StaticFunctions.getParameterInt("w=1a;", "w", 5, false));
		assertEquals(5, StaticFunctions.getParameterInt("h=1;", "w", 5, true));
		// 200 does not fit a byte, so the default 7 comes back.
		assertEquals(7, StaticFunctions.getParameterByte("b=200;", "b", (byte) 7, false));
		// True parses as true, yes as false even with default true, and an empty string keeps the
		// default.
		assertTrue(StaticFunctions.getParameterBoolean("v=True;", "v", false, false));
		assertFalse(StaticFunctions.getParameterBoolean("v=yes;", "v", true, false));
		assertTrue(StaticFunctions.getParameterBoolean("", "v", true, false));
		assertEquals("x=1;", StaticFunctions.getConfigSubFromString("<ui>x=1;</ui>", "ui"));
		assertEquals(23, StaticFunctions.translateKeyCode("KEY_OK"));
		assertEquals(12, StaticFunctions.translateKeyCode("KEY_NUM5"));
		assertEquals(4, StaticFunctions.translateKeyCode("KEY_RS"));
		assertThrows(IllegalArgumentException.class, () -> StaticFunctions.translateKeyCode("KEY_X"));
		// Names combine by OR; an unknown name gives -1 instead of throwing, unlike
		// translateKeyCode.
		assertEquals(3, StaticFunctions.translateAnchor("HCENTER") | StaticFunctions.translateAnchor("VCENTER"));
		assertEquals(36, StaticFunctions.translateAnchor("LEFT") | StaticFunctions.translateAnchor("BOTTOM"));
		assertEquals(-1, StaticFunctions.translateAnchor("MIDDLE"));
		// Spaces, tabs and carriage returns go, \n stays.
		assertEquals("a=bc;\n", StaticFunctions.deleteUselessChars("a = b\tc;\r\n"));
		assertEquals("ab", StaticFunctions.getStringSub_Left("ab:cd", ':'));
		assertThrows(IllegalArgumentException.class, () -> StaticFunctions.getStringSub_Left("abcd", ':'));
		// The text comes back without carriage returns or spaces, and the path read is kept in
		// latestFileName.
		String about = StaticFunctions.readStringFromFile("info/info_about.bmt");
		assertTrue(about.startsWith("一款"));
		assertFalse(about.contains("\r") || about.contains(" "));
		assertEquals("info/info_about.bmt", StaticFunctions.latestFileName);
		// A missing file gives null here, unlike Util's empty string.
		assertNull(StaticFunctions.readStringFromFile("info/none.bmt"));
		assertTrue(StaticFunctions.isCollided(0, 0, 10, 10, 10, 10, 10, 10));
		assertFalse(StaticFunctions.isCollided(0, 0, 10, 10, 12, 0, 10, 10));
		// Matches may overlap: aa is found at 0 and at 1 in aaa.
		assertEquals(2, StaticFunctions.howManyTimesDoesStringAppear("aaa", "aa"));
		assertEquals(3, StaticFunctions.getNumberLength(345));
		assertEquals(1, StaticFunctions.getNumberLength(0));
		// 3000000000 is past int range; the time limit guards against a loop on long input.
		assertEquals(10, (byte) CompletableFuture.supplyAsync(() -> StaticFunctions.getNumberLength(3000000000L)).get(5, TimeUnit.SECONDS));
		assertEquals(19, StaticFunctions.getNumberLength(Long.MAX_VALUE));
		assertEquals(1000, StaticFunctions.tenExp(3));
	}

	@Test
	public void vectorKeepsItsElements() {
		// This is the package's own Vector: elementAt past the end returns null instead of
		// throwing.
		Vector v = new Vector();
		Object[] o = new Object[25];
		for (int i = 0; i < 25; i++)
			v.addElement(o[i] = new Object());
		assertSame(o[24], v.elementAt(24));
		assertNull(v.elementAt(25));
		Object a = new Object();
		v.insertElementAt(a, 0);
		// Index 26 equals the size and is past the last index, so nothing is added and size stays
		// 26.
		v.insertElementAt(new Object(), 26);
		assertEquals(26, v.size());
		assertSame(a, v.elementAt(0));
		assertSame(o[24], v.elementAt(25));
		assertEquals(0, v.indexOf(a));
		// Removing index 26, equal to the size, changes nothing.
		v.removeElementAt(26);
		assertEquals(26, v.size());
		assertSame(o[24], v.elementAt(25));
		// Removing by object shifts the rest down, so o[0] is first again.
		v.removeElement(a);
		assertEquals(25, v.size());
		assertEquals(-1, v.indexOf(a));
		assertSame(o[0], v.elementAt(0));
		// Removing the last index works, and has no longer finds o[24].
		v.removeElementAt(24);
		assertNull(v.elementAt(24));
		assertFalse(v.has(o[24]));
		v.removeAllElements();
		assertTrue(v.isEmpty());
	}
}
