package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/** Skills, trash, pause menu, level end and challenge mode, played in a level (state 3) reached from the cover. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelPlayTest extends Player {

	/** Speed, invincibility and police each spend one count; at 0 a button starts nothing. */
	@Test
	public void skillsSpendACountEach() throws Exception {
		saved().putBoolean("关卡2", true).putInt("技能1数量", 1).putInt("技能2数量", 1).putInt("技能3数量", 1).commit();
		level(0, 2);
		MyView v = h.view();
		int step = walk(1, 0);
		assertTrue(h.tap(880, 150, () -> v.技能1));
		assertEquals(0, Game.技能1数量);
		assertTrue(walk(1, 0) > step);
		assertTrue(h.tap(880, 250, () -> v.技能2));
		assertEquals(0, Game.技能2数量);
		People car = first(People.CAR);
		at(0).spriteX.setPosition(car.spriteX.xSprite, car.spriteX.ySprite);
		h.frames(1);
		assertEquals(3, v.几个人头);
		List<People> cars = new ArrayList<>();
		for (int i = 0; i < v.vecpeople.size(); i++)
			if (at(i).type == People.CAR)
				cars.add(at(i));
		assertTrue(h.tap(880, 350, () -> v.技能3));
		assertEquals(0, Game.技能3数量);
		h.frames(12);
		h.shot("skills");
		assertTrue(h.until(() -> !v.技能3));
		for (People c : cars)
			assertTrue(c.爆炸bu);
		assertTrue(h.until(() -> cars.stream().noneMatch(c -> v.vecpeople.has(c))));
		h.tap(880, 350);
		h.frames(5);
		assertFalse(v.技能3);
		assertEquals(0, Game.技能3数量);
	}

	int power() {
		MyView v = h.view();
		return 207 - (v.任务计时器_垃圾1 + v.任务计时器_垃圾2) / 100;
	}

	/** Trash on the crossing, the throw screen, and a throw inside the band. */
	@Test
	public void trashThrownIntoTheBandScores() throws Exception {
		saved().putBoolean("关卡1", true).putBoolean("激活", true).putInt("技能2数量", 1).commit();
		level(0, 1);
		MyView v = h.view();
		assertTrue(h.tap(880, 250, () -> v.技能2));
		for (int i = 0; i < 20; i++)
			walk(1, 0);
		assertTrue(MyView.地图X < v.汽车停止左 - v.汽车停止右);
		// Trash comes 1 to 200 frames after frame 150 of its timer; this skips the wait.
		v.垃圾计时器 = 149;
		h.frames(2);
		v.垃圾计时器 = 149 + v.垃圾随机数;
		h.frames(1);
		assertTrue(v.垃圾判断);
		// Drawn at 垃圾1_x + 地图X: on the crossing however far the map has scrolled, and touched
		// there too, mostly while the map is still scrolled.
		assertTrue(v.垃圾1_x >= v.汽车停止左 && v.垃圾1_x <= v.汽车停止右);
		assertTrue(v.垃圾1_y >= 400 && v.垃圾1_y < 470);
		assertTrue(h.tap(920, 50, () -> v.kaiguan));
		assertTrue(h.tap(305, 280, () -> !v.暂停));
		assertTrue(v.垃圾判断 && !v.垃圾投掷判断);
		for (int i = 0; i < 100 && !v.暂停; i++)
			walk(Integer.signum((v.垃圾1_x + MyView.地图X - at(0).spriteX.xSprite) / 12),
					Integer.signum((v.垃圾1_y - at(0).spriteX.ySprite) / 12));
		assertTrue(v.垃圾接受判断);
		int warmth = h.game().城市冷暖;
		h.until(() -> power() > v.垃圾箱远近 && power() < v.垃圾箱远近 + 40, 200, false);
		h.shot("trash");
		// No frame is drawn until the tap is taken, so the bar stays in the band.
		h.touch(MotionEvent.ACTION_DOWN, 480, 320);
		for (int i = 0; i < 40 && !v.垃圾投掷判断; i++)
			sleep(25);
		h.touch(MotionEvent.ACTION_UP, 480, 320);
		assertTrue(v.垃圾投进了);
		int bonus = h.game().城市冷暖 - warmth;
		assertTrue(bonus >= Guanqia.投垃圾奖励积分 && bonus < Guanqia.投垃圾奖励积分 + 20);
		h.frames(2);
		h.shot("trash-in");
		assertTrue(h.until(() -> !v.垃圾判断 && !v.暂停));
	}

	/** The pause menu from the settings button or back, with its toggles and confirmations. */
	@Test
	public void pauseMenu() throws Exception {
		saved().putBoolean("关卡2", true).commit();
		level(0, 2);
		MyView v = h.view();
		ShadowMediaPlayer music = shadowOf(Game.mo.playerMusic);
		assertEquals(R.raw.guanqia3, music.getSourceResId());
		People car = first(People.CAR);
		assertTrue(h.tap(920, 50, () -> v.kaiguan && v.暂停));
		int x = car.spriteX.xSprite;
		h.frames(5);
		assertEquals(x, car.spriteX.xSprite);
		assertTrue(h.tap(160, 105, () -> !v.音乐开关));
		assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
		assertTrue(h.tap(160, 105, () -> v.音乐开关));
		assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
		assertTrue(h.tap(258, 60, () -> !v.音效开关));
		assertTrue(h.tap(327, 185, () -> v.帮助开关));
		h.shot("pause-help");
		assertTrue(h.tap(600, 600, () -> !v.帮助开关));
		assertTrue(h.tap(375, 90, () -> v.二次确认重来));
		h.shot("pause-restart");
		assertTrue(h.tap(650, 435, () -> !v.二次确认重来));
		assertTrue(v.暂停);
		assertTrue(h.tap(305, 280, () -> !v.暂停 && !v.kaiguan));
		h.key(KeyEvent.KEYCODE_BACK);
		assertTrue(h.until(() -> v.kaiguan && v.暂停));
		assertTrue(h.tap(375, 90, () -> v.二次确认重来));
		assertTrue(h.tap(340, 435, () -> Game.state == Game.STATE_LOADING));
		assertTrue(h.until(Game.STATE_STANDARD, 80));
		h.frames(20);
		assertFalse(v.暂停);
		h.key(KeyEvent.KEYCODE_BACK);
		assertTrue(h.tap(222, 190, () -> v.二次确认退出));
		assertTrue(h.tap(650, 435, () -> !v.二次确认退出));
		assertTrue(h.tap(222, 190, () -> v.二次确认退出));
		assertTrue(h.tap(340, 435, () -> Game.state == Game.STATE_COVER));
	}

	/** The first clear of the fourth easy city counts heads and reward, unlocks and saves. */
	@Test
	public void levelEndUnlocksNextLevelAndDifficulty() throws Exception {
		saved().putBoolean("关卡3", true).putInt("积分", 50).commit();
		level(0, 3);
		MyView v = h.view();
		Game g = h.game();
		ShadowSoundPool sounds = shadowOf(Game.mo.playerSound);
		int target = Guanqia.time[0][3][8], reward = Guanqia.通关奖励[3][0];
		g.城市冷暖 = target;
		assertTrue(h.until(() -> v.游戏结算界面));
		assertTrue(h.until(() -> v.游戏结算界面计时器 > 55));
		h.shot("level-end");
		assertEquals(target + 3 * 10 + reward, g.城市冷暖);
		assertEquals(50 + 3 * 10 + reward, g.积分);
		assertTrue(sounds.wasResourcePlayed(R.raw.win));
		assertTrue(h.tap(480, 595, () -> Game.state == Game.STATE_MS_GS_ND));
		SharedPreferences sp = prefs();
		assertTrue(sp.getBoolean("关卡4", false));
		assertTrue(sp.getBoolean("难度1", false));
		assertEquals(g.积分, sp.getInt("积分", 0));
	}

	/**
	 * A city cleared before, with effects off: no reward, but the heads still count as
	 * points; restart plays the city again.
	 */
	@Test
	public void replayedLevelCountsHeadsOnly() throws Exception {
		saved().putBoolean("关卡2", true).putBoolean("关卡3", true).putInt("积分", 50).commit();
		h = launch();
		assertTrue(h.tap(265, 385, () -> !h.view().音效开关));
		into(0, 2);
		MyView v = h.view();
		Game g = h.game();
		int target = Guanqia.time[0][2][8];
		g.城市冷暖 = target;
		assertTrue(h.until(() -> v.游戏结算界面计时器 > 55));
		assertEquals(target + 3 * 10, g.城市冷暖);
		assertEquals(50 + 3 * 10, g.积分);
		assertFalse(shadowOf(Game.mo.playerSound).wasResourcePlayed(R.raw.win));
		assertTrue(h.tap(240, 595, () -> Game.state == Game.STATE_LOADING));
		assertTrue(h.until(Game.STATE_STANDARD, 80));
		assertEquals(2, MyView.guan);
		assertFalse(v.游戏结算界面);
	}

	/** Challenge mode drains time, gains it by delivering, loses it by a hit, moves city. */
	@Test
	public void challengeMode() throws Exception {
		saved().putBoolean("激活", true).commit();
		h = launch();
		h.go(130, 480, 30);
		h.go(665, 305, 3);
		h.frames(20);
		MyView v = h.view();
		Game g = h.game();
		assertTrue(MyView.挑战);
		int bar = v.进度条计时器;
		h.frames(5);
		assertTrue(v.进度条计时器 < bar);
		People car = first(People.CAR);
		bar = v.进度条计时器;
		at(0).spriteX.setPosition(car.spriteX.xSprite, car.spriteX.ySprite);
		h.frames(1);
		assertEquals(4500, Game.总时间);
		assertTrue(v.进度条计时器 < bar - 500);
		assertEquals(3, v.几个人头);
		People p = first(People.PEOPLE);
		at(0).spriteX.setPosition(p.spriteX.xSprite, p.spriteX.ySprite);
		assertTrue(h.until(() -> v.OKBU));
		assertTrue(h.tap(880, 590, () -> v.人物状态));
		for (int i = 0; i < v.vecpeople.size(); i++)
			if (at(i).type == People.BULDING && at(i)._type == v.任务索引)
				at(0).spriteX.setPosition(at(i).spriteX.xSprite, at(i).spriteX.ySprite + 10);
		bar = v.进度条计时器;
		h.frames(1);
		assertFalse(v.人物状态);
		assertEquals(4650, Game.总时间);
		assertTrue(v.进度条计时器 > bar);
		g.城市冷暖 = Guanqia.time[2][0][8];
		assertTrue(h.until(() -> v.暂停));
		h.shot("challenge-next");
		h.go(480, 320, Game.STATE_LOADING);
		assertTrue(h.until(Game.STATE_STANDARD, 80));
		assertEquals(1, MyView.guan);
		assertEquals(0, g.城市冷暖);
		assertTrue(MyView.挑战);
	}
}
