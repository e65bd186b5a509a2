package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;
import com.android.engine.tools.Util;
import com.android.xiaomei.functionalClasses.Vector;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

public class MyView implements Ghostable {
	public static boolean 挑战;
	public boolean 游戏结束;
	public boolean OKBU;
	private Game game;
	public static int 地图X;
	public static int CarMax = 0;
	public static int PeopleMax = 0;
	private Bitmap[] imgicon0;
	public boolean kaiguan;
	public boolean 复活购买;
	public boolean 关于开关;
	public boolean 帮助开关;
	public boolean 人物状态;
	public boolean 暂停;
	public boolean 二次确认退出;
	public boolean 二次确认重来;
	public Bitmap 菜单_音效;
	public Bitmap 菜单_音乐;
	public Bitmap 菜单_重新开始;
	public Bitmap 菜单_继续;
	public Bitmap 菜单_帮助;
	public Bitmap 菜单_退出;
	public Bitmap 二次退出;
	public Bitmap 跳过;
	private int keyCodePressed;
	public int 任务计时器;
	public int 任务计时器_垃圾;
	public int 任务计时器_垃圾1;
	public int 任务计时器_垃圾2;
	public StringBuffer 教程对话1;
	public boolean 教程绘制开关;
	public boolean 音效开关 = GameInterface.isMusicEnabled();
	public boolean 音乐开关 = GameInterface.isMusicEnabled();
	public Vector vecpeople;
	private int countCgStr;
	private StringBuffer sbCg;
	public int 教程对话段 = 0;
	public boolean 技能1;
	public boolean 技能2;
	public boolean 技能3;
	public SpriteX 垃圾2;
	public boolean 垃圾判断;
	public boolean 垃圾投掷判断;
	public boolean 垃圾投进了;
	public int 垃圾_种类;
	public int 垃圾箱远近;
	public static int nandu = 0;
	public static int guan = 0;
	private int pointerX;
	private int pointerY;
	private float bigX;
	private float bigY;
	private float bigR;
	private float move2X;
	private float move2Y;
	private float ang;
	private boolean 左;
	private boolean 右;
	private boolean 上;
	private boolean 下;
	public static SpriteData 小美2;
	/**
	 * A tap on the top-right back button, whose box is 菜单_退出's size placed against the 960-wide
	 * right edge, is passed on as a BACK key press instead of being acted on here.
	 */
	private void pointerMsTz() {
		//返回
		if (Util.isPointInclusionRect(pointerX, pointerY, 960
				- 菜单_退出.getWidth(), 0, 菜单_退出.getWidth(),
				菜单_退出.getHeight())) {
			if (音效开关)
				Game.mo.voiceStartSound(1);
			keyCodePressed = KeyEvent.KEYCODE_BACK;
		}
	}
 private void pointerMsGs() {
	 // Four level icons sit side by side from x=60, y=300, each one icon wide. Icon i checks
	 // unlock flag 关卡[nandu*4+i], so each difficulty owns four flags; for example, nandu=2 uses
	 // 8..11. Sound 1 plays for an unlocked level and sound 2 for a locked one.
	 if (Util.isPointInclusionRect(pointerX, pointerY, 60, 300, imgicon0[0].getWidth(), imgicon0[0].getHeight())) {
			if (game.关卡[nandu*4]) {
				guan=0;
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				 setStateAndFadeOn((byte) 12);}
			
			else{
				if(音效开关)
					  Game.mo.voiceStartSound(2);
				
			}
		}
	 if (Util.isPointInclusionRect(pointerX, pointerY, 60+imgicon0[0].getWidth(), 300, imgicon0[0].getWidth(), imgicon0[0].getHeight())) {
		 if (game.关卡[nandu*4+1]) {
			   
			guan=1;
			 if(音效开关)
				  Game.mo.voiceStartSound(1);
		// If Game.激活 is false and nandu is 0, the second level sets guan=1 and plays the sound but
		// does not change state.
		if (!Game.激活) {
			if (nandu == 0) {
				
			} else
				setStateAndFadeOn((byte) 12);
		} else 
				setStateAndFadeOn((byte) 12);
		}
			
			else{
				if(音效开关)
					  Game.mo.voiceStartSound(2);
				
			}
		}
	 if (Util.isPointInclusionRect(pointerX, pointerY, 60+imgicon0[0].getWidth()*2, 300, imgicon0[0].getWidth(), imgicon0[0].getHeight())) {
		 if (game.关卡[nandu*4+2]) {
			guan=2;
			 if(音效开关)
				  Game.mo.voiceStartSound(1);
			 setStateAndFadeOn((byte) 12);
		 }
			else{
				if(音效开关)
					  Game.mo.voiceStartSound(2);
				
			}
		}
	 if (Util.isPointInclusionRect(pointerX, pointerY, 60+imgicon0[0].getWidth()*3, 300, imgicon0[0].getWidth(), imgicon0[0].getHeight())) {
		 if (game.关卡[nandu*4+3]) {   	 guan=3;
			 if(音效开关)
				  Game.mo.voiceStartSound(1);
		 setStateAndFadeOn((byte) 12);}
			else{
				if(音效开关)
					  Game.mo.voiceStartSound(2);
				
			}
		}
	//返回
	if (Util.isPointInclusionRect(pointerX, pointerY, 960
			- 菜单_退出.getWidth(), 0, 菜单_退出.getWidth(),
			菜单_退出.getHeight())) {
		if (音效开关)
			Game.mo.voiceStartSound(1);
		keyCodePressed = KeyEvent.KEYCODE_BACK;
	}
    }
 private void pointerMsGsNd() {
	 // Three 150x150 difficulty boxes are spaced 240 apart from x=170. Difficulty 0 is never
	 // checked against 难度; the other two need their 难度 flag.
	 if (Util.isPointInclusionRect(pointerX, pointerY, 170 , 260 , 150, 150)) {
		nandu=0;
		 if(音效开关)
			  Game.mo.voiceStartSound(1);
		 setStateAndFadeOn((byte) 31);
		 if(音效开关)
			  Game.mo.voiceStartSound(2);
	 }
	 if (Util.isPointInclusionRect(pointerX, pointerY, 170+240 , 260 , 150, 150)) {
		if (game.难度[1]) {
			   
			nandu=1;
			 if(音效开关)
				  Game.mo.voiceStartSound(1);
		 setStateAndFadeOn((byte) 31);}
			else{
				if(音效开关)
					  Game.mo.voiceStartSound(2);
				
			}
	 }
	 if (Util.isPointInclusionRect(pointerX, pointerY, 170+240*2 , 260 , 150, 150)) {
		if (game.难度[2]) {
			   
			nandu=2;
			 if(音效开关)
				  Game.mo.voiceStartSound(1);
		 setStateAndFadeOn((byte) 31);}
			else{
				if(音效开关)
					  Game.mo.voiceStartSound(2);
				
			}
	 }
	 	//返回
		if (Util.isPointInclusionRect(pointerX, pointerY, 960
				- 菜单_退出.getWidth(), 0, 菜单_退出.getWidth(),
				菜单_退出.getHeight())) {
			if (音效开关)
				Game.mo.voiceStartSound(1);
			keyCodePressed = KeyEvent.KEYCODE_BACK;
		}
	}
	private void pointerTeach() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 200,
				295, 40, 35)) {
			keyCodePressed = KeyEvent.KEYCODE_BACK;
		}
	}
	public void standardEvent(MotionEvent event) {
		if (!暂停 && !游戏结束) {
			// Action 1 is ACTION_UP: letting go moves the knob back to the stick centre.
			if (event.getAction() == 1) {

				move2X = bigX;
				move2Y = bigY;
			} else if (Math.pow(bigX - (int) event.getX()
					/ _Project.instance.canvas.scaleWidth, 2)
					+ Math.pow(bigY - (int) event.getY()
							/ _Project.instance.canvas.scaleHeight, 2) < Math
						.pow(bigR, 2)) {

				// Inside radius bigR the knob follows the finger. Coordinates are divided by the
				// canvas scale so they match the 960x640 layout.
				move2X = (int) (event.getX()
						/ _Project.instance.canvas.scaleWidth);
				move2Y = (int) (event.getY()
						/ _Project.instance.canvas.scaleHeight);
			} else if (Math.pow(bigX - (int) event.getX()
					/ _Project.instance.canvas.scaleWidth, 2)
					+ Math.pow(bigY - (int) event.getY()
							/ _Project.instance.canvas.scaleHeight, 2) < Math
						.pow(bigR + 200, 2)) {
				// In the 200-pixel ring outside the stick, only the angle from the centre is
				// passed on. Touches farther out do not move the knob.
				setsmXY(bigX, bigY, bigR, getRad(bigX, bigY, (int) (event.getX()
						/ _Project.instance.canvas.scaleWidth), (int) (event.getY()
						/ _Project.instance.canvas.scaleHeight)));
			}

		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The pointer is stored unscaled, unlike the joystick coordinates above.
			pointerX = (int) event.getX();// 获得按下的坐标X
			pointerY = (int) event.getY();// 获得按下的坐标Y
			if (!game.教程关卡)
				if (Util.isPointInclusionRect(pointerX, pointerY, 10, 跳过
						.getHeight(), 跳过.getWidth(), 跳过.getHeight())
						&& game.教程关卡可否跳过 && !kaiguan) {
					暂停 = false;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
					教程绘制开关 = true;
					game.教程关卡 = true;
				}

		}
		if (!暂停 && !游戏结束&&event.getAction() == MotionEvent.ACTION_MOVE) {
			
			// Direction is only updated for moves in the lower-left stick area: x between -10 and
			// 460, y above 240 in layout units. A move outside it leaves the previous flags as
			// they were.
			if ((int) event.getX()/ _Project.instance.canvas.scaleWidth > 0 - 10 && (int) event.getX()/ _Project.instance.canvas.scaleWidth < 460
					&& (int) event.getY()/ _Project.instance.canvas.scaleHeight > 480 - 240) {

				ang = (float) getRad1(bigX, bigY, move2X, move2Y);
				// The angle is in degrees, with y growing downward, so positive angles mean down.
				// The 120-degree sectors overlap by 30 degrees, so a diagonal sets two flags;
				// ang=45 sets both 右 and 下. Exactly -180 falls outside the left sector.
				if (ang >= 0 - 60 && ang <= 0 + 60) {
					右 = true;
					左 = false;

				} else
					右 = false;
				if ((ang >= -180 + 1 && ang <= -180 + 60)
						|| (ang <= 180 && ang >= 180 - 60)) {
					右 = false;
					左 = true;

				} else
					左 = false;
				if (ang >= 90 - 60 && ang <= 90 + 60) {
					上 = false;
					下 = true;
				} else
					下 = false;
				if (ang >= 0 - 150 && ang <= 0 - 30) {
					上 = true;
					下 = false;
				} else
					上 = false;
			}

		} else {
			// Any event other than a move, or a pause or game over, clears all four directions.
			左 = false;
			右 = false;
			上 = false;
			下 = false;
		}

	}

	/****************************************************************************************************************
	 * 暂停菜单、二次确认、复活购买、教程及投垃圾的触摸处理
	 ****************************************************************************************************************/
	private void pointer暂停() {
		// Menu buttons respond only while kaiguan is set. The checks are separate ifs, so
		// overlapping boxes can all fire on one tap.
		if (!帮助开关 && !关于开关 && !二次确认退出 && !二次确认重来) {
			//音效开关设置
		if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY,  213, 15, 菜单_音效.getWidth(),
				菜单_音效.getHeight())) {
			if(!音效开关)
			音效开关 = true;
			else 音效开关 = false;
			if(音效开关)
			  Game.mo.voiceStartSound(1);
			
		}
			//音乐开关设置
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 115, 65, 菜单_音乐.getWidth(),
					菜单_音乐.getHeight())) {
				if(!音乐开关){
				音乐开关 = true;
				Game.mo.voiceStart((byte)1);
				}
				else {
					音乐开关 = false;
					Game.mo.voicePause((byte)1);
				}
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				
			}
			//重新开始
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 320, 45, 菜单_重新开始.getWidth(),
					菜单_重新开始.getHeight())) {
				if(音效开关)
				  Game.mo.voiceStartSound(1);
				二次确认重来 = true;

			}
			//继续
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 230, 235, 菜单_继续.getWidth(),
					菜单_继续.getHeight())) {
				暂停 = false;
				kaiguan = false;
				if(音效开关)
					  Game.mo.voiceStartSound(1);
			}
			//退出
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 175, 150, 菜单_退出.getWidth(),
					菜单_退出.getHeight())) {
				二次确认退出 = true;
				if(音效开关)
					  Game.mo.voiceStartSound(1);
			}
			//帮助
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 280, 145, 菜单_帮助.getWidth(),
					菜单_帮助.getHeight())) {
				帮助开关 = true;
				if(音效开关)
					  Game.mo.voiceStartSound(1);
			}

		} else if (帮助开关 || 关于开关) {
			// While help or about is shown, any tap on the screen closes both.
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
				帮助开关 = false;
				关于开关 = false;

			}
		} else if (二次确认退出) {
			// Both confirm dialogs and the revive prompt use the same two 70x70 buttons: +50 is
			// yes and +360 is no, offset from the centred 二次退出 image.
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+50,
					320-二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				暂停 = false;
				kaiguan=false;
				二次确认退出 = false;
				Game.总时间 = 5000;
				setStateAndFadeOn((byte) 2);
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2 +360,
					320 -二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				二次确认退出 = false;
			}
		} else if (二次确认重来) {
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+50,
					320-二次退出.getHeight() / 2+ 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				暂停 = false;
				kaiguan = false;
				二次确认重来 = false;
				// A confirmed restart enters state 12 again with 总时间, the car and people counts
				// and the map scroll put back to their starting values.
				setStateAndFadeOn((byte) 12);
				Game.总时间 = 5000;
				CarMax = 0;
				PeopleMax = 0;
				地图X = 0;
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+360,
					320-二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				二次确认重来 = false;
			}
		}
		if (复活购买) {
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+50,
					320-二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
			}
			// Declining the revive ends the game unless in challenge mode. It also resets the
			// timer, the stick and the counts so nothing stays held from before.
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+360,
					320-二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				if(!游戏结束&&音效开关)
				  Game.mo.voiceStartSound(11);
				暂停 = false;
				复活购买 = false;
				if(!挑战)
				游戏结束 = true;
				人物状态 = false;
				OKBU = false;
				任务计时器 = 22000;
				右 = false;
				左 = false;
				下 = false;
				上 = false;
				move2X = bigX;
				move2Y = bigY;
				PeopleMax = 0;
				CarMax = 0;
			}
		}
		if (!game.教程关卡) {
			if (Util.isPointInclusionRect(pointerX, pointerY, 10, 跳过.getHeight(), 跳过.getWidth(), 跳过
					.getHeight())
					&& game.教程关卡可否跳过 && !kaiguan) {
				暂停 = false;
				countCgStr = 0;
				sbCg = null;
				sbCg = new StringBuffer();
				教程绘制开关 = true;
				game.教程关卡 = true;
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
				// A tap moves the tutorial on only once the current text has fully appeared, when
				// countCgStr has reached its length. Because countCgStr goes back to 0, the
				// following checks fail, so one tap advances at most one segment as long as the
				// text is not empty.
				if (教程对话段 == 0 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 1;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 1 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 2;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 2 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 3;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 3 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 4;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 4 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 5;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 5 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 6;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				// Segment 6 skips straight to 8. Segment 7 also leads to 8.
				if (教程对话段 == 6 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 8;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 7 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 8;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
				}
				if (教程对话段 == 8 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 9;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
					暂停 = false;
					教程绘制开关 = true;
				}

				if (教程对话段 == 10 && countCgStr >= 教程对话1.length()) {
					教程对话段 = 11;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
					暂停 = false;
					教程绘制开关 = true;
				}
				// At segment 19 the tutorial ends, is marked skippable, and is saved with
				// saveData.
				if (教程对话段 == 19 && countCgStr >= 教程对话1.length()) {
					暂停 = false;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
					教程绘制开关 = true;
					game.教程关卡 = true;
					game.教程关卡可否跳过 = true;
					Game.mo.saveData((byte) 1,game);

				}
			}
			// Segments 12, 15 and 17 wait for a tap on one particular 85x85 skill button at x=840;
			// the y values are 210, 310 and 110.
			if (Util.isPointInclusionRect(pointerX, pointerY, 840, 210, 85, 85) && 教程对话段 == 12
					&& countCgStr >= 教程对话1.length()) {
				技能2 = true;
				// The sprite of person 0 is swapped for 小美2 while keeping its position and action.
				// This needs vecpeople to hold at least three people.
				int x = ((People) vecpeople.elementAt(0)).spriteX.xSprite;
				int y = ((People) vecpeople.elementAt(0)).spriteX.ySprite;
				int j = ((People) vecpeople.elementAt(0)).spriteX.getAction();
				((People) vecpeople.elementAt(0)).spriteX = null;
				((People) vecpeople.elementAt(0)).spriteX = new SpriteX(小美2);
				((People) vecpeople.elementAt(0)).spriteX.xSprite = x;
				((People) vecpeople.elementAt(0)).spriteX.ySprite = y;
				((People) vecpeople.elementAt(0)).spriteX.setAction(j);
				((People) vecpeople.elementAt(2)).spriteX.setVisible(true);
				教程对话段 = 13;
				countCgStr = 0;
				sbCg = null;
				sbCg = new StringBuffer();
				暂停 = false;
				教程绘制开关 = true;
				((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(false);
				for (int i = 0; i < vecpeople.size(); i++) {
					if (((People) vecpeople.elementAt(i)).type == 1)
						((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(false);
				}
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 840, 310, 85, 85) && 教程对话段 == 15
					&& countCgStr >= 教程对话1.length()) {
				技能3 = true;
				教程对话段 = 16;
				countCgStr = 0;
				sbCg = null;
				sbCg = new StringBuffer();
				暂停 = false;
				教程绘制开关 = true;
				if(音效开关)
					  Game.mo.voiceStartSound(5);
				((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(false);
				for (int i = 0; i < vecpeople.size(); i++) {
					if (((People) vecpeople.elementAt(i)).type == 1)
						((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(false);
				}
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 840, 110, 85, 85) && 教程对话段 == 17
					&& countCgStr >= 教程对话1.length()) {
				教程对话段 = 18;
				countCgStr = 0;
				sbCg = null;
				sbCg = new StringBuffer();
				技能1 = true;
				暂停 = false;
				教程绘制开关 = true;
				((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(false);
				for (int i = 0; i < vecpeople.size(); i++) {
					if (((People) vecpeople.elementAt(i)).爆炸bu)
						((People) vecpeople.elementAt(i)).爆炸精灵.setActionPlayPause(false);
				}
				for (int i = 0; i < vecpeople.size(); i++) {
					if (((People) vecpeople.elementAt(i)).type == 1)
						((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(false);
				}
			}

		}
		if(挑战){
		// In challenge mode, any tap moves on to the next level once 城市冷暖 reaches that level's
		// target. The guan<3 check keeps guan within 0..3.
		if(guan<3&&game.城市冷暖>=Guanqia.time[nandu][guan][8]&&Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)){
			guan++;
			game.城市冷暖=0;
			任务计时器_垃圾=22000;
			暂停 = false;
			setStateAndFadeOn((byte) 12);
			
		}
		}
		if (垃圾判断&&!垃圾投掷判断) {
			if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
				((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(false);
				垃圾投掷判断 = true;
				// The throw value is 207 - (t1+t2)/100 in integer maths, compared with 垃圾箱远近. For
				// example, t1+t2=10000 gives 107; with 远近=80 that lands in the hit window between
				// 80 and 120. Below the window is a short throw (action 3k+7), inside it is a hit
				// with a bonus (3k+6), and above it is a long throw (3k+5). A value exactly on
				// either edge picks none of these.
				if (207 - (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100 < 垃圾箱远近) {
					垃圾2.setAction(3 * 垃圾_种类 + 7);
				}
				if (207 - (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100 > 垃圾箱远近
						&& 207 - (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100 < 垃圾箱远近 + 40) {
					垃圾投进了 = true;
					Guanqia.随机投垃圾奖励积分=Util.getRandomInt(20);
					game.城市冷暖 += Guanqia.投垃圾奖励积分+Guanqia.随机投垃圾奖励积分;
					垃圾2.setAction(3 * 垃圾_种类 + 6);
				}
				if (207 - (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100 > 垃圾箱远近 + 40) {
					垃圾2.setAction(3 * 垃圾_种类 + 5);
				}
			}
		}
	}
}
