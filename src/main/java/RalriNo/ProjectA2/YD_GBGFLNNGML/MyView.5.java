package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteX;

public class MyView implements Ghostable{

	private float bigX, bigY;
	public int 垃圾1_x;
	public int 垃圾1_y;
	private float move2X, move2Y;
	private int[] layerOrder;
	private boolean 下, 上, 右, 左;
	private Bitmap imgmove, imgmove2;// 图片资源

	public static int 地图X;
	private Game game;
	public static int nandu = 0;
	public static int guan = 0;
	public Bitmap[] 警察;
	public int 影子x, 影子y;
	public SpriteX 垃圾1, 垃圾2;
	public com.android.xiaomei.functionalClasses.Vector vecpeople;
	
	public Bitmap 人头, 数字, 称号, 箭头, 新称号, 影子, 星星, 星星2, 倒拇指, 大拇指, 灯泡, 底托,
	完成度条, 完成度条底托, 进度条, 遮挡, 游戏进度, TXT_城市,
	TXT_难度, 红绿灯遮挡, 游戏结算图, 确定, 确定灰, 二次重开, 二次退出, 复活购买菜单,
	 挑战跳关, 下一关, 温暖条, 获得积分数字, 任务人物名称, 任务计时条, 任务计时条_垃圾,
			任务计时条_垃圾力度, 任务计时条_垃圾底座, 垃圾玩法, 任务计时框, 技能, 技能个数, 技能3DW,
	 技能2DW, 技能1DW, 帮助图;

	public Bitmap[] OK, 汽车阴影;
	public Ghost ghost;
	public StringBuffer 教程对话1, 帮助_文字;
	public String[] 帮助文字, 教程对话;
	public static Bitmap 背景;
	public boolean OKBU;
	public boolean 暂停, 复活购买, 教程绘制开关;
	public static boolean 挑战;
	public int 任务索引, 垃圾积分Y;
	public boolean 二次确认重来, 二次确认退出, 游戏结算界面;
	public boolean 游戏结束;
	public int 游戏结束计时;
	private Canvas gGame;
	public boolean 帮助开关, 技能1, 技能2, 人物状态;
	public int 技能1持续, 技能2持续, 积分Y;
	public int 垃圾箱远近;
	private int 人物计时器1, 人物计时器2, 人物计时器3;
	public boolean 技能3, 垃圾投进了, 垃圾接受判断, 垃圾判断;
	public int 技能3持续;
	private StringBuffer 技能3文字;
	private String[] 技能3文字组;
	private Bitmap 减号, 加号, 加号数字, 减号数字;
	public boolean 获得新称号, 减分判断, 积分飘出;
	public int 获得新称号计时器, 减分计时器;
	public int 消失人物x, 消失人物y;
	public Bitmap 跳过;
	public SpriteX 胜利;
	public Bitmap 设置, 菜单_继续, 菜单_退出, 菜单_重新开始, 菜单_音效, 菜单_音乐, 菜单_帮助,
			菜单_小美, 音乐关闭, 菜单_绳子;
	public boolean kaiguan;
	public double 旋转角度;
	public int 进度条计时器, 进度条计时器2;
	public int 飘出积分1;
	public int 飘出积分2;
	public int 进度条x = 303;
	public int 完成度条x = 0;
	public int 任务计时器;
	public int 任务计时器_垃圾, 任务计时器_垃圾1, 任务计时器_垃圾2;
	public static boolean 脚下光圈设置, 脚下光圈设置1;
	public static SpriteX 脚下光圈;
	public static SpriteX 脚下光圈1;
	private StringBuffer sbCg;//动态动画对象
	private int countCgStr;//动态文字已显示的字符数

	private void drawStandard() {
		Render.drawImage(gGame, 背景, 地图X, 0, 20);
		layerCheck(vecpeople);
		if (人物状态) {
			Render.drawxuanzhuan(
					gGame,
					(int) 	旋转角度,
					((People)vecpeople.elementAt(0)).spriteX.getX(),
					((People)vecpeople.elementAt(0)).spriteX.getY(),
					箭头);
		}
		if (垃圾判断 && !垃圾接受判断) {
			垃圾1.paint(gGame, 垃圾1_x + 地图X, 垃圾1_y);
		}
		for (int i = 0; i < vecpeople.size(); i++) {
			if (((People)vecpeople.elementAt(i)).type == 1
					&& ((People)vecpeople.elementAt(i)).NPC时间计时器关) {
				if (((People)vecpeople.elementAt(i)).左到位
						&& ((People)vecpeople.elementAt(i)).左 == 1) {
					// waittime is split into thirds of Guanqia.time[nandu][guan][4], using integer
					// division before the multiply. Example: a limit of 100 gives bands 67..100
					// (action 2), 34..66 (action 1) and 1..33 (action 0).
					if (((People)vecpeople.elementAt(i))
							.waittime > Guanqia.time[nandu][guan][4] / 3 * 2)// 两时钟
					{
						// The flag is raised only when waittime equals the band's top value
						// exactly, so setAction restarts once per band entry. If waittime skips
						// that exact value, the animation is not restarted.
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4]) {
							脚下光圈设置 = true;
						}
						// 脚下光圈 is a single static sprite. Every qualifying person on the left is
						// drawn with it, each one repositioning it before painting.
						脚下光圈.setPosition(
								((People)vecpeople.elementAt(i)).spriteX.xSprite, 640);
						if (脚下光圈设置) {
							脚下光圈.setAction(2);
							脚下光圈设置 = false;
						}
						脚下光圈.paint(gGame);
					}
					if (((People)vecpeople.elementAt(i)).waittime <= Guanqia.time[nandu][guan][4] / 3 * 2
							&& ((People)vecpeople.elementAt(i)).waittime > Guanqia.time[nandu][guan][4] / 3)// 一时钟
					{
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4] / 3 * 2) {
							脚下光圈设置 = true;
						}
						脚下光圈.setPosition(
								((People)vecpeople.elementAt(i)).spriteX.xSprite, 640);
						if (脚下光圈设置) {
							脚下光圈.setAction(1);
							脚下光圈设置 = false;
						}
						脚下光圈.paint(gGame);
					}
					if (((People)vecpeople.elementAt(i)).waittime <= Guanqia.time[nandu][guan][4] / 3
							&& ((People)vecpeople.elementAt(i)).waittime > 0)// 0时钟
					{
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4] / 3) {
							脚下光圈设置 = true;
						}
						脚下光圈.setPosition(
								((People)vecpeople.elementAt(i)).spriteX.xSprite, 640);
						if (脚下光圈设置) {
							脚下光圈.setAction(0);
							脚下光圈设置 = false;
						}
						脚下光圈.paint(gGame);
					}
				}

				if (((People)vecpeople.elementAt(i)).右到位
						&& ((People)vecpeople.elementAt(i)).右 == 1) {
					if (((People)vecpeople.elementAt(i))
							.waittime > Guanqia.time[nandu][guan][4] / 3 * 2)// 两时钟
					{
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4]) {
							脚下光圈设置1 = true;
						}
						脚下光圈1.setPosition(
								((People)vecpeople.elementAt(i)).spriteX.xSprite, 640);
						if (脚下光圈设置1) {
							脚下光圈1.setAction(2);
							脚下光圈设置1 = false;
						}
						脚下光圈1.paint(gGame);
					}
					if (((People)vecpeople.elementAt(i)).waittime <= Guanqia.time[nandu][guan][4] / 3 * 2
							&& ((People)vecpeople.elementAt(i)).waittime > Guanqia.time[nandu][guan][4] / 3)// 一时钟
					{
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4] / 3 * 2) {
							脚下光圈设置1 = true;
						}
						脚下光圈1.setPosition(
								((People)vecpeople.elementAt(i)).spriteX.xSprite, 640);
						if (脚下光圈设置1) {
							脚下光圈1.setAction(1);
							脚下光圈设置1 = false;
						}
						脚下光圈1.paint(gGame);
					}
					if (((People)vecpeople.elementAt(i)).waittime <= Guanqia.time[nandu][guan][4] / 3
							&& ((People)vecpeople.elementAt(i)).waittime > 0)// 0时钟
					{
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4] / 3) {
							脚下光圈设置1 = true;
						}
						脚下光圈1.setPosition(
								((People)vecpeople.elementAt(i)).spriteX.xSprite, 640);
						if (脚下光圈设置1) {
							脚下光圈1.setAction(0);
							脚下光圈设置1 = false;
						}
						脚下光圈1.paint(gGame);
					}
				}
			}
			// _type 0..7 picks the matching 汽车阴影 image with its own offsets. Any other _type draws
			// no shadow.
			if (((People)vecpeople.elementAt(i)).type == 2) {
				switch (((People)vecpeople.elementAt(i))._type) {
				case 0:
					Render.drawImage(gGame, 汽车阴影[0],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 20,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 60, 3);
					break;
				case 1:
					Render.drawImage(gGame, 汽车阴影[1],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 10,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 20, 3);
					break;
				case 2:
					Render.drawImage(gGame, 汽车阴影[2],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 20,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 53, 3);
					break;
				case 3:
					Render.drawImage(gGame, 汽车阴影[3],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 20,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 55, 3);
					break;
				case 4:
					Render.drawImage(gGame, 汽车阴影[4],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 20,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 57, 3);
					break;
				case 5:
					Render.drawImage(gGame, 汽车阴影[5],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 10,
							((People)vecpeople.elementAt(i)).spriteX.getY(), 3);
					break;
				case 6:
					Render.drawImage(gGame, 汽车阴影[6],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 20,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 56, 3);
					break;
				case 7:
					Render.drawImage(gGame, 汽车阴影[7],
							((People)vecpeople.elementAt(i)).spriteX.getX() - 20,
							((People)vecpeople.elementAt(i)).spriteX.getY() - 20, 33);
					break;
				}
			}

		}
		// 绘制人物影子
		for (int u = 0; u < vecpeople.size(); u++) {
			((People)vecpeople.elementAt(layerOrder[u])).paint(gGame);

			if (((People)vecpeople.elementAt(u)).type == 1 || u == 0) {
				影子x = ((People)vecpeople.elementAt(u)).spriteX.xSprite;
				影子y = ((People)vecpeople.elementAt(u)).spriteX.ySprite;
				Render.drawImage(gGame, 影子, 影子x - 100, 影子y - 80,
						20);
			}
			// This zeroes speed on every painted frame while 爆炸bu stays set.
			if (((People)vecpeople.elementAt(u)).爆炸bu) {
				((People)vecpeople.elementAt(u)).speed = 0;
			}
		}

		// This multiplies before dividing to keep the fill width exact. Example: width 300, 城市冷暖
		// 40, target 100 gives 120 px. Guanqia.time[nandu][guan][8] must be nonzero.
		if ((完成度条.getWidth() * game.城市冷暖) / Guanqia.time[nandu][guan][8] < 完成度条.getWidth()
				&& 减分判断) {
			Render.drawImage(gGame, 减号, 消失人物x - 32,
					消失人物y - 100 - 减分计时器 + 5, 20);
			// 减号数字 holds digit cells 32 px wide. Values above 5 all show the cell at x = 160 (5 ×
			// 32). Lower values pick the cell at 城市冷暖 × 32; for example, 3 gives x = 96.
			if(game.城市冷暖>5)
			{
			Render.drawImageClip(gGame, 减号数字, 消失人物x, 消失人物y - 100 - 减分计时器, 160,
					0, 32, 37, 20);
			}
			else
			{
				Render.drawImageClip(
						gGame,
						减号数字,
						消失人物x,
						消失人物y - 100 - 减分计时器,
						game.城市冷暖 * 32,
						0,
						32, 37,
						20);
			}
		}
		
		// 积分Y < 50 ends the floating score after it rises 50 px.
		if (积分飘出&&积分Y<50) {
			Render.drawImage(gGame, 加号, ((People)vecpeople.elementAt(0)).spriteX.getX() - 32,
					((People)vecpeople.elementAt(0)).spriteX.getY() - 150 - 积分Y + 5, 20);
			Render.drawImageNumber(gGame, 加号数字, 飘出积分1,
					((People)vecpeople.elementAt(0)).spriteX.getX(), ((People)vecpeople.elementAt(0)).spriteX.getY() - 150 - 积分Y, 32, 37, 0, false, 20);
			Render.drawImage(gGame, 加号, 68, 320 - 积分Y + 5, 20);
			Render.drawImageNumber(gGame, 加号数字, 飘出积分2,
					100, 320 - 积分Y, 32, 37, 0, false, 20);
		}

		if (!OKBU) {
			Render.drawImage(gGame, 确定灰, 950, 630, 40);
		}
		// When game.教程关卡 is true, every HUD item below shows. When it is false, each item appears
		// only once 教程对话段 reaches its step.
		if (game.教程关卡||教程对话段>=5) {
			Render.drawImage(gGame, imgmove, (int) bigX, (int) bigY, 3);
			Render.drawImage(gGame, imgmove2, (int) move2X, (int) move2Y, 3);
		}
		if (game.教程关卡||教程对话段>=4) {
			Render.drawImage(gGame, 设置, 895, 15, 20);

		}
		if (game.教程关卡||教程对话段>=17) {
			Render.drawImage(gGame, 技能, 840, 110, 20);
		}
		if (技能1) {
			if (技能1持续 <= 20) {
				Render.drawImage(gGame, 灯泡, ((People)vecpeople
						.elementAt(0)).spriteX.xSprite - 130, ((People)vecpeople
						.elementAt(0)).spriteX.ySprite - 160,
						20);
			}
			Render.drawImage(gGame, 技能1DW, 842, 109, 20);
			Render.drawArc(gGame, 854, 114, 939, 199, 0, 技能1持续 - 360, false,
					Color.RED);
			ghost.paint(gGame);
		}
		if (技能2) {
			if (技能2持续 <= 20) {
				Render.drawImage(gGame, 灯泡, ((People)vecpeople
						.elementAt(0)).spriteX.xSprite - 130, ((People)vecpeople
						.elementAt(0)).spriteX.ySprite - 160,
						20);
			}
			Render.drawImage(gGame, 技能2DW, 842, 209, 20);
			Render.drawArc(gGame, 854, 216, 938, 300, 0, 技能2持续 - 360, false,
					Color.GREEN);
		}
		if (技能3) {
			Render.drawFill(gGame, 360, 485, 450, 100, 0x88000000);
			// sbCg and countCgStr are shared with the tutorial dialogue further down. Both must be
			// cleared before a new text starts, or typing resumes at the old position with the old
			// characters still in the buffer.
			技能3文字 = new StringBuffer(
					"有行人需要过马路，车辆请绕行。");
			if (技能3文字组 != null) {
				for (int i = 0; i < 技能3文字组.length; i++) {
					Render.drawString(gGame, 技能3文字组[i], 360, 520 + i * 40,
							Color.WHITE, 20);
				}
			}
			// This adds one character per frame and re-wraps the whole buffer to 450 px. The lines
			// drawn above come from the previous frame, so each new character appears one frame
			// late.
			if (countCgStr < 技能3文字.length()) {
				sbCg.append(技能3文字.charAt(countCgStr));
				技能3文字组 = Util.getStringSub(MyCanvas.paint,
						String.valueOf(sbCg), 450);
				countCgStr++;
			}
			if (技能3持续 <= 20) {
				Render.drawImage(gGame, 灯泡, ((People)vecpeople
						.elementAt(0)).spriteX.xSprite - 130, ((People)vecpeople
						.elementAt(0)).spriteX.ySprite - 160,
						20);
			}

			if (技能3持续 <= 20) {
				// The officer slides in from the right at 15 px per tick: x = 960 at 0, 810 at 10,
				// 660 at 20. 660 is also the spot where the next branch holds the image until 30.
				Render.drawImage(gGame, 警察[2], 960 - 技能3持续 * 15, 320, 3);
			}
			if (技能3持续 > 20 && 技能3持续 <= 30) {
				Render.drawImage(gGame, 警察[2], 660, 320, 3);
			}
			Render.drawImage(gGame, 技能3DW, 841, 313, 20);
		}
		// 绘制技能数量
		if (game.教程关卡) {
			// 技能个数 is a strip of 11 equal cells, so each digit is width / 11 wide.
			Render.drawImageNumber(gGame, 技能个数, Game.技能1数量, 技能1DW.getWidth()/2 + 842 - 30,
					技能1DW.getHeight()/2 + 109 + 20, 技能个数.getWidth() / 11, 技能个数.getHeight(), 0, true,
					20);

			Render.drawImageNumber(gGame, 技能个数, Game.技能2数量, 技能2DW.getWidth()/2 + 842 - 30,
					技能2DW.getHeight()/2 + 209 + 20, 技能个数.getWidth() / 11, 技能个数.getHeight(), 0, true,
					20);

			Render.drawImageNumber(gGame, 技能个数, Game.技能3数量, 技能3DW.getWidth()/2 + 841 - 30,
					技能3DW.getHeight()/2 + 313 + 20, 技能个数.getWidth() / 11, 技能个数.getHeight(), 0, true,
					20);
		}
		if (判断大拇指) {
			Render.drawImage(gGame, 大拇指, ((People)vecpeople
					.elementAt(0)).spriteX.xSprite - 130, ((People)vecpeople
					.elementAt(0)).spriteX.ySprite - 160, 20);
		}
		if (判断倒拇指) {
			Render.drawImage(gGame, 倒拇指, ((People)vecpeople
					.elementAt(0)).spriteX.xSprite - 130, ((People)vecpeople
					.elementAt(0)).spriteX.ySprite - 160, 20);
		}

		if (挑战) {
			Render.drawImage(gGame, 遮挡, 540, 15, 20);
	         Render.drawImageClip(gGame, 进度条, 544 + 进度条计时器2, 14, 进度条.getWidth() - 进度条x, 0, 进度条计时器/100 - 进度条计时器2, 进度条.getHeight(), 20);
	            // 303 is 进度条x's initial value. At that value, the second piece is cut from the
	            // right edge.
	            if(进度条x == 303)
	            {
	                Render.drawImageClip(gGame, 进度条, 545, 14, 进度条.getWidth() - 进度条计时器2, 0, 进度条计时器2, 进度条.getHeight(), 20);
	            }
	            else
	            {
	                Render.drawImageClip(gGame, 进度条, 545, 14, 进度条.getWidth() - 进度条x - 进度条计时器2, 0, 进度条计时器2, 进度条.getHeight(), 20);
	            }
	            Render.drawImage(gGame, 游戏进度, 500, 10, 20);
	         
	         Render.drawImage(gGame, 遮挡, 40, 15, 20);
			if ((完成度条.getWidth() * game.城市冷暖)
					/ Guanqia.time[nandu][guan][8] < 完成度条.getWidth()) {
				Render.drawImageClip(gGame, 完成度条, 139, 14, 0, 0,
						(完成度条.getWidth() * game.城市冷暖)
								/ Guanqia.time[nandu][guan][8],
						完成度条.getHeight(), 20);
			
			} 
			else 
			{
				// Once the bar is full it is drawn as two pieces split at 完成度条x. The second piece
				// starts at width + 138 − 完成度条x, so advancing 完成度条x slides the image left while
				// the cut-off part re-enters on the right.
				Render.drawImageClip(gGame, 完成度条, 139, 14, 完成度条x, 0, 完成度条.getWidth(), 完成度条.getHeight(), 20);
				Render.drawImageClip(gGame, 完成度条, 完成度条.getWidth()+138 - 完成度条x, 14, 0, 0, 完成度条x, 完成度条.getHeight(), 20);
			}
			Render.drawImage(gGame, 温暖条, 30, 10, 20);
		}
		if (!挑战) {
			if (game.教程关卡||教程对话段>=1) {
				Render.drawImage(gGame, 完成度条底托, 35, 10, 20);
				if ((完成度条.getWidth() * game.城市冷暖)
						/ Guanqia.time[nandu][guan][8] < 完成度条.getWidth()) {
					Render.drawImageClip(gGame, 完成度条, 139, 14, 0, 0,
							(完成度条.getWidth() * game.城市冷暖)
									/ Guanqia.time[nandu][guan][8],
							完成度条.getHeight(), 20);
				} else {
					Render.drawImageClip(gGame, 完成度条, 139, 12, 完成度条x, 0, 完成度条.getWidth(), 完成度条.getHeight(), 20);
					Render.drawImageClip(gGame, 完成度条, 完成度条.getWidth()+138 - 完成度条x, 12, 0, 0, 完成度条x, 完成度条.getHeight(), 20);
				}
				Render.drawImage(gGame, 温暖条, 30, 10, 20);
			}
			if (game.教程关卡||教程对话段>=3) {
				 Render.drawImage(gGame, 游戏进度, 500, 10, 20);
				Render.drawImage(gGame, TXT_城市, 660, 18, 20);
				Render.drawImage(gGame, TXT_难度, 760, 18, 20);
				Render.drawImageNumber(gGame, 数字, 几个人头, 605, 35, 12,
						15, 0, true, 3);
			}
		}
		if (垃圾判断 &&暂停) {
			Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
			// Bar height is 任务计时器_垃圾 / 100, up to 220 px, with the bottom fixed at y = 390.
			// Example: 11000 gives 110 px, drawn from y = 280 using source rows 110..219.
			Render.drawImageClip(gGame, 任务计时条_垃圾, 20, 220 - 任务计时器_垃圾 / 100 + 170, 0, 220 - 任务计时器_垃圾 / 100, 50, 任务计时器_垃圾 / 100, 20);
			Render.drawImage(gGame, 任务计时条_垃圾底座, 475, 320 - 任务计时条_垃圾底座.getHeight() / 2, 20);
		 // The force bar height is (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100, up to 207 px. It is clipped from
		 // the bottom of the strip so it grows upward.
		 Render.drawImageClip(gGame, 任务计时条_垃圾力度, 480, 320 - 任务计时条_垃圾力度.getHeight() / 2+ (207 - (任务计时器_垃圾1+任务计时器_垃圾2) /100), 0, 207 - (任务计时器_垃圾1+任务计时器_垃圾2) /100, 任务计时条_垃圾力度.getWidth(), (任务计时器_垃圾1+任务计时器_垃圾2) /100, 20);
			Render.drawFill(gGame, 470, 320 - 任务计时条_垃圾力度.getHeight() / 2 + 垃圾箱远近, 任务计时条_垃圾力度.getWidth() + 20, 40, 0x88FF0000);
			Render.drawImage(gGame, 垃圾玩法, 510, 520, 3);
			垃圾2.paint(gGame);
			垃圾1.paint(gGame, 330, 320);
		}
		if (game.教程关卡||教程对话段>=6) {
			if (!垃圾接受判断) {
				Render.drawImageClip(gGame, 任务计时条, 20, 220 - 任务计时器 / 100 + 170, 0, 220 - 任务计时器 / 100, 50, 任务计时器 / 100, 20);
				// Game's copy of the timer is updated only while the bar is drawn. While 垃圾接受判断 is
				// set, it keeps the last value shown.
				game.任务计时器 = 任务计时器;
			}
			if (垃圾投进了 && 垃圾积分Y < 50
					) {
				Render.drawImage(gGame, 加号, ((People)vecpeople.elementAt(0)).spriteX.getX() - 32,
						((People)vecpeople.elementAt(0)).spriteX.getY() - 150 - 垃圾积分Y + 5, 20);
				Render.drawImageNumber(gGame, 加号数字, Guanqia.投垃圾奖励积分
						+ Guanqia.随机投垃圾奖励积分,
						((People)vecpeople.elementAt(0)).spriteX.getX(), ((People)vecpeople.elementAt(0)).spriteX.getY() - 150 - 垃圾积分Y, 32, 37, 0, false, 20);
			}
			Render.drawImage(gGame, 任务计时框, 20, 170, 20);
		}
		if (game.教程关卡||教程对话段>=2) {
			Render.drawImage(gGame, 底托, 376, 0, 20);
			// Above 30, each lamp cover is clipped to 持续时间 / 100 px. At 30 or below, one cover
			// blinks on frames where the remaining time is a multiple of 3.
			if (People.红灯时间 > 0 && !游戏结束) {
				if (People.红灯时间 > 30) {
					Render.drawImageClip(gGame, 红绿灯遮挡, 393, 7, 0, 0, 47, People.红灯持续时间 / 100, 20);

					Render.drawImage(gGame, 红绿灯遮挡, 447, 7, 20);
				}
				if (People.红灯时间 <= 30) {
					Render.drawImage(gGame, 红绿灯遮挡, 447, 7, 20);
					if (People.红灯时间 % 3 == 0) {
						Render.drawImage(gGame, 红绿灯遮挡, 393, 7, 20);
					}
				}
			} else if (!游戏结束) {
				if (People.绿灯时间 > 30 && People.红灯时间 == 0) {
					Render.drawImageClip(gGame, 红绿灯遮挡, 447, 7, 0, 0, 47, People.绿灯持续时间 / 100, 20);

					Render.drawImage(gGame, 红绿灯遮挡, 393, 7, 20);
				}
				if (People.绿灯时间 <= 30) {
					Render.drawImage(gGame, 红绿灯遮挡, 393, 7, 20);
					if (People.绿灯时间 % 3 == 0) {
						Render.drawImage(gGame, 红绿灯遮挡, 447, 7, 20);
					}
				}
			}

			// Title row i sits at y = i × 25 in the 称号 strip, which is why row 225 is tier 9. For
			// tiers 1–8, the pass with score in [升级RP[i], 升级RP[i+1]) is the only one that matches
			// the strict bounds. This assumes 升级RP rises with i.
			for (int i = 0; i < 10; i++) {
				if (game.积分 >= Guanqia.升级RP[i]) {
					if (game.积分 >= Guanqia.升级RP[0]
							&& game.积分 < Guanqia.升级RP[1]) {

						Render.drawImageClip(gGame, 称号, 385, 65, 0, 0, 120, 25, 20);
						if (获得新称号) {
							Render.drawImage(gGame, 新称号,
									((People)vecpeople.elementAt(0)).spriteX.xSprite
											- 新称号.getWidth() / 2,
									((People)vecpeople.elementAt(0)).spriteX.ySprite - 70
											- 获得新称号计时器,
											20);
							Render.drawImageClip(gGame, 称号, ((People)vecpeople.elementAt(0)).spriteX.xSprite -
									称号.getWidth() / 2, ((People)vecpeople.elementAt(0)).spriteX.ySprite -
									获得新称号计时器, 0, i * 25, 120, 25, 20);
						}
					}
					if (game.积分 >= Guanqia.升级RP[9]) {
						// game.增加速度 is reassigned during painting on every frame: 1 for tiers 1–4,
						// 2 for tiers 5–8, 3 for tier 9. Tier 0 leaves it unchanged.
						game.增加速度 = 3;
						Render.drawImageClip(gGame, 称号, 385, 65, 0, 225, 120, 25, 20);
						if (获得新称号) {
							Render.drawImage(gGame, 新称号,
									((People)vecpeople.elementAt(0)).spriteX.xSprite
											- 新称号.getWidth() / 2,
									((People)vecpeople.elementAt(0)).spriteX.ySprite - 70
											- 获得新称号计时器, 20);
							Render.drawImageClip(gGame, 称号, ((People)vecpeople.elementAt(0)).spriteX.xSprite -
									称号.getWidth() / 2, ((People)vecpeople.elementAt(0)).spriteX.ySprite -
									获得新称号计时器, 0, i * 25, 120, 25, 20);
						}
					} else if (i > 0 && i < 9 && game.积分 > Guanqia.升级RP[i - 1]
							&& game.积分 < Guanqia.升级RP[i + 1]) {
						if (i < 5 && i >= 1) {
							game.增加速度 = 1;
						}
						if (i >= 5) {
							game.增加速度 = 2;
						}
						Render.drawImageClip(gGame, 称号, 385, 65, 0, i * 25, 120, 25, 20);

						if (获得新称号) {
							Render.drawImage(gGame, 新称号,
									((People)vecpeople.elementAt(0)).spriteX.xSprite
											- 新称号.getWidth() / 2,
									((People)vecpeople.elementAt(0)).spriteX.ySprite - 70
											- 获得新称号计时器, 20);
							Render.drawImageClip(gGame, 称号, ((People)vecpeople.elementAt(0)).spriteX.xSprite -
									称号.getWidth() / 2, ((People)vecpeople.elementAt(0)).spriteX.ySprite -
									获得新称号计时器, 0, i * 25, 120, 25, 20);
						}
					}
				}
			}
		}

		if (OKBU && !垃圾接受判断) {
			for (int i = 0; i < vecpeople.size(); i++) {
				if (((People)vecpeople.elementAt(i)).type == 1
						&& ((People)vecpeople.elementAt(i)).spriteX.isFrameCollidesWith(
								((People)vecpeople.elementAt(0)).spriteX, 0, 0, true)
								&&((People)vecpeople.elementAt(i)).关闭计时器 == 0) {
					// 任务索引 must be at least 1 whenever an NPC touches person 0 with 关闭计时器 at 0.
					// The break means only the first such NPC's card is shown.
					Render.drawImage(gGame, OK[任务索引 - 1], 700, 500, 40);
					// A star rating above 5 still shows five stars, because only five positions
					// exist.
					int a = People.任务星级[((People)vecpeople.elementAt(i))._type];
					if (a >= 1) {
						Render.drawImagesuofang(gGame, 星星, 428, 425, true,
								1f, 1f, 3);
					}
					if (a >= 2) {
						Render.drawImagesuofang(gGame, 星星, 525, 455, true,
								1f, 1f, 3);
					}
					if (a >= 3) {
						Render.drawImagesuofang(gGame, 星星, 620, 410, true,
								1f, 1f, 3);
					}
					if (a >= 4) {
						Render.drawImagesuofang(gGame, 星星, 660, 315, true,
								1f, 1f, 3);
					}
					if (a >= 5) {
						Render.drawImagesuofang(gGame, 星星, 638, 225, true,
								1f, 1f, 3);
					}
					// 任务人物名称 is a strip of 36-px rows, one row per _type.
					Render.drawImageClip(gGame, 任务人物名称, 305, 139, 0, ((People)vecpeople.elementAt(i))._type * 36, 105, 36, 20);
					Render.drawImage(gGame, 确定, 950, 630, 40);
					break;
				}

			}
		}
		if (kaiguan) {
			Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
			Render.drawImage(gGame, 菜单_绳子, 400, 400, 40);
			Render.drawImage(gGame, 菜单_音乐, 115, 65, 20);
			Render.drawImage(gGame, 菜单_音效, 213, 15, 20);
			Render.drawImage(gGame, 菜单_重新开始, 320, 45, 20);
			Render.drawImage(gGame, 菜单_退出, 175, 150, 20);
			Render.drawImage(gGame, 菜单_帮助, 280, 145, 20);
			Render.drawImage(gGame, 菜单_继续, 230, 235, 20);
			// The mascot's rotation is the sum of three timers.
			Render.drawxuanzhuan(gGame, 人物计时器1 - 人物计时器2 + 人物计时器3,
					430 + 菜单_小美.getWidth() / 2, 240 + 菜单_小美.getHeight() / 2, 菜单_小美);
			if (!音效开关) {
				Render.drawImage(gGame, 音乐关闭, 菜单_音效.getWidth()/2 + 213,
						15 + 菜单_音效.getHeight()/ 2, 3);
			}
			if (!音乐开关) {
				Render.drawImage(gGame, 音乐关闭, 菜单_音乐.getWidth()/2 + 115,
						65 + 菜单_音乐.getHeight()/ 2, 3);
			}
			if (帮助开关) {
				Render.drawFill(gGame, 250, 0, 460, 640, 0x88000000);
				Render.drawImage(gGame, 帮助图, 480 - 帮助图.getWidth() / 2, 0, 20);
				// The help text is rebuilt and re-wrapped to 460 px on every frame the panel is
				// open.
				帮助_文字 = new StringBuffer(
						"操作摇杆控制主角移动，接取弱势群体的委托，安全的抵达目的地则获得城市温暖，城市温暖会随着时间的流逝而渐渐减少，当城市温暖达到满时则通关。斑马线上偶尔会出现垃圾，当主角走到垃圾旁边进入投掷垃圾界面，当进度条在范围内则投掷成功，获得城市温暖的奖励。当主角的人品达到一定量时，会获得新称号，称号越高移动速度越快。");
				帮助_文字.trimToSize();
				帮助文字 = Util.getStringSub(MyCanvas.paint,
						String.valueOf(帮助_文字), 460);
				if (帮助文字 != null) {
					for (int i = 0; i < 帮助文字.length; i++) {
						Render.drawString(gGame, 帮助文字[i], 250, 帮助图.getHeight() + 10 + i
								* 50, Color.WHITE, 20);
					}
				}
			}
			if (二次确认退出) {
				Render.drawImage(gGame, 二次退出, 480 - 二次退出.getWidth() / 2,
						320 - 二次退出.getHeight() / 2, 20);
			}
			if (二次确认重来) {
				// This image is centred using 二次退出's size, so it stays centred only while both
				// images have the same dimensions. 复活购买菜单 below relies on the same match.
				Render.drawImage(gGame, 二次重开, 480 - 二次退出.getWidth() / 2,
						320 - 二次退出.getHeight() / 2, 20);
			}
		}
		if (复活购买) {
			Render.drawImage(gGame, 复活购买菜单, 480 - 二次退出.getWidth() / 2, 320
					- 二次退出.getHeight() / 2, 20);
		}
		// The skip-level prompt never appears when guan is 3.
		if (挑战 &&guan != 3 && game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
			Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
			Render.drawImage(gGame, 挑战跳关, 480, 320, 3);
		}

		if (游戏结束) {
			右 = false;
			左 = false;
			下 = false;
			上 = false;
			// Each frame this snaps the stick knob back to its base and drops all four direction
			// flags, so no movement carries into the end screen.
			move2X = bigX;
			move2Y = bigY;
			// 游戏结束计时 closes black bands from the top and bottom edges. The red wash is added from
			// 96 onward.
			if (游戏结束计时 >= 96) {
				Render.drawFill(gGame, 0, 0, 960, 640, 0x88FF0000);
			}
			Render.drawFill(gGame, 0, 0, 960, 游戏结束计时 + 0, 0xFF000000);
			Render.drawFill(gGame, 0, 640-游戏结束计时, 960, 640, 0xFF000000);
			if (游戏结算界面) {
				Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
				if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
					Render.drawImage(gGame, 星星2,
							480, 320 - 星星2.getHeight()/3 + 25, 3);
					胜利.paint(gGame);
				} else if (game.城市冷暖 <= Guanqia.time[nandu][guan][8]) {
					((People)vecpeople.elementAt(1)).spriteX.paint(gGame, 480, 320);
				}
				Render.drawImage(gGame, 游戏结算图, 480, 420, 3);
				Render.drawImage(gGame, 菜单_重新开始, 240 - 菜单_重新开始.getWidth()/ 2,
						640 - 菜单_重新开始.getHeight(),
						20);
				Render.drawImage(gGame, 菜单_退出, 720, 640 - 菜单_退出.getHeight(),
						20);
				Render.drawImageNumber(gGame, 获得积分数字, game.城市冷暖, 480, 330, 20, 34, 0, false, 20);
				if (游戏结算界面计时器 > 20 && 音效开关) {
					// The 几个人头 × 10 bonus goes into 积分 on exactly one frame, when 游戏结算界面计时器 is 21.
					if (游戏结算界面计时器 == 20 + 1&&game.城市冷暖>=Guanqia.time[nandu][guan][8]) {

						game.积分 += 几个人头 * 10;// 此处增加积分
						Game.mo.voiceStartSound(9);
					}
				}
				if (游戏结算界面计时器 > 20 && game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
					if (游戏结算界面计时器 > 20 + 19) {
						Render.drawImage(gGame, 下一关, 480
								- 下一关.getWidth() / 2, 640
								- 下一关.getHeight(),
								20);
					}

					if (几个人头 > 0) {
						Render.drawImage(gGame, 人头, 610
								- 游戏结算界面计时器1, 游戏结算界面计时器2 + 35, 36);
						Render.drawImageNumber(gGame, 数字, 几个人头, 620
								- 游戏结算界面计时器1 + 人头.getWidth(),
								游戏结算界面计时器2 + 35 - 20, 12, 15, 0, false, 20);
						if (游戏结算界面计时器 >= 20 + 10) {
							// This splits 几个人头 × 10 into digits of 20-px cells. Example: 7 heads
							// gives 70, so a = 7 and b = 0. 12 heads gives 120, so a = 1, b = 2
							// and c = 0. The digits rise 1 px per frame from y = 400.
							if (几个人头 * 10 < 100 && 几个人头 * 10 >= 10) {

								int a = 几个人头 * 10 / 10;
								int b = 几个人头 * 10 - a * 10;
								Render.drawImageClip(gGame, 获得积分数字, 480, 400 - (游戏结算界面计时器 - 20 - 10), a * 20, 0, 20, 34, 20);

								Render.drawImageClip(gGame, 获得积分数字, 502, 400 - (游戏结算界面计时器 - 20 - 10), b * 20, 0, 20, 34, 20);
								
							}
							if (几个人头 * 10 >= 100) {
								int a = 几个人头 * 10 / 100;
								int b = (几个人头 * 10 - a * 100) / 10;
								int c = 几个人头 * 10 - a * 100 - b * 10;
								Render.drawImageClip(gGame, 获得积分数字, 480, 400 - (游戏结算界面计时器 - 20 - 10), a * 20, 0, 20, 34, 20);

								Render.drawImageClip(gGame, 获得积分数字, 502, 400 - (游戏结算界面计时器
												- 20 - 10), b * 20, 0,
												20,
												34, 20);

								Render.drawImageClip(gGame, 获得积分数字, 524, 400 - (游戏结算界面计时器
												- 20 - 10), c * 20, 0,
												20,
												34, 20);

							}

							// At 40 the bonus moves into 城市冷暖 once, and 几个人头 is zeroed. That zero
							// stops the head and digit drawing above.
							if (游戏结算界面计时器 == 20 + 10 + 10) {
								game.城市冷暖 += 几个人头 * 10;
								几个人头 = 0;
								游戏结算界面计时器2 = 0;
								游戏结算界面计时器1 = 0;
							}
						}
					}
					// nandu × 4 + guan + 1 indexes game.关卡, so the unlock check runs only while
					// that index is at most 11. Example: nandu 2, guan 2 gives 11.
					if (nandu * 4 + guan + 1 <= 11) {
						
						if (game.关卡[nandu* 4 + guan + 1] == false
								&& 游戏结算界面计时器 > 20 + 20
								&& 游戏结算界面计时器 <= 20 + 30) {
							
							// The reward digits are drawn only for two-digit rewards (10..99).
							if (Guanqia.通关奖励[guan][nandu] < 100
									&& Guanqia.通关奖励[guan][nandu] >= 10) {
								int a = Guanqia.通关奖励[guan][nandu] / 10;
								int b = Guanqia.通关奖励[guan][nandu] - a * 10;
								Render.drawImageClip(gGame, 获得积分数字, 480, 320 - (游戏结算界面计时器 - 40) + 80, a*20, 0, 20, 34, 20);

								Render.drawImageClip(gGame, 获得积分数字, 502, 320 - (游戏结算界面计时器 - 40) + 80, b*20, 0, 20, 34, 20);
								
							}
							
							// The level reward is added to 城市冷暖 and 积分 only on frame 50, inside
							// the 41..50 window.
							if (游戏结算界面计时器 == 20 + 20 + 10) {
								game.城市冷暖 += Guanqia.通关奖励[guan][nandu];
									game.积分 += Guanqia.通关奖励[guan][nandu];
							}
							
						}
						if (!game.关卡[nandu * 4 + guan + 1]) {
							// 过关奖励 limits this 积分 grant to a single time, however many frames the
							// result screen stays up.
							if(过关奖励==0)
							{
								game.积分 +=  Guanqia.通关奖励[guan][nandu];
								过关奖励++;
							}
							Game.mo.saveData((byte) 1, game);
						}
						Game.mo.saveData((byte) 1, game);
					}
				}
			}
		}
		// The tutorial dialogue runs only while game.教程关卡 is false. 教程对话段 selects the page; steps
		// with no branch here draw no text.
		if(!game.教程关卡)
		{
			if(game.教程关卡可否跳过)
			{
				Render.drawImage(gGame, 跳过, 10, 跳过.getHeight(), 20);
			}
			if(!教程绘制开关)
			{
	            Render.drawFill(gGame, 200, 470, 750, 160, 0x88000000);
		        Render.drawImage(gGame, 警察[1], 380, 320, 3);
		        Render.drawRect(gGame, 199, 471, 752, 162, Color.WHITE);
		        // Each page rebuilds its text every frame and types it out through the shared sbCg
		        // buffer, wrapped to 750 px.
		        教程对话1 = new StringBuffer(
						"欢迎加入乐于助人的行列，我是交警小兰。在这个世界里，充满着善良与淳朴，扶起倒在地上的老奶奶不会被敲诈，帮助孕妇过马路也不会被陷害惨死，帮助弱势群体会收到人们的祝福，充满爱的世界欢迎您的到来。快来让正能量充满我们温馨的城市吧。下面由我向你介绍下游戏规则。");
				教程对话1.trimToSize();
				if(教程对话段==0)
				{
					if (教程对话 != null) {
						for (int i = 0; i < 教程对话.length; i++) {
							Render.drawString(gGame, 教程对话[i], 200, 485 + i * 30,
									Color.WHITE, 20);
						}
					}
					if (countCgStr < 教程对话1.length()) {
						sbCg.append(教程对话1.charAt(countCgStr));
						教程对话 = Util.getStringSub(MyCanvas.paint,
								String.valueOf(sbCg), 750);
						countCgStr++;
					}
				}
	            if(教程对话段==1)
	            {
	                Render.drawRect(gGame, 43, 15, 290, 33, -49153);
	                教程对话1.trimToSize();
			        教程对话1 = new StringBuffer(
			        		"在屏幕的左上方显示的是城市温暖度，当城市温暖度的进度条满了的时候就达到通关需求了，每关游戏结束你可以提升你的人品值，可以提升你的称号，称号越高你会跑的越快哦！");
			        if (教程对话 != null) {
						for (int i = 0; i < 教程对话.length; i++) {
							Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
									Color.WHITE, 20);
						}
					}
					if (countCgStr < 教程对话1.length()) {
						sbCg.append(教程对话1.charAt(countCgStr));
						教程对话 = Util.getStringSub(MyCanvas.paint,
								String.valueOf(sbCg), 750);
						countCgStr++;
					}
	            }
			if(教程对话段==2)
            {
                Render.drawRect(gGame,376,0,135,100,-49153);
		        教程对话1 = new StringBuffer(
		        		"屏幕的正上方是红绿灯的指示时间和玩家当前的称号，大家都知道，绿灯过马路才是最安全的，希望大家做个遵守交通规则好市民哦~~~当然，我们是和谐社会，如果要是发现紧急情况，还是可以“酌情处理”的。");
		        教程对话1.trimToSize();
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
            if(教程对话段==3)
            {
                Render.drawRect(gGame, 544, 14, 301, 35, -49153);
		        教程对话1 = new StringBuffer(
		        		"此处为小美所剩余的游戏机会。乐于助人，也要量力而行哦！并且还有任务所在城市和难度");
		        教程对话1.trimToSize();
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
            if(教程对话段==4)
            {
                Render.drawRect(gGame, 895, 15, 56, 62, -49153);
		        教程对话1 = new StringBuffer(
		        		"屏幕的右上方按钮为菜单。");
		        教程对话1.trimToSize();
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
			if(教程对话段==5)
			{
	                Render.drawRect(gGame,  (int)bigX -95, (int)bigY - 95, 190, 190, -49153);
			        教程对话1 = new StringBuffer(
			        		"摇杆控制小美移动。");
			        教程对话1.trimToSize();
			        if (教程对话 != null) {
						for (int i = 0; i < 教程对话.length; i++) {
							Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
									Color.WHITE, 20);
						}
					}
					if (countCgStr < 教程对话1.length()) {
						sbCg.append(教程对话1.charAt(countCgStr));
						教程对话 = Util.getStringSub(MyCanvas.paint,
								String.valueOf(sbCg), 750);
						countCgStr++;
					}
			}
			if(教程对话段==6)
            {
                Render.drawRect(gGame, 20, 170, 50, 220, -49153);
		        教程对话1 = new StringBuffer(
		        		"屏幕的左侧显示了委托人所余留下的时间，过长的让委托人等待，委托人可是会失望的哦~当然，快速的到达目的地也会获得更丰厚的奖励。");
		        教程对话1.trimToSize();
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
			if(教程对话段==7)
            {
                Render.drawRect(gGame, 810, 550, 110, 80, -49153);
		        教程对话1 = new StringBuffer(
		        		"此处为小美所剩余的游戏机会。乐于助人，也要量力而行哦！");
		        教程对话1.trimToSize();
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
			if(教程对话段==8)
			{
					教程对话1 = new StringBuffer(
							"要小心不要碰到飞驰中的车量哦，发生交通事故可是会很危险的哦。好了，开始游戏吧。");
					教程对话1.trimToSize();
					if (教程对话 != null) {
						for (int i = 0; i < 教程对话.length; i++) {
							Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
									Color.WHITE, 20);
						}
					}
					if (countCgStr < 教程对话1.length()) {
						sbCg.append(教程对话1.charAt(countCgStr));
						教程对话 = Util.getStringSub(MyCanvas.paint,
								String.valueOf(sbCg), 750);
						countCgStr++;
					}
			}
			if(教程对话段==10)
			{
		        教程对话1 = new StringBuffer(
		        		"忘记介绍了，这就是需要帮助的人，星级表示任务难度，提示内容表示他想去的目的地。");
		        教程对话1.trimToSize();
		        // The highlight box is offset by 地图X so it follows the scrolling map.
		        Render.drawRect(gGame, 地图X + 330, 470, 120, 160, Color.RED);
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
			}
			// 技能 stacks three 1/3-height rows. Row 1 is revealed from step 12, row 2 from step 15
			// and row 0 from step 17.
			if(教程对话段>=12)
            {
                Render.drawImageClip(gGame, 技能, 840, 技能.getHeight()/3 + 110, 0, 技能.getHeight()/3, 技能.getWidth(), 技能.getHeight()/3, 20);
            }
			if(教程对话段==12)
            {
		        教程对话1 = new StringBuffer(
		        		"看见那辆摩托车了么？他十分疯狂不遵守交通规则，要小心他。  \n" +
		        		" 带上绿领巾，坚持自己心中的正义，为了心中的理想无所畏惧。效果：小美将持续获得无敌的效果。\n" +
		        		" 点击红色区域使用技能");
		        教程对话1.trimToSize();
		         Render.drawRect(gGame, 840, 210, 100, 100, Color.RED);
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
			if(教程对话段>=15)
            {
				Render.drawImageClip(gGame, 技能, 840, 技能.getHeight()/3 * 2 + 110, 0, 技能.getHeight()/3 *2, 技能.getWidth(), 技能.getHeight()/3, 20);
            }
			if(教程对话段==15)
            {
		        教程对话1 = new StringBuffer(
		        		"车辆这么多，你肿么办？肿么办？有难题找警察，有急需过马路的人，车辆应当绕行。效果：清除所有车辆。 \n" +
		        		" 点击红色区域使用技能");
		        教程对话1.trimToSize();
		         Render.drawRect(gGame, 840, 310, 100, 100, Color.RED);
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
            }
			if(教程对话段>=17)
            {
				Render.drawImageClip(gGame, 技能, 840, 110, 0, 0, 技能.getWidth(), 技能.getHeight()/3, 20);
            }
			if(教程对话段==17)
			{
				教程对话1 = new StringBuffer(
						"此处为加速技能，点击后小美穿上飞鞋，将达到不可思议的移动速度，让你更容易的抵达目的地。" +
						"效果：提升移动速度。使用技能快速回到马路对面吧！！！\n" +
						" 点击红色区域使用技能");
				教程对话1.trimToSize();
		        Render.drawRect(gGame, 840, 110, 100, 100, Color.RED);
		        if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, 490 + i * 30,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
			}
			if(教程对话段==19)
			{
				教程对话1 = new StringBuffer(
				"教程结束，开始帮助需要的人吧！");
				教程对话1.trimToSize();
				if (教程对话 != null) {
					for (int i = 0; i < 教程对话.length; i++) {
						Render.drawString(gGame, 教程对话[i], 200, i * 30+490,
								Color.WHITE, 20);
					}
				}
				if (countCgStr < 教程对话1.length()) {
					sbCg.append(教程对话1.charAt(countCgStr));
					教程对话 = Util.getStringSub(MyCanvas.paint,
							String.valueOf(sbCg), 750);
					countCgStr++;
				}
			}
			}
		}
	}
}
