package RalriNo.ProjectA2.YD_GBGFLNNGML;

import static RalriNo.ProjectA2.YD_GBGFLNNGML.GameHost.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.content.SharedPreferences;

import cn.cmgame.billing.api.GameInterface;

/** The shop, and the rules of Game.payNext and Game.payLast that all purchases end in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest extends GameHost.Case {
	@Test
	public void shop() throws Exception {
		h = launch();
		Game g = h.game();
		SharedPreferences sp = Game.mo.sp;
		h.go(880, 590, 22);
		h.tap(200, 280);
		assertEquals(1, g.payType);
		h.tap(900, 600);
		assertEquals(0, Game.技能2数量);
		assertEquals(0, sp.getInt("技能2数量", -1));
		h.tap(200, 470);
		assertEquals(3, g.payType);
		GameInterface.paidForTest = true;
		h.tap(900, 600);
		assertTrue(Game.跑鞋判断);
		assertTrue(sp.getBoolean("跑鞋判断", false));
		h.tap(200, 380);
		assertEquals(2, g.payType);
		h.tap(900, 600);
		GameInterface.paidForTest = false;
		assertEquals(10, Game.技能3数量);
		assertEquals(10, sp.getInt("技能3数量", 0));
		assertEquals(0, Game.技能1数量 + Game.技能2数量);
		h.shot("22");
		// The owned shoes' row is no longer picked.
		h.tap(200, 470);
		assertEquals(0, g.payType);
		h.go(920, 40, 2);
	}

	@Test
	public void payRules() throws Exception {
		h = launch();
		Game g = h.game();
		MyView v = h.view();
		SharedPreferences sp = Game.mo.sp;
		// payType 0 to 3 each grant only their own item and save it; 6 is no item; payLast grants nothing.
		for (int t : new int[] { 0, 1, 2, 3, 6 }) {
			for (int n = 0; n <= 10; n += 10) {
				Game.技能1数量 = Game.技能2数量 = Game.技能3数量 = 0;
				Game.跑鞋判断 = false;
				g.payType = (byte) t;
				_Project.doPaying = true;
				if (n == 0) {
					g.payLast();
				} else {
					g.payNext();
					assertEquals(Game.技能1数量, sp.getInt("技能1数量", -1));
					assertEquals(Game.技能2数量, sp.getInt("技能2数量", -1));
					assertEquals(Game.技能3数量, sp.getInt("技能3数量", -1));
					assertEquals(Game.跑鞋判断, sp.getBoolean("跑鞋判断", false));
				}
				assertEquals("" + t, t == 0 ? n : 0, Game.技能1数量);
				assertEquals(t == 1 ? n : 0, Game.技能2数量);
				assertEquals(t == 2 ? n : 0, Game.技能3数量);
				assertEquals(t == 3 && n > 0, Game.跑鞋判断);
				assertEquals(0, g.payType);
				assertFalse(_Project.doPaying);
			}
		}
		// A refused revive in challenge mode lets play go on, without new people or cars.
		MyView.挑战 = true;
		MyView.PeopleMax = MyView.CarMax = 3;
		v.暂停 = v.复活购买 = true;
		g.payType = Game.复活;
		g.payLast();
		MyView.挑战 = false;
		assertFalse(v.游戏结束);
		assertFalse(v.暂停 || v.复活购买);
		assertEquals(0, MyView.PeopleMax + MyView.CarMax);
		assertEquals(22000, v.任务计时器);
	}
}
