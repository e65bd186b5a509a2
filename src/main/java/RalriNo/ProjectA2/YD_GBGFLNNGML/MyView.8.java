package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;

import cn.cmgame.billing.api.GameInterface;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

public class MyView implements Ghostable {
	private Game game;
	private int countFade, fadeFrameNumber;
	public byte fadeType;
	private boolean isFadeOn;
	private boolean isFadeIn;
	public boolean isPause;

	private int keyCodePressed = 0;
	private int keyCodeReleased = 0;
	private int pointerX = 0;
	private int pointerY = 0;
	public int 垃圾计时器;
	public boolean 垃圾判断 = false, 垃圾接受判断, 垃圾投掷判断;
	public int 任务计时器_垃圾;
	public int 任务计时器_垃圾1;
	public int 任务计时器_垃圾2;

	public boolean kaiguan = false;
	private int 转灯条计时器;
	/**
	 * Read once at construction; every sound call in this class checks this flag.
	 */
	public boolean 音效开关 = GameInterface.isMusicEnabled();
	public boolean 人物状态, 技能1, 技能2, 技能3, OKBU, 游戏结束, 暂停;
	public Bitmap 菜单_退出, 菜单_重新开始, 下一关, 确定;
	public int 游戏结算界面计时器 = 0;
	public boolean 游戏结算界面;
	private int 人物计时器1;
	private int 人物计时器2;
	private int 人物计时器3;
	private int 人物计时器4;
	private int 人物X;
	private Bitmap 转灯条;
	private int 敢不敢计时器1;
	private int 敢不敢计时器2;
	private int 敢不敢计时器3;
	public static int 地图X;
	public com.android.xiaomei.functionalClasses.Vector vecpeople;
	public static int CarMax, PeopleMax;
	public static int nandu = 0, guan = 0;
	public static SpriteData 小美2;
	public SpriteX 垃圾1;
	public SpriteX 垃圾2;

	public void keyPressed(int keyCode) {
		keyCodePressed = keyCode;
	}

	public void keyReleased(int keyCode) {
		keyCodeReleased = keyCode;
	}

	public void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
	}

	public void pointerReleased(int x, int y) {
		pointerX = 0;
		pointerY = 0;
	}

	public final void inputUpdate() {
		// Input is swallowed while a fade transition is running
		if (isFadeOn && !isPause) {
			keyCodePressed = 0;
			keyCodeReleased = 0;
			pointerX = 0;
			pointerY = 0;
		} else if (isPause) {
			// A touch at x 0 or y 0 is never handled, because 0,0 marks "no touch" once
			// pointerReleased runs.
			if (pointerX != 0 && pointerY != 0) {
				pointerPause();
				pointerX = 0;
				pointerY = 0;
			}
			if (keyCodePressed != 0) {
				keyPause();
				keyCodePressed = 0;
			}
		} else {
			if (pointerX != 0 && pointerY != 0) {
				switch (Game.state) {
				case 0:
					pointerLogo();
					break;
				case 1:
					pointerCg();
					break;
				case 2:
					pointerCover();
					break;
				case 3:
					if (!暂停) {
						pointerStandard();
					} else {
						pointer暂停();
					}
					break;
				case 8:
					pointerMenu();
					break;
				case 9:
					pointerOptions();
					break;
				case 10:
					pointerHelp();
					break;
				case 11:
					pointerAbout();
					break;
				case 12:
					pointerLoading();
					break;
				case 13:
					pointerScore();
					break;
				case 15:
					pointerTeach();
					break;
				case 22:
					pointerPay();
					break;
				case 30:
					pointerMs();
					break;
				case 31:
					pointerMsGs();
					break;
				case 32:
					pointerMsTz();
					break;
				case 33:
					pointerMsGsNd();
					break;
				}
				pointerX = 0;
				pointerY = 0;
			}
			// Keys are handled after pointers, so a pointer handler that sets keyCodePressed is
			// run through the key switch in the same call.
			if (keyCodePressed != 0) {
				switch (Game.state) {
				case 0:
					keyLogo();
					break;
				case 1:
					keyCg();
					break;
				case 2:
					keyCover();
					break;
				case 3:
					keyStandard();
					break;
				case 8:
					keyMenu();
					break;
				case 9:
					keyOptions();
					break;
				case 10:
					keyHelp();
					break;
				case 11:
					keyAbout();
					break;
				case 12:
					keyLoading();
					break;
				case 13:
					keyScore();
					break;
				case 15:
					keyTeach();
					break;
				case 16:
					keyCopyRight();
					break;
				case 22:
					keyPay();
					break;
				case 30:
					keyMs();
					break;
				case 31:
					keyMSGS();
					break;
				case 32:
					keyMSGS();
					break;
				case 33:
					keyMsGsNd();
					break;
				}
				keyCodePressed = 0;
			}
			if (keyCodeReleased != 0) {
				switch (Game.state) {
				case 3:
					keyStandard();
					break;
				}
				keyCodeReleased = 0;
			}
		}
	}

	private void stateFade() {
		if (isFadeOn) {
			// When the fade ends, a fade-in just closes. A fade-out first switches to
			// Game.stateNext unless it is -1, then starts a fade-in.
			if (countFade <= fadeFrameNumber) {
				countFade++;
			} else if (isFadeIn) {
				fadeClose();
			} else {
				if (Game.stateNext != -1) {
					setStateAndUpdateRes(Game.stateNext);
				}

				fadeOpen(fadeType, true);
			}
		}
	}

	private void pointerStandard() {
		if (game.教程关卡 == false) {
			if (!kaiguan) {
				// Outside 教程关卡 and when not paused, any tap on the 960x640 screen becomes key 23,
				// which the key switch below then routes to keyStandard.
				if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960,
						640)) {
					keyCodePressed = 23;
				}
			}
		}
		if (!游戏结束) {
			if (kaiguan == false) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 895, 15, 65,
						80)) {
					if (音效开关) {
						Game.mo.voiceStartSound(1);
					}
					kaiguan = true;
					暂停 = true;
				}
			}
			if (技能1 == false) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 840, 110, 85,
						85)) {
					if (game.教程关卡 == true) {
						if (Game.技能1数量 > 0) {
							Game.技能1数量 -= 1;
							技能1 = true;
							if (音效开关) {
								Game.mo.voiceStartSound(3);
							}
						} else {
							game.payType = 0;
						}
					}
				}
			}
			if (技能2 == false) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 840, 210, 85,
						85)) {
					if (game.教程关卡 == true) {
						if (Game.技能2数量 > 0) {
							Game.技能2数量 -= 1;
							技能2 = true;
							if (音效开关) {
								Game.mo.voiceStartSound(4);
							}
							// The sprite for people 0 is rebuilt from 小美2, keeping its position
							// and action. vecpeople needs at least three elements, since element 2
							// is shown too.
							int x = ((People) vecpeople.elementAt(0)).spriteX.xSprite;
							int y = ((People) vecpeople.elementAt(0)).spriteX.ySprite;
							int oldAction = ((People) vecpeople.elementAt(0)).spriteX
									.getAction();
							((People) vecpeople.elementAt(0)).spriteX = null;
							((People) vecpeople.elementAt(0)).spriteX = new SpriteX(
									小美2);
							((People) vecpeople.elementAt(0)).spriteX.xSprite = x;
							((People) vecpeople.elementAt(0)).spriteX.ySprite = y;
							((People) vecpeople.elementAt(0)).spriteX
									.setAction(oldAction);
							((People) vecpeople.elementAt(2)).spriteX
									.setVisible(true);
						} else {
							game.payType = 1;
						}
					}
				}
			}
			if (技能3 == false) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 840, 310, 85,
						85)) {
					// Skill 3 is spent whatever 教程关卡 is; only its sound depends on it. Skills 1
					// and 2 are spent only when 教程关卡 is true.
					if (Game.技能3数量 > 0) {
						技能3 = true;
						Game.技能3数量 -= 1;
						if (game.教程关卡 == true) {
							if (音效开关) {
								Game.mo.voiceStartSound(5);
							}
						}
					} else {
						game.payType = 2;
					}
				}
			}
			if (OKBU) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 950
						- 确定.getWidth(), 630 - 确定.getHeight(),
						确定.getWidth(), 确定.getHeight())) {
					人物状态 = true;
					OKBU = false;
					if (音效开关) {
						Game.mo.voiceStartSound(13);
					}
				}
			}
		}
		if (游戏结算界面) {
			// This unlock and save run on every tap while the settlement screen shows, not once.
			if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
				// The next level index is nandu * 4 + guan + 1, e.g. nandu 1, guan 2 gives 7. It
				// never goes past 11.
				if (nandu * 4 + guan + 1 <= 11) {
					game.关卡[nandu * 4 + guan + 1] = true;
					// Clearing the fourth level (guan 3) unlocks the next difficulty, except on
					// the last one (nandu 2).
					if (guan + 1 == 4) {
						if (nandu != 2) {
							game.难度[nandu + 1] = true;
						}
					}
				}
				Game.mo.saveData((byte) 1, game);
			}

			if (Util.isPointInclusionRect(pointerX, pointerY, 240
					- 菜单_重新开始.getWidth() / 2, 640 - 菜单_重新开始.getHeight(),
					菜单_重新开始.getWidth(), 菜单_重新开始.getHeight())) {
				if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
					// After a pass, the buttons wait until 游戏结算界面计时器 reaches 40. After a fail they
					// act at once.
					if (游戏结算界面计时器 >= 40) {
						setStateAndFadeOn((byte) 12);
						Game.总时间 = 5000;
						// Restart also clears CarMax, PeopleMax and 地图X; exit below resets only
						// 总时间.
						CarMax = 0;
						PeopleMax = 0;
						地图X = 0;
					}
				} else if (game.城市冷暖 < Guanqia.time[nandu][guan][8]) {
					setStateAndFadeOn((byte) 12);
					Game.总时间 = 5000;
					CarMax = 0;
					PeopleMax = 0;
					地图X = 0;
				}
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 720, 640
					- 菜单_退出.getHeight(), 菜单_退出.getWidth(), 菜单_退出
					.getHeight())) {
				if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
					if (游戏结算界面计时器 >= 40) {
						setStateAndFadeOn((byte) 2);
						Game.总时间 = 5000;
					}
				} else if (game.城市冷暖 < Guanqia.time[nandu][guan][8]) {
					setStateAndFadeOn((byte) 2);
					Game.总时间 = 5000;
				}
			}
			if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 480
						- 下一关.getWidth() / 2, 640 - 下一关.getHeight(),
						下一关.getWidth(), 下一关.getHeight())) {
					if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
						if (游戏结算界面计时器 >= 40) {
							// guan 0 to 2 goes to state 31. After guan 3 it goes to state 33, or
							// to state 30 on nandu 2.
							if (guan < 3) {
								setStateAndFadeOn((byte) 31);
							}
							if (nandu != 2 && guan == 3) {
								setStateAndFadeOn((byte) 33);
							} else if (nandu == 2 && guan == 3) {
								setStateAndFadeOn((byte) 30);
							}
						}
					}
				}
			}
		}

	}

	private void pointerMenu() {

	}

	private void pointerOptions() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = 4;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 0, 285, 50, 35)) {
			keyCodePressed = 82;
		}
	}

	private void pointerScore() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = 4;
		}
	}

	private void pointerHelp() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = 4;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 0, 120, 46, 75)) {
			keyCodePressed = 21;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 914, 120, 46,
				75)) {
			keyCodePressed = 22;
		}
	}

	private void pointerAbout() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 60, 260, 40, 40)) {
			keyCodePressed = 19;
		} else if (Util
				.isPointInclusionRect(pointerX, pointerY, 130, 260, 40, 40)) {
			keyCodePressed = 20;
		}
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = 4;
		}
	}

	private void pointerLoading() {
	}

	private void logicPause() {

	}

	private void logicLogo() {
		game.count++;
		// The state change starts only after more than 20 ticks.
		if (game.count > 20) {
			setStateAndFadeOn((byte) 1);
		}

	}

	private void logicCg() {

	}

	private void logicCover() {
		game.count++;

		if (人物计时器1 <= 3) {
			人物计时器1++;
		}
		if (人物计时器1 >= 3) {
			if (人物计时器2 <= 6) {
				人物计时器2++;
			}
		}
		if (人物计时器2 >= 6) {
			if (人物计时器4 == 0) {
				人物计时器3++;
			}
			if (人物计时器3 >= 3) {
				人物计时器4++;
				if (人物计时器4 >= 20) {
					人物计时器4 = 0;
					人物计时器3 = 0;
					人物计时器2 = 0;
					人物计时器1 = 0;
					// 人物X steps by 3 after each full counter cycle and wraps at 50, so it stays
					// between 0 and 48.
					人物X += 3;
					if (人物X >= 50) {
						人物X = 0;
					}
				}
			}
		}
		转灯条计时器 += 3;
		// This needs 转灯条 loaded. The offset steps by 3 and wraps at the bitmap height.
		if (转灯条计时器 >= 转灯条.getHeight()) {
			转灯条计时器 = 0;
		}
		if (敢不敢计时器1 <= 10) {
			敢不敢计时器1++;
		} else {
			if (敢不敢计时器2 <= 20) {
				敢不敢计时器2++;
			}
			if (敢不敢计时器2 >= 20) {
				敢不敢计时器3++;
				if (敢不敢计时器3 >= 10) {
					敢不敢计时器3 = 0;
					敢不敢计时器2 = 0;
					敢不敢计时器1 = 0;
				}
			}
		}
	}

	private void logicTeach() {
		game.count++;
	}

	private void logic暂停() {
		if (Game.state == 3) {
			// While paused in state 3, every type 2 person is held on action 0 each tick.
			for (int i = 0; i < vecpeople.size(); i++) {
				if (((People) vecpeople.elementAt(i)).type == 2) {
					((People) vecpeople.elementAt(i)).spriteX.setAction(0);
				}
			}
		}
		boolean isTutorial = game.教程关卡;
		if (kaiguan == true) {
			if (人物计时器1 <= 3) {
				人物计时器1++;
			}
			if (人物计时器1 >= 3) {
				if (人物计时器2 <= 6) {
					人物计时器2++;
				}
			}
			if (人物计时器2 >= 6) {
				if (人物计时器4 == 0) {
					人物计时器3++;
				}
				if (人物计时器3 >= 3) {
					人物计时器4++;
					if (人物计时器4 >= 20) {
						人物计时器4 = 0;
						人物计时器3 = 0;
						人物计时器2 = 0;
						人物计时器1 = 0;
						人物X += 3;
						if (人物X >= 50) {
							人物X = 0;
						}
					}
				}
			}
		}
		if (垃圾判断) {
			if (垃圾投掷判断 == false) {
				任务计时器_垃圾 -= 88;
				// This uses equality, so the countdown ends only when it lands exactly on 0. The
				// reset value 22000 is 88 × 250, so it runs 250 ticks; keep the reset value a
				// multiple of the 88 step.
				if (任务计时器_垃圾 == 0) {
					垃圾判断 = false;
					垃圾接受判断 = false;
					暂停 = false;
					垃圾1.setVisible(false);
					垃圾投掷判断 = false;
					任务计时器_垃圾 = 22000;
					任务计时器_垃圾1 = 20700;
					任务计时器_垃圾2 = 0;
					垃圾计时器 = 0;
				}
				// 任务计时器_垃圾1 falls by 500 plus a random amount until it reaches 0 or below. After
				// that 任务计时器_垃圾2 rises the same way to 22000, then both restart.
				if (任务计时器_垃圾1 > 0) {
					任务计时器_垃圾1 -= (Util.getRandomInt(1000) + 500);
				} else {
					任务计时器_垃圾2 += (Util.getRandomInt(1000) + 500);
					if (任务计时器_垃圾2 >= 22000) {
						任务计时器_垃圾1 = 20700;
						任务计时器_垃圾2 = 0;
					}

				}
			}
			if (垃圾投掷判断) {
				// A thrown item ends the task once the 垃圾2 animation has finished, not by
				// countdown.
				if (垃圾2.getActionPlayOver()) {
					垃圾判断 = false;
					垃圾接受判断 = false;
					垃圾投掷判断 = false;
					垃圾1.setVisible(false);
					任务计时器_垃圾 = 22000;
					任务计时器_垃圾1 = 20700;
					任务计时器_垃圾2 = 0;
					垃圾计时器 = 0;
					暂停 = false;
				}
			}
		}
	}


}
