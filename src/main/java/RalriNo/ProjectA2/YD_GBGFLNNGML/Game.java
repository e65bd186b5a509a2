/*
 * Holds the game's shared state and the code that changes it: the screen state machine, menu and
 * text data, skill counts, high scores and purchase results. init must run first, because it
 * stores the MyView that setState and jifenxitong use and creates the static MyOption that loads
 * and saves records. Many fields are static, so every Game instance shares them. payNext and
 * payLast both act on payType, then clear it and _Project.doPaying.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

public class Game {
	// 状态常量
	public static final byte STATE_LOGO = 0;
	public static final byte STATE_CG = 1;
	public static final byte STATE_COVER = 2;
	public static final byte STATE_STANDARD = 3;
	public static final byte STATE_MENU = 8;
	public static final byte STATE_OPTIONS = 9;
	public static final byte STATE_HELP = 10;
	public static final byte STATE_ABOUT = 11;
	public static final byte STATE_LOADING = 12;
	public static final byte STATE_SCORE = 13;
	public static final byte STATE_TEACH = 15;
	public static final byte STATE_COPYRIGHT = 16;
	public static final byte STATE_MS = 30;
	public static final byte STATE_MS_GS = 31;
	public static final byte STATE_MS_TZ = 32;
	public static final byte STATE_MS_GS_ND = 33;

	public static final byte STATE_NULL = -1;

	/**
	 * Shares the payType value space with the skill constants 0 to 3 and PAY_ACTIVATION, so
	 * payNext and payLast can switch on all of them.
	 */
	public static final byte 复活 = 4;
	// 付费激活
	public static final byte PAY_ACTIVATION = 5;
	// 付费菜单
	public static final byte STATE_PAY_MENU = 20;
	public static final byte STATE_PAY_INFO = 21;
	public static final byte STATE_PAY = 22;

	/** 对象 */
	public static MyOption mo;

	public MyView view;

	// 动作类型
	public final static byte ACTION_TYPE_NULL = -1;
	// 动作类型:移动
	public final static byte ACTION_TYPE_MOVEMENT = 0;
	// 动作类型:攻击
	public final static byte ACTION_TYPE_ATTACK = 1;
	// 动作类型:受击
	public final static byte ACTION_TYPE_BEATEN = 2;
	// 动作类型:死亡
	public final static byte ACTION_TYPE_DEATH = 3;

	/** 状态 */
	public static byte state = STATE_NULL;
	/** 前一状态 用于清屏后控制屏幕状态显示 **/
	public static byte stateLast;
	/** 后一状态 **/
	public static byte stateNext;
	/** 菜单选择项数 **/
	public byte menuItemNumber;

	public int count;
	public static boolean isLogicOn;

	public String[] strCover;
	public String[] strMenu;
	public String strOptions;

	public boolean[] 难度 = { true, false, false };
	public boolean[] 关卡 = { true, false, false, false, false, false,
			false, false, false, false, false, false, };
	public boolean[] 关卡1 = { true, false, false, false, false, false,
			false, false, false, false, false, false, };

	public int[] scoreArray;

	public boolean 教程关卡 = false;
	public boolean 教程关卡可否跳过 = false;

	/** 文本显示 **/
	// 文本
	public String[][] strText;
	// 文本类型(对应不同功能的文本的绘制,如帮助,剧情文本的绘制)
	public static final byte TEXT_TYPE_HELP = 1;
	public static final byte TEXT_TYPE_ABOUT = 2;

	// *****************游戏美美计算过程汗一个 ，参数太多了
	public static int 技能1数量 = 0;
	public static int 技能2数量 = 0;
	public static int 技能3数量 = 0;
	public static int 总时间;
	public int 任务计时器;
	// 城市冷暖值
	public int 城市冷暖;
	// 这个货是加速使用的
	public int 增加速度;
	// 激活判断
	public static boolean 激活;
	// 跑鞋判断
	public static boolean 跑鞋判断;

	// 技能常量
	public static final byte 技能1 = 0;
	public static final byte 技能2 = 1;
	public static final byte 技能3 = 2;
	public static final byte 跑鞋 = 3;

	// 积分
	public int 积分;

	/**
	 * The six cover entries and four pause-menu entries match the menuItemNumber values that
	 * setState gives STATE_COVER and STATE_MENU.
	 */
	public Game() {

		// 初始化默认数据
		strCover = new String[] { "开始游戏", "游戏设置", "游戏帮助", "游戏关于", "更多精彩",
				"退出游戏" };
		strMenu = new String[] { "继续游戏", "游戏设置", "游戏帮助", "回主菜单" };
		strOptions = "音乐";

		// Five high scores, kept highest first by doScore.
		scoreArray = new int[5];

	}

	// 标志文本区域绘制坐标(可根据状态),里面在绘制时再添加页码
	public int textDrawX, textDrawY;
	// 文本绘制区域(可根据状态),里面在绘制时再添加页码
	public int textDrawAreaX, textDrawAreaY;
	public int textDrawAreaW, textDrawAreaH;
	// 文本显示页码(存取各页起始位置)(可根据状态)
	public byte textPageNumber;
	// 文本显示页 索引
	public int textPageIndex;
	// 文本行数
	public byte textLineNumber;

	/**
	 * Both text types use the same 118 by 95 area at (60, 122) and a single page, and pass the
	 * text to getStringSub with the area width. Help text is first cut from its file using the
	 * markers [Control] and !!, while the about file is used whole.
	 */
	public void createText(byte _textType) {
		String bufferHelp;
		switch (_textType) {
		// 游戏帮助
		case TEXT_TYPE_HELP:
			// 设置绘制区域
			textDrawX = 60;
			textDrawY = 122;
			textDrawAreaX = 60;
			textDrawAreaY = 122;
			textDrawAreaW = 118;
			textDrawAreaH = 95;
			// 页数1
			textPageNumber = 1;
			// 读取
			bufferHelp = Util.readTextFileUnicode("info/info_help.bmt");
			strText = new String[textPageNumber][];
			strText[0] = Util
					.getStringSub(MyCanvas.paint, Util.readTextFormString(
							bufferHelp, "[Control]", "!!", 0), textDrawAreaW);
			break;
		// 关于
		case TEXT_TYPE_ABOUT:
			textDrawX = 60;
			textDrawY = 122;
			textDrawAreaX = 60;
			textDrawAreaY = 122;
			textDrawAreaW = 118;
			textDrawAreaH = 95;
			textPageNumber = 1;
			strText = new String[textPageNumber][];
			strText[0] = Util.getStringSub(MyCanvas.paint,
					Util.readTextFileUnicode("info/info_about.bmt"),
					textDrawAreaW);
			break;
        // Any other type leaves the layout fields and strText as they were.
        default:
            break;
		}
	}

	// 释放文字
	public void releaseText() {
		// 清空数据
		textDrawX = 0;
		textDrawY = 0;
		textDrawAreaW = 0;
		textDrawAreaH = 0;
		textPageNumber = 0;
		textPageIndex = 0;
		textLineNumber = 0;
		// textDrawAreaX and textDrawAreaY are left unchanged.
		if (strText != null) {
			for (int i = 0; i < strText.length; i++) {
				if (strText[i] != null) {
					for (int ii = 0; ii < strText[i].length; ii++) {
						strText[i][ii] = null;
					}
				}
			}
			strText = null;
		}
	}

	/** 菜单选项索引 **/
	public byte menuIndex;
	/** 子选项索引 **/
	public byte index;

	// 付费类型
	public byte payType;

	// 付费菜单索引
	public byte payIndex;

	/**
	 * 当前任务完成后进行积分系统的设计
	 */
	public void jifenxitong() {

		// Each person of type PEOPLE whose 接受 flag is set scores by timer band: at 15000 or more
		// 城市冷暖 grows by twice the value with the value as bonus, from 5000 to 14999 by the value
		// plus one with half the value as bonus, below 5000 by the value with no bonus. For value
		// 4 at 16000 with 城市冷暖 0, 城市冷暖 becomes 8 and 积分 gains 12; 城市冷暖 keeps its total, so it is
		// added again for later people.
		for (int i = 0; i < view.vecpeople.size(); i++) {
			if (((People) view.vecpeople.elementAt(i)).type == People.PEOPLE
					&& ((People) view.vecpeople.elementAt(i)).接受 == true) {

				// 飘出积分1 ends up holding the last matching person's value.
				view.飘出积分1 = People.获得人品值[((People) view.vecpeople
						.elementAt(i))._type];
				if (任务计时器 >= 15000) {
					城市冷暖 = 城市冷暖
							+ People.获得人品值[((People) view.vecpeople.elementAt(i))._type]
							* 2;
					view.飘出积分2 = People.获得人品值[((People) view.vecpeople
							.elementAt(i))._type];
					积分 = 积分 + 城市冷暖 + view.飘出积分2;
				}
				if (任务计时器 < 15000 && 任务计时器 >= 5000) {
					城市冷暖 = 城市冷暖
							+ People.获得人品值[((People) view.vecpeople.elementAt(i))._type]
							+ 1;
					view.飘出积分2 = People.获得人品值[((People) view.vecpeople
							.elementAt(i))._type] / 2;
					积分 = 积分 + 城市冷暖 + view.飘出积分2;
				} else if (任务计时器 < 5000) {
					城市冷暖 = 城市冷暖
							+ People.获得人品值[((People) view.vecpeople.elementAt(i))._type];
					view.飘出积分2 = 0;
					积分 = 积分 + 城市冷暖 + view.飘出积分2;

				}
			}
		}
		// The sound plays and the record is saved even when no person matched.
		if (view.音效开关) {
			mo.voiceStartSound(10);
		}
		mo.saveData(MyOption.RMS_DATA_ALWAYS, this);
	}

	// 修改状态(也在修改前得到当前状态作为前一状态)
	public void setState(byte __state) {
		// Capturing the old state first lets stateLast hold what was on screen before the switch.
		stateLast = state;
		stateNext = STATE_NULL;
		menuItemNumber = 0;
		// Cover gets 6 items, options 1, menu 4; help and every other state get 0.
		switch (__state) {
		case STATE_COVER:
			menuItemNumber = (byte) 6;
			break;
		case STATE_OPTIONS:
			menuItemNumber = (byte) 1;
			break;
		case STATE_HELP:

			break;
		case STATE_MENU:
			menuItemNumber = (byte) 4;
			break;
		}
		// Uses view, so init must have run before the first call.
		view.xExcursion = 0;
		view.yExcursion = 0;
		index = 0;
		count = 0;
		state = __state;
		isLogicOn = false;
	}

	// 付费后进行的处理
	public void payNext() {
		// Skill purchases add 10 to a count, shoes set a flag, activation adds 3 to each skill
		// count and moves to STATE_LOADING; each case saves slot 1, and the save after the switch
		// saves it again. The skill counts are static, so the instance-style access reaches the
		// same fields.
		switch (payType) {
		case 技能1:
			_Project.instance.canvas.game.技能1数量 = _Project.instance.canvas.game.技能1数量 + 10;
			_Project.instance.canvas.game.mo.saveData(
					(byte) 1, _Project.instance.canvas.game);
			break;
		case 技能2:
			_Project.instance.canvas.game.技能2数量 = _Project.instance.canvas.game.技能2数量 + 10;
			_Project.instance.canvas.game.mo.saveData(
					(byte) 1, _Project.instance.canvas.game);
			break;
		case 技能3:
			_Project.instance.canvas.game.技能3数量 = _Project.instance.canvas.game.技能3数量 + 10;
			_Project.instance.canvas.game.mo.saveData(
					(byte) 1, _Project.instance.canvas.game);
			break;
		case 跑鞋:
			_Project.instance.canvas.game.跑鞋判断 = true;
			_Project.instance.canvas.game.mo.saveData(
					(byte) 1, _Project.instance.canvas.game);
			payType = 0;
			break;
		// Sets 暂停 false, 几个人头 to 3 and turns on skills 1 and 2 for 160 each; vecpeople must hold
		// at least three entries, since entries 0 and 2 are used.
		case 复活:
			// 解锁

			_Project.instance.canvas.view.暂停 = false;
			_Project.instance.canvas.view.复活购买 = false;
			_Project.instance.canvas.view.几个人头 = 3;
			_Project.instance.canvas.view.技能2 = true;
			// 技能起持续作用
			_Project.instance.canvas.view.技能2持续 = 160;
			// 设初始位置
			int x = ((People) _Project.instance.canvas.view.vecpeople
					.elementAt(0)).spriteX.xSprite;
			int y = ((People) _Project.instance.canvas.view.vecpeople
					.elementAt(0)).spriteX.ySprite;
			int z = ((People) _Project.instance.canvas.view.vecpeople
					.elementAt(0)).spriteX.getAction();

			((People) _Project.instance.canvas.view.vecpeople.elementAt(0)).spriteX = null;
			((People) _Project.instance.canvas.view.vecpeople.elementAt(0)).spriteX = new SpriteX(
					_Project.instance.canvas.view.小美2);
			((People) _Project.instance.canvas.view.vecpeople.elementAt(0)).spriteX.xSprite = x;
			((People) _Project.instance.canvas.view.vecpeople.elementAt(0)).spriteX.ySprite = y;
			((People) _Project.instance.canvas.view.vecpeople.elementAt(0)).spriteX
					.setAction(z);
			((People) _Project.instance.canvas.view.vecpeople.elementAt(2)).spriteX
					.setVisible(true);
			_Project.instance.canvas.view.技能1 = true;
			// 设技能起持续作用
			_Project.instance.canvas.view.技能1持续 = 160;

			break;
		case PAY_ACTIVATION:

			// 激活
			激活 = true;
			技能1数量 = 技能1数量 + 3;
			技能2数量 = 技能2数量 + 3;
			技能3数量 = 技能3数量 + 3;
			_Project.instance.canvas.game.mo.saveData(
					(byte) 1, _Project.instance.canvas.game);
			// 进入载入状态
			_Project.instance.canvas.view.setStateAndFadeOn(_Project.instance.canvas.game.STATE_LOADING);
			break;
		}
		mo.saveData((byte) 1, this);
		payType = 0;
		_Project.doPaying = false;
	}

	/**
	 * For 复活, sets 游戏结束 unless MyView.挑战 is set, sets the view's 任务计时器 to 22000 and zeroes
	 * PeopleMax and CarMax; activation returns to the cover; other values only reset payType and
	 * doPaying.
	 */
	public void payLast() {
		// 付费后状态处理
		switch (payType) {
		case 复活:
			_Project.instance.canvas.view.暂停 = false;
			_Project.instance.canvas.view.复活购买 = false;
			if (MyView.挑战 != true) {
				_Project.instance.canvas.view.游戏结束 = true;

			}
			_Project.instance.canvas.view.人物状态 = false;
			_Project.instance.canvas.view.OKBU = false;
			_Project.instance.canvas.view.任务计时器 = 22000;

			// 最大生成汽车
			MyView.PeopleMax = 0;
			MyView.CarMax = 0;
			break;
		case PAY_ACTIVATION:

			_Project.instance.canvas.view.setStateAndFadeOn(_Project.instance.canvas.game.STATE_COVER);

			break;

		}
		payType = 0;
		_Project.doPaying = false;
	}

	// 保存记录:分数高于最低分时插入排行并下移其后的分数
	public void doScore(int set) {
		// A score not above the lowest entry is dropped without saving. Otherwise it replaces the
		// lowest entry and moves up: with [50, 40, 30, 20, 10] and 35 the array becomes [50, 40,
		// 30, 20, 35], then [50, 40, 30, 35, 20], then [50, 40, 35, 30, 20].
		for (int i = 0; i < scoreArray.length; i++) {
			// 不高于最低分,舍弃
			if (i == 0) {
				if (set <= scoreArray[scoreArray.length - 1 - i]) {
					return;
				}
				scoreArray[scoreArray.length - 1 - i] = set;
			}

			// 循环替换
			else {
				if (set > scoreArray[scoreArray.length - 1 - i]) {
					int temp = scoreArray[scoreArray.length - 1 - i];
					scoreArray[scoreArray.length - 1 - i] = set;
					scoreArray[scoreArray.length - i] = temp;
				}
			}
		}
		mo.saveData(MyOption.RMS_DATA_ALWAYS, this);
	}

	// 初始化参数
	public void init(MyView v) {
		// Creates the static MyOption shared by all Game instances and loads the pay record before
		// the always record.
		view = v;
		mo = new MyOption();
		// 读取记录
		mo.loadData(MyOption.RMS_DATA_PAY, this);
		mo.loadData(MyOption.RMS_DATA_ALWAYS, this);
	}
}
