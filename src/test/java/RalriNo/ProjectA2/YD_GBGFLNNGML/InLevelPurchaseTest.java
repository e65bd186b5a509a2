package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;

/** Purchases offered in play and at level select, taken through _Project.onTouchEvent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InLevelPurchaseTest extends GameHost.Case {
	/** Medium level 1 (no tutorial), unlocked by the saved data. */
	MyView play() throws Exception {
		h = launch("难度1", true, "关卡4", true);
		h.toLevel(1, 0, 3);
		return h.view();
	}

	/** With one head left, walks the hero onto the road and waits for a car. */
	void hitOnLastHead(MyView v) {
		v.几个人头 = 1;
		People hero = at(0);
		for (int i = 0; i < 20 && hero.spriteX.getY() > 480; i++) {
			h.touch(MotionEvent.ACTION_MOVE, 130, 440);
			h.frames(1);
		}
		h.touch(MotionEvent.ACTION_UP, 130, 440);
		h.until(() -> v.复活购买, 600, false);
		assertTrue(v.复活购买 && v.暂停);
	}

	@Test
	public void skills() throws Exception {
		MyView v = play();
		h.tap(880, 250);
		assertEquals(0, Game.技能2数量);
		assertFalse(v.技能2 || _Project.doPaying);
		GameInterface.paidForTest = true;
		h.tap(880, 150);
		GameInterface.paidForTest = false;
		// The stand-in answers at once, so the same tap may then spend one of the ten.
		assertEquals(10, Game.技能1数量 + (v.技能1 ? 1 : 0));
		h.shot("skill");
	}

	@Test
	public void revive() throws Exception {
		MyView v = play();
		hitOnLastHead(v);
		h.shot("revive");
		GameInterface.paidForTest = true;
		h.tap(340, 435);
		GameInterface.paidForTest = false;
		assertFalse(v.复活购买 || v.暂停 || v.游戏结束);
		assertEquals(3, v.几个人头);
		hitOnLastHead(v);
		h.tap(340, 435);
		assertFalse(v.复活购买 || v.暂停);
		assertTrue(v.游戏结束);
	}

	@Test
	public void activation() throws Exception {
		h = launch("关卡1", true);
		MyView v = h.view();
		h.go(160, 480, 30);
		h.tap(660, 300);
		assertTrue(v.挑战模式开启条件);
		h.shot("activate");
		h.go(300, 300, 33);
		h.go(240, 330, 31);
		// The first tap on easy level 2 picks it, the second asks for the activation.
		h.tap(380, 380);
		assertEquals(1, MyView.guan);
		assertEquals(31, Game.state);
		h.tap(380, 380);
		h.enter(2);
		assertFalse(Game.激活);
		h.go(160, 480, 30);
		h.go(300, 300, 33);
		h.go(240, 330, 31);
		GameInterface.paidForTest = true;
		h.tap(380, 380);
		GameInterface.paidForTest = false;
		h.enter(12);
		assertTrue(Game.激活 && Game.mo.sp.getBoolean("激活", false));
		assertEquals(9, Game.技能1数量 + Game.技能2数量 + Game.技能3数量);
		h.enter(3);
		assertEquals(1, MyView.guan);
		assertEquals(0, MyView.nandu);
	}
}
