package com.android.xiaomei.spriteBase;

import static org.junit.Assert.*;

import RalriNo.ProjectA2.YD_GBGFLNNGML.Game;
import RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost;

import android.graphics.Bitmap;

import com.android.engine.tools.Render;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** SpriteData and SpriteX. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpriteTest extends GameHost.Launched {
	static final int[] CELL = { 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF };
	static final int MARK = 0xFF000000;
	/** A 250x74 sheet of five cells, one colour each, with a 10 px black band on each cell's left. */
	static Bitmap sheet() {
		Bitmap b = Bitmap.createBitmap(250, 74, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 250; x++)
			for (int y = 0; y < 74; y++)
				b.setPixel(x, y, x % 50 < 10 ? MARK : CELL[x / 50]);
		return b;
	}

	/** Clears the canvas, paints s once and gives the pixel at (x, y). */
	int paint(SpriteX s, int x, int y) {
		out.eraseColor(0);
		s.paint(g);
		return out.getPixel(x, y);
	}

	@Test
	public void loadingScreenPlaysItsSprite() {
		h.toLevel(0, 0, 12);
		// The loading counts, and the sprite walks, once the fade in is over.
		h.until(() -> h.view().加载小美_x != 0, 20, false);
		// The sprite walks right 25 px a frame and changes its cell on every paint.
		int[] seen = new int[5];
		for (int i = 0; i < 5; i++) {
			h.frames(1);
			seen[i] = h.screen.getPixel(h.view().加载小美_x + 100, 280);
		}
		assertEquals(12, Game.state);
		// Four frames of three colours, then round again.
		assertEquals(seen[0], seen[4]);
		assertEquals(3, java.util.Arrays.stream(seen).limit(4).distinct().count());
	}

	@Test
	public void framesTimePlayOverAndPause() {
		SpriteData data = new SpriteData("sprite/hero.sprite", sheet());
		assertEquals(16, data.frames.length);
		assertEquals(4, data.frames[8].length);
		assertArrayEquals(new int[] { 200, 0, 50, 74, -25, -74 }, data.frames[15][3]);
		SpriteX s = new SpriteX(data);
		s.setPosition(100, 100);
		s.setAction(8);
		s.setchangemax(2);
		// Cells 1 to 4, two paints each; played over only after the last frame's paints.
		for (int i = 0; i < 8; i++) {
			assertFalse(s.getActionPlayOver());
			assertEquals("paint " + i, CELL[1 + i / 2], paint(s, 110, 60));
		}
		assertTrue(s.getActionPlayOver());
		assertEquals(CELL[1], paint(s, 110, 60));
		assertTrue(s.getActionPlayOver());
		s.setAction(8);
		assertFalse(s.getActionPlayOver());
		// Paused, painting keeps the frame; resumed, it goes on.
		s.setchangemax(1);
		s.setActionPlayPause(true);
		for (int i = 0; i < 3; i++)
			assertEquals(CELL[1], paint(s, 110, 60));
		s.setActionPlayPause(false);
		assertEquals(CELL[1], paint(s, 110, 60));
		assertEquals(CELL[2], paint(s, 110, 60));
		// Hidden, it draws nothing and stands still.
		s.setVisible(false);
		assertEquals(0, paint(s, 110, 60));
		assertEquals(0, paint(s, 110, 60));
		s.setVisible(true);
		assertEquals(CELL[3], paint(s, 110, 60));
	}

	@Test
	public void framesCollidePlainMirroredAndHidden() {
		SpriteData hero = new SpriteData("sprite/hero.sprite", sheet());
		// A bubble frame's top-left corner is the position: 80x60 to the right and below.
		SpriteData bubble = new SpriteData("sprite/qipao.sprite", sheet());
		SpriteX a = new SpriteX(hero), b = new SpriteX(hero), q = new SpriteX(bubble);
		a.setPosition(100, 100);
		b.setPosition(150, 100);
		assertTrue(a.isFrameCollidesWith(b, 0, 0, true));
		b.setPosition(151, 100);
		assertFalse(a.isFrameCollidesWith(b, 0, 0, true));
		assertTrue(a.isFrameCollidesWith(b, 1, 0, true));
		assertFalse(b.isFrameCollidesWith(a, 0, 0, true));
		b.setPosition(151, 100 + 74);
		assertTrue(a.isFrameCollidesWith(b, 1, 0, true));
		b.setVisible(false);
		assertFalse(a.isFrameCollidesWith(b, 1, 0, true));
		assertFalse(b.isFrameCollidesWith(a, -1, 0, true));
		assertTrue(a.isFrameCollidesWith(b, 1, 0, false));
		// Mirrored, the bubble turns about its position to cover x 20 to 100.
		q.setPosition(100, 100);
		a.setPosition(200, 130);
		b.setPosition(40, 130);
		b.setVisible(true);
		assertTrue(q.isFrameCollidesWith(a, 0, 0, true));
		assertFalse(q.isFrameCollidesWith(b, 0, 0, true));
		assertEquals(MARK, paint(q, 105, 130));
		assertEquals(CELL[0], paint(q, 120, 130));
		assertEquals(0, paint(q, 95, 130));
		q.setTransform(Render.TRANSFORM_MIRROR);
		assertFalse(q.isFrameCollidesWith(a, 0, 0, true));
		assertTrue(q.isFrameCollidesWith(b, 0, 0, true));
		assertTrue(b.isFrameCollidesWith(q, 0, 0, true));
		assertEquals(MARK, paint(q, 95, 130));
		assertEquals(CELL[0], paint(q, 80, 130));
		assertEquals(0, paint(q, 105, 130));
		q.setTransform(Render.TRANSFORM_ROT90);
		assertEquals(60, q.getFrameWidth());
	}
}
