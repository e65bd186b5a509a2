/*
 * Runs every screen of the game. On a state change it recycles the old screen's bitmaps and sound
 * and loads the new screen's. Each frame it advances that screen's logic, routes pending touch and
 * key input, and paints the result. stateUpdate, inputUpdate and paintUpdate are the synchronized
 * per-frame entry points. setStateAndUpdateRes switches state at once, while setStateAndFadeOn
 * stores Game.stateNext and leaves the switch to stateFade when the fade-out has run. In a level,
 * logicStandard spawns, moves, collides and removes the People in vecpeople; standardEvent reads
 * the on-screen stick, heroMove and mapMoveX scroll the world from it, and drawStandard paints
 * everything in Y order, with the step counter 教程对话段 driving a scripted walkthrough on the first
 * city at the lowest difficulty.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;

import com.android.engine.tools.CG;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

import java.util.Random;

/**
 * Holds the images, sprites and per-round state for every screen. The static fields are shared by
 * all instances and outlive a single round.
 * <p>
 * Draws the menu and shop screens into gGame on a fixed 960x640 layout, so 480 and 320 are the
 * centre.
 * <p>
 * This class draws the screen for Game.state on a 960×640 canvas and maps key and touch input to
 * state changes.
 * <p>
 * Holds the per-frame state of a level. vecpeople index 0 is always treated as the player. Index 1
 * is used as the ambulance sprite and index 2 is shown while 技能2 runs. Because these are read by
 * fixed index, nothing may be removed ahead of them.
 */
public class MyView implements Ghostable {
    /**
     * Sprite of the person last offered as a task. While 人物状态 is true, heroMove pins it at the
     * hero's x − 15, y + 5 every frame, so the accepted person travels with the hero until
     * delivery removes it from vecpeople.
     */
    public SpriteX 任务NPC;//代表当前可以接受的任务人物
	/**
	 * City index within a difficulty, 0 to 3 in the shown code. Together with nandu it picks the
	 * Guanqia rows [nandu][guan], the background, the car stop lines, the music and the unlock
	 * slot 关卡[nandu * 4 + guan]. It is changed by the city picker, by pointerMs and by the
	 * challenge advance in pointer暂停, and being static it survives every state change.
	 */
	public static int guan = 0;

	/**
	 * Set only on the exact frame a queue head's waittime lands on a third boundary, so that the
	 * next paint calls setAction once and restarts the ring's animation; it is cleared right
	 * after. 脚下光圈设置 does the same for the left-queue ring.
	 */
	public static boolean 脚下光圈设置1 = false;
	public static boolean 脚下光圈设置 = false;
    /**
     * Set true only in pointerMs, and only when Game.激活 holds. Creating COVER, MS, MS_GS or
     * MS_GS_ND resources clears it. While it is true: LOADING loads the challenge bar images; a
     * car hit costs time from the challenge bar instead of a life; reaching the warmth target on
     * cities 0 to 2 holds play until a tap moves on to the next city.
     */
    public static boolean 挑战 = false;//当前是普通模式还是挑战模式控制和难度控制无关

	public static SpriteData 光效 = null;
	public static int Youxi_honglvdong = 0;//交通灯的颜色
	public static int 进入时积分 = 0;
    public Bitmap[] OK;
    /**
     * True while the hero overlaps a person who can be taken and no task is held. It gates the
     * confirm button in pointerStandard and the accept panel in drawStandard. It is cleared on
     * acceptance, on a task timeout, on a car hit, by the revive button, and whenever
     * logicStandard finds that no person overlaps the hero.
     */
    public boolean OKBU;

	public static SpriteX 脚下光圈 = null;
	public static SpriteX 脚下光圈1 = null;
    /**
     * Explosion data shared by every blast. Each People.setbz call wraps it in a new SpriteX, so
     * blasts on different entries animate independently.
     */
    public static SpriteData 爆炸 = null;//爆炸精灵

	public static SpriteData 小美 = null;
    /**
     * Alternate hero data used while 技能2 runs. The hero's SpriteX is rebuilt over it, keeping x, y
     * and the current action. When 技能2持续 reaches 360 the SpriteX is rebuilt over 小美 the same way.
     */
    public static SpriteData 小美2 = null;//小美2的精灵
	/**
	 * Horizontal scroll of the level. The background is drawn at this x, and mapMoveX shifts every
	 * vecpeople entry except the hero by the same amount. heroMove keeps it between 0 and 960
	 * minus the background width, so a 1920-pixel background ranges from 0 to −960. Positions kept
	 * outside vecpeople, such as 垃圾1_x, must add it when drawn.
	 */
	public static int 地图X = 0;
	// 市车最大数量
	public static int CarMax = 0;
	/**
	 * Count of live waiting people, kept the same way as CarMax and compared against
	 * Guanqia.time[nandu][guan][5]. Restart paths reset both counts to 0 before reloading.
	 */
	public static int PeopleMax = 0;
	/**
	 * Difficulty 0 to 2. It is the first index of every Guanqia table, chooses the warmth-decay
	 * period in createStateRes, and selects which group of four 关卡 flags the city picker reads.
	 */
	public static int nandu=0;

	/**
	 * One name bitmap per city, loaded with the MS_GS icons; drawMsGs shows it only above an
	 * unlocked city.
	 */
	public static Bitmap[] 城市名称;
    public static Bitmap[] 难度;
    public static Bitmap 标题_TEXT;
    public static Bitmap 背景;//背景精灵
    /**
     * Car data by type: a car's _type indexes this array, and 汽车阴影 holds that type's shadow at the
     * same index. STANDARD release replaces these arrays with fresh all-null ones, so they may be
     * read only while level resources are loaded.
     */
    public static SpriteData[] 汽车;
    public static SpriteData[] 对话;
    public static SpriteData[] 任务人员;
    /**
     * Six building types. Each Guanqia.bulding entry gives a building's x and its type, and a
     * building whose _type equals 任务索引 is the current task's destination.
     */
    public static SpriteData[] 建筑;
    public static SpriteData 救护车;

    /**
     * City and difficulty labels for the HUD, chosen by guan and nandu when LOADING resources are
     * built. A value outside the tested ones leaves whatever bitmap was there before.
     */
    public Bitmap TXT_城市;
    public Bitmap TXT_难度;
	
	private int timeCgStr;
	private int lengthCgStr;
	private int indexCg;
	private int indexCgStr;
	/**
	 * Shared by the walkthrough text and the 技能3 banner. Each frame the next character of the
	 * current message is appended to sbCg and this is incremented. A tap may advance a walkthrough
	 * step only once it has reached the message length. Each step change, a skip, level release
	 * and the end of 技能3 reset it to 0 together with sbCg.
	 */
	private int countCgStr;//动态文字已显示的字符数

	

	// ****************************淡出淡入处理属性
	private boolean isFadeOn;
    /**
     * Direction of the running fade: true shrinks the cover away, false grows it. When the frames
     * run out, stateFade closes an inward fade, but turns a finished outward fade into the pending
     * state switch followed by an inward fade of the same type.
     */
    private boolean isFadeIn;
	private int fadeColor = 0x000000;
    /**
     * fadeStepW and fadeStepH are how much a band grows per frame; fadeUnitW and fadeUnitH are the
     * size of one band. With FADE_TYPE_1, 16-pixel bands grow 2 pixels a frame, so a band is fully
     * covered at countFade 8.
     */
    private int fadeStepW;
    private int fadeStepH;
	/**
	 * Frames of growth before stateFade ends or reverses the fade. countFade runs from 0 up to
	 * fadeFrameNumber + 1, so the value 7 used by most types gives nine painted steps, 0 through
	 * 8.
	 */
	private int fadeFrameNumber;
    private int fadeUnitW;
    private int fadeUnitH;
    private int countFade;
    /**
     * Kept across the reversal, because stateFade reopens with the same type for the fade-in. A
     * type picked at random in setStateAndFadeOn is therefore used both ways.
     */
    public byte fadeType;
	/**
	 * 触屏操作
	 */
	private int pointerX = 0;
	/**
	 * The pointer and key fields use 0 for "nothing pending". pointerPressed and keyPressed store
	 * values, inputUpdate dispatches and zeroes them once per frame, and pointerReleased puts the
	 * coordinates back to 0.
	 */
	private int pointerY = 0;
	private int keyCodeReleased = 0;
	/**
	 * 按键操作
	 */
	private int keyCodePressed = 0;

	/**
	 * The byte values do not follow the names: FADE_TYPE_3 is 5, FADE_TYPE_4 is 6, FADE_TYPE_5 is
	 * 3 and FADE_TYPE_6 is 4. fadeOpen and paintFade switch on these values, so the values 1, 2
	 * and 3 from setStateAndFadeOn select FADE_TYPE_1, FADE_TYPE_2 and FADE_TYPE_5.
	 */
	public static final byte FADE_TYPE_1 = 1;
	public static final byte FADE_TYPE_2 = 2;
	public static final byte FADE_TYPE_3 = 5;
	public static final byte FADE_TYPE_4 = 6;
	public static final byte FADE_TYPE_5 = 3;
	public static final byte FADE_TYPE_6 = 4;

	/**
	 * Matches no case in fadeOpen or paintFade.
	 */
	public static final byte FADE_TYPE_NULL = -1;
	/** 人物计时器 **/
	private int 人物计时器1 = 0;
	/** 人物计时器 **/
	private int 人物计时器2 = 0;
	/** 人物计时器 **/
	private int 人物计时器3 = 0;

	/**
	 * 人物计时器1 to 人物计时器4 form a chained counter: 1 climbs, then 2, then 3, then 4 holds for 20
	 * frames and resets all four. drawCover and the in-level menu rotate a picture by 1 − 2 + 3,
	 * which runs 1, 2, 2, 2, 1, 0, −1, −1, −1, 0 over the first ten frames and then rests at 0
	 * until the reset. Each reset also steps 人物X by 3.
	 */
	private int 人物计时器4 = 0;
    /**
     * Movement helper whose 移动 method receives the four stick flags, the task state, the escorted
     * person's sprite and the hero's sprite at the end of each unpaused logicStandard frame.
     */
    public Methods methods;
	/**
	 * 游戏对象的引用
	 */
	private Game game;
	/**
	 * 画布
	 */
	private Canvas gGame;

	public Guanqia guanqia;
    private People people;

	public Random random;
	/**
	 * Holds the part of the current typed message shown so far; it is rewrapped with
	 * Util.getStringSub after every appended character. It is replaced with a new buffer at each
	 * walkthrough step, on skip, on level release and when 技能3 ends.
	 */
	private StringBuffer sbCg;//动态动画对象
    /**
     * After the three fixed entries come the buildings, appended at level start, then people and
     * cars as they spawn. Removal is by index followed by i−−, so a loop revisits the slot that
     * shifted down. Because mapMoveX moves every entry from index 1 on, the hero alone stays in
     * screen coordinates.
     */
    public com.android.xiaomei.functionalClasses.Vector vecpeople;//功能型的数组
	/**
	 * MakePeopleCount and MakeCarCount count frames since the last spawn against
	 * Guanqia.time[nandu][guan][2] and [3]. Both are set to 100 at level start, so the first spawn
	 * can come sooner than a full period. Neither counts once the level is over, and the car count
	 * also stops while 技能3 runs.
	 */
	private int MakePeopleCount;//创建人群计时器
	private int MakeCarCount;   //创建汽车计时器
	/**
	 * MapMoveX, HeroMoveX and HeroMoveY hold how far heroMove moved the map and the hero this
	 * frame. logicStandard zeroes them before heroMove, and a blocking building or stopped car
	 * undoes the step by moving back by their negatives.
	 */
	private int MapMoveX;
	/**
	 * Hero step in pixels per frame. The base is 增加速度 + 12, multiplied by 1.2 and truncated when
	 * Game.跑鞋判断 is set: with 增加速度 2 that gives 14, or 16 with the shoes. 技能1 raises the base to
	 * 增加速度 + 20, and escorting a person subtracts People.减速后速度 for that person's type.
	 */
	private int speed;	//内部速度
	/**
	 * vecpeople indices sorted by Y. layerCheck rebuilds it at the start of every drawStandard, so
	 * its length matches the list at paint time.
	 */
	private int[] layerOrder;
	private int[] layerY;
	
	/**
	 * Vertical scroll of the help and about text in pixels. paintText subtracts it from each
	 * line's y, and inputText moves it by one area height less one line and resets it to 0 on a
	 * page change.
	 */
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
    /**
     * Horizontal offset of the cover character. It grows by 3 at each reset of the 人物计时器 chain and
     * wraps to 0 once it reaches 50, so it takes the values 0, 3 and so on up to 48.
     */
    private int 人物X;
	/**
	 * Stick directions, set by standardEvent from the knob's angle. heroMove gives 上 priority over
	 * 下 and 左 over 右. Game over, a car hit and the revive button clear all four and recentre the
	 * knob.
	 */
	private boolean 右;//方向键
	private boolean 左;
	private boolean 上;
	private boolean 下;
	/**
	 * In-level hold, separate from isPause. While it is true, stateUpdate runs logic暂停 instead of
	 * logicStandard and inputUpdate sends touches to pointer暂停. It is set by the walkthrough, the
	 * litter throw, the in-level menu, the revive offer and a cleared challenge city.
	 */
	public boolean 暂停 = false;
    /**
     * Once set it stays set until level resources are created again. From then on logicStandard
     * runs the result-screen counters, and pointerStandard handles the replay, exit and next-city
     * taps.
     */
    public boolean 游戏结算界面 = false;//控制游戏结算界面的绘制
	/**
	 * Number of people queued on the right and on the left. A queued person's 右 or 左 is its
	 * 1-based place. Whenever one leaves, those with a higher place move up by one, so the places
	 * stay 1 through MAX.
	 */
	private int 右MAX;
	private int 左MAX;
    /**
     * Challenge time left, in hundredths of a pixel of the 进度条 bar: 30300 at level start draws 303
     * pixels. It drains each frame by the bar width × 100 / Game.总时间, so raising 总时间 slows the
     * drain and lowering it speeds it up.
     */
    public int 进度条计时器 = 0;//控制改变进度条绘制长度
	/**
	 * Offset of the challenge bar's moving highlight. It steps by 2 per frame and goes back to 0
	 * when it runs past the filled length.
	 */
	public int 进度条计时器2 = 0;
    public int 完成度条计时器 = 0;//完成度条计时器
    /**
     * Scroll offset of the full completion bar. It steps by 2 and wraps at the bar's width, and
     * drawStandard draws two clips split at it so that a full bar appears to flow.
     */
    public int 完成度条x = 0;//完成度条X坐标
	/** 拇指计时器 **/
	public int 拇指计时器 = 0;
	/** 判断大拇指 **/
	public boolean 判断大拇指 = false;
	/** 判断倒拇指 **/
	public boolean 判断倒拇指 = false;
	/** 救护车计时器 **/
	public int 救护车计时器 = 0;
    /**
     * The ambulance starts off screen at −40 and moves 20 per frame. While it overlaps the hero it
     * holds 60 pixels to the hero's left, and its sequence stops once it reaches 1200.
     */
    public int 救护车X = -40;//控制救护车的坐标
	/** 救护车开启 **/
	public boolean 救护车开启;
    /**
     * Frames since the ambulance started; used only to play sound 12 at frame 0 and every 28
     * frames after.
     */
    public int 救护车计时器1;//控制救护车音效
	private int HeroMoveX;
	private int HeroMoveY;

	public boolean 游戏结束 = false;
    /**
     * Height in pixels of the black bars that close from the top and bottom at game over, grown by
     * 8 per frame. Growth stops at 96 until the ambulance sets it to 97, and once it passes 320
     * the result screen opens.
     */
    public int 游戏结束计时;

	/**
	 * Both switches start from GameInterface.isMusicEnabled(), so sound effects begin with the
	 * same setting as music; after that, the cover and the in-level menu toggle them separately.
	 * 音乐开关 also starts or pauses the music channel, while 音效开关 only gates each voiceStartSound
	 * call.
	 */
	public boolean 音乐开关 = GameInterface.isMusicEnabled();
	public boolean 音效开关=GameInterface.isMusicEnabled();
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
    /**
     * Full text of the current walkthrough step, rebuilt by drawStandard every frame. pointer暂停
     * compares countCgStr with its length to decide whether a tap may advance the step.
     * logicStandard nulls it once 教程关卡 is true.
     */
    public StringBuffer 教程对话1;//教程文字

	/** 任务对话 **/
	public Bitmap[] 任务对话;
    public Bitmap 任务人物名称;
	/** 飘出积分1 **/
	public int 飘出积分1;
    /**
     * Trail effect built over this view as a Ghostable; it reads the hero through getX, getY and
     * paintGhost. It is created with the arguments 1 and 6 at level start and again when 技能1 ends,
     * and painted only while 技能1 runs.
     */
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
	public boolean 垃圾接受判断 = false;

	/**垃圾投送判断*/
	public boolean 垃圾判断 = false;
	/**垃圾计时器*/
	public int 垃圾计时器;
	/**垃圾积分Y*/
	public int 垃圾积分Y;
    public int 积分Y;//积分精灵绘制的动态Y
	/**积分飘出*/
	public boolean 积分飘出;
	/**箭头*/
	public Bitmap 箭头;
    private Bitmap 转灯条;
	/**
	 * Scroll offset of the 转灯条 strip on the cover. It grows by 3 per frame and wraps to 0 at the
	 * image height.
	 */
	private int 转灯条计时器;
    public Bitmap 任务计时条_垃圾;
    public Bitmap 进度条;//挑战模式进度条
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
	public boolean 垃圾投进了 = false;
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
	/**
	 * 加载底托
	 */
	public Bitmap 加载底托;
	/**
	 * 加载条
	 */
	public Bitmap 加载条;
	/**底托*/
	public Bitmap 底托;
	/**称号*/
	public Bitmap 称号;
    /**
     * Wrapped lines of the 技能3 banner; set back to null when the skill ends, so no stale banner
     * shows next time.
     */
    private String[] 技能3文字组;
	private StringBuffer 技能3文字;
	
	/**
	 * 菜单
	 */
	public Bitmap 菜单;
	/**
	 * 帮助
	 */
	public Bitmap 帮助 ;
	/**
	 * 跳过
	 */
	public Bitmap 跳过;
	/**下一关*/
	public Bitmap 下一关;
    public Bitmap 菜单_小美;
    public Bitmap 菜单_音乐;
    public Bitmap 菜单_音效;
	
	/**继续*/
	public Bitmap 菜单_继续;
	/**
	 * 菜单 退出
	 */
	public Bitmap 菜单_退出 ;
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
    public boolean 减分判断;//控制减分显示
    /**
     * Second sprite over the same litter data as 垃圾1, used for the flying piece on the throw
     * screen. A tap sets its action to 3 × 垃圾_种类 + 5, 6 or 7 depending on where the meter stopped,
     * and logic暂停 waits for that action to finish.
     */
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

	/**
	 * Scratch copy of a leaving person's queue place, used to move the people behind it forward
	 * one place.
	 */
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
    /**
     * Drives the new-title float: drawStandard lifts the badge by this many pixels, and
     * logicStandard raises 当前称号 once it passes 200.
     */
    public int 获得新称号计时器;
    /**
     * With nandu 1, 每次减的时间 is 100, so every 100th frame takes Guanqia.每隔一段时间减分 off 城市冷暖. The
     * counter returns to 0 only when warmth lands exactly on 0.
     */
    public int 时间减分计时器;//当过了一个周期后减积分那个，循环计时
	public Bitmap 技能1DW;//技能底纹
    public Bitmap 技能2DW;
    public Bitmap 技能3DW;
    public Bitmap 技能个数;
	//技能持续
	public int 技能3持续;
	public int 过关奖励 = 0;
	public int 技能2持续;
	/**
	 * Frames each skill has been active. 技能1 and 技能2 end at exactly 360 and 技能3 at 30. A car hit
	 * sets 技能2持续 to 260, so the protection it grants lasts only the remaining 100 frames.
	 */
	public int 技能1持续;//技能持续时间
	//技能
	public boolean 技能3;
	public boolean 技能2;
	public boolean 技能1;//技能开关
	//挑战跳关图
	public Bitmap 挑战跳关;
	/**
	 * 更多游戏
	 */
	public Bitmap 更多游戏 ;
	/**
	 * 加载界面精灵
	 */
	public SpriteX 加载小美;
	/**
	 * Screen position of the person who last timed out; the minus-score float is drawn above it.
	 */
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
	/**
	 * 随机对话
	 */
	public Bitmap 随机对话;
	/**汽车阴影*/
	public Bitmap[] 汽车阴影;
	/**汽车停止左*/
	public int 汽车停止左;
	/**汽车停止右*/
	public int 汽车停止右;
	/**
	 * 挑战模式开启条件
	 */
	public boolean 挑战模式开启条件=false;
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
	private int 背景动态定时器 = 0;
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
	/**
	 * 二级菜单开关
	 */
	public boolean 关于开关;
	/**关于字符*/
	public String[] 关于文字;
	/**关于字符*/
	public StringBuffer 关于_文字;
	/**几个人头*/
	public int 几个人头 = 3;
	
	/**二次重开*/
	public Bitmap 二次重开;
	/**
	 * 二次退出
	 */
	public Bitmap 二次退出;
    private Bitmap[] imgicon0;
    private Bitmap[] imgicon1;
    private Bitmap[] imgicon2;
    CG cg = null;
	private Bitmap imgmove;// 图片资源
    private Bitmap imgmove2;
	public SpriteX honglv;
    /**
     * Degrees for the task arrow, recomputed while the hero overlaps a person. With k the slope to
     * the destination building, it is 90 − atan(k) when the building lies to the right and atan(k)
     * − 90 when it lies to the left.
     */
    public double 旋转角度;

	/**
	 * Stick geometry in canvas pixels: the base is centred at (130, 500) with radius 60 (bigR),
	 * and move2X, move2Y is the knob centre. standardEvent moves the knob, and it snaps back to
	 * the base centre whenever input stops or play freezes.
	 */
	private float bigX ;
    private float bigY ;
    private float move2X ;
    private float move2Y ;
    private float ang ;
    private float bigR ;
    private float move2R ;
    /**
     * Set when the last life is lost in normal play. drawStandard then shows the offer, and the
     * right-hand button handled in pointer暂停 ends the level.
     */
    public boolean 复活购买;//控制复活显示
	/**
	 * 通用变量
	 */
	public boolean isPause;
	/**
	 * 开关
	 */
	public boolean kaiguan = false;
    /**
     * Confirmation dialog flags. While one is set, pointerCover or pointer暂停 tests only the
     * dialog's two 70×70 buttons, at 50 and 360 pixels from its left edge and 250 pixels below its
     * top.
     */
    public boolean 二次确认退出;
	public boolean 二次确认重来;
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
	 * Must run before any update. It creates the Methods helper, the text buffer and the CG player
	 * from cg/cg.xml, then enters COVER through setStateAndUpdateRes, so the release step runs for
	 * whatever Game.state holds at that moment.
	 */
	public void init(Game g) {
		methods = new Methods();
		sbCg = new StringBuffer();
		game = g;
		
		
		cg=new CG("cg/cg.xml", _Project.instance);
		setStateAndUpdateRes(Game.STATE_COVER);
	}
	
	public void clearRes() {
		
	}
	
	/**
	 * Only schedules the change: Game.stateNext is stored and an outward fade starts. stateFade
	 * calls setStateAndUpdateRes once the fade has covered the screen, so the current state's
	 * resources stay loaded until then, and inputUpdate drops input meanwhile.
	 */
	public void setStateAndFadeOn(byte nextState) {
		Game.stateNext = nextState;

		// One more than Util.getRandomInt(3); the type values 1, 2 and 3 are FADE_TYPE_1,
		// FADE_TYPE_2 and FADE_TYPE_5.
		int type = Util.getRandomInt(3) + 1;
		this.fadeOpen(type, false);
	}
	
	/**
	 * @param s
	 *            新状态值
	 */
	public void setStateAndUpdateRes(byte s) {
		// The first switch decides whether the old state's resources are released, and the second
		// whether the new state's are created. Pairs that share images skip both: COVER to or from
		// ABOUT, HELP, OPTIONS or SCORE, and STANDARD to MENU and back. Game.state still holds the
		// old state through both switches; game.setState runs last.
		boolean DO_create = true;
		boolean DO_release = true;
		switch (Game.state) {// releaseStateRes
		case Game.STATE_COVER:
			  if (s == Game.STATE_ABOUT ||  s == Game.STATE_HELP ||s == Game.STATE_OPTIONS || s == Game.STATE_SCORE) {
				DO_release = false;
			}
			break;
		case Game.STATE_STANDARD:
			if (s == Game.STATE_MENU) {
				DO_release = false;
			}
			break;
		// MENU to COVER releases the STANDARD set that was kept when the menu opened; the release
		// of MENU itself follows below.
		case Game.STATE_MENU:
			if (s == Game.STATE_COVER) {
				releaseStateRes(Game.STATE_STANDARD);
			}
			break;
		// HELP and ABOUT free their paged text on the way out, and the matching cases below build
		// it on the way in.
		case Game.STATE_HELP:
			game.releaseText();
			break;
		case Game.STATE_ABOUT:
			game.releaseText();
			break;
		}
		if (DO_release) {
			releaseStateRes(Game.state);
		}

		switch (s) {// createStateRes
		case Game.STATE_COVER:
			if (Game.state == Game.STATE_ABOUT || Game.state == Game.STATE_HELP || Game.state == Game.STATE_OPTIONS || Game.state == Game.STATE_SCORE) {
				DO_create = false;
			} 
			break;
		case Game.STATE_STANDARD:
			if (Game.state == Game.STATE_MENU) {
				DO_create = false;
			} 
			break;
		case Game.STATE_HELP:
			game.createText(Game.TEXT_TYPE_HELP);
			break;
		case Game.STATE_ABOUT:
			game.createText(Game.TEXT_TYPE_ABOUT);
			break;
		}
		if (DO_create) {
			createStateRes(s);
		}
		game.setState(s);
	}

	public void createStateRes(byte b)// 创建状态
	{
		// Collects garbage before loading, so that bitmaps recycled by the preceding release can
		// be reclaimed first.
		System.gc();
		switch (b) {
		case Game.STATE_LOGO:
			game.count = 0;
			电信 = Util.loadImage("image/logo/logo_m");
			公司 = Util.loadImage("image/logo/logo_c");

			break;
		case Game.STATE_CG:
			跳过 = Util.loadImage("image/standerd/tiaoguo");
			Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.music_menu, true);
			if (音乐开关)
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			break;
		// Resets Game.总时间 to 5000, clears 挑战 and the cover animation counters, and marks
		// difficulty 0 open in game.难度. The cover music starts only if 音乐开关 is on.
		case Game.STATE_COVER:
			更多游戏 = Util.loadImage("image/standerd/gengduoyouxi");
			二次退出 = Util.loadImage("image/standerd/erchiqueren");
			Game.总时间 = 5000;
			帮助图 = Util.loadImage("image/help");
			关于图 = Util.loadImage("image/about");
			挑战 = false;
			菜单_退出 = Util.loadImage("image/standerd/tuichu");
			人物X = 0;
			人物计时器4 = 0;
			人物计时器3 = 0;
			人物计时器2 = 0;
			人物计时器1 = 0;
			Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.cover, true);
			if (音乐开关) {
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			}
			Game.mo.voiceCreateSound();
			game.难度[0] = true;
			背景 = Util.loadImage("image/cover/background");
			字体效果 = Util.loadImage("image/cover/zitixiaoguo");
			转灯底座 = Util.loadImage("image/cover/zhuandengdizuo");
			转灯条 = Util.loadImage("image/cover/zhuandengtiao");
			开始 = Util.loadImage("image/cover/kaishi");
			帮助 = Util.loadImage("image/cover/bangzhu");
			关于 = Util.loadImage("image/cover/guanyu");
			敢不敢 = Util.loadImage("image/cover/ganbugan");
			扶老太太 = Util.loadImage("image/cover/fulaotaitai");
			人物 = Util.loadImage("image/cover/renwu");
			音乐 = Util.loadImage("image/cover/yinyue");
			音效 = Util.loadImage("image/cover/yinxiao");
			商城 = Util.loadImage("image/cover/shangcheng");
			音乐关闭 = Util.loadImage("image/standerd/no");
			button = false;
			break;
		case Game.STATE_STANDARD: {
			// 读取游戏级别信息
			if (guan == 0 && nandu == 0) {
				// Only city 0 at difficulty 0 loads the skip button and sets 教程关卡 false, which
				// makes logicStandard and drawStandard run the scripted steps from 教程对话段 0. Every
				// other level sets it true and plays normally.
				跳过 = Util.loadImage("image/standerd/tiaoguo");
				game.教程关卡 = false;
				教程对话段 = 0;
			} else {
				game.教程关卡 = true;
			}
			帮助图 = Util.loadImage("image/help");
			// Warmth decay period in frames: 400 at difficulty 0, 100 at 1 and 20 at 2. Any other
			// value keeps the previous period.
			switch (nandu) {
			case 0:
				Guanqia.每次减的时间 = 400;
				break;
			case 1:
				Guanqia.每次减的时间 = 100;
				break;
			case 2:
				Guanqia.每次减的时间 = 20;
				break;
			default:
				break;

			}
			垃圾判断 = false;
			垃圾计时器 = 0;
			垃圾纯在时间 = 0;
			人物计时器4 = 0;
			人物计时器3 = 0;
			人物计时器2 = 0;
			人物计时器1 = 0;
			// Per city: background, music, and car stop lines in map coordinates (420 and 650 for
			// cities 0 and 1, 60/290 for city 2, 80/350 for city 3). The stop lines also bound
			// where litter may appear.
			if (guan == 0) {
				背景 = Util.loadImage("image/standerd/back0");
				汽车停止左 = 420;
				汽车停止右 = 650;


				Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE1, R.raw.guanqia1, true);
				if (音乐开关) {
					Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
				Game.mo.voiceCreateSound();
			}
			if (guan == 1) {
				背景 = Util.loadImage("image/standerd/back1");
				汽车停止左 = 420;
				汽车停止右 = 650;


				Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE2, R.raw.guanqia2, true);
				if (音乐开关) {
					Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
				Game.mo.voiceCreateSound();
			}
			if (guan == 2) {
				汽车停止左 = 60;
				汽车停止右 = 290;
				背景 = Util.loadImage("image/standerd/back2");
				Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE3, R.raw.guanqia3, true);
				if (音乐开关) {
					Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
				Game.mo.voiceCreateSound();
			}
			if (guan == 3) {
				汽车停止左 = 80;
				汽车停止右 = 350;
				背景 = Util.loadImage("image/standerd/back3");
				Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE4, R.raw.guanqia4, true);
				if (音乐开关) {
					Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
				Game.mo.voiceCreateSound();
			}
			// Puts the stick base and knob at the same centre, so the hero starts standing still.
			move2X = 130.0F;
			move2Y = 500.0F;
			move2R = 30.0F;
			bigX = 130.0F;
			bigY = 500.0F;
			bigR = 60.0F;
			MakeCarCount = 100;
			MakePeopleCount = 100;
			进入时积分 = game.积分;
			判断大拇指 = false;
			判断倒拇指 = false;
			game.城市冷暖 = 0;
			ghost = new Ghost(this, 1, 6);
			// Full challenge bar, 303 pixels in hundredths. 进度条x 303 marks the moving highlight as
			// not yet placed.
			进度条计时器 = 30300;
			进度条x = 303;
			完成度条计时器 = 0;
			完成度条x = 0;
			时间减分计时器 = 0;
			进度条x = 303;
			// 任务计时器 and 任务计时器_垃圾 start at 22000, a 220-pixel bar that loses 88 per frame, so each
			// lasts 250 frames. 任务计时器_垃圾1 starts at 20700, the 207-pixel throw meter.
			任务计时器_垃圾 = 22000;
			任务计时器 = 22000;
			任务计时器_垃圾1 = 20700;
			技能3 = false;
			技能2 = false;
			技能1 = false;
			技能1持续 = 0;
			技能2持续 = 0;
			技能3持续 = 0;
			人物状态 = false;
			Youxi_honglvdong = 0;
			// 有跑鞋时速度提高两成
			if (Game.跑鞋判断) {
				speed = (int) ((game.增加速度 + 12) * 1.2);
			} else {
				speed = game.增加速度 + 12;
			}
			// New list every level. The fixed order below puts the hero at 0, the ambulance at 1
			// and the 技能2 sprite at 2, because drawing and logic read them by index.
			vecpeople = new com.android.xiaomei.functionalClasses.Vector();
			PeopleMax = 0;
			CarMax = 0;
			地图X = 0;
			isPause = false;
			kaiguan = false;
			游戏结算界面计时器 = 0;
			游戏结算界面计时器1 = 0;
			游戏结算界面计时器2 = 0;
			过关奖励 = 0;
			游戏结算界面 = false;
			救护车开启 = false;
			游戏结束计时 = 0;
			救护车计时器 = 0;
			救护车X = -40;
			游戏结束 = false;
			// Two rings, so the left and the right queue heads can each show a countdown at the
			// same time.
			脚下光圈 = new SpriteX(new SpriteData("sprite/jiaoxia.sprite", Util.loadImage("sprite/jiaodi")));
			脚下光圈.setAction(2);
			脚下光圈1 = new SpriteX(new SpriteData("sprite/jiaoxia.sprite", Util.loadImage("sprite/jiaodi")));
			脚下光圈1.setAction(2);
			小美 = new SpriteData("sprite/hero.sprite", Util.loadImage("sprite/hero"));
			小美2 = new SpriteData("sprite/hero.sprite", Util.loadImage("sprite/hero2"));
			光效 = new SpriteData("sprite/guangxiao.sprite", Util.loadImage("sprite/guangxiao"));
			爆炸 = new SpriteData("sprite/baozha.sprite", Util.loadImage("sprite/baozha"));
			救护车 = new SpriteData("sprite/car111.sprite", Util.loadImage("sprite/car111"));
			建筑 = new SpriteData[6];
			for (int i = 0; i < 建筑.length; i++) {
				建筑[i] = new SpriteData("sprite/bulding" + i + ".sprite", Util.loadImage("sprite/bulding" + i));
			}
			//对话
			对话 = new SpriteData[6];
			// Index 0 stays null; only bubbles 1 to 5 are loaded.
			for (int i = 1; i < 对话.length; i++) {
				对话[i] = new SpriteData("sprite/qipao.sprite", Util.loadImage("sprite/qipao" + i));
			}
			汽车 = new SpriteData[8];
			for (int i = 0; i < 汽车.length; i++) {
				汽车[i] = new SpriteData("sprite/car" + i + ".sprite", Util.loadImage("sprite/car" + i));
			}
			任务人员 = new SpriteData[5];
			for (int i = 0; i < 任务人员.length; i++) {
				任务人员[i] = new SpriteData("sprite/Principal" + i + ".sprite", Util.loadImage("sprite/Principal" + i));
			}
			People people = new People(People.HERO, 0);
			people.spriteX.setPosition(480, 620);
			vecpeople.addElement(people);
			People people2 = new People(People.JIUHUCHE, 0);
			people2.spriteX.setPosition(0, 400);
			people2.spriteX.setVisible(false);
			vecpeople.addElement(people2);
			People people3 = new People(People.guangxiao, 0);
			people3.spriteX.setPosition(0, 0);
			people3.spriteX.setVisible(false);
			vecpeople.addElement(people3);
			// Each Guanqia.bulding[nandu][guan] entry is {x, building type}. Buildings sit at y
			// 200 and start at x + 地图X, which is 0 at this point.
			for (int i = 0; i < Guanqia.bulding[nandu][guan].length; i++) {
				People buding = new People(People.BULDING, Guanqia.bulding[nandu][guan][i][1]);
				buding.spriteX.setPosition(Guanqia.bulding[nandu][guan][i][0] + 地图X, 200);
				vecpeople.addElement(buding);
			}
			imgmove = Util.loadImage("image/standerd/move");
			imgmove2 = Util.loadImage("image/standerd/move2");
			任务对话 = new Bitmap[5];
			for (int i = 0; i < 任务对话.length; i++) {
				任务对话[i] = Util.loadImage("image/standerd/okword" + i);
			}
			汽车阴影 = new Bitmap[8];
			for (int i = 0; i < 汽车阴影.length; i++) {
				汽车阴影[i] = Util.loadImage("sprite/car" + i + "yinying");
			}
			箭头 = Util.loadImage("image/standerd/jiantou");
			警察 = new Bitmap[3];
			for (int i = 0; i < 警察.length; i++) {
				警察[i] = Util.loadImage("image/standerd/jiaojing" + i);
			}
			任务人物名称 = Util.loadImage("image/standerd/oktitle");
			// Three lives at level start; the result screen pays 10 per remaining life on a win.
			几个人头 = 3;
			胜利 = new SpriteX(new SpriteData("sprite/win.sprite", Util.loadImage("sprite/win")));
			胜利.setPosition(510, 345);
			// One bitmap and one sprite data shared by both litter sprites, so their actions come
			// from the same sheet.
			Bitmap bitmap = Util.loadImage("sprite/laji");
			SpriteData sData = new SpriteData("sprite/laji.sprite", bitmap);
			垃圾1 = new SpriteX(sData);
			垃圾2 = new SpriteX(sData);
			垃圾2.setchangemax(2);
			垃圾随机数 = 0;
			垃圾纯在时间 = 0;
			垃圾计时器 = 0;
			教程关汽车数 = 0;
			右MAX = 0;
			左MAX = 0;
			OKBU = false;
			kaiguan = false;
			右 = false;
			左 = false;
			下 = false;
			上 = false;
			move2X = bigX;
			move2Y = bigY;

			break;
		}
		case Game.STATE_MENU:
			菜单 = Util.loadImage("fengmian/shezhi1");
			break;
		case Game.STATE_LOADING: {
			// Picks one of the loading tip images by Util.getRandomInt(4) + 1.
			随机对话序号 = Util.getRandomInt(4) + 1;
			随机对话 = Util.loadImage("image/looding/" + 随机对话序号);
			加载条 = Util.loadImage("image/looding/tiao");
			加载底托 = Util.loadImage("image/looding/dituo");
			加载小美 = new SpriteX(new SpriteData("image/looding/loading.sprite", Util.loadImage("image/looding/loading")));
			// Leaves 当前称号 at the last of the ten Guanqia.升级RP thresholds that 积分 reaches. If none
			// is reached it keeps its previous value.
			int rp = game.积分;
			for (int i = 0; i < 10; i++) {
				if (rp >= Guanqia.升级RP[i])
					当前称号 = i;
			}
			复活购买菜单 = Util.loadImage("image/standerd/fuhuo");
			新称号 = Util.loadImage("image/standerd/xinchenghao");
			垃圾玩法 = Util.loadImage("image/standerd/lajiwanfa");
			任务计时框 = Util.loadImage("image/standerd/renwujindu");
			任务计时条 = Util.loadImage("image/standerd/renwujindutiao");
			任务计时条_垃圾 = Util.loadImage("image/standerd/renwujindutiao");
			任务计时条_垃圾力度 = Util.loadImage("image/standerd/lajijindutiao");
			任务计时条_垃圾底座 = Util.loadImage("image/standerd/lajidizuo");
			星星 = Util.loadImage("image/standerd/star");
			确定 = Util.loadImage("image/standerd/queding");
			取消 = Util.loadImage("image/standerd/tuichu");
			确定灰 = Util.loadImage("image/standerd/quedinghui");
			人头 = Util.loadImage("image/standerd/rentou");
			设置 = Util.loadImage("image/standerd/shezhi");
			二次退出 = Util.loadImage("image/standerd/erchiqueren1");
			二次重开 = Util.loadImage("image/standerd/erchiqueren2");
			技能个数 = Util.loadImage("image/standerd/jinenggeshu");
			技能 = Util.loadImage("image/standerd/jineng");
			帮助 = Util.loadImage("image/standerd/bangzhu");
			// Challenge and normal runs load different warmth and completion bars. The 完成度条底托
			// backing is loaded only for normal runs, the only ones that draw it.
			if (挑战) {
				温暖条 = Util.loadImage("image/standerd/renpintiao");
				完成度条 = Util.loadImage("image/standerd/guankawanchengdu");
			} else if (!挑战) {
				温暖条 = Util.loadImage("image/standerd/renpintiao1");
				完成度条 = Util.loadImage("image/standerd/guankawanchengdu1");
				完成度条底托 = Util.loadImage("image/standerd/zhezhao");
			}
			if (nandu == 0) {
				TXT_难度 = Util.loadImage("image/standerd/nandu0");
			}
			if (nandu == 1) {
				TXT_难度 = Util.loadImage("image/standerd/nandu1");
			}
			if (nandu == 2) {
				TXT_难度 = Util.loadImage("image/standerd/nandu2");
			}
			if (guan == 0) {
				TXT_城市 = Util.loadImage("image/gs/chengshi0");
			}
			if (guan == 1) {
				TXT_城市 = Util.loadImage("image/gs/chengshi1");
			}
			if (guan == 2) {
				TXT_城市 = Util.loadImage("image/gs/chengshi2");
			}
			if (guan == 3) {
				TXT_城市 = Util.loadImage("image/gs/chengshi3");
			}

			数字 = Util.loadImage("image/standerd/shuzi");
			音乐关闭 = Util.loadImage("image/standerd/no");

			红灯遮挡 = Util.loadImage("image/standerd/hongse");
			绿灯遮挡 = Util.loadImage("image/standerd/lvse");
			红绿灯遮挡 = Util.loadImage("image/standerd/honglvdengzhedang");
			底托 = Util.loadImage("image/standerd/dituo");
			称号 = Util.loadImage("image/standerd/chenghao");
			if (挑战) {
				游戏进度 = Util.loadImage("image/standerd/jincheng");
				进度条 = Util.loadImage("image/standerd/jindutiao");
				遮挡 = Util.loadImage("image/standerd/zhedang");
			} else if (!挑战) {
				游戏进度 = Util.loadImage("image/standerd/jincheng1");
			}
			菜单_帮助 = Util.loadImage("image/standerd/bangzhu1");
			菜单_重新开始 = Util.loadImage("image/standerd/xiayiguan1");
			菜单_绳子 = Util.loadImage("image/standerd/shengzi1");
			菜单_退出 = Util.loadImage("image/standerd/tuichu1");
			菜单_继续 = Util.loadImage("image/standerd/kaishi1");
			菜单_小美 = Util.loadImage("image/standerd/xiaomei1");
			菜单_音乐 = Util.loadImage("image/standerd/yinyue1");
			菜单_音效 = Util.loadImage("image/standerd/xinxiao1");
			影子 = Util.loadImage("image/standerd/yingzi");

			// Dialog images for the accept panel; drawStandard uses OK[任务索引 − 1], which needs 任务索引
			// between 1 and 5.
			OK = new Bitmap[5];
			for (int i = 0; i < OK.length; i++) {
				OK[i] = Util.loadImage("image/standerd/OK" + i);
			}
			挑战跳关 = Util.loadImage("image/standerd/tiaozhanjieshu");
			技能1DW = Util.loadImage("image/standerd/jineng0");
			技能2DW = Util.loadImage("image/standerd/jineng1");
			技能3DW = Util.loadImage("image/standerd/jineng2");
			大拇指 = Util.loadImage("image/standerd/good");
			倒拇指 = Util.loadImage("image/standerd/bad");
			灯泡 = Util.loadImage("image/standerd/jinengdunwu");
			下一关 = Util.loadImage("image/standerd/xiayiguan");
			获得积分数字 = Util.loadImage("image/standerd/shuzi1");
			游戏结算图 = Util.loadImage("image/standerd/youxijieshu");
			星星2 = Util.loadImage("image/standerd/star2");
			新难度 = Util.loadImage("image/standerd/xinnandu");
			加号 = Util.loadImage("image/standerd/jiafen");
			减号 = Util.loadImage("image/standerd/jianfen");
			加号数字 = Util.loadImage("image/standerd/jiafenshuzi");
			减号数字 = Util.loadImage("image/standerd/jianfenshuzi");
		}
		break;
		// Shop screen. The COVER release keeps the cover music running when the cover leads here.
		case Game.STATE_PAY:
			//介绍图片
			商城介绍=new Bitmap[4];
			for(int i=0;i<商城介绍.length;i++){
				商城介绍[i]=Util.loadImage("image/sc/jieshao"+i);
			}
			商城背景 = Util.loadImage("image/sc/beijing");
			商城物品 = Util.loadImage("image/sc/wupin");
			商城购买 = Util.loadImage("image/sc/goumai");
			商城已购买 = Util.loadImage("image/sc/yigoumai");
			商城底框 = Util.loadImage("image/sc/dikuang");
			商城条 = Util.loadImage("image/sc/tiao");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");
			技能个数 = Util.loadImage("image/standerd/jinenggeshu");

			break;
		// MS clears 挑战 and restarts the selection music. MS_GS and MS_GS_ND recreate the same
		// track, and their releases stop it only when leaving for LOADING (or, from MS, for
		// COVER).
		case Game.STATE_MS:
			挑战 = false;
			标题_TEXT = Util.loadImage("image/ms/xuanzhemoshi");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");
			背景动态定时器 = 0;

			Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.xuanguan, true);
			if (音乐开关) {
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			}
			Game.mo.voiceCreateSound();

			//背景
			背景 = Util.loadImage("image/ms/xuanzhebeijing");

			//模式
			imgicon0 = new Bitmap[2];
			imgicon1 = new Bitmap[2];

			for (int i = 0; i < imgicon0.length; i++) {
				imgicon0[i] = Util.loadImage("image/ms/tu" + i);
				imgicon1[i] = Util.loadImage("image/ms/txt" + i);
			}

			break;
		case Game.STATE_MS_GS:
			挑战 = false;
			标题_TEXT = Util.loadImage("image/gs/xuanzheguanqia");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");

			Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.xuanguan, true);
			if (音乐开关) {
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			}
			Game.mo.voiceCreateSound();

			背景动态定时器 = 0;

			//背景
			背景 = Util.loadImage("image/gs/beijing");

			// Four images per city: unlocked icon, locked icon, caption and city name.
			imgicon0 = new Bitmap[4];
			imgicon1 = new Bitmap[4];
			imgicon2 = new Bitmap[4];
			城市名称 = new Bitmap[4];
			for (int i = 0; i < imgicon0.length; i++) {
				imgicon0[i] = Util.loadImage("image/gs/icon0" + i);
				imgicon1[i] = Util.loadImage("image/gs/icon1" + i);
				imgicon2[i] = Util.loadImage("image/gs/icon10" + i);
				城市名称[i] = Util.loadImage("image/gs/chengshi" + i);
			}

			break;
		case Game.STATE_MS_TZ:
			菜单_退出 = Util.loadImage("image/standerd/tuichu");
			背景 = Util.loadImage("image/tz/background");
			break;
		case Game.STATE_MS_GS_ND:
			背景动态定时器 = 0;
			锁头 = new SpriteX(new SpriteData("sprite/suotou.sprite", Util.loadImage("sprite/suotou")));
			挑战 = false;
			标题_TEXT = Util.loadImage("image/nd/xuanzhenandu");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");

			Game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.xuanguan, true);
			难度 = new Bitmap[3];

			for (int i = 0; i < 难度.length; i++) {
				难度[i] = Util.loadImage("image/nd/nan_" + i);
			}

			if (音乐开关) {
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			}
			Game.mo.voiceCreateSound();

			背景动态定时器 = 0;
			//背景
			背景 = Util.loadImage("image/nd/background");
			break;
		default:
			break;
		}
	}

    /**
     * 在离开状态时释放该状态所用的图片声音
     */
    public void releaseStateRes(byte b) {

        // Each case mirrors the matching createStateRes case. A bitmap loaded there and not
        // recycled here stays referenced until the next load overwrites the field.
        switch (b) {
            case Game.STATE_LOGO:
                Render.recycle(电信);
                Render.recycle(公司);

                break;
            case Game.STATE_CG:
                Render.recycle(跳过);
                Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
                break;
            case Game.STATE_COVER:
                Render.recycle(帮助图);
                Render.recycle(关于图);
                Render.recycle(二次退出);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                Render.recycle(字体效果);
                Render.recycle(转灯底座);
                Render.recycle(转灯条);
                Render.recycle(开始);
                Render.recycle(关于);
                Render.recycle(帮助);
                Render.recycle(敢不敢);
                Render.recycle(扶老太太);
                Render.recycle(人物);
                Render.recycle(音乐);
                Render.recycle(音效);
                Render.recycle(商城);
                Render.recycle(音乐关闭);
                // Reads Game.stateNext, which setStateAndFadeOn sets before the fade, so the music
                // keeps playing only when the cover leads to the shop.
                if (Game.stateNext != Game.STATE_PAY) {
                    Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
                }

                break;
            // Also clears the walkthrough text state and the per-level flags, so entering a level
            // always goes through createStateRes again with clean values.
            case Game.STATE_STANDARD:


                获得新称号 = false;

                Render.recycle(跳过);


                Render.recycle(二次退出);
                Render.recycle(二次重开);
                Render.recycle(技能个数);
                教程对话段 = 0; //初始化教程对话段
                countCgStr = 0;
                sbCg = null;
                sbCg = new StringBuffer();
                countCgStr = 0;
                教程绘制开关 = false;

                Render.recycle(帮助图);

                // Puts the hero speed back to its base, dropping any skill or escort change.
                if (Game.跑鞋判断) {
                    speed = (int) (((game.增加速度 + 12)) * 1.2);
                } else {
                    speed = game.增加速度 + 12;
                }

                Game.mo.voiceRelease(MyOption.VOICE_TYPE_SOUND);
                Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);

                //本段代码清空数据
                vecpeople = new com.android.xiaomei.functionalClasses.Vector();
                // The static per-level sprites are dropped (vecpeople was replaced just above), so
                // the next level builds fresh ones.
                救护车 = null;
                小美 = null;
                脚下光圈 = null;
                脚下光圈1 = null;
                垃圾1 = null;
                垃圾2 = null;
                胜利 = null;
                积分飘出 = false;
                垃圾投进了 = false;

                // The arrays are replaced with null-filled ones of the same length, so code
                // indexing them finds null rather than a stale sprite.
                建筑 = new SpriteData[6];
                for (int i = 0; i < 建筑.length; i++) {//建筑
                    建筑[i] = null;
                }

                对话 = new SpriteData[6];
                for (int i = 1; i < 对话.length; i++) {//建筑对话
                    对话[i] = null;
                }
                汽车 = new SpriteData[8];
                for (int i = 0; i < 汽车.length; i++) {//汽车
                    汽车[i] = null;
                }

                任务人员 = new SpriteData[5];
                for (int i = 0; i < 任务人员.length; i++) {//人员
                    任务人员[i] = null;
                }

                //释放背景图
                Render.recycle(背景);
                Render.recycle(imgmove);
                Render.recycle(imgmove2);
                Render.recycle(人头);
                //释放城市等级和难度
                Render.recycle(TXT_城市);
                Render.recycle(TXT_难度);
                //释放设置
                Render.recycle(设置);
                //释放任务人对话
                for (int i = 0; i < 任务对话.length; i++) {
                    Render.recycle(任务对话[i]);
                }
                任务对话 = new Bitmap[5];
                //释放汽车阴影
                for (int i = 0; i < 8; i++) {
                    Render.recycle(汽车阴影[i]);
                }
                汽车阴影 = new Bitmap[8];
                //释放警察
                for (int i = 0; i < 2; i++) {
                    Render.recycle(警察[i]);
                }
                //释放任务计时条计时器
                Render.recycle(任务计时框);
                Render.recycle(新称号);
                Render.recycle(垃圾玩法);
                Render.recycle(任务计时条);
                Render.recycle(任务计时条_垃圾);
                Render.recycle(任务计时条_垃圾力度);
                Render.recycle(任务计时条_垃圾底座);
                Render.recycle(任务人物名称);
                Render.recycle(星星);
                Render.recycle(取消);
                Render.recycle(确定);
                Render.recycle(确定灰);
                Render.recycle(大拇指);
                Render.recycle(倒拇指);
                Render.recycle(灯泡);
                Render.recycle(星星2);
                Render.recycle(新难度);
                Render.recycle(加号);
                Render.recycle(减号);
                Render.recycle(加号数字);
                Render.recycle(减号数字);

                Render.recycle(游戏结算图);
                Render.recycle(获得积分数字);
                Render.recycle(下一关);
                Render.recycle(技能1DW);
                Render.recycle(技能2DW);
                Render.recycle(技能3DW);
                Render.recycle(技能);
                Render.recycle(帮助);
                Render.recycle(温暖条);
                Render.recycle(完成度条);
                Render.recycle(完成度条底托);
                Render.recycle(音乐关闭);
                Render.recycle(底托);
                Render.recycle(红灯遮挡);
                Render.recycle(菜单_帮助);
                Render.recycle(菜单_重新开始);
                Render.recycle(菜单_绳子);
                Render.recycle(菜单_退出);
                Render.recycle(菜单_继续);
                Render.recycle(菜单_小美);

                Render.recycle(菜单_音乐);
                Render.recycle(菜单_音效);

                Render.recycle(绿灯遮挡);
                Render.recycle(红绿灯遮挡);
                Render.recycle(称号);
                Render.recycle(游戏进度);
                Render.recycle(进度条);
                Render.recycle(遮挡);
                Render.recycle(菜单);
                Render.recycle(影子);

                for (int i = 0; i < 5; i++) {

                    Render.recycle(OK[i]);
                }
                Render.recycle(底托);
                // clearRes is empty here.
                clearRes();

                break;


            case Game.STATE_LOADING:
                Render.recycle(加载条);
                Render.recycle(加载底托);
                Render.recycle(随机对话);
                加载小美 = null;
                break;
            case Game.STATE_PAY:
                for (int i = 0; i < 4; i++) {

                    Render.recycle(商城介绍[i]);
                }
                Render.recycle(商城条);
                Render.recycle(菜单_退出);
                Render.recycle(技能个数);
                Render.recycle(商城底框);
                Render.recycle(商城购买);
                Render.recycle(商城已购买);
                Render.recycle(商城物品);
                Render.recycle(商城背景);
                break;
            case Game.STATE_MS:
                Render.recycle(标题_TEXT);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                for (int i = 0; i < imgicon0.length; i++) {
                    Render.recycle(imgicon0[i]);
                    Render.recycle(imgicon1[i]);
                }
                // Music continues into MS_GS and MS_GS_ND, which recreate the same track.
                if (Game.stateNext == Game.STATE_COVER || Game.stateNext == Game.STATE_LOADING)
                    Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);


                break;
            case Game.STATE_MS_GS:
                Render.recycle(标题_TEXT);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                if (Game.stateNext == Game.STATE_LOADING)
                    Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
                for (int i = 0; i < imgicon0.length; i++) {
                    Render.recycle(imgicon0[i]);
                    Render.recycle(imgicon1[i]);
                    Render.recycle(imgicon2[i]);
                }
                break;
            case Game.STATE_MS_TZ:
                Render.recycle(菜单_退出);
                Render.recycle(背景);
                break;
            case Game.STATE_MS_GS_ND:
                锁头=null;
                for (int i = 0; i < 3; i++) Render.recycle(难度[i]);


                Render.recycle(标题_TEXT);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                if (Game.stateNext == Game.STATE_LOADING)
                    Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
                break;

        }
        // Collects after recycling, so the freed bitmaps can be reclaimed before the next state
        // loads.
        System.gc();
    }

    /**
     * 建立对话框所需的资源，目前只做垃圾回收
     */
    public void createDialogRes() {

        // Only collects garbage.
        System.gc();
    }

    /**
     * 设置卫星坐标
     *
     * @param cenX 中心点X
     * @param cenY 中心点Y
     * @param R    中心点与外点间距离
     * @param rad  弧度
     */
    public void setsmXY(float cenX, float cenY, float R, double rad) {
        // Places the knob on a circle around the centre. For centre (130, 500), R 60 and rad −π/2
        // it lands at (130, 440), straight above, since screen y grows downward.
        move2X = (float) (R * Math.cos(rad)) + cenX;
        move2Y = (float) (R * Math.sin(rad)) + cenY;
    }

    //点方向弧度

    /**
     * 弧度
     *
     * @param px1 开始x
     * @param py1 开始y
     * @param px2 尽头x
     * @param py2 尽头y
     * @return 返回弧度
     */
    public double getRad(float px1, float py1, float px2, float py2) {
        //勾股定理： a^2+b^2=c^2
        float x = px2 - px1;
        // x is the horizontal offset and Hypotenuse the distance. acos gives 0 to π, and the sign
        // becomes negative when the end point lies above the start, so the result spans −π to π in
        // screen orientation: (130, 500) to (130, 440) gives −π/2. The one caller passes points at
        // least bigR apart, so the distance is never 0.
        float y = py1 - py2;
        float Hypotenuse = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        //计算*弧度*，cosA=a/c;
        float cosAngle = x / Hypotenuse;
        float rad = (float) Math.acos(cosAngle);
        if (py2 < py1) {
            rad = -rad;
        }
        return rad;
    }

    //角度

    /**
     * 角度
     *
     * @param px1 开始x
     * @param py1 开始y
     * @param px2 尽头x
     * @param py2 尽头y
     * @return 返回角度
     */
    public double getRad1(float px1, float py1, float px2, float py2) {
        //勾股定理： a^2+b^2=c^2
        float x = px2 - px1;
        float y = py1 - py2;
        float Hypotenuse = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        //计算*弧度*，cosA=a/c;
        float cosAngle = x / Hypotenuse;

        //求反余弦从而求得*角度*，arccosA；
        float rad = (float) Math.acos(cosAngle) * 180 / (float) (Math.PI);
        // The same computation as getRad, but in degrees from −180 to 180; standardEvent compares
        // it against the direction sectors.
        if (py2 < py1) {
            rad = -rad;
        }
        return rad;
    }


    /**
     * 释放对话框所需的资源
     */
    public void releaseDialogRes() {

        System.gc();

    }

    /**
     * 清屏
     */
    private void clearScreen() {
        // Blacks out the whole canvas before each frame, so states that draw only part of the
        // screen leave nothing of the previous frame.
        Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);
    }

    /**
     * 绘制文本，只绘制落在文本区域内的行
     *
     * @param type
     */
    private void paintText(int type) {
        // Draws only the lines whose y, after subtracting yExcursion, lies between the top of the
        // text area and its bottom less one line height, so scrolling clips whole lines rather
        // than partial ones.
        for (int i = 0; i < game.strText[game.textPageIndex].length; i++) {
            int yTemp = game.textDrawY + i * MyCanvas.FONT_HEIGHT - yExcursion;
            if (yTemp < game.textDrawAreaY || yTemp > game.textDrawAreaY + game.textDrawAreaH - MyCanvas.FONT_HEIGHT) {
                continue;
            }
            switch (type) {

                default:
                    Render.drawStringEffectStroke(gGame, game.strText[game.textPageIndex][i], game.textDrawX, yTemp, -1, 0xff000000, 0);

            }
        }
    }

    /**
     * 绘制转场
     */
    private void paintFade() {
        if (isFadeOn) {
            // FADE_TYPE_n draws drawEffectFaden. Any other value draws nothing even while
            // isFadeOn is set.
            switch (fadeType) {
                case FADE_TYPE_1:
                    drawEffectFade1(gGame, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case FADE_TYPE_2:
                    drawEffectFade2(gGame, fadeUnitW, fadeStepW, fadeColor, countFade, isFadeIn);
                    break;
                case FADE_TYPE_5:
                    drawEffectFade5(gGame, fadeUnitW, fadeStepW, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case FADE_TYPE_6:
                    drawEffectFade6(gGame, fadeColor, countFade, isFadeIn);
                    break;
                case FADE_TYPE_3:
                    drawEffectFade3(gGame, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case FADE_TYPE_4:
                    drawEffectFade4(gGame, fadeUnitW, fadeStepW, fadeColor, countFade, isFadeIn);
                    break;
            }
        }
    }

    /**
     * 绘制暂停
     */
    private void drawPause() {
        // Painted in place of the current state while isPause is set; no fade is drawn over it.
        Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);

        Render.drawStringEffectDouble(gGame, "点击屏幕继续游戏", 480, 311, 0, 0, 0xFFF1F33A, 0xFF833828, 17);

    }

    /**
     * 绘制版权对话框
     */
    private void drawCopyRight() {

    }

    /**
     * 绘制LOGO
     */
    private void drawLogo() {
        if (game.count <= 20) {


            Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);
            Render.drawImage(gGame, 公司, 480, 320, 3);

        }
        if (game.count > 20) {
            Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);
            Render.drawImage(gGame, 公司, 480, 320, 3);

        }
    }

    /**
     * CG动画绘制
     */
    private void drawCg() {
        Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);
        // When cg.paint reports true, a fade to COVER is requested.
        if (cg.paint(gGame, Render.paint))
            setStateAndFadeOn(Game.STATE_COVER);

        // Skip button in the bottom-right corner; pointerCg tests the same rectangle.
        Render.drawImage(gGame, 跳过, 960 - 跳过.getWidth(), 640 - 跳过.getHeight(), 20);

    }

    private void drawCover() {
        // Paint order sets the overlap: background, buttons and animated figures first, then the
        // crossed-out marks, then the help, about and quit overlays on top.
        Render.drawImage(gGame, 背景, 0, 0, 20);
        Render.drawImage(gGame, 菜单_退出, 960 - 菜单_退出.getWidth(), 0, 20);
        Render.drawImage(gGame, 更多游戏, 960 - 菜单_退出.getWidth() - 更多游戏.getWidth(), 0, 20);
        Render.drawImage(gGame, 转灯底座, 290, 100, 20);


        // The two clips scroll 转灯条 with wrap-around. The first draws the strip from row 转灯条计时器
        // down at y 138. The second draws its top 转灯条计时器 rows at the bottom, so the seam travels
        // as the counter grows.
        Render.drawImageClip(gGame, 转灯条, 295, 138, 0, 转灯条计时器, 转灯条.getWidth(), 转灯条.getHeight(), 20);
        Render.drawImageClip(gGame, 转灯条, 295, 转灯条.getHeight() + 136 - 转灯条计时器, 0, 0, 转灯条.getWidth(), 转灯条计时器, 20);


        // Rotated by the 人物计时器 chain. The x shifts left by 人物X, which steps by 3 after each cycle.
        Render.drawxuanzhuan(gGame, (人物计时器1 - 人物计时器2 + 人物计时器3), 960 - 人物.getWidth() / 2 + 200 - 人物X, 640 - 人物.getHeight() / 2 + 20, 人物);

        Render.drawImage(gGame, 字体效果, -130, -100, 20);
        Render.drawImage(gGame, 扶老太太, 0, 120, 20);
        // Rocks by −t1 + t2 − t3 of the 敢不敢 counters: it swings to −11, climbs back to about +8,
        // then eases toward 0 before the counters reset.
        Render.drawxuanzhuan(gGame, (-敢不敢计时器1 + 敢不敢计时器2 - 敢不敢计时器3), 敢不敢.getWidth() / 2 + 40, 敢不敢.getHeight() / 2 + 30, 敢不敢);

        Render.drawImage(gGame, 开始, 60, 440, 20);
        Render.drawImage(gGame, 帮助, 100, 320, 20);
        Render.drawImage(gGame, 关于, 250, 550, 20);
        Render.drawImage(gGame, 音效, 220, 340, 20);
        Render.drawImage(gGame, 音乐, 290, 440, 20);


        // A disabled switch gets the crossed-out mark drawn at the button's own position.
        if (!音效开关) {
            Render.drawImage(gGame, 音乐关闭, 220, 340, 20);
        }
        if (!音乐开关) {
            Render.drawImage(gGame, 音乐关闭, 290, 440, 20);
        }
        Render.drawImage(gGame, 商城, 960 - 商城.getWidth(), 640 - 商城.getHeight(), 20);


        // The help text is rebuilt and wrapped to 460 pixels on every frame while the panel is
        // open. Lines sit 50 pixels apart below the help image.
        if (帮助开关) {
            Render.drawFill(gGame, 250, 0, 460, 640, 0x88000000);
            Render.drawImage(gGame, 帮助图, 480 - 帮助图.getWidth() / 2, 0, 20);
            帮助_文字 = new StringBuffer("操作摇杆控制主角移动，接取弱势群体的委托，安全的抵达目的地则获得城市温暖，城市温暖会随着时间的流逝而渐渐减少，当城市温暖达到满时则通关。斑马线上偶尔会出现垃圾，当主角走到垃圾旁边进入投掷垃圾界面，当进度条在范围内则投掷成功，获得城市温暖的奖励。当主角的人品达到一定量时，会获得新称号，称号越高移动速度越快。");
            帮助_文字.trimToSize();
            帮助文字 = Util.getStringSub(MyCanvas.paint, String.valueOf(帮助_文字), 460);
            if (帮助文字 != null) {
                for (int i = 0; i < 帮助文字.length; i++) {

                    Render.drawString(gGame, 帮助文字[i], 250, 帮助图.getHeight() + 10 + i * 50, 0xffFFFFFF, 20);

                }
            }
        }
        if (关于开关) {
            Render.drawFill(gGame, 250, 0, 460, 640, 0x88000000);
            // The about panel is centred and spaced using 帮助图's size, so both panels line up.
            Render.drawImage(gGame, 关于图, 480 - 帮助图.getWidth() / 2, 0, 20);
            关于_文字 = new StringBuffer("游戏名称:敢不敢扶老奶奶过马路  \n" +
                    "  游戏类型:益智   \n  " +
                    "版本号 2.0  \n" +
                    "  开发商:星河互动娱乐   \n" +
                    " 电话:010-00000000");
            关于_文字.trimToSize();
            关于文字 = Util.getStringSub(MyCanvas.paint, String.valueOf(关于_文字), 460);
            for (int i = 0; i < 关于文字.length; i++) {
                Render.drawString(gGame, 关于文字[i], 250, 帮助图.getHeight() + 10 + i * 50, 0xffFFFFFF, 20);

            }
        }


        // The quit confirmation covers the whole screen; while it is up, pointerCover ignores the
        // cover buttons.
        if (二次确认退出 == true) {

            Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
            Render.drawImage(gGame, 二次退出, 480 - 二次退出.getWidth() / 2, 320 - 二次退出.getHeight() / 2, 20);
        }
    }

	private void drawPay() {
		Render.drawImage(gGame, 商城背景, 0, 0, 20);

		Render.drawImage(gGame, 商城底框, 480, 320, 3);

		// The highlight bar sits at 94 × payType + 145, so item 2 is at y 333, lined up with the
		// item rows in the shop image.
		Render.drawImage(gGame, 商城条, 30, 94 * game.payType
				+ 145, 20);

		Render.drawImage(gGame, 商城物品, 
				60 + 商城物品.getWidth() / 2, 320, 3);

		Render.drawImage(gGame, 商城介绍[game.payType], 850
				- 商城介绍[game.payType].getWidth(), 605
				- 商城介绍[game.payType].getHeight(),
				20);

		Render.drawImage(gGame, 商城购买, 960
				- 商城购买.getWidth(), 640
				- 商城购买.getHeight(),
				20);

		Render.drawImage(gGame, 菜单_退出, 960
				- 菜单_退出.getWidth(), 0, 20);

		if(Game.跑鞋判断)
		{
			Render.drawImage(gGame, 商城已购买, 60, 139+288, 20);
		}
		// Owned skill counts use digit cells one eleventh the width of 技能个数, in rows 94 pixels
		// apart to match the item bars.
		Render.drawImageNumber(gGame, 技能个数, Game.技能1数量, 商城条.getWidth()-100, 170, 技能个数.getWidth()/11,  技能个数.getHeight(), 0, true, 20);
		Render.drawImageNumber(gGame, 技能个数, Game.技能2数量, 商城条.getWidth()-100, 94+170, 技能个数.getWidth()/11,  技能个数.getHeight(), 0, true, 20);
		Render.drawImageNumber(gGame, 技能个数, Game.技能3数量, 商城条.getWidth()-100, 94*2+170, 技能个数.getWidth()/11,  技能个数.getHeight(), 0, true, 20);
	}

	private void drawMs() {

		// The background is drawn twice, at −t and 960 − t. As 背景动态定时器 runs from 0 to 959 it
		// scrolls left and wraps without a gap when the image is 960 wide.
		Render.drawImage(gGame, 背景, -背景动态定时器, 0, 20);
		 Render.drawImage(gGame,背景, 960-背景动态定时器, 0,
		 20);
		
		for (int i = 0; i < imgicon0.length; i++) {
			Render.drawImage(gGame, imgicon0[i], 
					i * 360 + 170, 170, 20);
			Render.drawImage(gGame, imgicon1[i], 
					i * 360 + 220, 470, 20);
			
		}

		Render.drawImage(gGame,标题_TEXT,480-标题_TEXT.getWidth()/2, 50, 20);
		
		// Hint shown while 挑战模式开启条件 is set; logicNS clears it after about 20 frames.
		if(挑战模式开启条件 == true)
		{
			Render.drawFill(gGame, 280, 540, 400,  50, 0x88000000);
			Render.drawString(gGame, "激活游戏才能开启挑战模式哦!!!", 300, 550, -1, 20);
		}
		Render.drawImage(gGame, 菜单_退出, 
				960-菜单_退出.getWidth(), 0, 20);
	}
	private void drawMsGs(){
		Render.drawImage(gGame, 背景, -背景动态定时器, 0, 20);
		 Render.drawImage(gGame,背景, 960-背景动态定时器, 0,
		 20);
		for (int i = 0; i <imgicon0.length; i++) {
			// 关卡[nandu × 4 + i] is the unlock flag of city i at this difficulty; at nandu 1, city
			// 2 reads 关卡[6]. Unlocked cities show their icon and name, locked ones only the locked
			// icon.
			if(game.关卡[(nandu*4)+i] == true)
			{
				Render.drawImage(gGame, imgicon0[i], 
						i * 225 + 155, 425, 33);
				Render.drawImage(gGame, 城市名称[i], 
						i * 225 + 155, 350, 33);
			}else{
				Render.drawImage(gGame, imgicon1[i], 
						i * 225 + 155, 425, 33);
			}
			Render.drawImage(gGame, imgicon2[i], 
					i * 225 + 155, 465, 33);
			Render.drawImage(gGame,标题_TEXT,480-标题_TEXT.getWidth()/2, 50, 20);
		}
		Render.drawImage(gGame, 菜单_退出, 
				960-菜单_退出.getWidth(), 0, 20);
	}
	private void drawTeach(){
	}
	private void drawMsTz()
	{
		Render.drawImage(gGame, 背景, 0, 0, 20);
		Render.drawImage(gGame, 菜单_退出, 
				960-菜单_退出.getWidth(), 0, 20);
	}
	private void drawMsGsNd(){
		Render.drawImage(gGame, 背景, -背景动态定时器, 0, 20);
		 Render.drawImage(gGame, 背景,960-背景动态定时器, 0,
		 20);
		Render.drawImage(gGame, 难度[0], 170, 260, 20);
		Render.drawImage(gGame, 难度[1], 410, 260, 20);
		Render.drawImage(gGame, 难度[2], 650, 260, 20);
		for (int i = 0; i < game.难度.length; i++) {
			if (game.难度[i] == false) {
				// Draws a lock over each difficulty whose game.难度 flag is false, centred at x 245
				// × i + 235.
				锁头.paint(gGame, 245*i+235,365);
			}
		}
		Render.drawImage(gGame,标题_TEXT,480-标题_TEXT.getWidth()/2, 50, 20);
		Render.drawImage(gGame, 菜单_退出, 
				960-菜单_退出.getWidth(), 0, 20);
	}

	private void drawStandard() {
		// Paint order sets the overlap: background, task arrow, litter, rings and car shadows,
		// sprites in Y order, score floats, HUD, skill effects, bars, dialogs and result screen,
		// with the walkthrough box last of all.
		Render.drawImage(gGame, 背景, 地图X, 0, 20);
		// Sorts before any sprite is painted, so the layerOrder used below matches the list's
		// current size.
		layerCheck(vecpeople);
		if (人物状态) {
			Render.drawxuanzhuan(
					gGame,
					(int) 	旋转角度,
					((People)vecpeople.elementAt(0)).spriteX.getX(),
					((People)vecpeople.elementAt(0)).spriteX.getY(),
					箭头);
		}
		// Litter is kept in map coordinates outside vecpeople, so 地图X is added here. It is hidden
		// while its throw screen is open.
		if (垃圾判断 && !垃圾接受判断) {
			垃圾1.paint(gGame, 垃圾1_x + 地图X, 垃圾1_y);
		}
		for (int i = 0; i < vecpeople.size(); i++) {
			if (((People)vecpeople.elementAt(i)).type == People.PEOPLE
					&& ((People)vecpeople.elementAt(i)).NPC时间计时器关) {
				if (((People)vecpeople.elementAt(i)).左到位
						&& ((People)vecpeople.elementAt(i)).左 == 1) {
					// Only the head of the left queue (左 == 1) that has reached its place shows a
					// ring. The ring counts down in thirds of T = Guanqia.time[nandu][guan][4]:
					// with T 300, waittime 201–300 uses action 2, 101–200 action 1 and 1–100
					// action 0. The action is set only on the exact boundary frames 300, 200 and
					// 100.
					if (((People)vecpeople.elementAt(i))
							.waittime > Guanqia.time[nandu][guan][4] / 3 * 2)// 两时钟
					{
						if (((People)vecpeople.elementAt(i)).waittime == Guanqia.time[nandu][guan][4]) {
							脚下光圈设置 = true;
						}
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

				// The same countdown for the head of the right queue, using 脚下光圈1 and its own
				// flag.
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
			// Each car type has its own shadow offset from the sprite position, and type 7 is
			// drawn with a different anchor value. A type outside 0 to 7 gets no shadow.
			if (((People)vecpeople.elementAt(i)).type == People.CAR) {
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

			// Shadows go under waiting people and the hero, offset 100 left and 80 up from the
			// sprite position.
			if (((People)vecpeople.elementAt(u)).type == People.PEOPLE || u == 0) {
				影子x = ((People)vecpeople.elementAt(u)).spriteX.xSprite;
				影子y = ((People)vecpeople.elementAt(u)).spriteX.ySprite;
				Render.drawImage(gGame, 影子, 影子x - 100, 影子y - 80,
						20);
			}
			// An entry that is exploding is held still so it does not drift during the blast.
			if (((People)vecpeople.elementAt(u)).爆炸bu) {
				((People)vecpeople.elementAt(u)).speed = 0;
			}
		}

		// Minus float over the vanished person while the warmth bar is not full. Its digit comes
		// from a strip of 32-pixel cells: cell 5 (x 160) when 城市冷暖 is above 5, otherwise cell
		// 城市冷暖.
		if ((完成度条.getWidth() * game.城市冷暖) / Guanqia.time[nandu][guan][8] < 完成度条.getWidth()
				&& 减分判断) {
			Render.drawImage(gGame, 减号, 消失人物x - 32,
					消失人物y - 100 - 减分计时器 + 5, 20);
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
		
		// Two plus floats: one above the hero with 飘出积分1, and one at the left edge with 飘出积分2.
		// Both rise by 积分Y until it reaches 50.
		if (积分飘出&&积分Y<50) {
			Render.drawImage(gGame, 加号, ((People)vecpeople.elementAt(0)).spriteX.getX() - 32,
					((People)vecpeople.elementAt(0)).spriteX.getY() - 150 - 积分Y + 5, 20);
			Render.drawImageNumber(gGame, 加号数字, 飘出积分1,
					((People)vecpeople.elementAt(0)).spriteX.getX(), ((People)vecpeople.elementAt(0)).spriteX.getY() - 150 - 积分Y, 32, 37, 0, false, 20);
			Render.drawImage(gGame, 加号, 68, 320 - 积分Y + 5, 20);
			Render.drawImageNumber(gGame, 加号数字, 飘出积分2,
					100, 320 - 积分Y, 32, 37, 0, false, 20);
		}

		// Grey placeholder for the confirm button; the live 确定 image is drawn over it when the
		// accept panel shows.
		if (!OKBU) {
			Render.drawImage(gGame, 确定灰, 950, 630, 40);
		}
		// During the walkthrough each HUD part appears only from its step on: warmth bar at 1,
		// light and title at 2, lives and labels at 3, menu at 4, stick at 5, task timer at 6,
		// skills at 17. In normal play everything shows.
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
			// The arc's sweep goes from −360 at activation to 0 at frame 360, drawn as a countdown
			// ring over the skill button.
			Render.drawArc(gGame, 854, 114, 939, 199, 0, 技能1持续 - 360, false,
					Color.RED);
			// The trail is painted only while 技能1 runs; a new Ghost replaces it when the skill
			// ends.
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
			// The banner is typed one character per frame and wrapped at 450 pixels. The buffers
			// are cleared when 技能3 ends, so the next use types from the start.
			技能3文字 = new StringBuffer(
					"有行人需要过马路，车辆请绕行。");
			if (技能3文字组 != null) {
				for (int i = 0; i < 技能3文字组.length; i++) {
					Render.drawString(gGame, 技能3文字组[i], 360, 520 + i * 40,
							Color.WHITE, 20);
				}
			}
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

			// The image slides in from the right edge at 15 pixels per frame for 20 frames,
			// reaching 660, and holds there until frame 30, when logicStandard blows up the cars.
			if (技能3持续 <= 20) {
				Render.drawImage(gGame, 警察[2], 960 - 技能3持续 * 15, 320, 3);
			}
			if (技能3持续 > 20 && 技能3持续 <= 30) {
				Render.drawImage(gGame, 警察[2], 660, 320, 3);
			}
			Render.drawImage(gGame, 技能3DW, 841, 313, 20);
		}
		// 绘制技能数量
		if (game.教程关卡) {
			// Owned skill counts appear only in normal play, centred under each skill button.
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
		// Thumbs are drawn at the hero's position; logicStandard clears them after 50 frames.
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

		// Challenge HUD: the time bar and its moving highlight over 遮挡, then the completion bar
		// and its frame.
		if (挑战) {
			Render.drawImage(gGame, 遮挡, 540, 15, 20);
	         Render.drawImageClip(gGame, 进度条, 544 + 进度条计时器2, 14, 进度条.getWidth() - 进度条x, 0, 进度条计时器/100 - 进度条计时器2, 进度条.getHeight(), 20);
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
			// Completion width is bar width × 城市冷暖 / target in integer arithmetic: a 200-pixel bar
			// at 30 of 120 draws 50 pixels. Once that reaches the full width, the bar switches to
			// the scrolling two-clip form.
			if ((完成度条.getWidth() * game.城市冷暖)
					/ Guanqia.time[nandu][guan][8] < 完成度条.getWidth()) {
				Render.drawImageClip(gGame, 完成度条, 139, 14, 0, 0,
						(完成度条.getWidth() * game.城市冷暖)
								/ Guanqia.time[nandu][guan][8],
						完成度条.getHeight(), 20);
			
			} 
			else 
			{
				Render.drawImageClip(gGame, 完成度条, 139, 14, 完成度条x, 0, 完成度条.getWidth(), 完成度条.getHeight(), 20);
				Render.drawImageClip(gGame, 完成度条, 完成度条.getWidth()+138 - 完成度条x, 14, 0, 0, 完成度条x, 完成度条.getHeight(), 20);
			}
			Render.drawImage(gGame, 温暖条, 30, 10, 20);
		}
		if (!挑战) {
			// Normal-run HUD: backing, completion bar and warmth frame, then the lives count with
			// the city and difficulty labels.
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
		// Throw screen. The meter's fill height is (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100, drawn up from
		// the meter's bottom. The 40-pixel target band starts 垃圾箱远近 pixels below the meter's top,
		// which is the measure pointer暂停 compares against.
		if (垃圾接受判断 &&暂停) {
			Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
			// Time left for the throw, on the same 220-pixel scale as the task bar.
			Render.drawImageClip(gGame, 任务计时条_垃圾, 20, 220 - 任务计时器_垃圾 / 100 + 170, 0, 220 - 任务计时器_垃圾 / 100, 50, 任务计时器_垃圾 / 100, 20);
			Render.drawImage(gGame, 任务计时条_垃圾底座, 475, 320 - 任务计时条_垃圾底座.getHeight() / 2, 20);
		 Render.drawImageClip(gGame, 任务计时条_垃圾力度, 480, 320 - 任务计时条_垃圾力度.getHeight() / 2+ (207 - (任务计时器_垃圾1+任务计时器_垃圾2) /100), 0, 207 - (任务计时器_垃圾1+任务计时器_垃圾2) /100, 任务计时条_垃圾力度.getWidth(), (任务计时器_垃圾1+任务计时器_垃圾2) /100, 20);
			Render.drawFill(gGame, 470, 320 - 任务计时条_垃圾力度.getHeight() / 2 + 垃圾箱远近, 任务计时条_垃圾力度.getWidth() + 20, 40, 0x88FF0000);
			Render.drawImage(gGame, 垃圾玩法, 510, 520, 3);
			垃圾2.paint(gGame);
			垃圾1.paint(gGame, 330, 320);
		}
		if (game.教程关卡||教程对话段>=6) {
			if (!垃圾接受判断) {
				// Height 任务计时器 / 100, drawn so the bottom stays at y 390; 22000 gives the full 220
				// pixels. The value is also copied into game.任务计时器.
				Render.drawImageClip(gGame, 任务计时条, 20, 220 - 任务计时器 / 100 + 170, 0, 220 - 任务计时器 / 100, 50, 任务计时器 / 100, 20);
				game.任务计时器 = 任务计时器;
			}
			// The litter reward float shows 投垃圾奖励积分 plus the random part rolled in pointer暂停.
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
			// While 红灯时间 is above 0, the left lamp mask is clipped to 红灯持续时间 / 100 pixels and
			// blinks on every third tick during the last 30. Otherwise the right lamp does the
			// same from 绿灯时间 and 绿灯持续时间. Neither is drawn once the game is over.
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

			// For each threshold i that 积分 reaches: slot 0 is drawn while 积分 is below 升级RP[1],
			// slot 9 from 升级RP[9] on, and slot i when 积分 lies strictly between 升级RP[i − 1] and
			// 升级RP[i + 1]. Slots are 25-pixel rows of 称号. This drawing also sets game.增加速度: 1 for
			// slots 1–4, 2 for slots 5–8, 3 at slot 9.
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
									获得新称号计时器, 0, 225, 120, 25, 20);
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

		// Shows the panel for the first overlapping person whose 关闭计时器 is 0, then stops at the
		// break. The panel has the dialog for the destination, one to five stars from People.任务星级
		// of its type, its name row (36-pixel rows of 任务人物名称) and the live confirm button.
		if (OKBU && !垃圾接受判断) {
			for (int i = 0; i < vecpeople.size(); i++) {
				if (((People)vecpeople.elementAt(i)).type == People.PEOPLE
						&& ((People)vecpeople.elementAt(i)).spriteX.isFrameCollidesWith(
								((People)vecpeople.elementAt(0)).spriteX, 0, 0, true)
								&&((People)vecpeople.elementAt(i)).关闭计时器 == 0) {
					Render.drawImage(gGame, OK[任务索引 - 1], 700, 500, 40);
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
					Render.drawImageClip(gGame, 任务人物名称, 305, 139, 0, ((People)vecpeople.elementAt(i))._type * 36, 105, 36, 20);
					Render.drawImage(gGame, 确定, 950, 630, 40);
					break;
				}

			}
		}
		// In-level menu: buttons, the rocking figure driven by the 人物计时器 chain, disabled marks,
		// then the help panel and confirmation dialogs over them.
		if (kaiguan) {
			Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
			Render.drawImage(gGame, 菜单_绳子, 400, 400, 40);
			Render.drawImage(gGame, 菜单_音乐, 115, 65, 20);
			Render.drawImage(gGame, 菜单_音效, 213, 15, 20);
			Render.drawImage(gGame, 菜单_重新开始, 320, 45, 20);
			Render.drawImage(gGame, 菜单_退出, 175, 150, 20);
			Render.drawImage(gGame, 菜单_帮助, 280, 145, 20);
			Render.drawImage(gGame, 菜单_继续, 230, 235, 20);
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
				Render.drawImage(gGame, 二次重开, 480 - 二次退出.getWidth() / 2,
						320 - 二次退出.getHeight() / 2, 20);
			}
		}
		// Revive offer; its buttons reuse 二次退出's size for placement, matching the hit boxes in
		// pointer暂停.
		if (复活购买) {
			Render.drawImage(gGame, 复活购买菜单, 480 - 二次退出.getWidth() / 2, 320
					- 二次退出.getHeight() / 2, 20);
		}
		// A challenge city other than the last is done: the overlay waits for the tap that
		// pointer暂停 turns into the next city.
		if (挑战 &&guan != 3 && game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
			Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
			Render.drawImage(gGame, 挑战跳关, 480, 320, 3);
		}

		// Game over: the stick is frozen and the bars close in; a red tint is added once the bars
		// reach 96.
		if (游戏结束) {
			右 = false;
			左 = false;
			下 = false;
			上 = false;
			move2X = bigX;
			move2Y = bigY;
			if (游戏结束计时 >= 96) {
				Render.drawFill(gGame, 0, 0, 960, 640, 0x88FF0000);
			}
			// The top bar covers 0 to 游戏结束计时 and the bottom bar starts at 640 − 游戏结束计时.
			Render.drawFill(gGame, 0, 0, 960, 游戏结束计时 + 0, 0xFF000000);
			Render.drawFill(gGame, 0, 640-游戏结束计时, 960, 640, 0xFF000000);
			if (游戏结算界面) {
				Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
				// A win shows the stars and the win sprite; otherwise the ambulance sprite at
				// index 1 is drawn centred.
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
				// 城市冷暖 is shown as the level's final score.
				Render.drawImageNumber(gGame, 获得积分数字, game.城市冷暖, 480, 330, 20, 34, 0, false, 20);
				if (游戏结算界面计时器 > 20) {
					// Life bonus on a win: exactly on result frame 21, 10 per remaining life is
					// added to 积分, and on frame 40 the same amount goes into 城市冷暖 and the lives
					// are zeroed. The digits are split by hand: 3 lives give 30, so tens 3 and
					// units 0, drawn from 20-pixel cells at x 480 and 502.
					if (游戏结算界面计时器 == 20 + 1&&game.城市冷暖>=Guanqia.time[nandu][guan][8]) {

						game.积分 += 几个人头 * 10;// 此处增加积分
						if (音效开关)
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

					// The life icon slides from (610, 35) to (430, 485) as logicStandard grows
					// 游戏结算界面计时器1 and 游戏结算界面计时器2.
					if (几个人头 > 0) {
						Render.drawImage(gGame, 人头, 610
								- 游戏结算界面计时器1, 游戏结算界面计时器2 + 35, 36);
						Render.drawImageNumber(gGame, 数字, 几个人头, 620
								- 游戏结算界面计时器1 + 人头.getWidth(),
								游戏结算界面计时器2 + 35 - 20, 12, 15, 0, false, 20);
						if (游戏结算界面计时器 >= 20 + 10) {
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

							if (游戏结算界面计时器 == 20 + 10 + 10) {
								game.城市冷暖 += 几个人头 * 10;
								几个人头 = 0;
								游戏结算界面计时器2 = 0;
								游戏结算界面计时器1 = 0;
							}
						}
					}
					// Only while a next slot exists (index 11 at most) and it is still locked is
					// the level reward shown, on frames 41 to 50. pointerStandard unlocks that
					// slot on any tap while the won result shows, so a tap before frame 41 skips
					// these branches.
					if (nandu * 4 + guan + 1 <= 11) {
						
						if (game.关卡[nandu* 4 + guan + 1] == false
								&& 游戏结算界面计时器 > 20 + 20
								&& 游戏结算界面计时器 <= 20 + 30) {
							
							if (Guanqia.通关奖励[guan][nandu] < 100
									&& Guanqia.通关奖励[guan][nandu] >= 10) {
								int a = Guanqia.通关奖励[guan][nandu] / 10;
								int b = Guanqia.通关奖励[guan][nandu] - a * 10;
								Render.drawImageClip(gGame, 获得积分数字, 480, 320 - (游戏结算界面计时器 - 40) + 80, a*20, 0, 20, 34, 20);

								Render.drawImageClip(gGame, 获得积分数字, 502, 320 - (游戏结算界面计时器 - 40) + 80, b*20, 0, 20, 34, 20);
								
							}
							
							// The level reward is added to 城市冷暖 only on frame 50, inside the 41..50
							// window; 积分 gets it once below.
							if (游戏结算界面计时器 == 20 + 20 + 10) {
								game.城市冷暖 += Guanqia.通关奖励[guan][nandu];
							}
							
						}
						if (!game.关卡[nandu * 4 + guan + 1]) {
							// 过关奖励 limits this 积分 grant to a single time, however many frames the
							// result screen stays up; each level start clears it.
							if(过关奖励==0)
							{
								game.积分 +=  Guanqia.通关奖励[guan][nandu];
								过关奖励++;
							}
							// Progress is saved on every frame of the won result screen.
							Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
						}
						Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
					}
				}
			}
		}
		// The walkthrough box shows while 教程关卡 is false and 教程绘制开关 is false; the skip button
		// appears once a completed walkthrough has set 教程关卡可否跳过.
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
					// Types one character per frame and rewraps at 750 pixels. Every step below
					// repeats this pattern with its own text and highlight.
					if (countCgStr < 教程对话1.length()) {
						sbCg.append(教程对话1.charAt(countCgStr));
						教程对话 = Util.getStringSub(MyCanvas.paint,
								String.valueOf(sbCg), 750);
						countCgStr++;
					}
				}
	            if(教程对话段==1)
	            {
	                // Each step frames the HUD element it describes with a rectangle at that
	                // element's position.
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
		        // Step 10 frames the person spawned at step 9, at map x 330.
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
			// From step 12 the middle third of the skill strip is drawn, from 15 the bottom third
			// and from 17 the top third, so the skill buttons appear one by one as they are
			// introduced.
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
	
	/**
	 * 绘制菜单背景与文字
	 */
	private void drawMenu() {
		Render.drawImage(gGame, 菜单, 0, 0, 20);
	}
	
	/**
	 * 绘制选项下的菜单
	 */
	private void drawOptions() {
		// Shows the options frame with "开启" or "关闭" taken from Game.mo.isMusicOn.
		Render.drawRect(gGame, 52, 82, 856, 476, 0xffffffff);
		int w = 0;
		int h = 0;
		w = 408;
		h = 308 + 5;
		String strTemp = "开启";
		if (!Game.mo.isMusicOn) {
			strTemp = "关闭";
		}
		Render.drawStringEffectStroke(gGame, game.strOptions, w + 52, h, 0xffffffff, 0xff000000, 24);
		Render.drawStringEffectStroke(gGame, strTemp, w + 92, h, 0xffffffff, 0xff000000, 0);
	}

	/**
	 * 绘制分数下的菜单
	 */
	private void drawScore() {
		int w = 0;
		int h = 0;
		Render.drawRect(gGame, 52, 82, 856, 476, 0xffffffff);
		w = 40;
		h = 100;
		Render.drawStringEffectStroke(gGame, "排名", 40 + 50, h, 0xffffffff, 0xff000000, 17);
		Render.drawStringEffectStroke(gGame, "分数", 100 + 50, h, 0xffffffff, 0xff000000, 17);
		h = 130;
		// One row per game.scoreArray entry, 20 pixels apart, with its rank and score.
		for (int i = 0; i < game.scoreArray.length; i++) {
			Render.drawStringEffectStroke(gGame, "" + (i + 1), w + 50, h + 20 * i, 0xffffffff, 0xff000000, 17);
			Render.drawStringEffectStroke(gGame, "" + game.scoreArray[i], w + 110, h + 20 * i, 0xffffffff, 0xff000000, 17);
		}
	}

	/**
	 * 绘制帮助下的菜单
	 */
	private void drawHelp() {
		paintText(0);
	}

	/**
	 * 绘制关于下的菜单
	 */
	private void drawAbout() {
		Render.drawRect(gGame, 52, 82, 856, 476, 0xffffffff);
		paintText(0);
		if (game.count % 5 == 0) {
		}
	}

	/**
	 * 绘制加载界面
	 */
	private void drawLoading() {
		// The bar fill width is 加载数, which logicLoading grows to the full bar width over 30
		// frames.
		Render.drawFill(gGame, 0, 0, 960, 640, 0xffffff00);
		Render.drawImage(gGame, 加载底托, 480 - 加载底托.getWidth()/2, 320, 34);
		Render.drawImageClip(gGame, 加载条, 480 - 加载条.getWidth()/2, 325, 0, 0, 加载数, 加载条.getHeight(), 34);
		Render.drawImage(gGame, 随机对话, 480 - 加载底托.getWidth()/2, 470, 34);
		// The loading sprite moves right by 25 pixels per frame with 加载小美_x.
		加载小美.paint(gGame, 加载小美_x + 100, 320);
	}

	/**
	 * 开启淡入淡出效果
	 * 
	 * @param type
	 *            效果类型
	 * @param isIn
	 *            true：淡入 false：淡出
	 */
	private void fadeOpen(int type, boolean isIn) {
		// Only the fields used by the given type are set. The others keep their old values unless
		// fadeClose ran first. FADE_TYPE_6 sets only the frame count and colour. An unknown type turns
		// the fade on with no sizes set.
		fadeType = (byte) type;
		isFadeIn = isIn;
		isFadeOn = true;
		countFade = 0;
		switch (type) {
		case FADE_TYPE_1:
			fadeFrameNumber = 7;
			fadeUnitH = 16;
			fadeStepH = 2;
			fadeColor = 0xff000000;
			break;
		case FADE_TYPE_2:
			fadeFrameNumber = 7;
			fadeUnitW = 16;
			fadeStepW = 2;
			fadeColor = 0xff000000;
			break;
		case FADE_TYPE_5:
			fadeFrameNumber = 7;
			fadeUnitW = 24;
			fadeStepW = 3;
			fadeUnitH = 32;
			fadeStepH = 4;
			fadeColor = 0xff000000;
			break;
		case FADE_TYPE_6:
			fadeFrameNumber = 15;
			fadeColor = 0xff000000;
			break;
		case FADE_TYPE_3:
			fadeFrameNumber = 7;
			fadeUnitH = 32;
			fadeStepH = 8;
			fadeColor = 0xff000000;
			break;
		case FADE_TYPE_4:
			fadeFrameNumber = 7;
			fadeUnitW = 30;
			fadeStepW = 6;
			fadeColor = 0xff000000;
			break;
		}
	}

	/**
	 * 淡出淡入效果结束
	 */
	private void fadeClose() {
		isFadeOn = false;
		countFade = 0;
		fadeFrameNumber = 0;
		fadeUnitW = 0;
		fadeUnitH = 0;
		fadeStepW = 0;
		fadeStepH = 0;
		fadeColor = 0;
	}

	/**
	 * 第一种淡出效果
	 * 
	 * @param g
	 *            画布
	 * @param unitSize
	 *            单位分块的高度值
	 * @param stepSize
	 *            当前块进入场景递减的高度值
	 * @param color
	 *            颜色
	 * @param count
	 *            进场数
	 * @param isIn
	 *            目前淡入或是淡出状态
	 */
	private void drawEffectFade1(Canvas g, int unitSize, int stepSize,
			int color, int count, boolean isIn) {
		// 640 / unitSize horizontal bands, each filled from its top. Outward the height grows as
		// count × step; inward it shrinks as unitSize − count × step. With 16 and 2 that is 40
		// bands, fully covered at count 8.
		int row = 640 / unitSize;// 行
		int h;// 高度
		if (isIn == true) {
			// 淡入
			h = unitSize - count * stepSize;
		} else {
			// 淡出
			h = count * stepSize;
		}
		for (int i = 0; i < row; i++) {
			Render.drawFill(g, 0, i * unitSize, 960, h, color);
		}
	}

	/**
	 * 第二种淡出的效果
	 * 
	 * @param g
	 *            画布
	 * @param unitSize
	 *            单位分块的宽度值
	 * @param stepSize
	 *            当前块进入场景递减的宽度值
	 * @param color
	 *            颜色
	 * @param count
	 *            进场数
	 * @param isIn
	 *            目前淡入或是淡出状态
	 */
	private void drawEffectFade2(Canvas g, int unitSize, int stepSize,
			int color, int count, boolean isIn) {
		// Column version of the first effect: 960 / 16 gives 60 columns growing 2 pixels wide per
		// frame.
		int col = 960 / unitSize;// 列
		int w;// 宽度
		if (isIn == true) {
			// 淡入
			w = unitSize - count * stepSize;
		} else {
			// 淡出
			w = count * stepSize;
		}
		for (int i = 0; i < col; i++) {
			Render.drawFill(g, i * unitSize, 0, w, 640, color);
		}
	}

	/**
	 * 第三种淡出效果
	 * 
	 * @param g
	 *            画布
	 * @param unitSize
	 *            单位分块的高度值
	 * @param stepSize
	 *            当前块进入场景递减的高度值
	 * @param color
	 *            颜色
	 * @param count
	 *            进场数
	 * @param isIn
	 *            目前淡入或是淡出状态
	 */
	private void drawEffectFade3(Canvas g, int unitSize, int stepSize,
			int color, int count, boolean isIn) {
		// Bands are centred in each row and staggered, so row i trails by i steps. Inward with
		// unit 32 and step 8, at count 2 rows 0 to 3 get heights 16, 24, 32 and 40, opening from
		// the top. Outward counts rows from the bottom, and rows beyond count get a zero or
		// negative height.
		int row = 640 / unitSize;// 行
		int y;
		int h;
		int i;
		if (isIn == true) {
			y = unitSize / 2;
			for (i = 0; i < row; i++) {
				h = unitSize - (count - i) * stepSize;
				Render.drawFill(g, 0, i * unitSize + y - h / 2, 960, h, color);
			}
		} else {
			y = 640 - unitSize / 2;
			for (i = 0; i < row; i++) {
				h = (count - i) * stepSize;
				Render.drawFill(g, 0, y - i * unitSize - h / 2, 960, h, color);
			}
		}
	}

	/**
	 * 第四种淡出效果
	 * 
	 * @param g
	 *            画布
	 * @param unitSize
	 *            单位分块的宽度值
	 * @param stepSize
	 *            当前块进入场景递减的宽度值
	 * @param color
	 *            颜色
	 * @param count
	 *            进场数
	 * @param isIn
	 *            目前淡入或是淡出状态
	 */
	private void drawEffectFade4(Canvas g, int unitSize, int stepSize,
			int color, int count, boolean isIn) {
		// Column version of the staggered effect: 960 / 30 gives 32 columns; inward runs from the
		// left, outward from the right.
		int col = 960 / unitSize;
		int w;
		int x;
		int i;
		if (isIn == true) {
			x = unitSize / 2;
			for (i = 0; i < col; i++) {
				w = unitSize - (count - i) * stepSize;
				Render.drawFill(g, i * unitSize + x - w / 2, 0, w, 640, color);
			}
		} else {
			x = 960 - unitSize / 2;
			for (i = 0; i < col; i++) {
				w = (count - i) * stepSize;
				Render.drawFill(g, x - i * unitSize - w / 2, 0, w, 640, color);
			}
		}
	}

	/**
	 * 第五种淡出效果
	 * 
	 * @param g
	 *            画布
	 * @param unitW
	 *            单位分块的宽度值
	 * @param stepW
	 *            当前块进入场景递减的宽度值
	 * @param unitH
	 *            单位分块的高度值
	 * @param stepH
	 *            当前块进入场景递减的高度值
	 * @param color
	 *            颜色
	 * @param count
	 *            进场数
	 * @param isIn
	 *            目前淡入或是淡出状态
	 */
	private void drawEffectFade5(Canvas g, int unitW, int stepW, int unitH,
			int stepH, int color, int count, boolean isIn) {
		// A grid of vertical and horizontal bars centred on the band edges (offset −1), with one
		// extra of each to reach the far edge. With 24×32 bands growing 3 and 4 per frame, the
		// bars reach full band size at count 8.
		int col = 960 / unitW;
		int row = 640 / unitH;
		int x = -1, y = -1;
		int w, h;
		if (isIn == true) {
			w = unitW - count * stepW;
			h = unitH - count * stepH;
		} else {
			w = count * stepW;
			h = count * stepH;
		}
		int i;
		for (i = 0; i < col + 1; i++) {
			Render.drawFill(g, i * unitW + x - w / 2, 0, w, 640, color);
		}
		for (i = 0; i < row + 1; i++) {
			Render.drawFill(g, 0, i * unitH + y - h / 2, 960, h, color);
		}
	}

	/**
	 * 第六种淡出效果
	 * 
	 * @param g
	 *            画布
	 * @param color
	 *            颜色
	 * @param count
	 *            进场数
	 * @param isIn
	 *            目前淡入或是淡出状态
	 */
	private void drawEffectFade6(Canvas g, int color, int count, boolean isIn) {
		int step;// 步长
		if (isIn == true) {
			step = (fadeFrameNumber - count)
					* (0xff0000ff / fadeFrameNumber);
		} else {
			step = count * (0xff0000ff / fadeFrameNumber);
		}
		if (step < 0) {
			step = 0;
		}
	}

	// ****************************主体paint绘制
	public final synchronized void paintUpdate(Canvas g) {
		// gGame is set first, because every draw helper reads it.
		gGame = g;
		clearScreen();
		if (isPause) {
			drawPause();
		} else {
			switch (Game.state) {
			case Game.STATE_LOGO:
				drawLogo();
				break;
			case Game.STATE_CG:
				drawCg();
				break;
			case Game.STATE_COVER:
				drawCover();
				break;
			case Game.STATE_STANDARD:
				drawStandard();
				break;
			case Game.STATE_MENU:
				drawMenu();
				break;
			case Game.STATE_OPTIONS:
				drawOptions();
				break;
			case Game.STATE_HELP:
				drawHelp();
				break;
			case Game.STATE_ABOUT:
				drawAbout();
				break;
			case Game.STATE_LOADING:
				drawLoading();
				break;
			case Game.STATE_SCORE:
				drawScore();
				break;
			case Game.STATE_TEACH:
				drawTeach();
				break;
			case Game.STATE_COPYRIGHT:
				drawCopyRight();
				break;
			case Game.STATE_PAY:
				drawPay();
				break;
			case Game.STATE_MS:
				drawMs();
				break;
			case Game.STATE_MS_GS:
				drawMsGs();
				break;
			case Game.STATE_MS_TZ:
				drawMsTz();
				break;
			case Game.STATE_MS_GS_ND:
				drawMsGsNd();
				break;
			}
			// The fade is painted over whatever the state drew.
			paintFade();
		}
	}

	/**
	 * 更新游戏画面字符
	 */
	private void inputText() {
		// Left and right page through game.strText, resetting the scroll; up and down scroll by
		// one text area less one line.
		switch (keyCodePressed) {
		case MyCanvas.KEY_NUM4:
		case MyCanvas.KEY_LEFT:
			if (game.textPageIndex > 0) {
				game.textPageIndex--;
				yExcursion = 0;
			}
			break;
		case MyCanvas.KEY_NUM6:
		case MyCanvas.KEY_RIGHT:
			if (game.textPageIndex < game.textPageNumber - 1) {
				game.textPageIndex++;
				yExcursion = 0;
			}
			break;
		case MyCanvas.KEY_NUM2:
		case MyCanvas.KEY_UP:
			if (yExcursion > 0) {
				yExcursion -= (game.textDrawAreaH - MyCanvas.FONT_HEIGHT);
			}
			break;
		case MyCanvas.KEY_NUM8:
		case MyCanvas.KEY_DOWN:
			// Scrolls down only while more lines remain below the area.
			if (yExcursion < game.strText[game.textPageIndex].length * MyCanvas.FONT_HEIGHT
					- game.textDrawAreaH) {
				yExcursion += (game.textDrawAreaH - MyCanvas.FONT_HEIGHT);
			}
			break;
		case MyCanvas.KEY_RS:
			// Returns to the state before this one and restores the menu cursor saved in
			// menuIndex.
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		default:
			break;
		}
	}

	/**
	 * 下列代码是暂停的按键处理
	 */
	private void keyPause() {
		switch (this.keyCodePressed) {
		case MyCanvas.KEY_RS:
			break;
		}
	}

	/**
	 * 操作按钮 版权
	 */
	private void keyCopyRight() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_LS:
			setStateAndUpdateRes(Game.STATE_LOGO);
			break;
		case MyCanvas.KEY_RS:
			_Project.instance.gameExit();
			break;
		}
	}

	/**
	 * 按钮 title
	 */
	private void keyLogo() {
		// Acts only with the cursor on item 1: the left key turns music on and the right key turns
		// it off, then both enter COVER with an inward fade.
		if (game.index == 1) {
			switch (keyCodePressed) {
			case MyCanvas.KEY_LS:
				Game.mo.isMusicOn = true;
				setStateAndUpdateRes(Game.STATE_COVER);
				fadeOpen(FADE_TYPE_6, true);
				break;
			case MyCanvas.KEY_RS:
				Game.mo.isMusicOn = false;
				setStateAndUpdateRes(Game.STATE_COVER);
				fadeOpen(FADE_TYPE_6, true);
				break;
			}
		}
	}

	/**
	 * 按钮 CG画面
	 */
	private void keyCg() {
	}

	/**
	 * 按钮 主页面
	 */
	private void keyCover() {
		// The cursor wraps: with 5 items, LEFT at 0 gives 4 and RIGHT at 4 gives 0.
		switch (keyCodePressed) {
		case MyCanvas.KEY_NUM4:
		case MyCanvas.KEY_LEFT:
			if (game.index > 0) {
				game.index--;
			} else {
				game.index = (byte) (game.menuItemNumber - 1);
			}
			break;
		case MyCanvas.KEY_NUM6:
		case MyCanvas.KEY_RIGHT:
			if (game.index < game.menuItemNumber - 1) {
				game.index++;
			} else {
				game.index = 0;
			}
			break;
		case MyCanvas.KEY_NUM5:
		case MyCanvas.KEY_OK:
			game.menuIndex = game.index;
			switch (game.index) {
			case 0:
				setStateAndUpdateRes(Game.STATE_LOADING);
				break;
			case 1:
				setStateAndUpdateRes(Game.STATE_OPTIONS);
				break;
			case 2:
				setStateAndUpdateRes(Game.STATE_SCORE);
				break;
			case 3:
				setStateAndUpdateRes(Game.STATE_HELP);
				break;
			case 4:
				setStateAndUpdateRes(Game.STATE_ABOUT);
				break;
			}
			break;
		case MyCanvas.KEY_RS:
			// Asks GameInterface.exit to confirm; only its confirm callback calls gameExit.
			GameInterface.exit(_Project.mContext, new GameInterface.GameExitCallback() {
					public void onConfirmExit() {
						_Project.instance.gameExit();
					}
					
					public void onCancelExit() {
					}
				});
			break;
		}
	}

	/**
	 * 按钮 商城
	 */
	private void keyPay() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_RS:
			setStateAndFadeOn(Game.STATE_COVER);
			break;
		}
	}

	/**
	 * 按钮 教程
	 */
	private void keyTeach() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_RS:
			setStateAndUpdateRes(Game.STATE_LOADING);
			fadeOpen(FADE_TYPE_6, true);
			break;
		}
	}

	/**
	 * 按钮 模式选择
	 */
	private void keyMs() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_RS:
			setStateAndFadeOn(Game.STATE_COVER);
			break;
		}
	}

	/**
	 * 按钮 常规模式
	 */
	private void keyMSGS() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_RS:
			setStateAndFadeOn(Game.STATE_MS_GS_ND);
			break;
		}
	}

	/**
	 * 按钮 常规模式难度
	 */
	private void keyMsGsNd() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_RS:
			setStateAndFadeOn(Game.STATE_MS);
			break;
		}
	}

	/**
	 * 按钮 游戏中
	 */
	private void keyStandard() {
		if(!game.教程关卡){
		}
		switch (keyCodePressed) {
		
		// The back key opens the in-level menu and holds play; after game over it fades to the
		// cover instead.
		case MyCanvas.KEY_RS:
			if(!游戏结束){
			kaiguan=true;
			暂停=true;
			}else{
			setStateAndFadeOn(Game.STATE_COVER);
			}
			break;
		}
	}

	/**
	 * 按钮 菜单
	 */
	private void keyMenu() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_NUM2:
		case MyCanvas.KEY_UP:
			if (game.index > 0) {
				game.index--;
			} else {
				game.index = (byte) (game.menuItemNumber - 1);
			}
			break;
		case MyCanvas.KEY_NUM8:
		case MyCanvas.KEY_DOWN:
			if (game.index < game.menuItemNumber - 1) {
				game.index++;
			} else {
				game.index = 0;
			}
			break;
		case MyCanvas.KEY_NUM5:
		case MyCanvas.KEY_OK:
		case MyCanvas.KEY_LS:
			game.menuIndex = game.index;
			switch (game.index) {
			case 0:
				setStateAndUpdateRes(Game.STATE_STANDARD);
				fadeOpen(FADE_TYPE_6, true);
				break;

			case 1:
				setStateAndUpdateRes(Game.STATE_OPTIONS);
				break;
			case 2:
				setStateAndUpdateRes(Game.STATE_HELP);
				break;
			}
			break;
		}
	}

	/**
	 * 按钮 设置
	 */
	private void keyOptions() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_NUM5:
		case MyCanvas.KEY_OK:
		case MyCanvas.KEY_LS:
			// Only flips the flag; music playback is handled elsewhere.
			Game.mo.isMusicOn = !Game.mo.isMusicOn;
			break;
		case MyCanvas.KEY_RS:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		}
	}

	/**
	 * 按钮 分数
	 */
	private void keyScore() {
		switch (keyCodePressed) {
		case MyCanvas.KEY_RS:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		}
	}

	/**
	 * 按钮 帮助
	 */
	private void keyHelp() {
		inputText();
	}

	/**
	 * 按钮关于
	 */
	private void keyAbout() {
		inputText();
	}

	/**
	 * 按钮 载入
	 */
	private void keyLoading() {

	}

	// *****************************触屏事件处理
	/**
	 * 下列是暂停的触屏
	 */
	private void pointerPause() {
		// Any touch resumes and restarts the music when it is enabled.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
			keyCodePressed = MyCanvas.KEY_OK;
			isPause = false;
			if(音乐开关){
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			}
		}
	}

	/**
	 * 触屏操作
	 */
	private void pointerLogo() {
		// Soft-key regions become key codes, which the key pass in the same inputUpdate call hands
		// to keyLogo.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 295, 40, 35)) {
			keyCodePressed = MyCanvas.KEY_LS;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 200, 295, 40, 35)) {
			keyCodePressed = MyCanvas.KEY_RS;
		}
	}

	private void pointerCg() {
		// During normal play any touch skips the CG; otherwise only the skip button does.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)&&game.教程关卡) {
			setStateAndFadeOn(Game.STATE_COVER);
		}
		if (Util.isPointInclusionRect(pointerX, pointerY, 960-跳过.getWidth(),640-跳过.getHeight(), 跳过.getWidth(),
				跳过.getHeight())) {
			setStateAndFadeOn(Game.STATE_COVER);
		}
	}

	/**
	 * 触屏操作cover
	 */
	private void pointerCover() {
		// The cover buttons are tested only while no panel or dialog is open. With help or about
		// open, any touch closes it instead.
		if (!帮助开关 && !关于开关 && !二次确认退出) { 
		if (Util.isPointInclusionRect(pointerX, pointerY, 60, 440, 开始.getWidth(), 开始.getHeight())){
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			setStateAndFadeOn(Game.STATE_MS);
			//开始游戏 模式选择界面
			
		}
		if (Util.isPointInclusionRect(pointerX, pointerY, 100, 320, 帮助.getWidth(), 帮助.getHeight())){
			帮助开关=true;
			//帮助
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			
		}
		if (Util.isPointInclusionRect(pointerX, pointerY, 250, 550, 关于.getWidth(), 关于.getHeight())){
			//关于
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			关于开关=true;
		}
		// The click plays before the toggle, so turning effects off still clicks once and turning
		// them on does not.
		if (Util.isPointInclusionRect(pointerX, pointerY, 220, 340, 音效.getWidth(), 音效.getHeight())){
			//音效开关
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			if(!音效开关){
				音效开关=true;
			}else{
				音效开关=false;
			}
		}
		// The music channel is started or paused immediately, not only when the flag is next read.
		if (Util.isPointInclusionRect(pointerX, pointerY, 290, 440, 音乐.getWidth(), 音乐.getHeight())){
			//音乐开关
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			if(!音乐开关){
				音乐开关=true;
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			}else{
				音乐开关=false;
				Game.mo.voicePause(MyOption.VOICE_TYPE_MUSIC);
			}
		}
		if(pointerX==0&&pointerY==0){button=false;}
		if (Util.isPointInclusionRect(pointerX, pointerY, 960-菜单_退出.getWidth(),0,菜单_退出.getWidth(),菜单_退出.getHeight())) {
			//退出
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			// The exit button goes through the same GameInterface confirmation as the back key.
			GameInterface.exit(_Project.mContext, new GameInterface.GameExitCallback() {
				public void onConfirmExit() {
					_Project.instance.gameExit();
				}
				
				public void onCancelExit() {
				}
			});
		} 
		  if (Util.isPointInclusionRect(pointerX, pointerY, 960-菜单_退出.getWidth()-更多游戏.getWidth(),0,更多游戏.getWidth(),更多游戏.getHeight())) {
				//更多游戏
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
				GameInterface.viewMoreGames(_Project.mContext);
			} 
		  if (Util.isPointInclusionRect(pointerX, pointerY, 960-商城.getWidth(),640-商城.getHeight(),商城.getWidth(),商城.getHeight())) {
				//商城
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
				setStateAndFadeOn(Game.STATE_PAY);
			
			} 
		}else{//帮助开关
			if(帮助开关||关于开关){
				if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0,960,640)) {
					帮助开关=false;
					关于开关=false;
				}  
			}
		}
		// Confirmation buttons: the left one only clicks, and the right one closes the dialog.
		if(二次确认退出){
			//是
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth()/2+50,320-二次退出.getHeight()/2+250,70,70)) {
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
			}
			//否
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth()/2+360,320-二次退出.getHeight()/2+250,70,70)) {
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
				二次确认退出=false ;
			}
		}
	}

	/**
	 * 触屏  商城
	 */
	private void pointerPay() {
		 // Shop rows sit at y 145, 240, 330 and 420; the fourth row is selectable only while
		 // Game.跑鞋判断 is false. The data is saved after every touch on this screen.
		 if(Util.isPointInclusionRect(pointerX, pointerY, 30, 145, 商城条.getWidth(),商城条.getHeight())){
			game.payType=0;
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
		}
		 if(Util.isPointInclusionRect(pointerX, pointerY,30, 240, 商城条.getWidth(),商城条.getHeight())){
			game.payType=1;
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
		}
		 if(Util.isPointInclusionRect(pointerX, pointerY,30, 330, 商城条.getWidth(),商城条.getHeight())){
			game.payType=2;
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
		}
		 if(Game.跑鞋判断==false&&Util.isPointInclusionRect(pointerX, pointerY,30, 420, 商城条.getWidth(),商城条.getHeight())){
			game.payType=3;
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
		}
		 if(Util.isPointInclusionRect(pointerX, pointerY,960-商城购买.getWidth(), 640-商城购买.getHeight(),商城购买.getWidth(), 商城购买.getHeight())){
			//商城界面 购买按钮
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
		}
		 if(Util.isPointInclusionRect(pointerX, pointerY, 960-菜单_退出.getWidth(),0,菜单_退出.getWidth(),菜单_退出.getHeight())){
				//退出
				setStateAndFadeOn(Game.STATE_COVER);
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
			}
		Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
	}
	 /**
	  * 触屏 模式选择
	  */
	private void pointerMs() {
		 // Two 270-pixel mode cards. Challenge mode needs Game.激活, otherwise it only raises the
		 // hint flag; it starts at city 0, difficulty 2, and fades to state value 12.
		 if(Util.isPointInclusionRect(pointerX, pointerY, 170, 170, 270, 270)){
			//常规模式
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			setStateAndFadeOn(Game.STATE_MS_GS_ND);
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 530, 170, 270, 270)){
			//挑战模式
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			if(Game.激活==false){
				挑战模式开启条件=true;
			}else{
				挑战=true;
				guan=0;
				nandu=2;
				setStateAndFadeOn((byte) 12);
			}
		}
		 if(Util.isPointInclusionRect(pointerX, pointerY, 960-菜单_退出.getWidth(),0,菜单_退出.getWidth(),菜单_退出.getHeight())){
				//退出
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
				// The exit button becomes KEY_RS, which keyMs handles in the same inputUpdate
				// call.
				keyCodePressed=MyCanvas.KEY_RS;
			}
		
	}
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
	 // City icons are laid out from x 60, one icon width apart. A locked city plays sound 2
	 // instead of starting.
	 if (Util.isPointInclusionRect(pointerX, pointerY, 60, 300, imgicon0[0].getWidth(), imgicon0[0].getHeight())) {
			if (game.关卡[nandu*4]) {
				guan=0;
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				 setStateAndFadeOn(Game.STATE_LOADING);}
			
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
		// At difficulty 0, city 1 also needs Game.激活; without it the tap only sets guan and plays
		// the click.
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
			 setStateAndFadeOn(Game.STATE_LOADING);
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
		 setStateAndFadeOn(Game.STATE_LOADING);}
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
	 // Difficulty cards are 150 pixels wide at x 170, 410 and 650. Difficulty 0 is always open; 1
	 // and 2 need their game.难度 flag.
	 if (Util.isPointInclusionRect(pointerX, pointerY, 170 , 260 , 150, 150)) {
		nandu=0;
		 if(音效开关)
			  Game.mo.voiceStartSound(1);
		 setStateAndFadeOn(Game.STATE_MS_GS);
	 }
	 if (Util.isPointInclusionRect(pointerX, pointerY, 170+240 , 260 , 150, 150)) {
		if (game.难度[1]) {
			   
			nandu=1;
			 if(音效开关)
				  Game.mo.voiceStartSound(1);
		 setStateAndFadeOn(Game.STATE_MS_GS);}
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
		 setStateAndFadeOn(Game.STATE_MS_GS);}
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
			// Action 1 is MotionEvent.ACTION_UP: lifting the finger recentres the knob. Touch
			// coordinates are divided by the canvas scale to get canvas pixels.
			if (event.getAction() == 1) {

				move2X = bigX;
				move2Y = bigY;
			} else if (Math.pow(bigX - (int) event.getX()
					/ _Project.instance.canvas.scaleWidth, 2)
					+ Math.pow(bigY - (int) event.getY()
							/ _Project.instance.canvas.scaleHeight, 2) < Math
						.pow(bigR, 2)) {

				// Within radius 60 the knob follows the finger. Between 60 and 260 it is pinned on
				// the 60-pixel circle in the finger's direction. Farther away it keeps its place.
				move2X = (int) (event.getX()
						/ _Project.instance.canvas.scaleWidth);
				move2Y = (int) (event.getY()
						/ _Project.instance.canvas.scaleHeight);
			} else if (Math.pow(bigX - (int) event.getX()
					/ _Project.instance.canvas.scaleWidth, 2)
					+ Math.pow(bigY - (int) event.getY()
							/ _Project.instance.canvas.scaleHeight, 2) < Math
						.pow(bigR + 200, 2)) {
				setsmXY(bigX, bigY, bigR, getRad(bigX, bigY, (int) (event.getX()
						/ _Project.instance.canvas.scaleWidth), (int) (event.getY()
						/ _Project.instance.canvas.scaleHeight)));
			}

		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pointerX = (int) event.getX();// 获得按下的坐标X
			pointerY = (int) event.getY();// 获得按下的坐标Y
			// Skip button during the walkthrough, only while the menu is closed and skipping is
			// allowed; it restarts the text state and hands play to normal logic.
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
		// Directions come only from moves in the lower-left area (x below 460, y above 240 in
		// canvas pixels). Any other event clears all four, so lifting or touching elsewhere stops
		// the hero.
		if (!暂停 && !游戏结束&&event.getAction() == MotionEvent.ACTION_MOVE) {
			
			if ((int) event.getX()/ _Project.instance.canvas.scaleWidth > 0 - 10 && (int) event.getX()/ _Project.instance.canvas.scaleWidth < 460
					&& (int) event.getY()/ _Project.instance.canvas.scaleHeight > 480 - 240) {

				// With the knob at the centre the distance is 0 and ang becomes NaN, so every
				// range test below fails and no direction is set.
				ang = (float) getRad1(bigX, bigY, move2X, move2Y);
				// Sectors in degrees: right −60 to 60, left beyond ±120, down 30 to 150, up −150
				// to −30. Diagonals set two flags; for example −45 sets 右 and 上.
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
		// Handles every tap while 暂停 is set: first the menu and its dialogs, then the revive
		// offer, the walkthrough, the challenge advance and the litter throw. Several of these
		// blocks can act on the same tap.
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
				Game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
				else {
					音乐开关 = false;
					Game.mo.voicePause(MyOption.VOICE_TYPE_MUSIC);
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
			// Any tap closes the help panel and returns to the menu buttons.
			if (kaiguan&&Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
				帮助开关 = false;
				关于开关 = false;

			}
		} else if (二次确认退出) {
			// Confirming quit leaves to the cover and resets Game.总时间 for the next run.
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+50,
					320-二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				暂停 = false;
				kaiguan=false;
				二次确认退出 = false;
				Game.总时间 = 5000;
				setStateAndFadeOn(Game.STATE_COVER);
			}
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2 +360,
					320 -二次退出.getHeight() / 2 + 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				二次确认退出 = false;
			}
		} else if (二次确认重来) {
			// Confirming restart reloads through LOADING and resets the spawn counts and map
			// scroll, which createStateRes does not touch.
			if (Util.isPointInclusionRect(pointerX, pointerY, 480-二次退出.getWidth() / 2+50,
					320-二次退出.getHeight() / 2+ 250, 70, 70)) {
				if(音效开关)
					  Game.mo.voiceStartSound(1);
				暂停 = false;
				kaiguan = false;
				二次确认重来 = false;
				setStateAndFadeOn(Game.STATE_LOADING);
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
			// The right-hand button ends the offer: unless 挑战 is set it sets 游戏结束, which starts
			// the game-over sequence. It also drops the task and recentres the stick.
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
			// Skip: marks the walkthrough done for this run and resumes play.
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
			// A tap advances only once the current message has finished typing. Resetting
			// countCgStr to 0 makes the next check fail, so one tap moves one step. Step 6 goes to
			// 8; steps 8, 10 and 19 also resume play.
			if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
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
				// End of the walkthrough: 教程关卡 and 教程关卡可否跳过 are set and saved, so later runs of
				// this level offer the skip button.
				if (教程对话段 == 19 && countCgStr >= 教程对话1.length()) {
					暂停 = false;
					countCgStr = 0;
					sbCg = null;
					sbCg = new StringBuffer();
					教程绘制开关 = true;
					game.教程关卡 = true;
					game.教程关卡可否跳过 = true;
					Game.mo.saveData(MyOption.RMS_DATA_ALWAYS,game);

				}
			}
			// Step 12 demonstrates 技能2 without taking from the count: the hero is rebuilt over 小美2
			// with its old place and action, the glow is shown, and animations resume.
			if (Util.isPointInclusionRect(pointerX, pointerY, 840, 210, 85, 85) && 教程对话段 == 12
					&& countCgStr >= 教程对话1.length()) {
				技能2 = true;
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
					if (((People) vecpeople.elementAt(i)).type == People.PEOPLE)
						((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(false);
				}
			}
			// Step 15 demonstrates 技能3; logicStandard moves to step 17 after the cars have
			// exploded.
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
					if (((People) vecpeople.elementAt(i)).type == People.PEOPLE)
						((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(false);
				}
			}
			// Step 17 demonstrates 技能1 and unpauses the blast and person animations that step 11
			// froze.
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
					if (((People) vecpeople.elementAt(i)).type == People.PEOPLE)
						((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(false);
				}
			}

		}
		// A cleared challenge city moves to the next guan on any tap, resets warmth and the throw
		// timer, and reloads through LOADING.
		if(挑战){
		if(guan<3&&game.城市冷暖>=Guanqia.time[nandu][guan][8]&&Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)){
			guan++;
			game.城市冷暖=0;
			任务计时器_垃圾=22000;
			暂停 = false;
			setStateAndFadeOn(Game.STATE_LOADING);
			
		}
		}
		// The first tap fixes v = 207 − (任务计时器_垃圾1 + 任务计时器_垃圾2) / 100 and compares it with the
		// band from 垃圾箱远近 to 垃圾箱远近 + 40. Strictly inside scores 投垃圾奖励积分 plus a random bonus; below
		// or above picks a miss animation. A v exactly on either edge sets none of the three
		// actions.
		if (垃圾接受判断&&!垃圾投掷判断) {
			if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
				((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(false);
				垃圾投掷判断 = true;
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

	/**
	 * Zeroing the coordinates is what inputUpdate reads as "no touch".
	 */
	public void pointerReleased(int x, int y) {
		pointerX = 0;
		pointerY = 0;
	}

	// Synchronized with stateUpdate and paintUpdate: a state change made here on the loop thread
	// (bitmaps recycled, text freed) never meets a frame being drawn on the UI thread.
	public final synchronized void inputUpdate() {
		// Input is swallowed while a fade transition is running
		if (isFadeOn && !isPause) {
			keyCodePressed = 0;
			keyCodeReleased = 0;
			pointerX = 0;
			pointerY = 0;
		} else if (isPause) {
			// A touch counts only when both coordinates are non-zero, so a press exactly on x 0 or
			// y 0 is ignored.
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
			// Touches are dispatched before keys, so a handler that turns a touch into
			// keyCodePressed has it acted on by the key switch in this same call.
			if (pointerX != 0 && pointerY != 0) {
				switch (Game.state) {
				case Game.STATE_LOGO:
					pointerLogo();
					break;
				case Game.STATE_CG:
					pointerCg();
					break;
				case Game.STATE_COVER:
					pointerCover();
					break;
				case Game.STATE_STANDARD:
					if (!暂停) {
						pointerStandard();
					} else {
						pointer暂停();
					}
					break;
				case Game.STATE_MENU:
					pointerMenu();
					break;
				case Game.STATE_OPTIONS:
					pointerOptions();
					break;
				case Game.STATE_HELP:
					pointerHelp();
					break;
				case Game.STATE_ABOUT:
					pointerAbout();
					break;
				case Game.STATE_LOADING:
					pointerLoading();
					break;
				case Game.STATE_SCORE:
					pointerScore();
					break;
				case Game.STATE_TEACH:
					pointerTeach();
					break;
				case Game.STATE_PAY:
					pointerPay();
					break;
				case Game.STATE_MS:
					pointerMs();
					break;
				case Game.STATE_MS_GS:
					pointerMsGs();
					break;
				case Game.STATE_MS_TZ:
					pointerMsTz();
					break;
				case Game.STATE_MS_GS_ND:
					pointerMsGsNd();
					break;
				}
				pointerX = 0;
				pointerY = 0;
			}
			if (keyCodePressed != 0) {
				switch (Game.state) {
				case Game.STATE_LOGO:
					keyLogo();
					break;
				case Game.STATE_CG:
					keyCg();
					break;
				case Game.STATE_COVER:
					keyCover();
					break;
				case Game.STATE_STANDARD:
					keyStandard();
					break;
				case Game.STATE_MENU:
					keyMenu();
					break;
				case Game.STATE_OPTIONS:
					keyOptions();
					break;
				case Game.STATE_HELP:
					keyHelp();
					break;
				case Game.STATE_ABOUT:
					keyAbout();
					break;
				case Game.STATE_LOADING:
					keyLoading();
					break;
				case Game.STATE_SCORE:
					keyScore();
					break;
				case Game.STATE_TEACH:
					keyTeach();
					break;
				case Game.STATE_COPYRIGHT:
					keyCopyRight();
					break;
				case Game.STATE_PAY:
					keyPay();
					break;
				case Game.STATE_MS:
					keyMs();
					break;
				case Game.STATE_MS_GS:
					keyMSGS();
					break;
				case Game.STATE_MS_TZ:
					keyMSGS();
					break;
				case Game.STATE_MS_GS_ND:
					keyMsGsNd();
					break;
				}
				keyCodePressed = 0;
			}
			// Key releases matter only in a level.
			if (keyCodeReleased != 0) {
				switch (Game.state) {
				case Game.STATE_STANDARD:
					keyStandard();
					break;
				}
				keyCodeReleased = 0;
			}
		}
	}

	/**
	 * Counts frames of the running fade. After fadeFrameNumber + 1 frames, an inward fade closes.
	 * An outward fade applies the pending state, if any, and reopens inward with the same type. It
	 * runs after the state logic, so a switch takes effect on the next frame.
	 */
	private void stateFade() {
		if (isFadeOn) {
			if (countFade <= fadeFrameNumber) {
				countFade++;
			} else if (isFadeIn) {
				fadeClose();
			} else {
				if (Game.stateNext != Game.STATE_NULL) {
					setStateAndUpdateRes(Game.stateNext);
				}

				fadeOpen(fadeType, true);
			}
		}
	}

	/**
	 * Taps in a level: menu button, skills, accept button, and the result-screen buttons. During
	 * the walkthrough any tap is also turned into KEY_OK.
	 */
	private void pointerStandard() {
		if (game.教程关卡 == false) {
			if (!kaiguan) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960,
						640)) {
					keyCodePressed = MyCanvas.KEY_OK;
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
			// Skills 1 and 2 work only in normal play. With none owned, game.payType is set to
			// that skill's shop row (0 or 1) without leaving the level.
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
			// 技能3 takes from the count in both modes; its sound plays only in normal play, and
			// with none owned payType is set to 2.
			if (技能3 == false) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 840, 310, 85,
						85)) {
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
			// Confirming starts the task: 人物状态 starts the task countdown and the escort in
			// heroMove.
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
		// While a won result is up, every tap unlocks slot nandu × 4 + guan + 1 (up to 11),
		// unlocks the next difficulty after the last city of difficulty 0 or 1, and saves.
		if (游戏结算界面) {
			if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
				if (nandu * 4 + guan + 1 <= 11) {
					game.关卡[nandu * 4 + guan + 1] = true;
					if (guan + 1 == 4) {
						if (nandu != 2) {
							game.难度[nandu + 1] = true;
						}
					}
				}
				Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
			}

			if (Util.isPointInclusionRect(pointerX, pointerY, 240
					- 菜单_重新开始.getWidth() / 2, 640 - 菜单_重新开始.getHeight(),
					菜单_重新开始.getWidth(), 菜单_重新开始.getHeight())) {
				if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
					// After a win the buttons wait until result frame 40, so the bonuses are
					// applied first; after a loss they work at once.
					if (游戏结算界面计时器 >= 40) {
						setStateAndFadeOn(Game.STATE_LOADING);
						Game.总时间 = 5000;
						CarMax = 0;
						PeopleMax = 0;
						地图X = 0;
					}
				} else if (game.城市冷暖 < Guanqia.time[nandu][guan][8]) {
					setStateAndFadeOn(Game.STATE_LOADING);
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
						setStateAndFadeOn(Game.STATE_COVER);
						Game.总时间 = 5000;
					}
				} else if (game.城市冷暖 < Guanqia.time[nandu][guan][8]) {
					setStateAndFadeOn(Game.STATE_COVER);
					Game.总时间 = 5000;
				}
			}
			if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 480
						- 下一关.getWidth() / 2, 640 - 下一关.getHeight(),
						下一关.getWidth(), 下一关.getHeight())) {
					if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
						if (游戏结算界面计时器 >= 40) {
							// Next: cities 0 to 2 go back to the city list; city 3 goes to the
							// difficulty list, or to the mode list after the hardest difficulty.
							if (guan < 3) {
								setStateAndFadeOn(Game.STATE_MS_GS);
							}
							if (nandu != 2 && guan == 3) {
								setStateAndFadeOn(Game.STATE_MS_GS_ND);
							} else if (nandu == 2 && guan == 3) {
								setStateAndFadeOn(Game.STATE_MS);
							}
						}
					}
				}
			}
		}

	}

	private void pointerMenu() {

	}

	/**
	 * Fixed tap regions become soft-key codes for the key pass that follows.
	 */
	private void pointerOptions() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = MyCanvas.KEY_RS;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 0, 285, 50, 35)) {
			keyCodePressed = MyCanvas.KEY_LS;
		}
	}

	private void pointerScore() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = MyCanvas.KEY_RS;
		}
	}

	private void pointerHelp() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = MyCanvas.KEY_RS;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 0, 120, 46, 75)) {
			keyCodePressed = MyCanvas.KEY_LEFT;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 914, 120, 46,
				75)) {
			keyCodePressed = MyCanvas.KEY_RIGHT;
		}
	}

	private void pointerAbout() {
		if (Util.isPointInclusionRect(pointerX, pointerY, 60, 260, 40, 40)) {
			keyCodePressed = MyCanvas.KEY_UP;
		} else if (Util
				.isPointInclusionRect(pointerX, pointerY, 130, 260, 40, 40)) {
			keyCodePressed = MyCanvas.KEY_DOWN;
		}
		if (Util.isPointInclusionRect(pointerX, pointerY, 190, 285, 50, 35)) {
			keyCodePressed = MyCanvas.KEY_RS;
		}
	}

	private void pointerLoading() {
	}

	private void logicPause() {

	}

	/**
	 * Logic is skipped while a fade runs, so the CG fade is requested once, on the 21st frame.
	 */
	private void logicLogo() {
		game.count++;
		if (game.count > 20) {
			setStateAndFadeOn(Game.STATE_CG);
		}

	}

	private void logicCg() {

	}

	/**
	 * Advances the cover animations: the rocking figure chain, the scrolling strip and the 敢不敢
	 * counters.
	 */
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
					人物X += 3;
					if (人物X >= 50) {
						人物X = 0;
					}
				}
			}
		}
		// Wraps at the strip height, so the two clips in drawCover always cover it.
		转灯条计时器 += 3;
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

	/**
	 * Runs instead of logicStandard while 暂停 is set: cars are held in their still action, the menu
	 * figure rocks while the menu is open, and the throw meter keeps running.
	 */
	private void logic暂停() {
		if (Game.state == Game.STATE_STANDARD) {
			for (int i = 0; i < vecpeople.size(); i++) {
				if (((People) vecpeople.elementAt(i)).type == People.CAR) {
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
		if (垃圾接受判断) {
			if (垃圾投掷判断 == false) {
				// The throw time limit: −88 per frame from 22000 reaches exactly 0 after 250
				// frames, which the == 0 test relies on. The start value must stay a multiple of
				// 88.
				任务计时器_垃圾 -= 88;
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
				// The meter drains and refills. 任务计时器_垃圾1 falls by Util.getRandomInt(1000) + 500
				// per frame until it is 0 or less; then 任务计时器_垃圾2 rises the same way until 22000,
				// and both reset. The meter height is their sum over 100.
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
			// Once the throw animation has played, the litter is cleared, its timers are reset and
			// play resumes.
			if (垃圾投掷判断) {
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

    /**
     * Order per frame: walkthrough script, floats and timers, skills, blasts, People.logic,
     * timeouts, culling, spawning, movement and collisions, task pickup, car stop lines, queue
     * walking, then Methods.移动. The data is saved at the end of every frame.
     */
    private void logicStandard() {
        if (!game.教程关卡) {
            if (!教程绘制开关) {

                // The walkthrough holds play while a message is being shown.
                暂停 = true;
            }
            if (教程绘制开关) {
                // Step 9 spawns one person 100 pixels left of the hero and shows step 10.
                if (教程对话段 == 9) {
                    教程对话段 = 10;
                    MakePeopleCount = 0;
                    People people = new People(People.PEOPLE, Guanqia.people[nandu][guan][Util.getRandomInt(Guanqia.people[nandu][guan].length)]);
                    people.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite - 100, ((People) vecpeople.elementAt(0)).spriteX.ySprite);
                    vecpeople.addElement(people);
                    暂停 = true;
                    教程绘制开关 = false;
                }
                // At step 11, once the hero walks above y 500, two cars are placed ahead of it and
                // the hero and people animations are frozen for step 12.
                if (教程对话段 == 11 && ((People) vecpeople.elementAt(0)).spriteX.ySprite < 500) {
                    教程对话段 = 12;
                    int i;
                    People car = new People(People.CAR, Guanqia.car[1][guan][0]);
                    car.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite + 300, 370);
                    vecpeople.addElement(car);
                    People car2 = new People(People.CAR, Guanqia.car[2][0][3]);
                    car2.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite + 280, 470);
                    vecpeople.addElement(car2);
                    ((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(true);
                    for (i = 0; i < vecpeople.size(); i++) {
                        if (((People) vecpeople.elementAt(i)).type == People.PEOPLE) {
                            ((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(true);
                        }
                    }
                    暂停 = true;
                    教程绘制开关 = false;
                }
                // Step 14 adds one car per frame near the hero while the counter runs 1 to 25, so
                // 25 cars, then moves to step 15.
                if (教程对话段 == 14) {
                    if (教程关汽车数 <= 25) {
                        教程关汽车数++;
                        People car = new People(People.CAR, Guanqia.car[nandu][guan][Util.getRandomInt(Guanqia.car[nandu][guan].length)]);
                        if (People.向左向右 == 0) {
                            car.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite - 200, Util.getRandomInt(140) + 400);
                        } else {
                            car.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite + 200, Util.getRandomInt(140) + 400);
                        }
                        vecpeople.addElement(car);
                    }
                    if (教程关汽车数 >= 25) {
                        教程对话段 = 15;
                        暂停 = true;
                        教程绘制开关 = false;
                    }
                }
                // Step 18 ends once the hero is back below y 500.
                if (教程对话段 == 18 && ((People) vecpeople.elementAt(0)).spriteX.ySprite > 500) {
                    教程对话段 = 19;
                    countCgStr = 0;
                    暂停 = true;
                    教程绘制开关 = false;
                }
            }
        }
        if (game.教程关卡) {
            教程对话1 = null;
        }
        // Checked again because the script above may have set 暂停 this frame.
        if (!暂停) {
            if (game.教程关卡) {
                if (!游戏结束) {
                    // Litter cycle in normal play. At frame 150 a random delay and a target band
                    // are drawn. At 150 + delay the litter appears between the stop lines, at y
                    // 400 + Util.getRandomInt(70), and it leaves after 200 + a second random extra
                    // frames. At city 0, difficulty 0 the counter resets at 150, so 150 + delay is
                    // never reached there.
                    if (!垃圾判断) {
                        垃圾计时器++;
                        if (垃圾计时器 == 150) {
                            switch (nandu) {
                                case 0:
                                    if (guan == 0) {
                                        垃圾计时器 = 0;
                                    }
                                    垃圾随机数 = Util.getRandomInt(200) + 1;
                                    break;
                                case 1:
                                    垃圾随机数 = Util.getRandomInt(500) + 1;
                                    break;
                                case 2:
                                    垃圾随机数 = Util.getRandomInt(1000) + 1;
                                    break;
                            }
                            // The band top is 40 + Util.getRandomInt(meter height − 80), which
                            // keeps the 40-pixel band inside the meter when the random value stays
                            // below that bound.
                            垃圾箱远近 = Util.getRandomInt(任务计时条_垃圾.getHeight() - 80) + 40;

                        }
                        if (垃圾计时器 == (150 + 垃圾随机数)) {
                            垃圾1_x = Util.getRandomInt(汽车停止右 - 汽车停止左) + 汽车停止左;
                            垃圾1_y = Util.getRandomInt(70) + 400;
                            垃圾_种类 = Util.getRandomInt(3);
                            垃圾1.setPosition(垃圾1_x, 垃圾1_y);
                            垃圾1.setVisible(true);
                            垃圾1.setAction(2 + 垃圾_种类);
                            垃圾计时器 = 201;
                            垃圾判断 = true;
                        }
                    }
                    if (垃圾判断) {
                        垃圾纯在时间++;
                        if (垃圾纯在时间 == 100)
                            垃圾随机数 = Util.getRandomInt(50);
                        if (垃圾纯在时间 >= (200 + 垃圾随机数)) {
                            垃圾判断 = false;
                            垃圾计时器 = 0;
                            垃圾纯在时间 = 0;
                            垃圾1.setVisible(false);
                        }
                    }
                    // Touching the litter opens the throw screen: both litter sprites move to
                    // fixed screen spots, the hero's animation pauses, and play holds.
                    if (((People) vecpeople.elementAt(0)).spriteX.isFrameCollidesWith(垃圾1, -地图X, 0, true)) {
                        垃圾2.setAction(1);
                        垃圾2.setPosition(680, 320);
                        垃圾1.setPosition(330, 320);
                        垃圾接受判断 = true;
                        ((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(true);
                        暂停 = true;
                        System.out.println("1111111111111111111111111111111");
                    }
                }
            }
            // The loop body does not use i, so the check runs ten times per frame. The timer can
            // advance by up to ten per frame, and 当前称号 can rise again in the same frame if the
            // next threshold is also met.
            for (int i = 0; i < 10; i++) {
                if (game.积分 < 10000) {
                    if (game.积分 >= Guanqia.升级RP[当前称号 + 1]) {
                        获得新称号 = true;
                        if (获得新称号) {
                            获得新称号计时器++;
                            if (获得新称号计时器 > 200) {
                                获得新称号计时器 = 0;
                                当前称号++;
                                获得新称号 = false;
                            }
                        }
                    }
                }
            }
            // The minus float rises 3 per frame and clears once it passes 50, after 17 frames.
            if (减分判断) {
                减分计时器 += 3;
                if (减分计时器 > 50) {
                    减分判断 = false;
                    减分计时器 = 0;
                }
            }
            // The plus floats rise 4 per frame and clear past 50, after 13 frames.
            if (积分飘出) {
                积分Y += 4;
                if (积分Y > 50) {
                    积分飘出 = false;
                    积分Y = 0;
                }
            }
            if (垃圾投进了) {
                垃圾积分Y += 4;
                if (垃圾积分Y > 50) {
                    垃圾投进了 = false;
                    垃圾积分Y = 0;
                }
            }
            if (game.教程关卡) {
                if (进度条计时器 > 0) {
                    if (!游戏结束 && 挑战) {
                        // Challenge drain. The moving highlight steps by 2 and restarts at the
                        // fill edge, and 进度条x is set back to 303 when the highlight runs past the
                        // bar.
                        进度条计时器 -= (进度条.getWidth() * 100 / Game.总时间);
                        进度条计时器2 += 2;
                        if (进度条计时器 / 100 - 进度条计时器2 <= 0) {
                            进度条x = 进度条计时器 / 100;
                            进度条计时器2 = 0;
                        }
                        if (进度条x + 进度条计时器2 >= 进度条.getWidth() && 进度条x != 303) {
                            进度条计时器2 = 0;
                            进度条x = 303;
                        }
                    }
                }
            }
            // Once warmth has started, the bar grows with warmth; when full it scrolls instead.
            if (完成度条开始) {
                if (完成度条.getWidth() * game.城市冷暖 / Guanqia.time[nandu][guan][8] < 完成度条.getWidth()) {
                    完成度条计时器++;
                } else {
                    完成度条x += 2;
                    if (完成度条x >= 完成度条.getWidth())
                        完成度条x = 0;
                }
            }
            // Warmth decays every 每次减的时间 frames while it is non-zero. In a normal run, reaching
            // Guanqia.time[nandu][guan][8] ends the level as a win.
            if (game.城市冷暖 != 0) {
                if (!游戏结束) {
                    时间减分计时器++;
                    if (时间减分计时器 % Guanqia.每次减的时间 == 0) {
                        game.城市冷暖 -= Guanqia.每隔一段时间减分;
                        if (game.城市冷暖 == 0)
                            时间减分计时器 = 0;
                    }
                }
                if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
                    if (!挑战) {
                        游戏结束 = true;


                    }
                }
            }
            // A challenge run ends when its time bar is empty.
            if (挑战) {
                if (进度条计时器 <= 0) {
                    游戏结束 = true;
                    游戏结算界面 = true;
                }
            }
            // The task countdown loses 88 per frame, so 250 frames from 22000.
            if (人物状态)//接受任务后开始计时
            {
                if (game.教程关卡)
                    任务计时器 -= 88;
            }
            // Task timeout: the accepted person is removed, a thumbs-down shows, speed returns to
            // base and the timer restarts.
            if (任务计时器 <= 0) {//计时器归0后，任务失败并重置计时器
                OKBU = false;
                判断倒拇指 = true;
                人物状态 = false;
                if (Game.跑鞋判断) {
                    speed = (int) ((game.增加速度 + 12) * 1.2);
                } else {
                    speed = game.增加速度 + 12;
                }
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == People.PEOPLE && ((People) vecpeople.elementAt(i)).接受) {
                        vecpeople.removeElementAt(i);
                        PeopleMax--;
                        i--;
                    }
                }
                任务计时器 = 22000;
            }
            // Thumbs stay up for 50 frames.
            if (判断大拇指 || 判断倒拇指) {
                拇指计时器++;
                if (拇指计时器 >= 50) {
                    判断大拇指 = false;
                    判断倒拇指 = false;
                    拇指计时器 = 0;
                }
            }
            // Game-over cleanup: the stick is reset, music stopped, skills ended, and every person
            // and car removed.
            if (游戏结束) {
                bigX = 130;
                bigY = 500;
                bigR = 60;
                Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
                技能3 = false;
                技能2 = false;
                技能1 = false;
                任务计时器 = 22000;
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == People.PEOPLE) {
                        vecpeople.removeElementAt(i);
                        PeopleMax--;
                        i--;
                    }
                    if (((People) vecpeople.elementAt(i)).type == People.CAR) {
                        vecpeople.removeElementAt(i);
                        CarMax--;
                        i--;
                    }
                }

            }
            // With no lives left, the bars close and the ambulance is called at 96. With lives
            // left, the result opens at once.
            if (游戏结束 && 几个人头 == 0 && !游戏结算界面 && !复活购买) {
                if (游戏结束计时 != 12 * 8 && 游戏结束计时 <= 40 * 8)
                    游戏结束计时 += 8;
                if (游戏结束计时 == 12 * 8) {
                    救护车开启 = true;

                }
            } else if (游戏结束 && 几个人头 != 0) {
                游戏结算界面 = true;
            }
            // The result opens after the bars pass 320, or when challenge time runs out. 游戏结束计时 is
            // then set past the growth limit or to 0, so the bars stop.
            if (游戏结束 && 游戏结束计时 > 40 * 8 || 游戏结束 && 进度条计时器 <= 0) {
                游戏结算界面 = true;
                if (进度条计时器 <= 0) {
                    游戏结束计时 = 0;
                } else {
                    游戏结束计时 = 40 * 8 + 2;

                }
            }
            // The result counter stops at 22 while the life icon slides: each frame adds 10 to
            // 计时器1 and 25 to 计时器2 until 计时器1 reaches 180, 18 frames, taking the icon from (610,
            // 35) to (430, 485). Then the counter resumes.
            if (游戏结算界面) {
                if (游戏结算界面计时器1 == 0 || 610 - 游戏结算界面计时器1 <= 430)
                    游戏结算界面计时器++;
                if (游戏结算界面计时器 == 22) {
                    if (610 - 游戏结算界面计时器1 > 430)
                        游戏结算界面计时器1 += 10;
                    if (游戏结算界面计时器2 + 35 < 470)
                        游戏结算界面计时器2 += 25;
                }
            }
            // Ambulance: sound 12 plays at the start and every 28 frames while the sprite drives
            // along the hero's row.
            if (救护车开启) {
                if (音效开关) {
                    if (救护车计时器1 == 0)
                        Game.mo.voiceStartSound(12);
                }
                救护车计时器1++;
                if (音效开关) {
                    if (救护车计时器1 % 28 == 0)
                        Game.mo.voiceStartSound(12);
                }
                ((People) vecpeople.elementAt(1)).spriteX.setVisible(true);
                ((People) vecpeople.elementAt(1)).spriteX.setPosition(救护车X, ((People) vecpeople.elementAt(0)).spriteX.ySprite - 20);
                // While it overlaps the hero it closes to the hero's x − 60. After 20 overlapping
                // frames it lets the bars continue, and from frame 30 it hides the hero and adds
                // 12 more pixels per frame.
                if (((People) vecpeople.elementAt(1)).spriteX.isFrameCollidesWith(((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                    if (救护车X < ((People) vecpeople.elementAt(0)).spriteX.xSprite - 60)
                        救护车X += 20;
                    else if (救护车X >= ((People) vecpeople.elementAt(0)).spriteX.xSprite - 60) {
                        救护车X = 救护车X;
                    }
                    救护车计时器++;
                    if (救护车计时器 >= 20) {
                        游戏结束计时 = 12 * 8 + 1;
                    }
                } else {

                    救护车X += 20;
                }
                if (救护车计时器 >= 30) {
                    ((People) vecpeople.elementAt(0)).spriteX.setVisible(false);
                    救护车X += 12;
                }
                // Past x 1200 the ambulance stops and its sequence ends.
                if (救护车X >= 1200) {
                    ((People) vecpeople.elementAt(1)).spriteX.setAction(0);
                    救护车开启 = false;
                }
            }
            // 技能1 raises the base speed to 增加速度 + 20 and plays sound 3 every 20 frames.
            if (技能1) {
                if (音效开关) {
                    if (技能1持续 % 20 == 0)
                        Game.mo.voiceStartSound(3);
                }
                技能1持续++;
                if (Game.跑鞋判断) {
                    speed = (int) ((game.增加速度 + 20) * 1.2);
                } else {
                    speed = game.增加速度 + 20;
                }
            }
            if (技能2) {
                if (音效开关) {
                    if (技能2持续 % 20 == 0)
                        Game.mo.voiceStartSound(4);
                }
                技能2持续++;
            }
            if (技能3) {
                技能3持续++;
            }
            // End of 技能1: speed back to base, and a fresh trail for next time.
            if (技能1持续 == 360) {
                if (Game.跑鞋判断) {
                    speed = (int) ((game.增加速度 + 12) * 1.2);
                } else {
                    speed = game.增加速度 + 12;
                }

                技能1 = false;
                ghost = new Ghost(this, 1, 6);
                技能1持续 = 0;
                // In the walkthrough, the end of the speed demo resets the map and the hero and
                // shows the final step.
                if (!game.教程关卡) {
                    if (教程绘制开关) {
                        mapMoveX(-地图X);
                        ((People) vecpeople.elementAt(0)).spriteX.setPosition(480, 570);
                        教程对话段 = 19;
                        教程绘制开关 = false;
                        暂停 = true;
                    }
                }
            }
            // End of 技能2: the hero is rebuilt over 小美 at its place and action, and the glow is
            // hidden.
            if (技能2持续 == 360) {
                int x = ((People) vecpeople.elementAt(0)).spriteX.xSprite;
                int y = ((People) vecpeople.elementAt(0)).spriteX.ySprite;
                int z = ((People) vecpeople.elementAt(0)).spriteX.getAction();
                ((People) vecpeople.elementAt(0)).spriteX = new SpriteX(小美);
                ((People) vecpeople.elementAt(0)).spriteX.xSprite = x;
                ((People) vecpeople.elementAt(0)).spriteX.ySprite = y;
                ((People) vecpeople.elementAt(0)).spriteX.setAction(z);
                ((People) vecpeople.elementAt(2)).spriteX.setVisible(false);
                技能2 = false;
                技能2持续 = 0;
            }

            // 技能3 holds every car still for 30 frames, then puts every car into an explosion and
            // clears the banner state.
            if (技能3) {
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == People.CAR) {
                        ((People) vecpeople.elementAt(i)).speed = 0;
                    }
                }
                if (技能3持续 >= 30) {
                    for (int i = 0; i < vecpeople.size(); i++) {
                        if (((People) vecpeople.elementAt(i)).type == People.CAR) {
                            ((People) vecpeople.elementAt(i)).爆炸bu = true;
                            ((People) vecpeople.elementAt(i)).setbz(new SpriteX(爆炸));
                        }
                    }
                    if (技能3持续 >= 30) {
                        技能3 = false;
                        技能3持续 = 0;
                        sbCg = null;
                        sbCg = new StringBuffer();
                        countCgStr = 0;
                        技能3文字组 = null;
                    }
                }
            }
            // When a blast finishes, the car is removed. In a normal run, warmth gains 10 +
            // Util.getRandomInt(20) for type 7 and Util.getRandomInt(10) for other types, and 积分
            // rises by the same amount. In the walkthrough, step 16 moves to 17.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).爆炸bu && ((People) vecpeople.elementAt(i)).爆炸精灵.getActionPlayOver()) {
                    if (音效开关)
                        Game.mo.voiceStartSound(6);
                    if (((People) vecpeople.elementAt(i))._type == 7) {
                        if (game.教程关卡) {
                            int x = game.城市冷暖;
                            game.城市冷暖 += Util.getRandomInt(20) + 10;
                            game.积分 += game.城市冷暖 - x;
                        }
                        vecpeople.removeElementAt(i);
                        CarMax--;
                        i--;
                    } else if (((People) vecpeople.elementAt(i))._type != 7) {
                        if (game.教程关卡) {
                            int x = game.城市冷暖;
                            game.城市冷暖 += Util.getRandomInt(10);
                            game.积分 += game.城市冷暖 - x;
                        }
                        vecpeople.removeElementAt(i);
                        CarMax--;
                        i--;
                    }
                    if (!game.教程关卡) {
                        if (教程绘制开关) {
                            if (教程绘制开关)
                                if (教程对话段 == 16)
                                    教程对话段 = 17;
                            教程绘制开关 = false;
                            暂停 = true;
                        }
                    }
                }
            }
            // Each entry's own per-frame logic runs before the checks that read its state.
            for (int i = 0; i < vecpeople.size(); i++) {
                ((People) vecpeople.elementAt(i)).logic();
            }
            // A person whose waittime runs out explodes and leaves its queue, and the places
            // behind move up. When the blast ends, a normal run loses 5 warmth, or whatever is
            // left, which also resets the completion bar. A challenge run loses 500 of 总时间
            // (floored at 1) and 1/50 of the bar.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (game.教程关卡) {
                    if (((People) vecpeople.elementAt(i)).type == People.PEOPLE)
                        if (((People) vecpeople.elementAt(i)).waittime < 0) {
                            int j;
                            消失人物x = ((People) vecpeople.elementAt(i)).spriteX.getX();
                            消失人物y = ((People) vecpeople.elementAt(i)).spriteX.getY();
                            if (((People) vecpeople.elementAt(i)).左到位) {
                                ((People) vecpeople.elementAt(i)).setbz(new SpriteX(爆炸));
                                记录 = ((People) vecpeople.elementAt(i)).左;
                                ((People) vecpeople.elementAt(i)).左到位 = false;
                                左MAX--;
                                for (j = 0; j < vecpeople.size(); j++) {
                                    if (((People) vecpeople.elementAt(j)).左到位) {
                                        if (((People) vecpeople.elementAt(j)).左 > 记录) {
                                            ((People) vecpeople.elementAt(j)).左--;
                                            ((People) vecpeople.elementAt(j)).spriteX.setAction(5);
                                        }
                                    }
                                }
                            }
                            if (((People) vecpeople.elementAt(i)).右到位) {
                                记录 = ((People) vecpeople.elementAt(i)).右;
                                ((People) vecpeople.elementAt(i)).setbz(new SpriteX(爆炸));
                                ((People) vecpeople.elementAt(i)).右到位 = false;
                                右MAX--;
                                for (j = 0; j < vecpeople.size(); j++) {
                                    if (((People) vecpeople.elementAt(j)).右到位) {
                                        if (((People) vecpeople.elementAt(j)).右 > 记录) {
                                            ((People) vecpeople.elementAt(j)).右--;
                                            ((People) vecpeople.elementAt(j)).spriteX.setAction(4);
                                        }
                                    }
                                }
                            }
                            if (((People) vecpeople.elementAt(i)).爆炸精灵.getActionPlayOver()) {
                                if (!挑战) {
                                    if (完成度条.getWidth() * game.城市冷暖 / Guanqia.time[nandu][guan][8] < 完成度条.getWidth()) {
                                        if (game.城市冷暖 >= 5) {
                                            game.城市冷暖 -= 5;
                                        } else {
                                            game.城市冷暖 -= game.城市冷暖;
                                            完成度条x = 0;
                                            完成度条计时器 = 0;
                                            完成度条开始 = false;
                                        }
                                    }
                                    减分判断 = true;
                                } else {
                                    if (Game.总时间 > 501) {
                                        Game.总时间 -= 500;
                                    } else {
                                        Game.总时间 = 1;
                                    }
                                    if (进度条计时器 > 进度条.getWidth() * 100 / 50) {
                                        进度条计时器 -= (进度条.getWidth() * 100 / 50);
                                    } else {
                                        进度条计时器 = 0;
                                    }
                                }
                                vecpeople.removeElementAt(i);
                                PeopleMax--;
                                i--;
                            }
                        }
                }
            }
            // Cars more than 200 pixels beyond either end of the background are dropped.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == People.CAR) {

                    if (((People) vecpeople.elementAt(i)).spriteX.getX() < 地图X - 200
                            || ((People) vecpeople.elementAt(i)).spriteX.getX() > 地图X + 背景.getWidth() + 200) {
                        vecpeople.removeElementAt(i);
                        CarMax--;
                        i--;
                    }
                }
            }
            // The spawn counter runs only before game over; spawning happens only in normal play.
            if (!游戏结束) MakePeopleCount++;
            if (game.教程关卡) {
                if (MakePeopleCount >= Guanqia.time[nandu][guan][2]) {
                    if (PeopleMax < Guanqia.time[nandu][guan][5]) {
                        PeopleMax++;
                        MakePeopleCount = 0;
                        // Util.getRandomInt(2) picks the side, but cities 2 and 3 always use the
                        // right. Left spawns appear near the map's left edge and right spawns near
                        // the background's right end, both at y 630, and each takes the next place
                        // in its queue.
                        int yy = Util.getRandomInt(2);
                        if (guan > 1) yy = 1;
                        People people = new People(People.PEOPLE, Guanqia.people[nandu][guan][Util.getRandomInt(Guanqia.people[nandu][guan].length)]);
                        if (yy == 0) {
                            people.spriteX.setPosition(地图X + Util.getRandomInt(25), 630);
                            people.左到位 = true;
                            people.开始计时 = false;
                            people.spriteX.setAction(5);
                            左MAX++;
                            people.左 = 左MAX;
                        }
                        if (yy == 1) {
                            people.spriteX.setPosition(地图X + 背景.getWidth() - Util.getRandomInt(5), 630);
                            people.右到位 = true;
                            people.spriteX.setAction(4);
                            右MAX++;
                            people.右 = 右MAX;
                        }
                        vecpeople.addElement(people);
                    }
                }
            }
            if (!技能3) {
                if (!游戏结束) MakeCarCount++;
            }
            if (game.教程关卡) {
                // Cars spawn up to the cap; a type-7 car draws People.疯狂判断 from
                // Util.getRandomInt(2), and any other type sets it to 0.
                if (MakeCarCount >= Guanqia.time[nandu][guan][3]) {
                    if (CarMax < Guanqia.time[nandu][guan][6]) {
                        CarMax++;
                        MakeCarCount = 0;
                        People car = new People(People.CAR, Guanqia.car[nandu][guan][Util.getRandomInt(Guanqia.car[nandu][guan].length)]);
                        if (car._type == 7) {
                            People.疯狂判断 = Util.getRandomInt(2);
                        }
                        if (car._type != 7)
                            People.疯狂判断 = 0;
                        vecpeople.addElement(car);
                    }
                }
            }
            // Zeroed so the undo moves below cover only this frame's step.
            HeroMoveX = 0;
            HeroMoveY = 0;
            MapMoveX = 0;
            //进行移动控制
            heroMove();
            // A building blocks the hero when its y is more than the hero's y − 10, undoing both
            // the hero's step and the map scroll.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == People.BULDING) {
                    if (((People) vecpeople.elementAt(i)).spriteX.isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                        if (((People) vecpeople.elementAt(i)).spriteX.getY() > ((People) vecpeople.elementAt(0)).spriteX.getY() - 10) {
                            ((People) vecpeople.elementAt(0)).spriteX.move(-HeroMoveX, -HeroMoveY);
                            mapMoveX(-MapMoveX);
                        }
                        if (人物状态) {
                            // Delivery: while a task is held and this building's type equals 任务索引,
                            // every person overlapping the building is scored with
                            // game.jifenxitong, thumbs up, speed reset and timer restarted. In a
                            // challenge it also adds 150 to 总时间 and 1/150 of the bar, capped at
                            // 30300.
                            if (任务索引 == ((People) vecpeople.elementAt(i))._type) {//控制奖励
                                for (int j = 0; j < vecpeople.size(); j++) {
                                    if (((People) vecpeople.elementAt(j)).type == People.PEOPLE) {
                                        if (((SpriteX) ((People) vecpeople.elementAt(i)).spriteX).isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(j)).spriteX, 0, 0, true)) {
                                            // The completion-bar animation starts when the bar was
                                            // still at 0 width before this delivery.
                                            if (完成度条.getWidth() * game.城市冷暖 / Guanqia.time[nandu][guan][8] == 0) {
                                                完成度条开始 = true;
                                            }
                                            game.jifenxitong();
                                            判断大拇指 = true;
                                            speed = Game.跑鞋判断 ? (int) ((game.增加速度 + 12) * 1.2) : game.增加速度 + 12;
                                            积分飘出 = true;
                                            人物状态 = false;
                                            任务计时器 = 22000;
                                            if (挑战) {
                                                Game.总时间 += 150;
                                                if (进度条计时器 + (进度条.getWidth() * 100 / 150) > 303 * 100) {
                                                    进度条计时器 = 303 * 100;
                                                } else {
                                                    进度条计时器 += (进度条.getWidth() * 100 / 150);
                                                }
                                            }
                                            vecpeople.removeElementAt(j);
                                            PeopleMax--;
                                            j--;
                                        }
                                    }
                                }
                                if (!game.教程关卡) {
                                    if (教程绘制开关)
                                        if (教程对话段 == 13)
                                            教程对话段 = 14;
                                }
                            }


                        }
                    }
                }
            }
            // Car hits count only without 技能2 and only from a moving car; a stopped car merely
            // blocks.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (!技能2) {
                    if (((People) vecpeople.elementAt(i)).type == People.CAR) {
                        if (((SpriteX) ((People) vecpeople.elementAt(i)).spriteX).isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                            if (((People) vecpeople.elementAt(i)).speed > 0) {
                                OKBU = false;
                                // In a challenge a hit gives 100 frames of 技能2 protection, drops
                                // the task, takes 500 from 总时间 and 1/50 of the bar, and moves the
                                // hero to y 620.
                                if (挑战) {
                                    技能2 = true;
                                    技能2持续 = 260;
                                    int x = ((People) vecpeople.elementAt(0)).spriteX.xSprite;
                                    int y = ((People) vecpeople.elementAt(0)).spriteX.ySprite;
                                    int z = ((People) vecpeople.elementAt(0)).spriteX.getAction();
                                    ((People) vecpeople.elementAt(0)).spriteX = null;
                                    ((People) vecpeople.elementAt(0)).spriteX = new SpriteX(小美2);
                                    ((People) vecpeople.elementAt(0)).spriteX.xSprite = x;
                                    ((People) vecpeople.elementAt(0)).spriteX.ySprite = y;
                                    ((People) vecpeople.elementAt(0)).spriteX.setAction(z);
                                    ((People) vecpeople.elementAt(2)).spriteX.setVisible(true);
                                    判断倒拇指 = true;
                                    任务计时器 = 22000;
                                    右 = false;
                                    左 = false;
                                    下 = false;
                                    上 = false;
                                    if (Game.跑鞋判断) {
                                        speed = (int) ((game.增加速度 + 12) * 1.2);
                                    } else {
                                        speed = game.增加速度 + 12;
                                    }
                                    if (Game.总时间 > 501) {
                                        Game.总时间 -= 500;
                                    } else {
                                        Game.总时间 = 1;
                                    }
                                    if (进度条计时器 > 进度条.getWidth() * 100 / 50) {
                                        进度条计时器 -= (进度条.getWidth() * 100 / 50);
                                    } else {
                                        进度条计时器 = 0;
                                    }
                                    for (int j = 0; j < vecpeople.size(); j++) {
                                        if (((People) vecpeople.elementAt(j)).type == People.PEOPLE && ((People) vecpeople.elementAt(j)).接受 == true) {
                                            vecpeople.removeElementAt(j);
                                            PeopleMax--;
                                            j--;
                                        }
                                    }
                                    Game.mo.voiceStartSound(11);
                                    人物状态 = false;
                                    ((People) vecpeople.elementAt(0)).spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite, 620);
                                }
                                // In normal play a hit costs a life with the same protection while
                                // more than one life remains. On the last one, play holds, lives
                                // go to 0 and the revive offer opens.
                                if (!挑战) {
                                    if (几个人头 > 1) {
                                        技能2 = true;
                                        技能2持续 = 260;
                                        int x = ((People) vecpeople.elementAt(0)).spriteX.xSprite;
                                        int y = ((People) vecpeople.elementAt(0)).spriteX.ySprite;
                                        int z = ((People) vecpeople.elementAt(0)).spriteX.getAction();
                                        ((People) vecpeople.elementAt(0)).spriteX = null;
                                        ((People) vecpeople.elementAt(0)).spriteX = new SpriteX(小美2);
                                        ((People) vecpeople.elementAt(0)).spriteX.xSprite = x;
                                        ((People) vecpeople.elementAt(0)).spriteX.ySprite = y;
                                        ((People) vecpeople.elementAt(0)).spriteX.setAction(z);
                                        ((People) vecpeople.elementAt(2)).spriteX.setVisible(true);
                                        几个人头--;
                                        判断倒拇指 = true;
                                        任务计时器 = 22000;
                                        右 = false;
                                        左 = false;
                                        下 = false;
                                        上 = false;
                                        if (Game.跑鞋判断) {
                                            speed = (int) ((game.增加速度 + 12) * 1.2);
                                        } else {
                                            speed = game.增加速度 + 12;
                                        }
                                        for (int j = 0; j < vecpeople.size(); j++) {
                                            if (((People) vecpeople.elementAt(j)).type == People.PEOPLE && ((People) vecpeople.elementAt(j)).接受 == true && 人物状态) {
                                                vecpeople.removeElementAt(j);
                                                PeopleMax--;
                                                j--;
                                            }
                                        }
                                        if (音效开关) {
                                            Game.mo.voiceStartSound(11);
                                        }
                                        人物状态 = false;
                                        ((People) vecpeople.elementAt(0)).spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite, 620);
                                    } else {
                                        Game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
                                        几个人头 = 0;
                                        暂停 = true;
                                        复活购买 = true;
                                    }
                                }
                            } else {
                                // A stopped car blocks the hero: depending on whether it is above
                                // or below the hero's feet, either the vertical step or the whole
                                // step including the map scroll is undone.
                                if (((People) vecpeople.elementAt(i)).spriteX.getY() < ((People) vecpeople.elementAt(0)).spriteX.getY() - 10) {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(0, -HeroMoveY);
                                } else {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(-HeroMoveX, -HeroMoveY);
                                    mapMoveX(-MapMoveX);
                                }
                                if (((People) vecpeople.elementAt(i)).spriteX.getY() > ((People) vecpeople.elementAt(0)).spriteX.getY() - 10) {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(0, -HeroMoveY);
                                } else {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(-HeroMoveX, -HeroMoveY);
                                    mapMoveX(-MapMoveX);
                                }
                            }
                        }
                    }
                }
            }
            // x counts people and y counts people not touching the hero; equal counts mean no one
            // is touched, so the accept button is withdrawn.
            int x = 0;
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == People.PEOPLE) {
                    if (((SpriteX) ((People) vecpeople.elementAt(i)).spriteX).isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                        // Touching a free person while no task is held offers that person: 任务索引
                        // takes its wantgo, and only this person is marked 接受.
                        if (人物状态 == false && ((People) vecpeople.elementAt(i)).关闭计时器 == 0) {
                            OKBU = true;
                            任务索引 = ((People) vecpeople.elementAt(i)).wantgo;
                            任务NPC = ((People) vecpeople.elementAt(i)).spriteX;//储存当前可以接收的任务
                            ((People) vecpeople.elementAt(i)).接受 = true;
                            if (((People) vecpeople.elementAt(i)).接受) {
                                for (int n = 0; n < vecpeople.size(); n++) {
                                    if (((People) vecpeople.elementAt(n)).type == People.PEOPLE && n != i) {
                                        ((People) vecpeople.elementAt(n)).接受 = false;
                                    }
                                }
                            }
                        }
                        // While escorting, speed drops by People.减速后速度 for the person's type, and
                        // the accepted person leaves its queue, with the places behind moved up.
                        if (人物状态) {
                            if (Game.跑鞋判断) {
                                speed = (int) ((game.增加速度 + 12) * 1.2) - People.减速后速度[((People) vecpeople.elementAt(i))._type];
                            } else {
                                speed = game.增加速度 + 12 - People.减速后速度[((People) vecpeople.elementAt(i))._type];
                            }
                            for (int j = 0; j < vecpeople.size(); j++) {
                                if (((People) vecpeople.elementAt(j)).接受) {
                                    int k;
                                    if (((People) vecpeople.elementAt(j)).左到位) {
                                        记录 = ((People) vecpeople.elementAt(j)).左;
                                        ((People) vecpeople.elementAt(j)).左到位 = false;
                                        ((People) vecpeople.elementAt(j)).开始计时 = false;
                                        左MAX--;
                                        for (k = 0; k < vecpeople.size(); k++) {
                                            if (((People) vecpeople.elementAt(k)).左到位) {
                                                if (((People) vecpeople.elementAt(k)).左 > 记录) {
                                                    ((People) vecpeople.elementAt(k)).左--;
                                                    ((People) vecpeople.elementAt(k)).spriteX.setAction(5);
                                                }
                                            }
                                        }
                                    }
                                    if (((People) vecpeople.elementAt(j)).右到位) {
                                        记录 = ((People) vecpeople.elementAt(j)).右;
                                        ((People) vecpeople.elementAt(j)).右到位 = false;
                                        ((People) vecpeople.elementAt(j)).开始计时 = false;
                                        右MAX--;
                                        for (k = 0; k < vecpeople.size(); k++) {
                                            if (((People) vecpeople.elementAt(k)).右到位) {
                                                if (((People) vecpeople.elementAt(k)).右 > 记录) {
                                                    ((People) vecpeople.elementAt(k)).右--;
                                                    ((People) vecpeople.elementAt(k)).spriteX.setAction(4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        for (int j = 0; j < vecpeople.size(); j++) {
                            if (((People) vecpeople.elementAt(j)).type == People.BULDING && ((People) vecpeople.elementAt(j))._type == 任务索引) {
                                if (((People) vecpeople.elementAt(0)).spriteX.getX() > ((People) vecpeople.elementAt(j)).spriteX.getX()) {
                                    // The 0.0001 keeps the slope finite when both x values are
                                    // equal.
                                    float k = (float) Math.abs((((People) vecpeople.elementAt(j)).spriteX.getY() - ((People) vecpeople.elementAt(0)).spriteX.getY()) / (((People) vecpeople.elementAt(j)).spriteX.getX() - ((People) vecpeople.elementAt(0)).spriteX.getX() + 0.0001));
                                    旋转角度 = (int) (Math.toDegrees(Math.atan(k)) - 90);
                                }
                                if (((People) vecpeople.elementAt(0)).spriteX.getX() < ((People) vecpeople.elementAt(j)).spriteX.getX()) {
                                    float k = (float) Math.abs((((People) vecpeople.elementAt(0)).spriteX.getY() - ((People) vecpeople.elementAt(j)).spriteX.getY()) / (((People) vecpeople.elementAt(0)).spriteX.getX() - ((People) vecpeople.elementAt(j)).spriteX.getX() + 0.0001));
                                    旋转角度 = (int) (90 - Math.toDegrees(Math.atan(k)));
                                }
                            }
                        }
                    }
                    x++;
                }
            }
            int y = 0;
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == People.PEOPLE) {
                    if (!((People) vecpeople.elementAt(i)).spriteX.isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                        ((People) vecpeople.elementAt(i)).接受 = false;
                        y++;
                    }
                }
            }
            if (y == x) {
                OKBU = false;
            }
            // While 红灯时间 is above 0, every car runs at Guanqia.CarSpeed for its type and restarts
            // its drive action. Otherwise a car whose front edge is within 20 pixels before its
            // stop line halts; the line is shifted by 地图X. A type-7 car halts only when its 疯狂判断
            // is 0.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == People.CAR) {
                    if (People.红灯时间 > 0) {
                        ((People) vecpeople.elementAt(i)).speed = Guanqia.CarSpeed[((People) vecpeople.elementAt(i))._type];
                        if (((People) vecpeople.elementAt(i)).spriteX.getAction() == 0) {
                            ((People) vecpeople.elementAt(i)).spriteX.setAction(1);
                        }
                    } else {
                        if (((People) vecpeople.elementAt(i))._type != 7) {
                            if (((People) vecpeople.elementAt(i)).车子方向) {
                                if (((People) vecpeople.elementAt(i)).spriteX.getX() + ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 <= (汽车停止左) + 地图X) {
                                    if (((People) vecpeople.elementAt(i)).spriteX.getX() + ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 >= (汽车停止左) - 20 + 地图X) {
                                        ((People) vecpeople.elementAt(i)).speed = 0;
                                        if (((People) vecpeople.elementAt(i)).spriteX.getAction() == 1) {
                                            ((People) vecpeople.elementAt(i)).spriteX.setAction(0);
                                        }
                                    }
                                }

                            }
                            if (!((People) vecpeople.elementAt(i)).车子方向) {
                                if (((People) vecpeople.elementAt(i)).spriteX.getX() - ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 >= (汽车停止右) + 地图X) {
                                    if (((People) vecpeople.elementAt(i)).spriteX.getX() - ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 <= (汽车停止右) + 20 + 地图X) {
                                        ((People) vecpeople.elementAt(i)).speed = 0;
                                        if (((People) vecpeople.elementAt(i)).spriteX.getAction() == 1) {
                                            ((People) vecpeople.elementAt(i)).spriteX.setAction(0);
                                        }
                                    }
                                }

                            }
                        } else if (((People) vecpeople.elementAt(i))._type == 7) {
                            People people = ((People) vecpeople.elementAt(i));
                            if (people.疯狂判断 == 0) {
                                if (((People) vecpeople.elementAt(i)).车子方向) {
                                    if (((People) vecpeople.elementAt(i)).spriteX.getX() + ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 <= (汽车停止左) + 地图X) {
                                        if (((People) vecpeople.elementAt(i)).spriteX.getX() + ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 >= (汽车停止左) - 20 + 地图X) {
                                            ((People) vecpeople.elementAt(i)).speed = 0;
                                            if (((People) vecpeople.elementAt(i)).spriteX.getAction() == 1) {
                                                ((People) vecpeople.elementAt(i)).spriteX.setAction(0);
                                            }
                                        }
                                    }

                                }
                                if (!((People) vecpeople.elementAt(i)).车子方向) {
                                    if (((People) vecpeople.elementAt(i)).spriteX.getX() - ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 >= (汽车停止右) + 地图X) {
                                        if (((People) vecpeople.elementAt(i)).spriteX.getX() - ((People) vecpeople.elementAt(i)).spriteX.getFrameWidth() / 2 <= (汽车停止右) + 20 + 地图X) {
                                            ((People) vecpeople.elementAt(i)).speed = 0;
                                            if (((People) vecpeople.elementAt(i)).spriteX.getAction() == 1) {
                                                ((People) vecpeople.elementAt(i)).spriteX.setAction(0);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
            if (game.教程关卡) {
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == People.PEOPLE) {
                        if (((People) vecpeople.elementAt(i)).左到位) {
                            if (((People) vecpeople.elementAt(i)).spriteX.getX() < (地图X + 汽车停止左 - ((People) vecpeople.elementAt(i)).左 * 100 + 100)) {
                                ((People) vecpeople.elementAt(i)).waittime = Guanqia.time[nandu][guan][4];
                                if (((People) vecpeople.elementAt(i)).接受 == false && !((People) vecpeople.elementAt(i)).NPC时间计时器开) {
                                    // Walking speed is 12 less People.减速后速度 for the person's type;
                                    // people in an idle pause do not walk.
                                    int xxxx = 12 - People.减速后速度[((People) vecpeople.elementAt(i))._type];
                                    ((People) vecpeople.elementAt(i)).spriteX.move(xxxx, 0);
                                }
                                if (((People) vecpeople.elementAt(i)).接受) {
                                    ((People) vecpeople.elementAt(i)).NPC动作 = 0;
                                    ((People) vecpeople.elementAt(i)).spriteX.setAction(1);
                                }
                                if (((People) vecpeople.elementAt(i)).接受 == false && ((People) vecpeople.elementAt(i)).NPC动作 == 0) {
                                    ((People) vecpeople.elementAt(i)).NPC动作 = 1;
                                    ((People) vecpeople.elementAt(i)).spriteX.setAction(5);
                                }

                            } else {
                                ((People) vecpeople.elementAt(i)).spriteX.setAction(1);
                                ((People) vecpeople.elementAt(i)).NPC时间计时器关 = true;
                                ((People) vecpeople.elementAt(i)).NPC时间计时器开 = false;
                                if (((People) vecpeople.elementAt(i)).左 != 1) {
                                    ((People) vecpeople.elementAt(i)).waittime = Guanqia.time[nandu][guan][4];
                                } else if (((People) vecpeople.elementAt(i)).左 == 1) {
                                    ((People) vecpeople.elementAt(i)).开始计时 = true;
                                }
                            }
                        }
                        if (((People) vecpeople.elementAt(i)).右到位) {
                            if (((People) vecpeople.elementAt(i)).spriteX.getX() > (地图X + 汽车停止右 + ((People) vecpeople.elementAt(i)).右 * 100 - 100)) {
                                ((People) vecpeople.elementAt(i)).waittime = Guanqia.time[nandu][guan][4];
                                if (((People) vecpeople.elementAt(i)).接受 == false && !((People) vecpeople.elementAt(i)).NPC时间计时器开) {
                                    int xxxx = 12 - People.减速后速度[((People) vecpeople.elementAt(i))._type];
                                    ((People) vecpeople.elementAt(i)).spriteX.move(-xxxx, 0);
                                }
                                if (((People) vecpeople.elementAt(i)).接受) {
                                    ((People) vecpeople.elementAt(i)).NPC动作 = 0;
                                    ((People) vecpeople.elementAt(i)).spriteX.setAction(0);
                                }
                                if (((People) vecpeople.elementAt(i)).接受 == false && ((People) vecpeople.elementAt(i)).NPC动作 == 0) {
                                    ((People) vecpeople.elementAt(i)).spriteX.setAction(4);
                                    ((People) vecpeople.elementAt(i)).NPC动作 = 1;
                                }
                            } else {
                                ((People) vecpeople.elementAt(i)).spriteX.setAction(0);
                                ((People) vecpeople.elementAt(i)).NPC时间计时器关 = true;
                                ((People) vecpeople.elementAt(i)).NPC时间计时器开 = false;
                                if (((People) vecpeople.elementAt(i)).右 != 1) {
                                    ((People) vecpeople.elementAt(i)).waittime = Guanqia.time[nandu][guan][4];
                                } else if (((People) vecpeople.elementAt(i)).右 == 1) {
                                    ((People) vecpeople.elementAt(i)).开始计时 = true;
                                }
                            }
                        }
                    }
                }
                // Idle pauses: a left person starts one when Util.getRandomInt(15) is 9, a right
                // one when Util.getRandomInt(30) is 9. A pause lasts until the counter exceeds 5 +
                // NPC时间计时器xxx, which is re-rolled every frame.
                for (int j = 0; j < vecpeople.size(); j++) {
                    if (((People) vecpeople.elementAt(j)).左到位 && !((People) vecpeople.elementAt(j)).NPC时间计时器关 && !((People) vecpeople.elementAt(j)).NPC时间计时器开)
                    {
                        int yy = Util.getRandomInt(15);
                        if (yy == 9) {

                            ((People) vecpeople.elementAt(j)).NPC时间计时器开 = true;
                        }
                    }
                    if (((People) vecpeople.elementAt(j)).右到位 && !((People) vecpeople.elementAt(j)).NPC时间计时器关 && !((People) vecpeople.elementAt(j)).NPC时间计时器开)
                    {
                        int yy = Util.getRandomInt(30);
                        if (yy == 9)
                            ((People) vecpeople.elementAt(j)).NPC时间计时器开 = true;
                    }
                    if (((People) vecpeople.elementAt(j)).NPC时间计时器开) {
                        if (((People) vecpeople.elementAt(j)).左到位)
                            ((People) vecpeople.elementAt(j)).spriteX.setAction(1);
                        if (((People) vecpeople.elementAt(j)).右到位)
                            ((People) vecpeople.elementAt(j)).spriteX.setAction(0);
                        ((People) vecpeople.elementAt(j)).NPC时间计时器++;
                        ((People) vecpeople.elementAt(j)).NPC时间计时器xxx = Util.getRandomInt(5);
                        if (((People) vecpeople.elementAt(j)).NPC时间计时器 > (((People) vecpeople.elementAt(j)).NPC时间计时器xxx + 5)) {
                            ((People) vecpeople.elementAt(j)).NPC时间计时器开 = false;
                            ((People) vecpeople.elementAt(j)).NPC时间计时器 = 0;
                            if (((People) vecpeople.elementAt(j)).左到位)
                                ((People) vecpeople.elementAt(j)).spriteX.setAction(5);
                            if (((People) vecpeople.elementAt(j)).右到位)
                                ((People) vecpeople.elementAt(j)).spriteX.setAction(4);
                        }
                    }
                }
            }
            // Only if nothing above has held play this frame.
            if (!暂停)
                methods.移动(下, 上, 右, 左, 人物状态, 任务NPC, ((People) vecpeople.elementAt(0)).spriteX);
        }
        // In a challenge, reaching the target on cities 0 to 2 holds play for the tap that
        // advances to the next city.
        if (挑战) {
            if (guan < 3) {
                if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
                    暂停 = true;
                }
            }
        }
        // Saves every frame, so progress, scores and skill counts survive an abrupt exit.
        Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
    }
	private void logicMenu() {
	}

	private void logicOptions() {
	}

	private void logicHelp() {
		game.count++;
	}

	private void logicAbout() {
		game.count++;
	}
	/**
	 * Thirty frames: the bar grows by width / 100 × 3 per frame on frames 0 to 28 and is set full
	 * on frame 29; in integer arithmetic a 250-pixel bar grows 6 per frame. After that the level
	 * is entered with an inward fade.
	 */
	private void logicLoading(){
		if(game.count<30){
			switch(game.count){
				case 29:
					加载数=加载条.getWidth();
				default:
					break;
			}
			
			加载小美_x+=25;
			if(game.count<29){
				加载数+=加载条.getWidth()/100*3;
			
			}
			game.count++;
		}else{
				加载小美_x=0;
				加载数=0;
			// The loading counters are zeroed first, so the next loading screen starts empty.
			setStateAndUpdateRes(Game.STATE_STANDARD);
			fadeOpen(FADE_TYPE_6, true);
		}
	}
	/**
	 * Scrolls the selection background with wrap at 960, and clears the challenge hint after about
	 * 20 frames using game.count.
	 */
	private void logicNS(){
		背景动态定时器++;
		if(背景动态定时器==960){
			背景动态定时器=0;
			
		}
		
		if(挑战模式开启条件){
			game.count++;
			
			if(game.count>20){
				game.count=0;
				挑战模式开启条件=false;
			}
		}
	}
	private void logicND(){
		背景动态定时器++;
		if(背景动态定时器==960){
			背景动态定时器=0;
			
		}
		// Saves twice on every frame of the difficulty screen.
		Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
		Game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
	}
	/**
	 * The first call only sets Game.isLogicOn. After that, state logic is skipped while a fade
	 * runs, but stateFade still advances; while isPause is set only logicPause runs.
	 */
	public final synchronized void stateUpdate() {
		if (!Game.isLogicOn) {
			Game.isLogicOn = true;
		} else {
			if (isPause) {
				logicPause();
			} else {
				if (!isFadeOn) {
					switch (Game.state) {
					case Game.STATE_LOGO:
						logicLogo();
						break;
					case Game.STATE_CG:
						logicCg();
						break;
					case Game.STATE_COVER:
						logicCover();
						break;
					case Game.STATE_STANDARD:
						if(!暂停)
							logicStandard();
						else
							logic暂停();
						break;
					case Game.STATE_MENU:
						logicMenu();
						break;
					case Game.STATE_OPTIONS:
						logicOptions();
						break;
					case Game.STATE_HELP:
						logicHelp();
						break;
					case Game.STATE_ABOUT:
						logicAbout();
						break;
					case Game.STATE_LOADING:
						logicLoading();
						break;
					case Game.STATE_TEACH:
						logicTeach();
						break;
					case Game.STATE_MS:
						logicNS();
						break;
					case Game.STATE_MS_GS:
						logicNS();
						break;
					case Game.STATE_MS_GS_ND:
						logicND();
						break;
					}
				}
				stateFade();
			}
		}
	}
	

	// Orders the sprites in vec by their Y position for drawing; layerOrder holds the sorted indices.
	private void layerCheck(com.android.xiaomei.functionalClasses.Vector vec) {
		layerOrder=new int[vec.size()];
		layerY=new int[vec.size()];
		int i = 0, j;
		for (i = 0; i < vec.size(); i++) {
			layerOrder[i] = i;
		}
		if(vec.size()>0){
		for (i = 0; i < vec.size(); i++) {
				layerY[i] = ((People) vec.elementAt(i)).spriteX.getY();
		}
		}
		// After the loops layerY is ascending, so smaller Y is painted first and lies behind. Y
		// values [300, 100, 200] give layerOrder [1, 2, 0].
		for (i = 0; i < layerY.length; i++) {
			for (j = i; j < layerY.length - 1; j++) {
				if (layerY[i] > layerY[j + 1]) {
					int t = layerY[i];
					layerY[i] = layerY[j + 1];
					layerY[j + 1] = t;

					t = layerOrder[i];
					layerOrder[i] = layerOrder[j + 1];
					layerOrder[j + 1] = t;
				}
			}
		}
	}

	/**
	 * The hero moves only while play is live. The escorted person and the glow at index 2 follow
	 * it before the step.
	 */
	private void heroMove() {
		if(!暂停&&!游戏结束){
			if(人物状态){
				// Keeps the escorted person just behind and below the hero, so delivery collision
				// tests see them together.
				任务NPC.xSprite=((People) vecpeople.elementAt(0)).spriteX.getX()-15;
				任务NPC.ySprite=((People) vecpeople.elementAt(0)).spriteX.getY()+5;}
			((People) vecpeople.elementAt(2)).spriteX.xSprite= ((People) vecpeople.elementAt(0)).spriteX.xSprite;
			((People) vecpeople.elementAt(2)).spriteX.ySprite=((People) vecpeople.elementAt(0)).spriteX.ySprite;
		if (上) {
			((People) vecpeople.elementAt(0)).spriteX.move(0, -speed);
			HeroMoveY -= speed;
			// Vertical limits: a step that takes the hero above y 200 or below y 630 is undone.
			if (((People) vecpeople.elementAt(0)).spriteX.getY() < 200) {
				((People) vecpeople.elementAt(0)).spriteX.move(0, speed);
				HeroMoveY += speed;
			}

		} else if (下) {
			((People) vecpeople.elementAt(0)).spriteX.move(0, speed);
			HeroMoveY += speed;
			if (((People) vecpeople.elementAt(0)).spriteX.getY() > 630) {
				((People) vecpeople.elementAt(0)).spriteX.move(0, -speed);
				HeroMoveY -= speed;
			}
		}

		if (左) {
			if (((People) vecpeople.elementAt(0)).spriteX.getX() > 480) {
				((People) vecpeople.elementAt(0)).spriteX.move(-speed, 0);
				HeroMoveX -= speed;
			} else {
				// Left of centre the map scrolls instead of the hero. When the next step would
				// pass 0, the map snaps to exactly 0 and the hero walks on to x 40: with 地图X −10
				// and speed 16 the map moves by +10 and the hero steps left.
				if (地图X + speed >= 0) {
					MapMoveX -= 地图X;
					mapMoveX(-地图X);
					if (((People) vecpeople.elementAt(0)).spriteX.getX() > 40) {
						((People) vecpeople.elementAt(0)).spriteX.move(-speed, 0);
						HeroMoveX -= speed;

					}
				} else {
					MapMoveX += speed;
					mapMoveX(speed);
				}
			}
		} else if (右) {
			if (((People) vecpeople.elementAt(0)).spriteX.getX() < 480) {

				((People) vecpeople.elementAt(0)).spriteX.move(speed, 0);
				HeroMoveX += speed;

			} else {
				// Mirror case: the map stops at 960 − background width and the hero then walks on
				// to x 920.
				if (地图X - speed <= -背景.getWidth() + 960) {
					MapMoveX += (-地图X - 背景.getWidth() + 960);
					mapMoveX(-地图X - 背景.getWidth() + 960);
					if (((People) vecpeople.elementAt(0)).spriteX.getX() < 920) {
						((People) vecpeople.elementAt(0)).spriteX.move(speed, 0);
						HeroMoveX += speed;
					}
				} else {
					MapMoveX -= speed;
					mapMoveX(-speed);
				}
			}
		}
		}
	
	}

	/**
	 * A positive value scrolls the world right; the hero at index 0 stays put, so its screen
	 * position is unchanged.
	 */
	public void mapMoveX(int _speed) {
		地图X += _speed;
		for (int i = 1; i < vecpeople.size(); i++) {
			((People) vecpeople.elementAt(i)).spriteX.move(_speed, 0);
		}
	}

	@Override
	public void paintGhost(Canvas _g, int _x, int _y, int _delayCount, int _delayTime) {
		// The trail copy's alpha is 40 per delay step, so step 3 is drawn at 120; it is set back
		// to 250 afterwards so later drawing is unaffected.
		Render.paint.setAlpha(_delayCount * 40);
		((People) vecpeople.elementAt(0)).spriteX.paint(_g,_x,_y);
		Render.paint.setAlpha(250);
	}

	@Override
	public int getX() {
		// Hero position for the Ghost trail, read from vecpeople index 0.
		return ((People) vecpeople.elementAt(0)).spriteX.xSprite;
	}

	@Override
	public int getY() {
		return ((People) vecpeople.elementAt(0)).spriteX.ySprite;
	}
}
