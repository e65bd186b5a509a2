package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/** What LevelPlayTest and AppLifeTest share: a player's way from the cover into a level. */
abstract class Player {
	static final String PNG = "/tmp/t-play2/";
	GameHost host;

	@After
	public void close() {
		if (host != null)
			host.close();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MyOption.DATA_ALWAYS, 0);
	}

	/** Saved data as a run that finished the tutorial leaves it; the test adds its own keys. */
	static SharedPreferences.Editor saved() {
		return prefs().edit().putBoolean("教程关卡", true).putBoolean("教程关卡可否跳过", true);
	}

	/** Starts the app as a new process: Game.state as the class loads it. */
	void launch() {
		Game.state = Game.STATE_NULL;
		_Project.doPaying = false;
		new File(PNG).mkdirs();
		host = new GameHost();
		host.frames(2);
	}

	/** From the cover: start, normal, difficulty nandu, level guan, until the level has faded in. */
	void into(int nandu, int guan) {
		go(130, 480, 30);
		go(300, 300, 33);
		go(245 + 240 * nandu, 335, 31);
		go(170 + 218 * guan, 380, 3);
		host.frames(10);
	}

	void level(int nandu, int guan) {
		launch();
		into(nandu, guan);
	}

	/** Taps (x, y) until the game is in state s and its fade-in is over (fades drop taps). */
	void go(int x, int y, int s) {
		for (int i = 0; i < 25 && Game.state != s; i++) {
			host.tap(x, y);
			host.frames(2);
		}
		assertEquals(s, Game.state);
		host.frames(10);
	}

	/** Draws frames until c holds, at most 100. */
	boolean until(BooleanSupplier c) {
		for (int i = 0; i < 100 && !c.getAsBoolean(); i++)
			host.frames(1);
		return c.getAsBoolean();
	}

	/** One tap, then frames until its effect c shows. */
	boolean tap(int x, int y, BooleanSupplier c) {
		host.tap(x, y);
		return until(c);
	}

	People at(int i) {
		return (People) host.view().vecpeople.elementAt(i);
	}

	/** Holds the joystick toward (dx, dy) for one frame; returns how far the hero went on the map. */
	int walk(int dx, int dy) {
		int x = at(0).spriteX.xSprite - MyView.地图X;
		host.touch(MotionEvent.ACTION_MOVE, 130 + 40 * dx, 500 + 40 * dy);
		host.frames(1);
		host.touch(MotionEvent.ACTION_UP, 130, 500);
		return at(0).spriteX.xSprite - MyView.地图X - x;
	}

	/** The first entry of the given People type (and moving, for cars) once there is one. */
	People first(int type) {
		for (int n = 0; n < 100; n++, host.frames(1))
			for (int i = 0; i < host.view().vecpeople.size(); i++)
				if (at(i).type == type && (type != People.CAR || at(i).speed > 0))
					return at(i);
		throw new AssertionError("no People of type " + type);
	}
}
