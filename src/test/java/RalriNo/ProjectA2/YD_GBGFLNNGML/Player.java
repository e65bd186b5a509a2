package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;

import android.content.SharedPreferences;
import android.view.MotionEvent;

/** What LevelPlayTest and AppLifeTest share: a player's way from the cover into a level. */
abstract class Player extends GameHost.Case {
	/** Saved data as a run that finished the tutorial leaves it; the test adds its own keys. */
	static SharedPreferences.Editor saved() {
		return prefs().edit().putBoolean("教程关卡", true).putBoolean("教程关卡可否跳过", true);
	}

	/** From the cover: start, normal, difficulty nandu, level guan, until the level has faded in. */
	void into(int nandu, int guan) {
		h.toLevel(nandu, guan, 3);
		h.frames(10);
	}

	void level(int nandu, int guan) {
		h = launch();
		into(nandu, guan);
	}

	/** Holds the joystick toward (dx, dy) for one frame; returns how far the hero went on the map. */
	int walk(int dx, int dy) {
		int x = at(0).spriteX.xSprite - MyView.地图X;
		h.touch(MotionEvent.ACTION_MOVE, 130 + 40 * dx, 500 + 40 * dy);
		h.frames(1);
		h.touch(MotionEvent.ACTION_UP, 130, 500);
		return at(0).spriteX.xSprite - MyView.地图X - x;
	}

	/** The first entry of the given People type (and moving, for cars) once there is one. */
	People first(int type) {
		for (int n = 0; n < 100; n++, h.frames(1))
			for (int i = 0; i < h.view().vecpeople.size(); i++)
				if (at(i).type == type && (type != People.CAR || at(i).speed > 0))
					return at(i);
		throw new AssertionError("no People of type " + type);
	}
}
