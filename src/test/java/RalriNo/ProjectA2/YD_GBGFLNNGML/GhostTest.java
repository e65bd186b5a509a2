package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Ghost, this package's Vector and MyOption.openWap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GhostTest extends GameHost.Case {
	@Test
	public void speedSkillLeavesATrail() {
		// A player who has unlocked medium and owns three speed skills.
		h = launch("难度1", true, "关卡4", true, "技能1数量", 3);
		h.toLevel(1, 0, 3);
		h.tap(880, 150);
		assertTrue(h.view().技能1);
		assertEquals(2, Game.技能1数量);
		Ghost ghost = h.view().ghost;
		h.touch(MotionEvent.ACTION_DOWN, 130, 500);
		int y0 = h.view().getY();
		for (int i = 0; i < 6; i++) {
			h.touch(MotionEvent.ACTION_MOVE, 130, 460);
			h.frames(1);
		}
		h.touch(MotionEvent.ACTION_UP, 130, 460);
		assertTrue(h.view().getY() < y0);
		// A point for each of the last paints that found the hero moved, none older than 6 paints.
		assertTrue(ghost.ghostPointContainer.size() > 1);
		assertTrue(ghost.ghostPointContainer.size() <= 6);
		for (Ghost.GhostPoint p : ghost.ghostPointContainer)
			assertTrue(p.y < y0 && p.y >= h.view().getY());
	}

	/** Records what a Ghost draws: x and remaining time of each point, paint by paint. */
	static class Target implements Ghostable {
		int x = 10, y = 10;
		final List<String> drawn = new ArrayList<>();

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public void paintGhost(Canvas g, int x, int y, int remaining, int max) {
			drawn.add(x + ":" + remaining + "/" + max);
		}
	}

	@Test
	public void trailPointsAgeAndGo() {
		Target t = new Target();
		Ghost ghost = new Ghost(t, 1, 3);
		Canvas g = new Canvas();
		List<String> paints = new ArrayList<>();
		for (int i = 0; i < 6; i++) {
			t.drawn.clear();
			ghost.paint(g);
			paints.add(String.join(" ", t.drawn));
			t.x += 5;
		}
		// Each point is drawn for 3 paints, counting down, then goes.
		assertEquals(List.of("10:3/3", "10:2/3 15:3/3", "10:1/3 15:2/3 20:3/3", "15:1/3 20:2/3 25:3/3",
				"20:1/3 25:2/3 30:3/3", "25:1/3 30:2/3 35:3/3"), paints);
		// Standing still adds nothing, so the trail runs out.
		t.x -= 5;
		for (int i = 0; i < 3; i++)
			ghost.paint(g);
		assertTrue(ghost.ghostPointContainer.isEmpty());
		// With an interval of 2 only every other paint takes a point.
		ghost = new Ghost(t, 2, 10);
		for (int i = 0; i < 6; i++) {
			t.x += 5;
			ghost.paint(g);
		}
		assertEquals(3, ghost.ghostPointContainer.size());
	}

	@Test
	public void vectorAndOpenWap() {
		Vector v = new Vector();
		Object[] o = new Object[25];
		for (int i = 0; i < 25; i++)
			v.addElement(o[i] = new Object());
		assertEquals(25, v.size());
		assertSame(o[24], v.elementAt(24));
		assertNull(v.elementAt(25));
		Object a = new Object();
		v.insertElementAt(a, 1);
		v.insertElementAt(new Object(), 26);
		assertEquals(26, v.size());
		assertSame(a, v.elementAt(1));
		assertSame(o[1], v.elementAt(2));
		assertEquals(1, v.indexOf(a));
		v.removeElement(a);
		v.removeElementAt(30);
		assertEquals(25, v.size());
		assertEquals(-1, v.indexOf(a));
		v.removeElementAt(0);
		assertSame(o[1], v.elementAt(0));
		assertSame(o[24], v.elementAt(23));
		assertNull(v.elementAt(24));
		assertFalse(v.has(o[0]));
		v.removeAllElements();
		assertTrue(v.isEmpty());

		h = launch();
		Game.mo.openWap("http://g.10086.cn");
		Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("http://g.10086.cn", it.getDataString());
	}
}
