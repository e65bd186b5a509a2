package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's part under Robolectric: launches _Project (the manifest's CmgameApplication first) on
 * the 960x640 display of robolectric.properties, registers the raw sounds for MediaPlayer, and draws
 * MyCanvas every 50 ms, which Robolectric never does by itself.
 */
public class GameHost {
	public final Bitmap screen = Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888);
	public final ActivityController<_Project> controller;

	/** Game.state starts unset, as in a new process, whatever an earlier test in this sandbox left. */
	public GameHost() {
		Game.state = Game.STATE_NULL;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(_Project.class).setup();
	}

	public MyView view() {
		return _Project.instance.canvas.view;
	}

	public Game game() {
		return _Project.instance.canvas.game;
	}

	/** Draws n frames, one each 50 ms, as a device would. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			sleep(MyCanvas.UPDATA_SLEEP);
			shadowOf(Looper.getMainLooper()).idle();
			_Project.instance.canvas.draw(new Canvas(screen));
		}
	}

	/** Draws frames until Game.state is s, at most max frames; returns whether it got there. */
	public boolean until(int s, int max) {
		for (int i = 0; i < max && Game.state != s; i++) {
			frames(1);
		}
		return Game.state == s;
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

	public void save(String path) throws Exception {
		try (FileOutputStream out = new FileOutputStream(path)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Ends the loop thread, finishing the activity first so that onDestroy does not end the JVM. */
	public void close() {
		_Project.running = false;
		controller.get().finish();
		sleep(3 * MyCanvas.UPDATA_SLEEP);
	}
}
