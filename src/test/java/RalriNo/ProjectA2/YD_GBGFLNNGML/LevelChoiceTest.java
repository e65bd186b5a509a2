package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.content.SharedPreferences;

/** Jobs 10 to 13: mode, difficulty and level select, loading into the level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelChoiceTest {
	/** Saved data as an earlier run leaves it, e.g. "难度1", true; then the game is launched. */
	static GameHost launch(Object... kv) throws Exception {
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("RMSALWAYS", 0).edit();
		for (int i = 0; i < kv.length; i += 2) {
			e.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
		}
		e.commit();
		// Statics as a new process has them.
		Game.state = Game.STATE_NULL;
		MyView.guan = 0;
		MyView.nandu = 0;
		GameHost h = new GameHost();
		go(h, 2);
		return h;
	}

	/** Draws frames until the state is s and its fade has ended, so touches are taken again. */
	static void go(GameHost h, int s) throws Exception {
		assertTrue("state " + s, h.until(s, 80));
		Field f = MyView.class.getDeclaredField("isFadeOn");
		f.setAccessible(true);
		for (int i = 0; i < 40 && f.getBoolean(h.view()); i++) {
			h.frames(1);
		}
	}

	static void shot(GameHost h, String name) throws Exception {
		if (System.getProperty("shots") != null) {
			h.save(System.getProperty("shots") + "/" + name + ".png");
		}
	}

	static boolean played(int res) {
		return shadowOf(Game.mo.playerSound).wasResourcePlayed(res);
	}

	@Test
	public void modeSelect() throws Exception {
		GameHost h = launch("激活", true);
		h.tap(160, 480);
		go(h, 30);
		shot(h, "30");
		h.tap(920, 40);
		go(h, 2);
		h.tap(160, 480);
		go(h, 30);
		h.tap(300, 300);
		go(h, 33);
		h.key(4);
		go(h, 30);
		h.tap(660, 300);
		go(h, 12);
		assertTrue(MyView.挑战);
		assertEquals(2, MyView.nandu);
		assertEquals(0, MyView.guan);
		go(h, 3);
		shot(h, "challenge");
		h.close();
	}

	@Test
	public void difficultySelect() throws Exception {
		GameHost h = launch("难度1", true);
		h.tap(160, 480);
		go(h, 30);
		h.tap(300, 300);
		go(h, 33);
		shot(h, "33");
		// The lock covers hard's box but not medium's.
		assertNotEquals(h.screen.getPixel(670, 380), h.screen.getPixel(725, 380));
		assertEquals(h.screen.getPixel(430, 380), h.screen.getPixel(480, 380));
		shadowOf(Game.mo.playerSound).clearPlayed();
		h.tap(720, 330);
		h.frames(20);
		assertEquals(33, Game.state);
		assertTrue(played(R.raw.anniuno));
		h.tap(920, 40);
		go(h, 30);
		h.tap(300, 300);
		go(h, 33);
		h.tap(480, 330);
		go(h, 31);
		assertEquals(1, MyView.nandu);
		h.close();
	}

	@Test
	public void levelSelect() throws Exception {
		GameHost h = launch();
		h.tap(160, 480);
		go(h, 30);
		h.tap(300, 300);
		go(h, 33);
		h.tap(240, 330);
		go(h, 31);
		shot(h, "31");
		shadowOf(Game.mo.playerSound).clearPlayed();
		h.tap(600, 380);
		h.frames(20);
		assertEquals(31, Game.state);
		assertTrue(played(R.raw.anniuno));
		h.tap(920, 40);
		go(h, 33);
		h.tap(240, 330);
		go(h, 31);
		h.tap(160, 380);
		assertTrue(h.until(12, 40));
		assertEquals(0, MyView.guan);
		h.close();
	}

	@Test
	public void loading() throws Exception {
		GameHost h = launch();
		h.tap(160, 480);
		go(h, 30);
		h.tap(300, 300);
		go(h, 33);
		h.tap(240, 330);
		go(h, 31);
		h.tap(160, 380);
		go(h, 12);
		MyView v = h.view();
		int frames = 0;
		int bar = 0;
		while (Game.state == 12 && frames < 60) {
			assertTrue(v.加载数 >= bar);
			bar = v.加载数;
			if (frames == 10) {
				shot(h, "12");
			}
			h.frames(1);
			frames++;
		}
		assertEquals(v.加载条.getWidth(), bar);
		assertTrue("frames " + frames, frames >= 30);
		assertEquals(3, Game.state);
		Field f = MyView.class.getDeclaredField("isFadeOn");
		f.setAccessible(true);
		assertTrue(f.getBoolean(v));
		h.close();
	}
}
