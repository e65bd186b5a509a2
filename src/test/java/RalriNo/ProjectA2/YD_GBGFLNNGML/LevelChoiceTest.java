/*
 * Drives the menus from the cover through mode, difficulty and level select by tapping box
 * positions. It checks which taps change Game.state and which are refused with the anniuno sound,
 * then watches the loading bar fill on the way into the level.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Mode, difficulty and level select, loading into the level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelChoiceTest extends GameHost.Case {
	/** A tap on a locked box: state s stays and the refusal sound plays. */
	void refused(int x, int y, int s) {
		// Cleared first so only this tap's sound counts; the 20 frames give a state change time to
		// show before the state is checked.
		shadowOf(Game.mo.playerSound).clearPlayed();
		h.tap(x, y);
		h.frames(20);
		assertEquals(s, Game.state);
		assertTrue(shadowOf(Game.mo.playerSound).wasResourcePlayed(R.raw.anniuno));
	}

	@Test
	public void modeSelect() throws Exception {
		h = launch("激活", true);
		h.go(160, 480, 30);
		h.shot("30");
		h.go(920, 40, 2);
		h.go(160, 480, 30);
		h.go(300, 300, 33);
		// Key code 4 is back, which returns from difficulty select to mode select.
		h.key(4);
		h.enter(30);
		h.go(660, 300, 12);
		assertTrue(MyView.挑战);
		assertEquals(2, MyView.nandu);
		assertEquals(0, MyView.guan);
		h.enter(3);
		h.shot("challenge");
	}

	@Test
	public void difficultySelect() throws Exception {
		h = launch("难度1", true);
		h.go(160, 480, 30);
		h.go(300, 300, 33);
		h.shot("33");
		// The lock covers hard's box but not medium's.
		assertNotEquals(h.screen.getPixel(670, 380), h.screen.getPixel(725, 380));
		assertEquals(h.screen.getPixel(430, 380), h.screen.getPixel(480, 380));
		// Difficulty boxes sit at x = 240 + 240 * nandu, so 720 is hard's box, locked because only
		// 难度1 was saved.
		refused(720, 330, 33);
		h.go(920, 40, 30);
		h.go(300, 300, 33);
		h.go(480, 330, 31);
		assertEquals(1, MyView.nandu);
	}

	@Test
	public void levelSelect() throws Exception {
		h = launch();
		h.go(160, 480, 30);
		h.go(300, 300, 33);
		h.go(240, 330, 31);
		h.shot("31");
		// Level boxes sit at x = 170 + 218 * guan, so 600 hits the third box, still locked on
		// fresh data.
		refused(600, 380, 31);
		h.go(920, 40, 33);
		h.go(240, 330, 31);
		h.tap(160, 380);
		assertTrue(h.until(12, 40));
		assertEquals(0, MyView.guan);
	}

	@Test
	public void loading() throws Exception {
		h = launch();
		h.toLevel(0, 0, 12);
		MyView v = h.view();
		int frames = 0;
		int bar = 0;
		while (Game.state == 12 && frames < 60) {
			assertTrue(v.加载数 >= bar);
			bar = v.加载数;
			if (frames == 10) {
				h.shot("12");
			}
			h.frames(1);
			frames++;
		}
		// The bar ends at the full width of 加载条, at least 30 frames in, and the level then starts
		// under a fade.
		assertEquals(v.加载条.getWidth(), bar);
		assertTrue("frames " + frames, frames >= 30);
		assertEquals(3, Game.state);
		assertTrue(h.fading());
	}
}
