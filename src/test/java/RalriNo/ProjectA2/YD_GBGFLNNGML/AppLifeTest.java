/*
 * Plays the app through its lifecycle. Saved preferences are read back after a relaunch, the
 * cover's music and effect toggles carry across screens, and pausing the activity freezes the game
 * loop and music unless _Project.doPaying is set. saveDataSurvivesRestart closes its first host
 * itself and assigns the relaunched one to h.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSoundPool;

/** Save data across restarts, music and effects, leaving and coming back to the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLifeTest extends Player {

	/** What a previous run saved is loaded, and what this run changes is there after a restart. */
	@Test
	public void saveDataSurvivesRestart() throws Exception {
		saved().putInt("积分", 120).putInt("增加速度", 1).putInt("技能1数量", 2).putInt("技能2数量", 3)
				.putInt("技能3数量", 4).putInt("score0", 90).putInt("score4", 10).putBoolean("关卡2", true)
				.putBoolean("关卡4", true).putBoolean("难度1", true).putBoolean("跑鞋判断", true)
				.putBoolean("激活", true).commit();
		// The skill tap below spends one of the two saved speed skills, so a count of 1 after the
		// restart shows the spend was saved, not just the saved 2 read again.
		level(0, 2);
		assertTrue(h.tap(880, 150, () -> h.view().技能1));
		h.frames(2);
		h.close();
		// Clearing these statics means the checks after the relaunch can only pass if the values
		// come back from the preferences.
		Game.技能1数量 = Game.技能2数量 = Game.技能3数量 = 0;
		Game.跑鞋判断 = Game.激活 = false;
		h = launch();
		Game g = h.game();
		assertEquals(120, g.积分);
		assertEquals(1, g.增加速度);
		assertEquals(1, Game.技能1数量);
		assertEquals(3, Game.技能2数量);
		assertEquals(4, Game.技能3数量);
		// Only score0 and score4 were saved, so the three slots between them read back as 0.
		assertArrayEquals(new int[] { 90, 0, 0, 0, 10 }, g.scoreArray);
		// 关卡3 was never saved, so it stays locked while 关卡2 and 关卡4 are open.
		assertTrue(g.关卡[2] && g.关卡[4] && !g.关卡[3]);
		assertTrue(g.难度[1] && !g.难度[2]);
		assertTrue(g.教程关卡 && g.教程关卡可否跳过);
		assertTrue(Game.跑鞋判断 && Game.激活);
	}

	/**
	 * Looks up Game.mo.playerMusic at each call rather than keeping one shadow.
	 */
	ShadowMediaPlayer music() {
		return shadowOf(Game.mo.playerMusic);
	}

	/** Each screen's music and the click effect follow the cover's two toggles. */
	@Test
	public void musicAndEffectsFollowTheToggles() throws Exception {
		h = launch();
		MyView v = h.view();
		assertEquals(R.raw.cover, music().getSourceResId());
		assertEquals(State.STARTED, music().getState());
		ShadowSoundPool sounds = shadowOf(Game.mo.playerSound);
		assertTrue(h.tap(335, 485, () -> !v.音乐开关));
		assertEquals(State.PAUSED, music().getState());
		// The click sound still plays here because effects are only switched off by the next tap.
		assertTrue(sounds.wasResourcePlayed(R.raw.anniuyes));
		assertTrue(h.tap(265, 385, () -> !v.音效开关));
		h.shot("cover-quiet");
		// Cleared so that the check after the move to level select only sees clicks made with
		// effects off.
		sounds.clearPlayed();
		h.go(130, 480, Game.STATE_MS);
		assertEquals(R.raw.xuanguan, music().getSourceResId());
		// The new screen sets its own track but leaves it stopped while music is off.
		assertNotEquals(State.STARTED, music().getState());
		assertFalse(sounds.wasResourcePlayed(R.raw.anniuyes));
		h.go(920, 40, Game.STATE_COVER);
		assertEquals(R.raw.cover, music().getSourceResId());
		assertNotEquals(State.STARTED, music().getState());
		assertTrue(h.tap(335, 485, () -> v.音乐开关));
		assertEquals(State.STARTED, music().getState());
		assertTrue(h.tap(265, 385, () -> v.音效开关));
		h.go(130, 480, Game.STATE_MS);
		assertTrue(sounds.wasResourcePlayed(R.raw.anniuyes));
		assertEquals(R.raw.xuanguan, music().getSourceResId());
		assertEquals(State.STARTED, music().getState());
	}

	/** Leaving pauses game and music (not while paying), a tap resumes, the sensor is read. */
	@Test
	public void leavingTheAppPausesTheGame() throws Exception {
		h = launch();
		MyView v = h.view();
		Game g = h.game();
		SensorManager sm = (SensorManager) _Project.instance.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager sensors = shadowOf(sm);
		Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer is added before pausing so that resume has a sensor to attach its one
		// listener to.
		sensors.addSensor(acc);
		h.controller.pause();
		int count = g.count;
		h.frames(5);
		h.shot("app-paused");
		assertTrue(v.isPause);
		// Five frames drawn while paused leave the game counter where it was.
		assertEquals(count, g.count);
		assertEquals(State.PAUSED, music().getState());
		assertTrue(sensors.getListeners().isEmpty());
		h.controller.resume();
		assertEquals(1, sensors.getListeners().size());
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setTimestamp(1)
				.setValues(new float[] { 1.5f, 2.5f, 9.5f }).build());
		// The old SensorListener API reports the opposite sign.
		assertEquals(-9.5f, _Project.instance.ssZ, 0);
		assertTrue(v.isPause);
		assertTrue(h.tap(480, 200, () -> !v.isPause));
		assertEquals(State.STARTED, music().getState());
		h.frames(3);
		assertTrue(g.count > count);
		// While paying, pause neither sets isPause nor stops the music; the flag is cleared after
		// resume so the next launch starts without it.
		_Project.doPaying = true;
		h.controller.pause();
		assertFalse(v.isPause);
		assertEquals(State.STARTED, music().getState());
		h.controller.resume();
		_Project.doPaying = false;
	}
}
