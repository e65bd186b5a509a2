package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

/**
 * Holds the images, sprites and per-round state for every screen. The static fields are shared by
 * all instances and outlive a single round.
 */
public class MyView implements Ghostable {
	public static int CarMax, PeopleMax;//汽车的数量
	public static int Youxi_honglvdong;//交通灯的颜色
	public static SpriteData[] 任务人员;
	public static SpriteData 光效;
	public static int 地图X;
	public static Bitmap[] 城市名称;
	public static SpriteData[] 对话;
	public static SpriteData 小美, 小美2;
	public static SpriteData[] 建筑;
	public static boolean 挑战;
	public static SpriteData 救护车;
	public static Bitmap 标题_TEXT;
	public static SpriteData[] 汽车;
	public static SpriteData 爆炸;
	public static Bitmap 背景;
	public static SpriteX 脚下光圈;
	public static SpriteX 脚下光圈1;
	public static int 进入时积分;
	public static Bitmap[] 难度;
	/**
	 * Difficulty index, used from 0 to 2 in createStateRes.
	 */
	public static int nandu = 0;
	/**
	 * City index, used from 0 to 3 in createStateRes.
	 */
	public static int guan = 0;
	private int MakeCarCount;   //创建汽车计时器
	private int MakePeopleCount;//创建人群计时器
	public Bitmap[] OK;
	public boolean OKBU;
	public Bitmap TXT_城市, TXT_难度;
	private float bigR, bigX, bigY;
	private Game game;
	public Ghost ghost;
	private Bitmap[] imgicon0, imgicon1, imgicon2;
	private Bitmap imgmove;
	private Bitmap imgmove2;
	public boolean isPause;//是否处于暂停状态
	public boolean kaiguan;
	private float move2R, move2X, move2Y;
	private People people;
	private int speed;	//内部速度
	public com.android.xiaomei.functionalClasses.Vector vecpeople;
	private boolean 上, 下;
	public Bitmap 下一关;
	public Bitmap 二次退出;
	public Bitmap 二次重开;
	public Bitmap 人头;
	private Bitmap 人物;
	private int 人物X;
	public boolean 人物状态;//判断摸过道具没
	private int 人物计时器1, 人物计时器2, 人物计时器3, 人物计时器4;
	public Bitmap 任务人物名称;
	public Bitmap[] 任务对话;
	public int 任务计时器;
	public int 任务计时器_垃圾;
	public int 任务计时器_垃圾1;
	public Bitmap 任务计时条, 任务计时条_垃圾, 任务计时条_垃圾力度, 任务计时条_垃圾底座;
	public Bitmap 任务计时框;
	public Bitmap 倒拇指;
	public Bitmap 公司;
	private Bitmap 关于;
	public Bitmap 关于图;
	private Bitmap 减号, 减号数字, 加号, 加号数字;
	public SpriteX 加载小美;
	public Bitmap 加载底托, 加载条;
	public Bitmap 取消;
	private boolean 右;
	private int 右MAX;
	private Bitmap 商城;
	private Bitmap[] 商城介绍;
	private Bitmap 商城已购买, 商城底框, 商城条, 商城物品, 商城背景, 商城购买;
	//垃圾桶的数据
	public SpriteX 垃圾1, 垃圾2;
	public boolean 垃圾判断;
	public Bitmap 垃圾玩法;
	public int 垃圾纯在时间;
	public int 垃圾计时器;
	public int 垃圾随机数;
	public Bitmap 复活购买菜单;
	public Bitmap 大拇指;
	private Bitmap 字体效果;
	public Bitmap 完成度条;
	public Bitmap 完成度条底托;
	private boolean 左;
	private int 左MAX;
	public Bitmap 帮助;
	public Bitmap 帮助图;
	public Bitmap 底托;
	private Bitmap 开始;
	public int 当前称号;
	public Bitmap 影子;
	private Bitmap 扶老太太;
	public Bitmap 技能;
	public boolean 技能1;//技能开关
	public Bitmap 技能1DW;//技能底纹
	public int 技能1持续;//技能持续时间
	public boolean 技能2;
	public Bitmap 技能2DW;
	public int 技能2持续;
	public boolean 技能3;
	public Bitmap 技能3DW;
	public int 技能3持续;
	public Bitmap 技能个数;
	public Bitmap 挑战跳关;
	public boolean 救护车开启;
	private Bitmap 敢不敢;
	public Bitmap 数字;
	public Bitmap 新称号;
	public Bitmap 新难度;
	public int 时间减分计时器;
	public Bitmap 星星;
	public Bitmap 星星2;
	public Bitmap 更多游戏;
	public int 汽车停止右, 汽车停止左;
	public Bitmap[] 汽车阴影;
	public Bitmap 温暖条;
	public boolean 游戏结束;
	public int 游戏结束计时;
	public Bitmap 游戏结算图;
	public boolean 游戏结算界面;
	public Bitmap 游戏进度;
	public Bitmap 灯泡;
	public Bitmap 电信;
	public Bitmap 确定;
	public Bitmap 确定灰;
	public Bitmap 称号;
	public Bitmap 箭头;

	/**
	 * Loads the resources for state code b and resets that state's counters. Codes 0, 1, 2, 3, 8,
	 * 12, 22 and 30 to 33 are handled. Any other code only triggers the collection hint.
	 */
	public void createStateRes(byte b)// 创建状态
	{
		// Asks for a collection before the new state's bitmaps are loaded over the old ones.
		System.gc();
		switch (b) {
		case 0:
			game.count = 0;
			电信 = Util.loadImage("image/logo/logo_m");
			公司 = Util.loadImage("image/logo/logo_c");

			break;
		case 1:
			跳过 = Util.loadImage("image/standerd/tiaoguo");
			// Channel 1 is recreated on every state change. It starts playing only while 音乐开关 is
			// on.
			Game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.music_menu, true);
			if (音乐开关)
				Game.mo.voiceStart((byte) 1);
			break;
		case 2:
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
			Game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.cover, true);
			if (音乐开关) {
				Game.mo.voiceStart((byte) 1);
			}
			Game.mo.voiceCreateSound();
			// The first difficulty is marked available on every load of this state.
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
		case 3: {
			// 读取游戏级别信息
			if (guan == 0 && nandu == 0) {
				跳过 = Util.loadImage("image/standerd/tiaoguo");
				game.教程关卡 = false;
				教程对话段 = 0;
			} else {
				game.教程关卡 = true;
			}
			帮助图 = Util.loadImage("image/help");
			// A nandu outside 0 to 2 leaves 每次减的时间 at whatever the previous round set.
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
			// Only guan 0 to 3 load a background, stop positions and music. Any other value keeps
			// the previous ones, and the bulding lookup below would go out of bounds.
			if (guan == 0) {
				背景 = Util.loadImage("image/standerd/back0");
				汽车停止左 = 420;
				汽车停止右 = 650;


				Game.mo.voiceCreate((byte) 1, (byte) 3, R.raw.guanqia1, true);
				if (音乐开关) {
					Game.mo.voiceStart((byte) 1);
				}
				Game.mo.voiceCreateSound();
			}
			if (guan == 1) {
				背景 = Util.loadImage("image/standerd/back1");
				汽车停止左 = 420;
				汽车停止右 = 650;


				Game.mo.voiceCreate((byte) 1, (byte) 4, R.raw.guanqia2, true);
				if (音乐开关) {
					Game.mo.voiceStart((byte) 1);
				}
				Game.mo.voiceCreateSound();
			}
			if (guan == 2) {
				汽车停止左 = 60;
				汽车停止右 = 290;
				背景 = Util.loadImage("image/standerd/back2");
				Game.mo.voiceCreate((byte) 1, (byte) (5), R.raw.guanqia3, true);
				if (音乐开关) {
					Game.mo.voiceStart((byte) 1);
				}
				Game.mo.voiceCreateSound();
			}
			if (guan == 3) {
				汽车停止左 = 80;
				汽车停止右 = 350;
				背景 = Util.loadImage("image/standerd/back3");
				Game.mo.voiceCreate((byte) 1, (byte) (6), R.raw.guanqia4, true);
				if (音乐开关) {
					Game.mo.voiceStart((byte) 1);
				}
				Game.mo.voiceCreateSound();
			}
			move2X = 130.0F;
			move2Y = 500.0F;
			move2R = 30.0F;
			bigX = 130.0F;
			bigY = 500.0F;
			bigR = 60.0F;
			// Both spawn timers start at 100 on every round entry.
			MakeCarCount = 100;
			MakePeopleCount = 100;
			// Stores the score at round start, so the round's gain can be taken from game.积分
			// later.
			进入时积分 = game.积分;
			判断大拇指 = false;
			判断倒拇指 = false;
			game.城市冷暖 = 0;
			ghost = new Ghost(this, 1, 6);
			// Both progress values start at full, with the timer at 100 times the x position: 303
			// × 100 = 30300.
			进度条计时器 = 30300;
			进度条x = 303;
			完成度条计时器 = 0;
			完成度条x = 0;
			时间减分计时器 = 0;
			进度条x = 303;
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
			vecpeople = new com.android.xiaomei.functionalClasses.Vector();
			PeopleMax = 0;
			// Both counters start at zero so each round fills the street from empty.
			CarMax = 0;
			地图X = 0;
			isPause = false;
			kaiguan = false;
			游戏结算界面计时器 = 0;
			游戏结算界面计时器1 = 0;
			游戏结算界面计时器2 = 0;
			游戏结算界面 = false;
			救护车开启 = false;
			游戏结束计时 = 0;
			救护车计时器 = 0;
			救护车X = -40;
			游戏结束 = false;
			// Each ring gets its own SpriteData and bitmap, so the two rings animate
			// independently.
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
			// The loop starts at 1, so 对话[0] stays null and only indices 1 to 5 hold speech
			// bubbles.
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
			// The three fixed entries go in first, so they always sit at indices 0, 1 and 2 of
			// vecpeople, ahead of the buildings. Only the first one at (480, 620) starts visible.
			People people = new People(0, 0);
			people.spriteX.setPosition(480, 620);
			vecpeople.addElement(people);
			People people2 = new People(4, 0);
			people2.spriteX.setPosition(0, 400);
			people2.spriteX.setVisible(false);
			vecpeople.addElement(people2);
			People people3 = new People(5, 0);
			people3.spriteX.setPosition(0, 0);
			people3.spriteX.setVisible(false);
			vecpeople.addElement(people3);
			// Buildings come from Guanqia.bulding[nandu][guan]: column 0 is the x offset and
			// column 1 goes to the People constructor; y is always 200. 地图X was reset to 0 above,
			// so the offset adds nothing here.
			for (int i = 0; i < Guanqia.bulding[nandu][guan].length; i++) {
				People buding = new People(3, Guanqia.bulding[nandu][guan][i][1]);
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
			几个人头 = 3;
			胜利 = new SpriteX(new SpriteData("sprite/win.sprite", Util.loadImage("sprite/win")));
			胜利.setPosition(510, 345);
			Bitmap bitmap = Util.loadImage("sprite/laji");
			SpriteData sData = new SpriteData("sprite/laji.sprite", bitmap);
			// Both bins share one SpriteData and one bitmap, so the image is decoded once. Only
			// 垃圾2 gets setchangemax(2).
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
			// The small circle starts concentric with the big one at (130, 500), radius 30 inside
			// radius 60.
			move2X = bigX;
			move2Y = bigY;

			break;
		}
		case 8:
			菜单 = Util.loadImage("fengmian/shezhi1");
			break;
		case 12: {
			// Adds one so the loading image names run from 1 upward.
			随机对话序号 = Util.getRandomInt(4) + 1;
			随机对话 = Util.loadImage("image/looding/" + 随机对话序号);
			加载条 = Util.loadImage("image/looding/tiao");
			加载底托 = Util.loadImage("image/looding/dituo");
			加载小美 = new SpriteX(new SpriteData("image/looding/loading.sprite", Util.loadImage("image/looding/loading")));
			int rp = game.积分;
			// 当前称号 ends at the last of the first ten thresholds that rp reaches. If rp is below
			// all of them, 当前称号 keeps its old value. Guanqia.升级RP needs at least ten entries.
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
			// Challenge mode loads a different 温暖条 and 完成度条. 完成度条底托 is loaded only outside
			// challenge mode, so in challenge mode it keeps whatever an earlier load left there.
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
			// 进度条 and 遮挡 are loaded only in challenge mode. Outside it they keep their earlier
			// value or stay null.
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
		case 22:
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
		case 30:
			挑战 = false;
			标题_TEXT = Util.loadImage("image/ms/xuanzhemoshi");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");
			背景动态定时器 = 0;

			Game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.xuanguan, true);
			if (音乐开关) {
				Game.mo.voiceStart((byte) 1);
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
		case 31:
			挑战 = false;
			标题_TEXT = Util.loadImage("image/gs/xuanzheguanqia");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");

			Game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.xuanguan, true);
			if (音乐开关) {
				Game.mo.voiceStart((byte) 1);
			}
			Game.mo.voiceCreateSound();

			背景动态定时器 = 0;

			//背景
			背景 = Util.loadImage("image/gs/beijing");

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
		case 32:
			菜单_退出 = Util.loadImage("image/standerd/tuichu");
			背景 = Util.loadImage("image/tz/background");
			break;
		case 33:
			背景动态定时器 = 0;
			锁头 = new SpriteX(new SpriteData("sprite/suotou.sprite", Util.loadImage("sprite/suotou")));
			挑战 = false;
			标题_TEXT = Util.loadImage("image/nd/xuanzhenandu");
			菜单_退出 = Util.loadImage("image/standerd/tuichu");

			Game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.xuanguan, true);
			// Music is created before the difficulty images load but only started after them.
			难度 = new Bitmap[3];

			for (int i = 0; i < 难度.length; i++) {
				难度[i] = Util.loadImage("image/nd/nan_" + i);
			}

			if (音乐开关) {
				Game.mo.voiceStart((byte) 1);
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
}
