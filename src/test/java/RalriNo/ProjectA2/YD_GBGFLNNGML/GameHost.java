package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.cmgame.billing.api.GameInterface;

/**
 * The device's part under Robolectric: launches _Project (the manifest's CmgameApplication first) on
 * the 960x640 display of robolectric.properties, registers the raw sounds for MediaPlayer, and draws
 * MyCanvas every 50 ms, which Robolectric never does by itself. Also the helpers the tests share.
 */
public class GameHost {
	public final Bitmap screen = Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888);
	public final ActivityController<_Project> controller;

	/** Statics as a new process has them, whatever an earlier test in this sandbox left. */
	public GameHost() {
		Game.state = Game.STATE_NULL;
		MyView.guan = MyView.nandu = MyView.地图X = 0;
		MyView.挑战 = _Project.doPaying = false;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(_Project.class).setup();
	}

	/** The saved data, SharedPreferences "RMSALWAYS". */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MyOption.DATA_ALWAYS, 0);
	}

	/** Saves key, value, ... (boolean or int) as an earlier run left them, launches, draws 3 frames. */
	public static GameHost launch(Object... kv) {
		SharedPreferences.Editor e = prefs().edit();
		for (int i = 0; i < kv.length; i += 2)
			if (kv[i + 1] instanceof Boolean)
				e.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
			else
				e.putInt((String) kv[i], (Integer) kv[i + 1]);
		e.commit();
		GameHost h = new GameHost();
		h.frames(3);
		return h;
	}

	public MyView view() {
		return _Project.instance.canvas.view;
	}

	public Game game() {
		return _Project.instance.canvas.game;
	}

	/** People i of the level; 0 is the hero. */
	public static People at(int i) {
		return (People) _Project.instance.canvas.view.vecpeople.elementAt(i);
	}

	/** Draws n frames back to back, for stretches without input. */
	public void draw(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			_Project.instance.canvas.draw(new Canvas(screen));
		}
	}

	/** Draws n frames, one each 50 ms, as a device would. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			sleep(MyCanvas.UPDATA_SLEEP);
			draw(1);
		}
	}

	/** Draws frames (back to back if fast) until c holds, at most max; returns whether it does. */
	public boolean until(BooleanSupplier c, int max, boolean fast) {
		for (int i = 0; i < max && !c.getAsBoolean(); i++)
			if (fast)
				draw(1);
			else
				frames(1);
		return c.getAsBoolean();
	}

	public boolean until(BooleanSupplier c) {
		return until(c, 100, false);
	}

	/** Draws frames until Game.state is s, at most max; returns whether it got there. */
	public boolean until(int s, int max) {
		return until(() -> Game.state == s, max, false);
	}

	/** Whether a fade runs (it swallows input). */
	public boolean fading() {
		try {
			Field f = MyView.class.getDeclaredField("isFadeOn");
			f.setAccessible(true);
			return f.getBoolean(view());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Waits for state s, then for its fade to end and one frame of its logic. */
	public void enter(int s) {
		assertTrue("state " + s, until(s, 150));
		until(() -> !fading(), 40, false);
		frames(1);
	}

	/** Taps (x, y) until the game is in state s (fades drop taps), then enter(s). */
	public void go(int x, int y, int s) {
		for (int i = 0; i < 25 && Game.state != s; i++) {
			tap(x, y);
			frames(2);
		}
		enter(s);
	}

	/** From the cover: start, normal mode, difficulty nandu, level guan, then enter(s): 12 or 3. */
	public void toLevel(int nandu, int guan, int s) {
		go(160, 480, 30);
		go(300, 300, 33);
		go(240 + 240 * nandu, 330, 31);
		go(170 + 218 * guan, 380, s);
	}

	public boolean touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		return _Project.instance.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** A tap: down, two frames for the loop thread to take it, up. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** One tap, then frames until its effect c shows. */
	public boolean tap(int x, int y, BooleanSupplier c) {
		tap(x, y);
		return until(c);
	}

	public void key(int code) {
		_Project.instance.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frames(2);
		_Project.instance.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
		frames(1);
	}

	/** Real time, since the loop thread of MyCanvas runs on the real clock. */
	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public void save(String path) {
		try (FileOutputStream out = new FileOutputStream(path)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Saves the screen as DIR/name.png, only with -Dshots=DIR. */
	public void shot(String name) {
		String dir = System.getProperty("shots");
		if (dir != null) {
			new File(dir).mkdirs();
			save(dir + "/" + name + ".png");
		}
	}

	/** Ends the loop thread, finishing the activity first so that onDestroy does not end the JVM. */
	public void close() {
		_Project.running = false;
		controller.get().finish();
		sleep(3 * MyCanvas.UPDATA_SLEEP);
	}

	/** A test class's base: h, the test's host, is closed after each test, and paid answers end. */
	public abstract static class Case {
		public GameHost h;

		@After
		public void close() {
			GameInterface.paidForTest = false;
			if (h != null)
				h.close();
		}
	}

	/** An engine test's base: the game launched before each test, and out (960x640) with its canvas g. */
	public abstract static class Launched extends Case {
		public final Bitmap out = Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888);
		public final Canvas g = new Canvas(out);

		@Before
		public void start() {
			h = launch();
		}
	}
}
