package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.cmgame.billing.api.GameInterface;

import com.android.engine.tools.CG;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

import java.util.Random;

public class MyView implements Ghostable {

	public SpriteX 任务NPC;
	public static int guan = 0;

	public static boolean 脚下光圈设置1 = false;
	public static boolean 脚下光圈设置 = false;

	public static boolean 挑战 = false;

	public static SpriteData 光效 = null;

	public static int Youxi_honglvdong = 0;
	public static int 进入时积分 = 0;
	public Bitmap[] OK;
	public boolean OKBU;

	public static SpriteX 脚下光圈 = null;
	public static SpriteX 脚下光圈1 = null;
	public static SpriteData 爆炸 = null;

	public static SpriteData 小美 = null;
	public static SpriteData 小美2 = null;
	public static int 地图X = 0;
	// 市车最大数量
	public static int CarMax;

	public static int PeopleMax;
	public static int nandu=0;
	public static Bitmap[] 城市名称;

	public static Bitmap[] 难度;

	public static Bitmap 标题_TEXT;

	public static Bitmap 背景;
	public static SpriteData[] 汽车;
	public static SpriteData[] 对话;
	public static SpriteData[] 任务人员;
	public static SpriteData[] 建筑;

	public static SpriteData 救护车;

	public Bitmap TXT_城市;
	public Bitmap TXT_难度;

	/**
	 * Working state for stepping through CG text, built up in sbCg.
	 */
	private int timeCgStr, lengthCgStr, indexCg,
			indexCgStr, countCgStr;
	private boolean isFadeOn, isFadeIn;
	private int fadeColor = 0x000000, fadeStepW, fadeStepH, fadeFrameNumber;
	private int fadeUnitW, fadeUnitH;
	private int countFade;
	public byte fadeType;

	private int pointerX, pointerY;
	private int keyCodeReleased, keyCodePressed;

	/**
	 * The names do not follow the numeric values: FADE_TYPE_3 is 5 and FADE_TYPE_5 is 3, so
	 * compare against the constant, never its number.
	 */
	public static final byte FADE_TYPE_1 = 1;
	public static final byte FADE_TYPE_2 = 2;
	public static final byte FADE_TYPE_3 = 5;
	public static final byte FADE_TYPE_4 = 6;
	public static final byte FADE_TYPE_5 = 3;
	public static final byte FADE_TYPE_6 = 4;

	/**
	 * Marks no fade type.
	 */
	public static final byte FADE_TYPE_NULL = -1;
	/** 人物计时器 **/
	private int 人物计时器1 = 0;
	/** 人物计时器 **/
	private int 人物计时器2 = 0;
	/** 人物计时器 **/
	private int 人物计时器3 = 0;

	private int 人物计时器4 = 0;
	public Methods methods;

	private Game game;

	private Canvas gGame;

	public Guanqia guanqia;

	private People people;

	public Random random;

	private StringBuffer sbCg;

	public com.android.xiaomei.functionalClasses.Vector vecpeople;

	private int MakePeopleCount;

	private int MakeCarCount;
	private int MapMoveX;
	private int speed;
	private int[] layerOrder;
	private int[] layerY;
	public int yExcursion;
	public int xExcursion;
	private int xxxx;
	private Bitmap 人物;
	private Bitmap 扶老太太;
	private Bitmap 敢不敢;
	private int 敢不敢计时器1;
	private int 敢不敢计时器2;
	private int 敢不敢计时器3;
	private Bitmap 音效;
	private Bitmap 音乐;
	public Bitmap 确定;
	public Bitmap 确定灰;
	public Bitmap 取消;
	private Bitmap 开始;
	private int 人物X;
	private boolean 右;
	private boolean 左;
	private boolean 上;
	private boolean 下;
	public boolean 暂停 = false;
	public boolean 游戏结算界面 = false;
	private int 右MAX;
	private int 左MAX;
	public int 进度条计时器 = 0;
	public int 进度条计时器2 = 0;

	public int 完成度条计时器 = 0;
	public int 完成度条x = 0;
	/** 拇指计时器 **/
	public int 拇指计时器 = 0;
	/** 判断大拇指 **/
	public boolean 判断大拇指 = false;
	/** 判断倒拇指 **/
	public boolean 判断倒拇指 = false;
	/** 救护车计时器 **/
	public int 救护车计时器 = 0;
	public int 救护车X = -40;
	/** 救护车开启 **/
	public boolean 救护车开启;
	public int 救护车计时器1;
	private int HeroMoveX;
	private int HeroMoveY;

	public boolean 游戏结束 = false;
	public int 游戏结束计时;

	/**
	 * Both switches take their start value from GameInterface.isMusicEnabled().
	 */
	public boolean 音乐开关 = GameInterface.isMusicEnabled();
	public boolean 音效开关 = GameInterface.isMusicEnabled();
	/** 游戏结算界面计时器 **/
	public int 游戏结算界面计时器 = 0;
	/** 游戏结算界面计时器1 **/
	public int 游戏结算界面计时器1 = 0;
	/** 游戏结算界面计时器2 **/
	public int 游戏结算界面计时器2 = 0;
	/** 教程对话段 **/
	public int 教程对话段 = 0;
	/** 教程绘制开关 **/
	public boolean 教程绘制开关;
	/** 教程关汽车数 **/
	public int 教程关汽车数 = 0;
	/** 教程对话 **/
	public String[] 教程对话;
	public StringBuffer 教程对话1;

	/** 任务对话 **/
	public Bitmap[] 任务对话;
	public Bitmap 任务人物名称;
	/** 飘出积分1 **/
	public int 飘出积分1;
	
	public Ghost ghost;
	
	
	/**垃圾玩法*/
	public Bitmap 垃圾玩法;
	/**垃圾箱图*/
	public SpriteX 垃圾1;
	/**垃圾1种类*/
	public int 垃圾_种类;
	/**垃圾投掷判断*/
	public boolean 垃圾投掷判断;
	/**垃圾接受判断*/
	public boolean 垃圾接受判断;

	/**垃圾投送判断*/
	public boolean 垃圾判断;
	/**垃圾计时器*/
	public int 垃圾计时器;
	/**垃圾积分Y*/
	public int 垃圾积分Y;
	/**积分Y*/
	public int 积分Y;
	/**积分飘出*/
	public boolean 积分飘出;
	/**箭头*/
	public Bitmap 箭头;
	private Bitmap 转灯条;
	private int 转灯条计时器;

	public Bitmap 任务计时条_垃圾;

	/**进度条*/
	public Bitmap 进度条;
	/**遮挡*/
	public Bitmap 遮挡;
	//公司
	public Bitmap 公司; 
	//电信
	public Bitmap 电信; 
	//设置
	public Bitmap 设置; 
	private Bitmap 转灯底座;
	/**垃圾投进了*/
	public boolean 垃圾投进了;
	/**星星*/
	public Bitmap 星星;
	public Bitmap 星星2;
	
	/**音乐关闭*/
	public Bitmap 音乐关闭;
	
	/**任务计时器*/
	public int 任务计时器;
	/**任务计时器_垃圾*/
	public int 任务计时器_垃圾;
	/**任务计时器_垃圾1*/
	public int 任务计时器_垃圾1;
	/**任务计时器_垃圾2*/
	public int 任务计时器_垃圾2;
	/**任务计时框*/
	public Bitmap 任务计时框;
	/**任务计时条*/
	public Bitmap 任务计时条;
	
	public Bitmap 任务计时条_垃圾底座;
	
	public Bitmap 任务计时条_垃圾力度;
	
	
	/**温暖条*/
	public Bitmap 温暖条;
	/**字体效果*/
	private Bitmap 字体效果;
	/**完成度条*/
	public Bitmap 完成度条;
	/**完成度条底托*/
	public Bitmap 完成度条底托;
	/**新难度*/
	public Bitmap 新难度;
	/**新称号*/
	public Bitmap 新称号;
	/**数字*/
	public Bitmap 数字;
	/**加载底托*/
	public Bitmap 加载底托;
	/**加载条*/
	public Bitmap 加载条;
	/**底托*/
	public Bitmap 底托;
	/**称号*/
	public Bitmap 称号;
	private String[] 技能3文字组;
	private StringBuffer 技能3文字;
	/**菜单*/
	public Bitmap 菜单;
	/**帮助*/
	public Bitmap 帮助;
	/**跳过*/
	public Bitmap 跳过;
	/**下一关*/
	public Bitmap 下一关;
	
	public Bitmap 菜单_小美;

	public Bitmap 菜单_音乐;
	
	public Bitmap 菜单_音效;
	
	/**继续*/
	public Bitmap 菜单_继续;
	/**退出*/
	public Bitmap 菜单_退出;
	/**重新开始*/
	public Bitmap 菜单_重新开始;
	/**菜单绳子*/
	public Bitmap 菜单_绳子;
	
	public Bitmap 菜单_帮助;
	
	/**红灯遮挡*/
	public Bitmap 红灯遮挡;
	
	/**绿灯遮挡*/
	public Bitmap 绿灯遮挡;
	
	/**红绿灯遮挡*/
	public Bitmap 红绿灯遮挡;
	/**灯泡*/
	public Bitmap 灯泡;
	/**垃圾纯在时间*/
	public int 垃圾纯在时间;
	/**垃圾箱远近*/
	public int 垃圾箱远近;
	/**减分计时器*/
	public int 减分计时器;
	
	private Bitmap 减号;
	
	private Bitmap 减号数字;
	
	private Bitmap 加号;
	
	private Bitmap 加号数字;
	
	public boolean 减分判断;
	
	public SpriteX 垃圾2;
	/**垃圾1_x*/
	public int 垃圾1_x;
	/**垃圾1_y*/
	public int 垃圾1_y;
	/**垃圾随机数*/
	public int 垃圾随机数;
	/**获得积分数字*/
	public Bitmap 获得积分数字;

	/**当前称号*/
	public int 当前称号;
	private Bitmap 商城;
	/**商城底框*/
	private Bitmap 商城底框;
	/**商城条*/
	private Bitmap 商城条;

	private int 记录;
	/**大拇指*/
	public Bitmap 大拇指;
	/**倒拇指*/
	public Bitmap 倒拇指;
	/**人头*/
	public Bitmap 人头;
	
	public Bitmap 游戏进度;
	public Bitmap 技能;
	//获得积分
	public int 飘出积分2;
	//游戏结算图
	public Bitmap 游戏结算图;
	//获得新称号
	public boolean 获得新称号;
	public int 获得新称号计时器;
	//技能减分计时器
	public int 时间减分计时器; 
	public Bitmap 技能1DW;
	public Bitmap 技能2DW;
	public Bitmap 技能3DW;
	public Bitmap 技能个数;
	//技能持续
	public int 技能3持续;
	public int 过关奖励 = 0;
	public int 技能2持续;
	public int 技能1持续;
	//技能
	public boolean 技能3;
	public boolean 技能2;
	public boolean 技能1;
	//挑战跳关图
	public Bitmap 挑战跳关;
	//更多游戏
	public Bitmap 更多游戏;
	
	//加载小美
	public SpriteX 加载小美;
	public int 消失人物x;
	public int 消失人物y;
	//影子
	public Bitmap 影子;
	public int 影子x;
	public int 影子y;
	//警察
	public Bitmap[] 警察;
	//锁头
	public SpriteX 锁头;
	//胜利
	public SpriteX 胜利;
	//随机对话序号
	public int 随机对话序号 =0;
	//随机对话
	public Bitmap 随机对话;
	/**汽车阴影*/
	public Bitmap[] 汽车阴影;
	/**汽车停止左*/
	public int 汽车停止左;
	/**汽车停止右*/
	public int 汽车停止右;
	/**挑战模式开启条件*/
	public boolean 挑战模式开启条件;
	/**商城已购买*/
	private Bitmap 商城已购买;
	/**商城物品*/
	private Bitmap 商城物品;
	/**商城介绍*/
	private Bitmap[] 商城介绍;
	/**商城购买*/
	private Bitmap 商城购买;
	/**帮助图*/
	public Bitmap 帮助图;
	/**关于图*/
	public Bitmap 关于图;
	/**商城背景*/
	private Bitmap 商城背景;
	/**背景动态定时器*/
	private int 背景动态定时器;
	/**角色是否过红绿灯*/
	public boolean 人物状态;
	/**帮助字符*/
	public String[] 帮助文字;
	/**帮助字符*/
	public StringBuffer 帮助_文字;
	/**关于*/
	private Bitmap 关于;
	/**帮助开关*/
	public boolean 帮助开关;
	//	完成度条开始
	public boolean 完成度条开始;
	/**关于开关*/
	public boolean 关于开关;
	/**关于字符*/
	public String[] 关于文字;
	/**关于字符*/
	public StringBuffer 关于_文字;
	/**几个人头*/
	public int 几个人头 = 3;
	
	/**二次重开*/
	public Bitmap 二次重开;
	
	/**二次退出*/
	public Bitmap 二次退出;
	
	private Bitmap[] imgicon0;

	private Bitmap[] imgicon1;

	private Bitmap[] imgicon2;
	
	CG cg = null;
	
	private Bitmap imgmove;
	
	private Bitmap imgmove2;
	public SpriteX honglv;

	public double 旋转角度;

	private float bigX ;
    private float bigY ;
    private float move2X ;
    private float move2Y ;
    private float ang ;
    private float bigR ;
    private float move2R ;
    
    public boolean 复活购买;
    /**是否暂停*/
    public boolean isPause;
    public boolean kaiguan;
    public boolean 二次确认退出,二次确认重来;
    //任务索引
    public int 任务索引=0;
    /**加载数*/
    public int 加载数=0;
    
    /**加载小美_x*/
    public int 加载小美_x=0;
    /**按钮*/
    public boolean button =false;
    /**进度条小美x*/
    public int 进度条x=303;
    /**复活购买菜单*/
    public Bitmap 复活购买菜单;
	/**
	 * game must be assigned before the first state change, since setStateAndUpdateRes calls it for
	 * text handling and for setState.
	 */
	public void init(Game g) {
		methods = new Methods();
		sbCg = new StringBuffer();
		game = g;
		
		
		cg=new CG("cg/cg.xml", _Project.instance);
		// The first state set is 2, run through the same release/create path as every later
		// change.
		setStateAndUpdateRes((byte) 2);
	}
	
	public void clearRes() {
		
	}
	
	/**
	 * Only records the next state in Game.stateNext and starts a fade; the state itself is not
	 * switched here.
	 */
	public void setStateAndFadeOn(byte nextState) {
		Game.stateNext = nextState;

		// The fade type is a random value offset by one.
		int type = Util.getRandomInt(3) + 1;
		this.fadeOpen(type, false);
	}
	
	/**
	 * @param s
	 *            新状态值
	 */
	public void setStateAndUpdateRes(byte s) {
		boolean DO_create = true;
		boolean DO_release = true;
		// Releases the old state's resources unless the move is one of the pairs below, whose
		// resources are kept for the return trip.
		switch (Game.state) {// releaseStateRes
		case 2:
			  // Leaving 2 for 11, 10, 9 or 13 keeps state 2's resources alive, which the create
			  // side relies on when coming back.
			  if (s == 11 ||  s == 10 ||s==9 || s == 13) {
				DO_release = false;
			}
			break;
		// Leaving 3 for 8 keeps state 3's resources, matching the skipped create when returning
		// from 8 to 3.
		case 3:
			if (s == 8) {
				DO_release = false;
			}
			break;
		// From 8 to 2, the kept state 3 resources are released here, and state 8's own resources
		// are still released below.
		case 8:
			if (s == 2) {
				releaseStateRes((byte) 3);
			}
			break;
		// States 10 and 11 also free their text on leaving, besides the normal release.
		case 10:
			game.releaseText();
			break;
		case 11:
			game.releaseText();
			break;
		}
		if (DO_release) {
			releaseStateRes(Game.state);
		}

		// Creates the new state's resources unless they were kept from before.
		switch (s) {// createStateRes
		case 2:
			// Returning to 2 from 11, 10, 9 or 13 reuses the resources not released on the way
			// out.
			if (Game.state == 11 || Game.state == 10 || Game.state==9 || Game.state == 13) {
				DO_create = false;
			} 
			break;
		// Returning to 3 from 8 reuses state 3's kept resources.
		case 3:
			if (Game.state == 8) {
				DO_create = false;
			} 
			break;
		// Entering 10 or 11 builds text with byte 1 or 2, along with the normal create.
		case 10:
			game.createText((byte) 1);
			break;
		case 11:
			game.createText((byte) 2);
			break;
		}
		if (DO_create) {
			createStateRes(s);
		}
		game.setState(s);
	}
	
}
