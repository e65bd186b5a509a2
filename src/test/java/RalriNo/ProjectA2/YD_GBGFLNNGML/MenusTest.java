package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.WindowManager;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 7: launch, logo and CG, the cover with its overlays and dialogs, options, scores, help and about. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenusTest {
	GameHost host;

	/** Saved data as a previous run left it, then a launch as in a new process (Game.state not yet set). */
	GameHost launch(Object... keyValues) {
		SharedPreferences.Editor e = prefs().edit().clear();
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] instanceof Boolean) {
				e.putBoolean((String) keyValues[i], (Boolean) keyValues[i + 1]);
			} else {
				e.putInt((String) keyValues[i], (Integer) keyValues[i + 1]);
			}
		}
		e.commit();
		host = new GameHost();
		host.frames(3);
		return host;
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MyOption.DATA_ALWAYS, 0);
	}

	/** Screenshots for a look, only with -Dshots=DIR. */
	void shot(String name) throws Exception {
		String dir = System.getProperty("shots");
		if (dir != null) {
			host.save(dir + "/" + name + ".png");
		}
	}

	@After
	public void close() {
		if (host != null) {
			host.close();
		}
	}

	@Test
	public void launchShowsCoverWithSaveDataAndMusic() throws Exception {
		launch("积分", 123, "score0", 900, "技能1数量", 4, "激活", true);
		shot("1-cover");
		assertEquals(2, Game.state);
		assertTrue((host.controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(123, host.game().积分);
		assertEquals(900, host.game().scoreArray[0]);
		assertEquals(4, Game.技能1数量);
		assertTrue(Game.激活);
		assertEquals(MyOption.VOICE_MUSIC_COVER, Game.mo.musicType);
		assertTrue(Game.mo.playerMusic.isPlaying());
	}

	/** The dominant colour channel at (50, 50): the three CG scenes are blue, green and red. */
	int channel() {
		int c = host.screen.getPixel(50, 50);
		int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
		return b > r && b > g ? 0 : g > r ? 1 : 2;
	}

	@Test
	public void logoThenCgPlaysItsScenesAndSkips() throws Exception {
		launch();
		host.view().setStateAndUpdateRes(Game.STATE_LOGO);
		host.frames(20);
		shot("2-logo");
		assertEquals(Game.STATE_LOGO, Game.state);
		assertTrue(host.until(Game.STATE_CG, 20));
		host.frames(30);
		shot("2-cg0");
		assertEquals(0, channel());
		host.frames(60);
		assertEquals(1, channel());
		host.frames(60);
		shot("2-cg2");
		assertEquals(2, channel());
		assertTrue(host.until(Game.STATE_COVER, 60));
		host.frames(10);
		shot("2-cg-end");
		assertNotNull(Game.mo.playerMusic);

		// Entered again, the skip button (120x50, lower right corner) leaves at once.
		host.view().setStateAndUpdateRes(Game.STATE_CG);
		host.frames(5);
		shot("2-cg-skip");
		host.tap(900, 615);
		assertTrue(host.until(Game.STATE_COVER, 20));
	}

	@Test
	public void coverTouches() throws Exception {
		launch();
		MyView v = host.view();
		host.tap(150, 370);
		shot("3-help");
		assertTrue(v.帮助开关);
		host.tap(60, 470); // closes the overlay only, the start button under it does nothing
		assertFalse(v.帮助开关);
		host.frames(10);
		assertEquals(Game.STATE_COVER, Game.state);
		host.tap(330, 585);
		shot("3-about");
		assertTrue(v.关于开关);
		host.tap(900, 600);
		assertFalse(v.关于开关);

		host.tap(265, 385);
		assertFalse(v.音效开关);
		host.tap(265, 385);
		assertTrue(v.音效开关);
		host.tap(335, 485);
		shot("3-music-off");
		assertFalse(v.音乐开关);
		assertFalse(Game.mo.playerMusic.isPlaying());
		host.tap(335, 485);
		assertTrue(v.音乐开关);
		assertTrue(Game.mo.playerMusic.isPlaying());

		host.tap(815, 40);
		assertEquals("More games", ShadowToast.getTextOfLatestToast());

		host.tap(885, 590);
		assertTrue(host.until(Game.STATE_PAY, 20));
		host.frames(10); // the fade in, which takes no input
		shot("3-shop");
		host.key(MyCanvas.KEY_RS);
		assertTrue(host.until(Game.STATE_COVER, 30));
		host.frames(10);
		host.tap(160, 485);
		assertTrue(host.until(Game.STATE_MS, 20));
	}

	/** System.exit turned into an exception, so that the confirmed exit dialog can be seen ending the app. */
	static class ExitCaught extends SecurityException {
	}

	@Test
	public void coverExitDialogCancelAndConfirm() throws Exception {
		launch();
		host.tap(920, 40);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.frames(3);
		assertFalse(d.isShowing());
		assertEquals(Game.STATE_COVER, Game.state);
		assertFalse(host.controller.get().isFinishing());

		host.tap(920, 40);
		d = ShadowAlertDialog.getLatestAlertDialog();
		shot("3-exit-dialog");
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new ExitCaught();
			}
		});
		boolean exited = false;
		try {
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			host.frames(2);
		} catch (ExitCaught e) {
			exited = true;
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(exited);
	}

	@Test
	public void coverKeys() throws Exception {
		launch();
		Game g = host.game();
		host.key(MyCanvas.KEY_RIGHT);
		assertEquals(1, g.index);
		host.key(MyCanvas.KEY_NUM6);
		assertEquals(2, g.index);
		host.key(MyCanvas.KEY_LEFT);
		host.key(MyCanvas.KEY_NUM4);
		assertEquals(0, g.index);
		host.key(MyCanvas.KEY_LEFT);
		assertEquals(5, g.index);
		host.key(MyCanvas.KEY_NUM6);
		assertEquals(0, g.index);

		host.key(MyCanvas.KEY_RS);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.frames(2);
		assertEquals(Game.STATE_COVER, Game.state);

		host.key(MyCanvas.KEY_NUM5);
		host.frames(1);
		shot("4-loading");
		assertEquals(Game.STATE_LOADING, Game.state);
	}

	/** From the cover, moves the cursor to item i and opens it with OK. */
	void open(int i) {
		for (int k = 0; k < i; k++) {
			host.key(MyCanvas.KEY_RIGHT);
		}
		host.key(MyCanvas.KEY_OK);
	}

	@Test
	public void optionsFlipMusic() throws Exception {
		launch();
		open(1);
		assertEquals(Game.STATE_OPTIONS, Game.state);
		shot("5-options-on");
		host.key(MyCanvas.KEY_OK);
		host.frames(1);
		shot("5-options-off");
		assertFalse(Game.mo.isMusicOn);
		host.key(MyCanvas.KEY_LS);
		assertTrue(Game.mo.isMusicOn);
		host.tap(20, 300);
		assertFalse(Game.mo.isMusicOn);
		host.tap(210, 300);
		assertEquals(Game.STATE_COVER, Game.state);
		assertEquals(1, host.game().index);
		host.frames(2);
		shot("5-back");
	}

	@Test
	public void scoresShownAndKeptInOrder() throws Exception {
		launch("score0", 500, "score1", 400, "score2", 300, "score3", 200, "score4", 100);
		open(2);
		assertEquals(Game.STATE_SCORE, Game.state);
		Game g = host.game();
		g.doScore(350);
		assertArrayEquals(new int[] { 500, 400, 350, 300, 200 }, g.scoreArray);
		assertEquals(350, prefs().getInt("score2", 0));
		assertEquals(200, prefs().getInt("score4", 0));
		g.doScore(200);
		g.doScore(999);
		assertArrayEquals(new int[] { 999, 500, 400, 350, 300 }, g.scoreArray);
		assertEquals(999, prefs().getInt("score0", 0));
		host.frames(2);
		shot("6-scores");
		host.key(MyCanvas.KEY_RS);
		assertEquals(Game.STATE_COVER, Game.state);
		assertEquals(2, g.index);
	}

	@Test
	public void helpAndAboutText() throws Exception {
		launch();
		Game g = host.game();
		open(3);
		assertEquals(Game.STATE_HELP, Game.state);
		host.frames(2);
		shot("7-help");
		assertTrue(g.strText[0].length > 5);
		assertTrue(g.strText[0][0].contains("操作说明"));
		host.key(MyCanvas.KEY_DOWN);
		assertEquals(g.textDrawAreaH - 18, host.view().yExcursion);
		host.frames(1);
		shot("7-help-down");
		host.key(MyCanvas.KEY_NUM2);
		assertEquals(0, host.view().yExcursion);
		host.tap(210, 300);
		assertEquals(Game.STATE_COVER, Game.state);
		assertNull(g.strText);

		host.key(MyCanvas.KEY_RIGHT);
		host.key(MyCanvas.KEY_OK);
		assertEquals(Game.STATE_ABOUT, Game.state);
		host.frames(2);
		shot("7-about");
		assertTrue(g.strText[0][0].startsWith("一款"));
		host.tap(140, 270);
		assertEquals(g.textDrawAreaH - 18, host.view().yExcursion);
		host.frames(1);
		shot("7-about-down");
		host.tap(70, 270);
		assertEquals(0, host.view().yExcursion);
		host.key(MyCanvas.KEY_RS);
		assertEquals(Game.STATE_COVER, Game.state);
		assertEquals(4, g.index);
	}

	@Test
	public void saveDataRoundTripAndDefaults() throws Exception {
		launch();
		Game g = host.game();
		g.积分 = 77;
		g.增加速度 = 3;
		Game.总时间 = 1234;
		Game.技能2数量 = 9;
		g.scoreArray[4] = 5;
		g.关卡[11] = true;
		g.难度[2] = true;
		g.教程关卡可否跳过 = true;
		Game.跑鞋判断 = true;
		Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, g);
		Game.总时间 = 0;
		Game.技能2数量 = 0;
		Game.跑鞋判断 = false;
		Game f = new Game();
		Game.mo.loadData(MyOption.RMS_DATA_ALWAYS, f);
		assertEquals(77, f.积分);
		assertEquals(3, f.增加速度);
		assertEquals(1234, Game.总时间);
		assertEquals(9, Game.技能2数量);
		assertEquals(5, f.scoreArray[4]);
		assertTrue(f.关卡[11] && f.关卡[0] && !f.关卡[10]);
		assertTrue(f.难度[2] && !f.难度[1]);
		assertTrue(f.教程关卡可否跳过 && !f.教程关卡);
		assertTrue(Game.跑鞋判断);

		prefs().edit().clear().commit();
		Game.mo.loadData(MyOption.RMS_DATA_ALWAYS, f);
		assertEquals(0, f.积分);
		assertEquals(5000, Game.总时间);
		assertTrue(f.关卡[0] && !f.关卡[11] && f.难度[0] && !f.难度[2]);
		assertFalse(Game.跑鞋判断);
	}
}
