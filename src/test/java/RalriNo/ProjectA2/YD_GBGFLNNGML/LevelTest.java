package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.android.engine.tools.Util;
import com.android.xiaomei.functionalClasses.Vector;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Playing a level (state 3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelTest extends GameHost.Case {
	MyView v;
	Game g;

	int count(int type) {
		int n = 0;
		for (int i = 0; i < v.vecpeople.size(); i++)
			if (at(i).type == type)
				n++;
		return n;
	}

	People find(int type, int _type) {
		for (int i = 3; i < v.vecpeople.size(); i++)
			if (at(i).type == type && (_type < 0 || at(i)._type == _type))
				return at(i);
		return null;
	}

	/** Launches the game as a new process would, with the given saved data. */
	void launch(SharedPreferences.Editor saved) {
		saved.commit();
		Util.rand.setSeed(1); // the same street each run (the tests hold for any)
		h = GameHost.launch();
	}

	/** Saved data of a player who has been through the tutorial once. */
	static SharedPreferences.Editor played() {
		return prefs().edit().clear().putBoolean("教程关卡可否跳过", true);
	}

	/** Launches with the saved data and enters the first city of difficulty nandu, skipping the tutorial if it can. */
	void level(int nandu, SharedPreferences.Editor saved) {
		launch(saved);
		MyView.nandu = nandu;
		MyView.guan = 0;
		h.view().setStateAndFadeOn((byte) 12);
		h.enter(3);
		v = h.view();
		g = h.game();
		if (nandu == 0 && g.教程关卡可否跳过) {
			// the tutorial runs again, now with the skip button
			assertEquals(h.screen.getPixel(70, 75) & 0xF0F0F0, 0x505060);
			h.tap(70, 75);
			assertTrue(g.教程关卡);
		}
	}

	/** Holds the joystick towards t (plus offset) until done, one MOVE event a frame. */
	boolean walk(SpriteX t, int ox, int oy, int max, BooleanSupplier done) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			int dx = t.xSprite + ox - at(0).spriteX.xSprite, dy = t.ySprite + oy - at(0).spriteX.ySprite;
			h.touch(MotionEvent.ACTION_MOVE, 130 + Integer.signum(dx / 7) * 40, 500 + Integer.signum(dy / 7) * 40);
			h.draw(1);
		}
		h.touch(MotionEvent.ACTION_UP, 130, 500);
		return done.getAsBoolean();
	}

	/** Holds the joystick pushed by (dx, dy) for n frames, then lets go. */
	void hold(int dx, int dy, int n) {
		for (int i = 0; i < n; i++) {
			h.touch(MotionEvent.ACTION_MOVE, 130 + dx, 500 + dy);
			h.draw(1);
		}
		h.touch(MotionEvent.ACTION_UP, 130, 500);
	}

	/** Taps (x, y) once the tutorial page has been typed out; returns the new step. */
	int next(int x, int y) {
		int s = v.教程对话段;
		for (int i = 0; i < 20 && v.教程对话段 == s; i++) {
			h.draw(v.教程对话1 == null ? 10 : v.教程对话1.length());
			h.tap(x, y);
		}
		return v.教程对话段;
	}

	@Test
	public void tutorialWalksThroughItsStepsAndIsSaved() throws Exception {
		launch(prefs().edit().clear());
		h.toLevel(0, 0, 3);
		v = h.view();
		g = h.game();
		assertTrue(!g.教程关卡 && v.暂停 && v.教程对话段 == 0);
		h.shot("tutorial0");
		for (int s : new int[] { 1, 2, 3, 4, 5, 6, 8 })
			assertEquals(s, next(600, 300));
		// step 9 spawns the quest person next to the hero
		assertEquals(10, next(600, 300));
		assertEquals(1, count(1));
		assertEquals(11, next(600, 300));
		People person = find(1, -1);
		assertTrue(walk(person.spriteX, 0, 0, 30, () -> v.OKBU));
		h.tap(880, 590);
		assertTrue(v.人物状态);
		// walking onto the road brings two cars and the shield skill
		assertTrue(walk(at(0).spriteX, 0, -100, 30, () -> v.教程对话段 == 12));
		assertEquals(2, count(2));
		h.draw(150);
		h.shot("tutorial12");
		assertEquals(13, next(880, 250));
		assertTrue(v.技能2);
		People b = find(3, v.任务索引);
		assertTrue(walk(b.spriteX, 0, 30, 150, () -> v.教程对话段 == 14));
		h.draw(40);
		assertEquals(15, v.教程对话段);
		assertTrue(count(2) >= 25);
		assertEquals(16, next(880, 350));
		assertTrue(v.技能3);
		h.draw(60);
		assertEquals(17, v.教程对话段);
		assertEquals(0, count(2));
		assertEquals(18, next(880, 150));
		assertTrue(v.技能1);
		assertTrue(walk(at(0).spriteX, 0, 100, 30, () -> v.教程对话段 == 19));
		h.draw(40);
		h.shot("tutorial19");
		next(600, 300);
		assertTrue(g.教程关卡 && g.教程关卡可否跳过 && !v.暂停);
		assertTrue(prefs().getBoolean("教程关卡", false) && prefs().getBoolean("教程关卡可否跳过", false));
	}

	@Test
	public void joystickWalksTheHeroScrollsTheMapAndKeepsHimOnTheStreet() throws Exception {
		level(0, played().putInt("技能2数量", 1));
		h.tap(880, 250);
		assertTrue(v.技能2); // the shield keeps passing cars from throwing the hero back
		People b = find(3, 1);
		int bx = b.spriteX.xSprite - MyView.地图X;
		h.touch(MotionEvent.ACTION_DOWN, 130, 500);
		hold(40, 0, 10);
		SpriteX me = at(0).spriteX;
		assertEquals(11, me.getAction());
		assertEquals(480, me.xSprite);
		assertTrue(MyView.地图X < 0);
		assertEquals(bx, b.spriteX.xSprite - MyView.地图X);
		h.shot("walk");
		hold(40, 0, 60);
		assertEquals(960 - MyView.背景.getWidth(), MyView.地图X);
		assertTrue(me.xSprite > 900 && me.xSprite < 940);
		h.draw(8);
		assertEquals(3, me.getAction());
		hold(-40, 0, 100);
		assertTrue(MyView.地图X == 0 && me.xSprite <= 40);
		assertEquals(10, me.getAction());
		hold(40, 0, 29);
		hold(0, -40, 40);
		assertEquals(200, me.ySprite);
		assertEquals(9, me.getAction());
		// building 1 stands in the way
		hold(-40, 0, 20);
		assertTrue(me.xSprite > 300 && me.xSprite < 340);
		h.shot("blocked");
		hold(0, 40, 45);
		assertTrue(me.ySprite <= 630 && me.ySprite > 610);
		assertTrue(v.技能2);
	}

	/** The first of the queue on the right once it stands at the crossing, at a time the light suits. */
	People queued(BooleanSupplier light) {
		for (int i = 0; i < 1500; i++) {
			h.draw(1);
			for (int j = 3; j < v.vecpeople.size(); j++)
				if (at(j).type == 1 && at(j).右 == 1 && at(j).NPC时间计时器关 && at(j).waittime > 100 && light.getAsBoolean())
					return at(j);
		}
		return null;
	}

	@Test
	public void questPeopleQueueFollowAndAreDeliveredOrLost() throws Exception {
		level(0, played().putBoolean("跑鞋判断", true));
		People a = queued(() -> true);
		assertEquals(630, a.spriteX.ySprite);
		assertEquals(650, a.spriteX.xSprite - MyView.地图X, 12);
		assertTrue(walk(a.spriteX, 0, 0, 100, () -> v.OKBU && v.任务NPC == a.spriteX));
		h.draw(1);
		h.shot("card");
		assertEquals(0xF0F0D0, h.screen.getPixel(500, 320) & 0xF0F0F0);
		h.tap(880, 590);
		assertTrue(v.人物状态 && !v.OKBU);
		// not delivered in time: thumb down, the person is gone
		h.draw(260);
		assertTrue(v.判断倒拇指 && !v.人物状态 && v.vecpeople.indexOf(a) < 0);
		// the next one is led across while the cars wait at their lines
		hold(-40, 0, 4); // out of reach of both queues
		People q = queued(() -> People.红灯时间 == 0 && People.绿灯时间 > 150 && People.绿灯时间 < 380);
		assertTrue(walk(q.spriteX, 0, 0, 100, () -> v.OKBU && v.任务NPC == q.spriteX));
		h.tap(880, 590);
		assertTrue(walk(at(0).spriteX, 0, -340, 60, () -> at(0).spriteX.ySprite < 290));
		assertEquals(at(0).spriteX.xSprite - 15, q.spriteX.xSprite);
		assertEquals(3, v.几个人头);
		assertTrue(walk(find(3, q.wantgo).spriteX, 0, 30, 100, () -> v.判断大拇指));
		assertTrue(g.城市冷暖 > 0 && g.积分 > 0 && v.积分飘出 && v.vecpeople.indexOf(q) < 0);
		assertEquals(g.积分, prefs().getInt("积分", -1));
		h.draw(2);
		h.shot("delivered");
		// running shoes: full speed again, 1.2 x 12
		int y = at(0).spriteX.ySprite;
		hold(0, 40, 1);
		assertEquals(y + 14, at(0).spriteX.ySprite);
		// one left waiting too long at the crossing is lost, and warmth goes down
		People w = null;
		for (int i = 0; i < 200 && w == null; i++, h.draw(1))
			for (int j = 3; j < v.vecpeople.size(); j++)
				if (at(j).type == 1 && at(j).开始计时)
					w = at(j);
		int warm = g.城市冷暖;
		for (int i = 0; i < 400 && v.vecpeople.indexOf(w) >= 0; i++) {
			warm = g.城市冷暖;
			h.draw(1);
		}
		assertTrue(v.vecpeople.indexOf(w) < 0 && v.减分判断);
		assertTrue(warm - g.城市冷暖 >= 5);
	}

	/** The front of a car, in map coordinates. */
	static int front(People c) {
		return c.spriteX.xSprite - MyView.地图X + (c.isRight ? 1 : -1) * c.spriteX.getFrameWidth() / 2;
	}

	@Test
	public void lightsCycleAndCarsStopAtTheirLinesWhilePeopleCross() throws Exception {
		level(1, played());
		boolean[] from = new boolean[2];
		People[] stopped = new People[1];
		// red for the people: the cars drive, and the red lamp is lit
		assertTrue(People.红灯时间 > 0 && (h.screen.getPixel(416, 45) & 0xFF0000) > 0xC00000);
		h.until(() -> People.红灯时间 == 0, 200, true);
		h.draw(2);
		h.shot("green");
		assertTrue((h.screen.getPixel(470, 45) & 0xFF00) > 0xC000 && (h.screen.getPixel(416, 45) & 0xFF0000) < 0x800000);
		// green: cars coming up stop at their line
		assertTrue(h.until(() -> {
			for (int i = 3; i < v.vecpeople.size(); i++)
				if (at(i).type == 2) {
					from[at(i).isRight ? 1 : 0] = true;
					if (at(i).speed == 0 && People.红灯时间 == 0)
						stopped[0] = at(i);
				}
			return stopped[0] != null && from[0] && from[1];
		}, 1500, true));
		People c = stopped[0];
		assertEquals(c.isRight ? 410 : 660, front(c), 10);
		h.shot("stopped");
		h.draw(20);
		assertEquals(0, c.speed);
		// just below a stopped car the hero walking along it gets no farther, and the map stays
		int x = c.spriteX.xSprite, hx = at(0).spriteX.xSprite, hy = at(0).spriteX.ySprite, map = MyView.地图X;
		int dir = x > 480 ? -1 : 1;
		at(0).spriteX.setPosition(x, c.spriteX.ySprite + 20);
		hold(40 * dir, 0, 1);
		assertTrue(dir * (at(0).spriteX.xSprite - x) <= 0);
		assertEquals(map, MyView.地图X);
		at(0).spriteX.setPosition(hx, hy);
		// red again: it drives on and leaves the map
		assertTrue(h.until(() -> People.红灯时间 > 0, 600, true));
		h.draw(1);
		assertEquals(Guanqia.CarSpeed[c._type], c.speed);
		assertTrue(h.until(() -> v.vecpeople.indexOf(c) < 0, 300, true));
	}

	@Test
	public void carsTakeHeadsThenTheReviveOfferThenTheAmbulance() throws Exception {
		level(0, played());
		SpriteX lane = new SpriteX(null);
		lane.setPosition(660, 470); // on the road, short of the crossing
		assertTrue(walk(lane, 0, 0, 400, () -> v.几个人头 == 2));
		assertTrue(v.技能2 && v.判断倒拇指);
		assertEquals(620, at(0).spriteX.ySprite);
		h.shot("hit");
		// a short invincibility: cars pass through the hero
		assertFalse(walk(lane, 0, 0, 80, () -> v.几个人头 < 2));
		assertTrue(walk(lane, 0, 0, 400, () -> v.几个人头 == 1));
		assertTrue(walk(lane, 0, 0, 500, () -> v.复活购买));
		assertTrue(v.暂停 && v.几个人头 == 0);
		h.shot("hit-revive");
		h.tap(650, 435); // no
		assertTrue(v.游戏结束 && !v.复活购买);
		assertTrue(h.until(() -> v.救护车开启, 30, true));
		h.draw(25);
		h.shot("ambulance");
		assertTrue(h.until(() -> v.游戏结算界面, 100, true));
		assertFalse(at(0).spriteX.getVisible());
		h.draw(60);
		h.shot("over");
	}

	@Test
	public void tutorialSkillOneRunningOutEndsTheTutorial() {
		level(0, prefs().edit().clear());
		// step 18: the speed skill runs and the hero, on the far side, does not walk back
		v.教程对话段 = 18;
		v.教程绘制开关 = true;
		v.暂停 = false;
		v.技能1 = true;
		v.技能1持续 = 300;
		at(0).spriteX.ySprite = 300;
		People b = find(3, 2);
		assertTrue(walk(b.spriteX, 0, 100, 30, () -> MyView.地图X < -100));
		int bx = b.spriteX.xSprite - MyView.地图X;
		h.draw(60);
		assertEquals(19, v.教程对话段);
		assertEquals(bx, b.spriteX.xSprite - MyView.地图X);
		assertEquals(570, at(0).spriteX.ySprite);
		next(600, 300);
		assertTrue(g.教程关卡 && !v.暂停);
	}

	/** Rules, checked on the cover with a fresh save. */
	void cover() {
		launch(prefs().edit().clear());
		v = h.view();
		g = h.game();
	}

	@Test
	public void lightCycleAndCarSides() {
		cover();
		MyView.nandu = 1;
		MyView.guan = 2;
		MyView.建筑 = new SpriteData[6];
		MyView.汽车 = new SpriteData[8];
		People light = new People(People.BULDING, 0);
		assertTrue(People.红灯时间 == 175 && People.绿灯时间 == 450 && People.红灯持续时间 == 0);
		for (int i = 0; i < 174; i++)
			light.logic();
		assertTrue(People.红灯时间 == 1 && People.绿灯时间 == 450 && light.spriteX.getAction() == 2);
		assertEquals(174 * (4700 / 175), People.红灯持续时间);
		v.暂停 = true;
		light.logic();
		v.暂停 = false;
		v.游戏结束 = true;
		light.logic();
		v.游戏结束 = false;
		light.logic();
		assertTrue(People.红灯时间 == 0 && People.绿灯时间 == 449 && light.spriteX.getAction() == 0);
		for (int i = 0; i < 449; i++)
			light.logic();
		assertTrue(People.红灯时间 == 175 && People.绿灯时间 == 450 && People.绿灯持续时间 == 0);
		// medium: either side at random, each in its own lane, driving its way
		g.教程关卡 = true;
		MyView.地图X = -100;
		int w = MyView.背景.getWidth();
		boolean[] seen = new boolean[2];
		for (int i = 0; i < 60; i++) {
			People car = new People(People.CAR, i % 8);
			int x = car.spriteX.xSprite, y = car.spriteX.ySprite;
			seen[car.isRight ? 1 : 0] = true;
			assertEquals(car.isRight ? -100 : w - 100, x);
			assertTrue(car.isRight ? y >= 400 && y < 470 : y >= 470 && y < 540);
			car.logic();
			assertEquals(x + (car.isRight ? 1 : -1) * Guanqia.CarSpeed[i % 8], car.spriteX.xSprite);
		}
		assertTrue(seen[0] && seen[1]);
		// easy comes from the right, and so does step 12 of the tutorial; the other steps vary
		MyView.nandu = 0;
		for (int i = 0; i < 20; i++)
			assertFalse(new People(People.CAR, 0).isRight);
		g.教程关卡 = false;
		v.教程对话段 = 12;
		for (int i = 0; i < 20; i++)
			assertFalse(new People(People.CAR, 0).isRight);
		v.教程对话段 = 14;
		seen[1] = false;
		for (int i = 0; i < 60; i++)
			seen[1] |= new People(People.CAR, 0).isRight;
		assertTrue(seen[1]);
	}

	@Test
	public void walkActionsFollowTheStickWithoutRestarting() {
		cover();
		Methods m = new Methods();
		SpriteX hero = new SpriteX(new SpriteData("sprite/hero.sprite", Util.loadImage("sprite/hero")));
		SpriteX npc = new SpriteX(new SpriteData("sprite/Principal0.sprite", Util.loadImage("sprite/Principal0")));
		Canvas c = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		// down, up, right, left -> hero's walk, follower's walk
		int[][] cases = { { 1, 0, 0, 0, 8, 2 }, { 0, 1, 0, 0, 9, 3 }, { 0, 0, 0, 1, 10, 4 }, { 0, 0, 1, 0, 11, 5 },
				{ 0, 1, 0, 1, 12, 3 }, { 0, 1, 1, 0, 13, 3 }, { 1, 0, 0, 1, 14, 2 }, { 1, 0, 1, 0, 15, 2 } };
		for (int[] k : cases) {
			npc.setAction(0);
			m.移动(k[0] == 1, k[1] == 1, k[2] == 1, k[3] == 1, true, npc, hero);
			assertTrue(hero.getAction() == k[4] && npc.getAction() == k[5]);
		}
		// nobody led: the follower is left alone
		npc.setAction(0);
		m.移动(true, false, false, false, false, npc, hero);
		assertTrue(hero.getAction() == 8 && npc.getAction() == 0);
		// the same direction again keeps the walk going
		for (int i = 0; i < 4; i++)
			hero.paint(c);
		m.移动(true, false, false, false, true, npc, hero);
		assertTrue(hero.getActionPlayOver() && npc.getAction() == 0);
		// opposite directions count as none: standing again once the step has played
		hero.setAction(11);
		m.移动(true, true, false, false, false, npc, hero);
		assertEquals(11, hero.getAction());
		for (int i = 0; i < 4; i++)
			hero.paint(c);
		m.移动(true, true, false, false, false, npc, hero);
		assertEquals(3, hero.getAction());
		m.移动(false, false, false, false, false, npc, hero);
		assertEquals(3, hero.getAction());
	}

	@Test
	public void deliveryScoresByTheTimeLeft() {
		cover();
		MyView.nandu = 0;
		MyView.guan = 0;
		MyView.任务人员 = new SpriteData[5];
		MyView.对话 = new SpriteData[6];
		v.vecpeople = new Vector();
		People led = new People(People.PEOPLE, 3), waiting = new People(People.PEOPLE, 1), car = new People(People.PEOPLE, 0);
		led.接受 = true;
		car.type = People.CAR;
		car.接受 = true;
		v.vecpeople.addElement(waiting);
		v.vecpeople.addElement(led);
		v.vecpeople.addElement(car);
		// time left, warmth gained, bonus, for a person worth 10
		int[][] cases = { { 15000, 20, 10 }, { 14999, 11, 5 }, { 5000, 11, 5 }, { 4999, 10, 0 } };
		int warm = 0, score = 0;
		for (int[] k : cases) {
			g.任务计时器 = k[0];
			g.jifenxitong();
			warm += k[1];
			score += warm + k[2];
			assertTrue(g.城市冷暖 == warm && g.积分 == score && v.飘出积分1 == 10 && v.飘出积分2 == k[2]);
		}
		assertEquals(score, prefs().getInt("积分", -1));
	}
}
