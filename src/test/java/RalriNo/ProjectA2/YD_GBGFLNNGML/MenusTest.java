/*
 * Drives the game's menus under Robolectric through the GameHost helper. Each test launches the
 * game, sometimes with saved key and value pairs, then feeds taps, key codes and frame steps. It
 * checks Game.state, the view's switches, music playback and the stored preferences, and saves
 * screenshots along the way. Static fields such as Game.state and Game.mo are read right after the
 * input that changes them, so each assertion depends on the order of the input before it.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.WindowManager;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch, logo and CG, the cover with its overlays and dialogs, options, scores, help and about. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenusTest extends GameHost.Case {
	@Test
	public void launchShowsCoverWithSaveDataAndMusic() throws Exception {
		// Arguments alternate key and value, and the checks below read each pair back from the
		// Game fields after launch; for example "score0" with 900 ends up in scoreArray[0].
		h = launch("积分", 123, "score0", 900, "技能1数量", 4, "激活", true);
		h.shot("1-cover");
		assertEquals(2, Game.state);
		// Masks the fullscreen bit out of the window's layout flags, so the check passes whatever
		// other flags are set.
		assertTrue((h.controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(123, h.game().积分);
		assertEquals(900, h.game().scoreArray[0]);
		assertEquals(4, Game.技能1数量);
		assertTrue(Game.激活);
		assertEquals(MyOption.VOICE_MUSIC_COVER, Game.mo.musicType);
		assertTrue(Game.mo.playerMusic.isPlaying());
	}

	/** The dominant colour channel at (50, 50): the three CG scenes are blue, green and red. */
	int channel() {
		int c = h.screen.getPixel(50, 50);
		int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
		// Blue counts as dominant only when it beats both other channels; otherwise green must
		// beat red, so a tie between green and red yields 2. For example, (r, g, b) = (10, 200,
		// 30) gives 1.
		return b > r && b > g ? 0 : g > r ? 1 : 2;
	}

	@Test
	public void logoThenCgPlaysItsScenesAndSkips() throws Exception {
		h = launch();
		h.view().setStateAndUpdateRes(Game.STATE_LOGO);
		h.frames(20);
		h.shot("2-logo");
		assertEquals(Game.STATE_LOGO, Game.state);
		// The logo state must still hold after 20 frames, and the switch to CG is then awaited for
		// a bounded number of frames.
		assertTrue(h.until(Game.STATE_CG, 20));
		h.frames(30);
		h.shot("2-cg0");
		// The three checks sample the scene 30, 90 and 150 frames after CG began, so each lands
		// inside a different scene.
		assertEquals(0, channel());
		h.frames(60);
		assertEquals(1, channel());
		h.frames(60);
		h.shot("2-cg2");
		assertEquals(2, channel());
		assertTrue(h.until(Game.STATE_COVER, 60));
		h.frames(10);
		h.shot("2-cg-end");
		assertNotNull(Game.mo.playerMusic);

		// Entered again, the skip button (120x50, lower right corner) leaves at once.
		h.view().setStateAndUpdateRes(Game.STATE_CG);
		h.frames(5);
		h.shot("2-cg-skip");
		h.tap(900, 615);
		assertTrue(h.until(Game.STATE_COVER, 20));
	}

	@Test
	public void coverTouches() throws Exception {
		h = launch();
		MyView v = h.view();
		h.tap(150, 370);
		h.shot("3-help");
		assertTrue(v.帮助开关);
		h.tap(60, 470); // closes the overlay only, the start button under it does nothing
		assertFalse(v.帮助开关);
		h.frames(10);
		// Ten frames later the state is still the cover, which shows that the tap closing help did
		// not reach the start button.
		assertEquals(Game.STATE_COVER, Game.state);
		h.tap(330, 585);
		h.shot("3-about");
		assertTrue(v.关于开关);
		h.tap(900, 600);
		assertFalse(v.关于开关);

		h.tap(265, 385);
		assertFalse(v.音效开关);
		h.tap(265, 385);
		assertTrue(v.音效开关);
		h.tap(335, 485);
		h.shot("3-music-off");
		assertFalse(v.音乐开关);
		assertFalse(Game.mo.playerMusic.isPlaying());
		h.tap(335, 485);
		assertTrue(v.音乐开关);
		assertTrue(Game.mo.playerMusic.isPlaying());

		h.tap(815, 40);
		assertEquals("More games", ShadowToast.getTextOfLatestToast());

		// The shop opens after a fade, and KEY_RS returns from it to the cover.
		h.tap(885, 590);
		assertTrue(h.until(Game.STATE_PAY, 20));
		h.frames(10); // the fade in, which takes no input
		h.shot("3-shop");
		h.key(MyCanvas.KEY_RS);
		assertTrue(h.until(Game.STATE_COVER, 30));
		h.frames(10);
		h.tap(160, 485);
		assertTrue(h.until(Game.STATE_MS, 20));
	}

	/** System.exit turned into an exception, so that the confirmed exit dialog can be seen ending the app. */
	static class ExitCaught extends SecurityException {
	}

	@Test
	public void coverExitDialogCancelAndConfirm() throws Exception {
		h = launch();
		h.tap(920, 40);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		h.frames(3);
		assertFalse(d.isShowing());
		assertEquals(Game.STATE_COVER, Game.state);
		assertFalse(h.controller.get().isFinishing());

		h.tap(920, 40);
		d = ShadowAlertDialog.getLatestAlertDialog();
		h.shot("3-exit-dialog");
		// Every permission is allowed, and only checkExit throws, so the exit call surfaces as
		// ExitCaught instead of ending the test JVM. The finally block removes the manager again
		// so that later tests run without it.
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
			// A couple of frames are run because the exit may happen on a later frame rather than
			// inside the click.
			h.frames(2);
		} catch (ExitCaught e) {
			exited = true;
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(exited);
	}

	@Test
	public void coverKeys() throws Exception {
		h = launch();
		Game g = h.game();
		h.key(MyCanvas.KEY_RIGHT);
		// RIGHT and NUM6 both move the cursor forward, and LEFT and NUM4 move it back. The cursor
		// wraps: LEFT from 0 gives 5 and NUM6 from 5 gives 0, so there are six items, 0 to 5.
		assertEquals(1, g.index);
		h.key(MyCanvas.KEY_NUM6);
		assertEquals(2, g.index);
		h.key(MyCanvas.KEY_LEFT);
		h.key(MyCanvas.KEY_NUM4);
		assertEquals(0, g.index);
		h.key(MyCanvas.KEY_LEFT);
		assertEquals(5, g.index);
		h.key(MyCanvas.KEY_NUM6);
		assertEquals(0, g.index);

		// On the cover KEY_RS opens the exit dialog, and the negative button keeps the cover.
		h.key(MyCanvas.KEY_RS);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		h.frames(2);
		assertEquals(Game.STATE_COVER, Game.state);

		// NUM5 leaves the cover for the loading state on the next frame.
		h.key(MyCanvas.KEY_NUM5);
		h.frames(1);
		h.shot("4-loading");
		assertEquals(Game.STATE_LOADING, Game.state);
	}

	/** From the cover, moves the cursor to item i and opens it with OK. */
	void open(int i) {
		// The tests use items 1 for options, 2 for scores, 3 for help and 4 for about. Because the
		// cursor starts at 0 after launch, i presses of RIGHT reach item i.
		for (int k = 0; k < i; k++) {
			h.key(MyCanvas.KEY_RIGHT);
		}
		h.key(MyCanvas.KEY_OK);
	}

	@Test
	public void optionsFlipMusic() throws Exception {
		h = launch();
		open(1);
		assertEquals(Game.STATE_OPTIONS, Game.state);
		h.shot("5-options-on");
		// In options, OK turns music off, KEY_LS turns it back on, and the tap at (20, 300) turns
		// it off again.
		h.key(MyCanvas.KEY_OK);
		h.frames(1);
		h.shot("5-options-off");
		assertFalse(Game.mo.isMusicOn);
		h.key(MyCanvas.KEY_LS);
		assertTrue(Game.mo.isMusicOn);
		h.tap(20, 300);
		assertFalse(Game.mo.isMusicOn);
		h.tap(210, 300);
		// Going back returns to the cover with the cursor left on the item just opened.
		assertEquals(Game.STATE_COVER, Game.state);
		assertEquals(1, h.game().index);
		h.frames(2);
		h.shot("5-back");
	}

	@Test
	public void scoresShownAndKeptInOrder() throws Exception {
		h = launch("score0", 500, "score1", 400, "score2", 300, "score3", 200, "score4", 100);
		open(2);
		assertEquals(Game.STATE_SCORE, Game.state);
		Game g = h.game();
		// The table stays in descending order: 350 goes in at index 2, 300 and 200 move down, and
		// 100 falls off. Each change is written back to the matching "scoreN" key.
		g.doScore(350);
		assertArrayEquals(new int[] { 500, 400, 350, 300, 200 }, g.scoreArray);
		assertEquals(350, prefs().getInt("score2", 0));
		assertEquals(200, prefs().getInt("score4", 0));
		g.doScore(200);
		g.doScore(999);
		// 999 takes the top slot and the lowest entry drops out; the equal 200 added just before
		// leaves no extra entry.
		assertArrayEquals(new int[] { 999, 500, 400, 350, 300 }, g.scoreArray);
		assertEquals(999, prefs().getInt("score0", 0));
		h.frames(2);
		h.shot("6-scores");
		h.key(MyCanvas.KEY_RS);
		assertEquals(Game.STATE_COVER, Game.state);
		assertEquals(2, g.index);
	}

	@Test
	public void helpAndAboutText() throws Exception {
		h = launch();
		Game g = h.game();
		open(3);
		assertEquals(Game.STATE_HELP, Game.state);
		h.frames(2);
		h.shot("7-help");
		assertTrue(g.strText[0].length > 5);
		assertTrue(g.strText[0][0].contains("操作说明"));
		h.key(MyCanvas.KEY_DOWN);
		// KEY_DOWN scrolls by the text area height minus 18, and NUM2 brings the offset back to 0.
		assertEquals(g.textDrawAreaH - 18, h.view().yExcursion);
		h.frames(1);
		h.shot("7-help-down");
		h.key(MyCanvas.KEY_NUM2);
		assertEquals(0, h.view().yExcursion);
		h.tap(210, 300);
		assertEquals(Game.STATE_COVER, Game.state);
		// Leaving help clears strText, which the about page then fills again.
		assertNull(g.strText);

		h.key(MyCanvas.KEY_RIGHT);
		h.key(MyCanvas.KEY_OK);
		assertEquals(Game.STATE_ABOUT, Game.state);
		h.frames(2);
		h.shot("7-about");
		assertTrue(g.strText[0][0].startsWith("一款"));
		// In about, the taps at (140, 270) and (70, 270) scroll down and up like the keys in help.
		h.tap(140, 270);
		assertEquals(g.textDrawAreaH - 18, h.view().yExcursion);
		h.frames(1);
		h.shot("7-about-down");
		h.tap(70, 270);
		assertEquals(0, h.view().yExcursion);
		h.key(MyCanvas.KEY_RS);
		assertEquals(Game.STATE_COVER, Game.state);
		assertEquals(4, g.index);
	}

	@Test
	public void saveDataRoundTripAndDefaults() throws Exception {
		h = launch();
		Game g = h.game();
		g.积分 = 77;
		g.增加速度 = 3;
		Game.总时间 = 1234;
		Game.技能2数量 = 9;
		g.scoreArray[4] = 5;
		g.关卡[11] = true;
		g.难度[2] = true;
		g.教程关卡可否跳过 = true;
		Game.跑鞋判断 = true;
		// Saves, then zeroes the statics and loads into a new Game, so the values checked below
		// can only come from storage.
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

		// With storage cleared, loading gives the defaults: score 0, total time 5000, only the
		// first level and difficulty open, and no running shoes.
		prefs().edit().clear().commit();
		Game.mo.loadData(MyOption.RMS_DATA_ALWAYS, f);
		assertEquals(0, f.积分);
		assertEquals(5000, Game.总时间);
		assertTrue(f.关卡[0] && !f.关卡[11] && f.难度[0] && !f.难度[2]);
		assertFalse(Game.跑鞋判断);
	}
}
