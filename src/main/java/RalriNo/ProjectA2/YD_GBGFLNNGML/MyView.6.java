package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.cmgame.billing.api.GameInterface;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteX;

/**
 * This class draws the screen for Game.state on a 960×640 canvas and maps key and touch input to
 * state changes.
 */
public class MyView implements Ghostable{
	
	/**
	 * This is the vertical scroll offset of the current text page, in pixels.
	 */
	public int yExcursion;
	/**
	 * 游戏对象的引用
	 */
	private Game game;
	/**
	 * 画布
	 */
	private Canvas gGame;
	/**
	 * 帮助
	 */
	public Bitmap 帮助 ;
	public boolean 帮助开关;
	private Bitmap 开始 ;
	private Bitmap 商城 ;
	private Bitmap 商城购买;
	private Bitmap 商城条;
	
	private Bitmap 关于 ;
	private Bitmap 音乐 ;
	private Bitmap 音效 ;
	/**
	 * 加载底托
	 */
	public Bitmap 加载底托;
	/**
	 * 加载条
	 */
	public Bitmap 加载条;
	
	/**
	 * 菜单
	 */
	public Bitmap 菜单;
	/**
	 * 加载界面精灵
	 */
	public SpriteX 加载小美;
	public int 加载小美_x;
	/**
	 * 更多游戏
	 */
	public Bitmap 更多游戏 ;
	/**
	 * 菜单 退出
	 */
	public Bitmap 菜单_退出 ;
	
	public int 加载数=0;
	/**
	 * 随机对话
	 */
	public Bitmap 随机对话;
	/**
	 * 按键操作
	 */
	private int keyCodePressed;
	/**
	 * 触屏操作
	 */
	private int pointerX;
	private int pointerY;
	/**
	 * 通用变量
	 */
	public boolean isPause;
	public boolean button=false;
	/**
	 * 音乐开关
	 */
	public boolean 音乐开关=GameInterface.isMusicEnabled();
	/**
	 * Both this flag and 音乐开关 start from GameInterface.isMusicEnabled(), so sound effects begin on
	 * or off together with music.
	 */
	public boolean 音效开关=GameInterface.isMusicEnabled();
	/**
	 * 二级菜单开关
	 */
	public boolean 关于开关;
	public boolean 游戏结束;
	public boolean 暂停;
	public boolean 二次确认退出;
	/**
	 * 跳过
	 */
	public Bitmap 跳过;
	/**
	 * 开关
	 */
	public boolean kaiguan;
	/**
	 * 挑战模式开启条件
	 */
	public boolean 挑战模式开启条件=false;
	/**
	 * 挑战模式 难度 关卡
	 */
	public static boolean 挑战=false;
	/**
	 * These are static, so the chosen difficulty and level are shared by every MyView.
	 */
	public static int nandu=0;
	public static int guan=0;
	/**
	 * 二次退出
	 */
	public Bitmap 二次退出;
	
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
		// A panel 52px in from each side and 82px from top and bottom: 52 + 856 = 908 and 82 + 476
		// = 558 on a 960×640 screen.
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
		for (int i = 0; i < game.scoreArray.length; i++) {
			// Score rows are 20px apart, starting at y 130.
			Render.drawStringEffectStroke(gGame, "" + (i + 1), w + 50, h + 20 * i, 0xffffffff, 0xff000000, 17);
			Render.drawStringEffectStroke(gGame, "" + game.scoreArray[i], w + 110, h + 20 * i, 0xffffffff, 0xff000000, 17);
		}
	}

	/**
	 * 绘制帮助下的菜单
	 */
	private void drawHelp() {
	}

	/**
	 * 绘制关于下的菜单
	 */
	private void drawAbout() {
		Render.drawRect(gGame, 52, 82, 856, 476, 0xffffffff);
		if (game.count % 5 == 0) {
		}
	}

	/**
	 * 绘制加载界面
	 */
	private void drawLoading() {
		Render.drawFill(gGame, 0, 0, 960, 640, 0xffffff00);
		// The image is centred horizontally: x = 480 - width / 2.
		Render.drawImage(gGame, 加载底托, 480 - 加载底托.getWidth()/2, 320, 34);
		// Only the first 加载数 pixels of the bar are shown, so 加载数 runs from 0 to the bar's width.
		Render.drawImageClip(gGame, 加载条, 480 - 加载条.getWidth()/2, 325, 0, 0, 加载数, 加载条.getHeight(), 34);
		Render.drawImage(gGame, 随机对话, 480 - 加载底托.getWidth()/2, 470, 34);
		加载小美.paint(gGame, 加载小美_x + 100, 320);
	}

	

	// ****************************淡出淡入处理属性
	private boolean isFadeOn;
	private boolean isFadeIn;
	public byte fadeType;
	private int countFade;
	private int fadeFrameNumber;
	private int fadeUnitW;
	private int fadeUnitH;
	private int fadeStepW;
	private int fadeStepH;
	private int fadeColor;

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
		// fadeClose ran first. Type 4 sets only the frame count and colour. An unknown type turns
		// the fade on with no sizes set.
		fadeType = (byte) type;
		isFadeIn = isIn;
		isFadeOn = true;
		countFade = 0;
		switch (type) {
		case 1:
			fadeFrameNumber = 7;
			fadeUnitH = 16;
			fadeStepH = 2;
			fadeColor = 0xff000000;
			break;
		case 2:
			fadeFrameNumber = 7;
			fadeUnitW = 16;
			fadeStepW = 2;
			fadeColor = 0xff000000;
			break;
		case 3:
			fadeFrameNumber = 7;
			fadeUnitW = 24;
			fadeStepW = 3;
			fadeUnitH = 32;
			fadeStepH = 4;
			fadeColor = 0xff000000;
			break;
		case 4:
			fadeFrameNumber = 15;
			fadeColor = 0xff000000;
			break;
		case 5:
			fadeFrameNumber = 7;
			fadeUnitH = 32;
			fadeStepH = 8;
			fadeColor = 0xff000000;
			break;
		case 6:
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
		// unitSize must be nonzero. With 16 there are 40 rows. At step 2 and count 3 each strip is
		// 10px high on fade-in and 6px on fade-out.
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
		// With unitSize 16 this gives 60 columns. At step 2 and count 3 each strip is 10px wide on
		// fade-in and 6px on fade-out.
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
		// Each band is centred on its own row and starts changing one count later than the row
		// above. Fade-out walks up from the bottom row, whose centre is 640 - unitSize / 2.
		int row = 640 / unitSize;// 行
		int y;
		int h;
		int i;
		if (isIn == true) {
			y = unitSize / 2;
			for (i = 0; i < row; i++) {
				// Row i differs from the first row by i steps. With unitSize 32, step 8 and count
				// 2, row 0 is 16px high, row 1 is 24px and row 2 is 32px.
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
		int col = 960 / unitSize;
		int w;
		int x;
		int i;
		if (isIn == true) {
			x = unitSize / 2;
			for (i = 0; i < col; i++) {
				// This is the column version of the row stagger in drawEffectFade3. Fade-out
				// starts from the rightmost column at 960 - unitSize / 2.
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
		// With unitW 24 there are 40 columns, but the loop draws 41 bars at x = -1, 23, … 959.
		// Each bar is centred on a grid line, so the extra bar covers the right edge. Rows work
		// the same way.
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
	public final void paintUpdate(Canvas g) {
		// The canvas is cached here first, because every draw helper paints through gGame.
		gGame = g;
		clearScreen();
		if (isPause) {
			drawPause();
		} else {
			// A state not listed here shows only the cleared screen.
			switch (Game.state) {
			case 0:
				drawLogo();
				break;
			case 1:
				drawCg();
				break;
			case 2:
				drawCover();
				break;
			case 3:
				drawStandard();
				break;
			case 8:
				drawMenu();
				break;
			case 9:
				drawOptions();
				break;
			case 10:
				drawHelp();
				break;
			case 11:
				drawAbout();
				break;
			case 12:
				drawLoading();
				break;
			case 13:
				drawScore();
				break;
			case 15:
				drawTeach();
				break;
			case 16:
				drawCopyRight();
				break;
			case 22:
				drawPay();
				break;
			case 30:
				drawMs();
				break;
			case 31:
				drawMsGs();
				break;
			case 32:
				drawMsTz();
				break;
			case 33:
				drawMsGsNd();
				break;
			}
			// The fade is drawn after the state screen so it covers it. While paused, no fade is
			// drawn.
			paintFade();
		}
	}

	/**
	 * 更新游戏画面字符
	 */
	private void inputText() {
		switch (keyCodePressed) {
		case 11:
		case 21:
			if (game.textPageIndex > 0) {
				game.textPageIndex--;
				// A page change always returns to the top of the new page.
				yExcursion = 0;
			}
			break;
		case 13:
		case 22:
			if (game.textPageIndex < game.textPageNumber - 1) {
				game.textPageIndex++;
				yExcursion = 0;
			}
			break;
		case 9:
		case 19:
			if (yExcursion > 0) {
				// The page scrolls by one text area less one 18px line, so one line stays in view.
				// With a 180px area it moves 162px.
				yExcursion -= (game.textDrawAreaH - 18);
			}
			break;
		case 15:
		case 20:
			// The scroll limit is the page height (lines × 18) minus the visible area.
			if (yExcursion < game.strText[game.textPageIndex].length * 18
					- game.textDrawAreaH) {
				yExcursion += (game.textDrawAreaH - 18);
			}
			break;
		case 4:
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
		case 4:
			break;
		}
	}

	/**
	 * 操作按钮 版权
	 */
	private void keyCopyRight() {
		switch (keyCodePressed) {
		case 82:
			setStateAndUpdateRes((byte) 0);
			break;
		case 4:
			_Project.instance.gameExit();
			break;
		}
	}

	/**
	 * 按钮 title
	 */
	private void keyLogo() {
		// Logo keys act only while game.index is 1.
		if (game.index == 1) {
			switch (keyCodePressed) {
			case 82:
				Game.mo.isMusicOn = true;
				setStateAndUpdateRes((byte) 2);
				fadeOpen(4, true);
				break;
			case 4:
				Game.mo.isMusicOn = false;
				setStateAndUpdateRes((byte) 2);
				fadeOpen(4, true);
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
		switch (keyCodePressed) {
		case 11:
		case 21:
			if (game.index > 0) {
				game.index--;
			} else {
				game.index = (byte) (game.menuItemNumber - 1);
			}
			break;
		case 13:
		case 22:
			if (game.index < game.menuItemNumber - 1) {
				game.index++;
			} else {
				game.index = 0;
			}
			break;
		case 12:
		case 23:
			// The cursor is stored before leaving. The back handlers restore it into game.index on
			// return.
			game.menuIndex = game.index;
			switch (game.index) {
			case 0:
				setStateAndUpdateRes((byte) 12);
				break;
			case 1:
				setStateAndUpdateRes((byte) 9);
				break;
			case 2:
				setStateAndUpdateRes((byte) 13);
				break;
			case 3:
				setStateAndUpdateRes((byte) 10);
				break;
			case 4:
				setStateAndUpdateRes((byte) 11);
				break;
			}
			break;
		case 4:
			// gameExit runs only when the billing SDK's exit dialog is confirmed. Cancelling
			// leaves the game running.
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
		case 4:
			setStateAndFadeOn((byte) 2);
			break;
		}
	}

	/**
	 * 按钮 教程
	 */
	private void keyTeach() {
		switch (keyCodePressed) {
		case 4:
			setStateAndUpdateRes((byte) 12);
			fadeOpen(4, true);
			break;
		}
	}

	/**
	 * 按钮 模式选择
	 */
	private void keyMs() {
		switch (keyCodePressed) {
		case 4:
			setStateAndFadeOn((byte) 2);
			break;
		}
	}

	/**
	 * 按钮 常规模式
	 */
	private void keyMSGS() {
		switch (keyCodePressed) {
		case 4:
			setStateAndFadeOn((byte) 33);
			break;
		}
	}

	/**
	 * 按钮 常规模式难度
	 */
	private void keyMsGsNd() {
		switch (keyCodePressed) {
		case 4:
			setStateAndFadeOn((byte) 30);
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
		
		case 4:
			// During play, back pauses the game. After 游戏结束, it returns to the cover.
			if(!游戏结束){
			kaiguan=true;
			暂停=true;
			}else{
			setStateAndFadeOn((byte) 2);
			}
			break;
		}
	}

	/**
	 * 按钮 菜单
	 */
	private void keyMenu() {
		switch (keyCodePressed) {
		case 9:
		case 19:
			if (game.index > 0) {
				game.index--;
			} else {
				game.index = (byte) (game.menuItemNumber - 1);
			}
			break;
		case 15:
		case 20:
			if (game.index < game.menuItemNumber - 1) {
				game.index++;
			} else {
				game.index = 0;
			}
			break;
		case 12:
		case 23:
		case 82:
			game.menuIndex = game.index;
			switch (game.index) {
			case 0:
				setStateAndUpdateRes((byte) 3);
				fadeOpen(4, true);
				break;

			case 1:
				setStateAndUpdateRes((byte) 9);
				break;
			case 2:
				setStateAndUpdateRes((byte) 10);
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
		case 12:
		case 23:
		case 82:
			// This flips the flag that drawOptions shows as 开启 or 关闭.
			Game.mo.isMusicOn = !Game.mo.isMusicOn;
			break;
		case 4:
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
		case 4:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		}
	}

	/**
	 * 按钮 帮助
	 */
	private void keyHelp() {
		switch (keyCodePressed) {
		case 4:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		}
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
		// Any touch anywhere resumes the game. It also sets key code 23 and restarts music if
		// music is on.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)) {
			keyCodePressed = 23;
			isPause = false;
			if(音乐开关){
				Game.mo.voiceStart((byte) 1);
			}
		}
	}

	/**
	 * 触屏操作
	 */
	private void pointerLogo() {
		// The touch is turned into a key code, and keyLogo does the work: 82 turns music on, 4
		// turns it off.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 295, 40, 35)) {
			keyCodePressed = 82;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 200, 295, 40, 35)) {
			keyCodePressed = 4;
		}
	}

	private void pointerCg() {
		// A full-screen tap skips only when game.教程关卡 is set. The corner skip button always skips,
		// and a single tap can trigger both.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 960, 640)&&game.教程关卡) {
			setStateAndFadeOn((byte) 2);
		}
		if (Util.isPointInclusionRect(pointerX, pointerY, 960-跳过.getWidth(),640-跳过.getHeight(), 跳过.getWidth(),
				跳过.getHeight())) {
			setStateAndFadeOn((byte) 2);
		}
	}

	/**
	 * 触屏操作cover
	 */
	private void pointerCover() {
		// The cover buttons respond only while no overlay is open. The checks are independent ifs,
		// so overlapping rectangles can all fire on one tap.
		if (!帮助开关 && !关于开关 && !二次确认退出) { 
		if (Util.isPointInclusionRect(pointerX, pointerY, 60, 440, 开始.getWidth(), 开始.getHeight())){
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			setStateAndFadeOn((byte) 30);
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
		if (Util.isPointInclusionRect(pointerX, pointerY, 290, 440, 音乐.getWidth(), 音乐.getHeight())){
			//音乐开关
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			if(!音乐开关){
				音乐开关=true;
				Game.mo.voiceStart((byte) 1);
			}else{
				音乐开关=false;
				Game.mo.voicePause((byte) 1);
			}
		}
		if(pointerX==0&&pointerY==0){button=false;}
		if (Util.isPointInclusionRect(pointerX, pointerY, 960-菜单_退出.getWidth(),0,菜单_退出.getWidth(),菜单_退出.getHeight())) {
			//退出
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			GameInterface.exit(_Project.mContext, new GameInterface.GameExitCallback() {
				public void onConfirmExit() {
					_Project.instance.gameExit();
				}
				
				public void onCancelExit() {
				}
			});
		} 
		  // This sits directly left of the exit button in the top-right corner.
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
				setStateAndFadeOn((byte) 22);
			
			} 
		}else{//帮助开关
			// While help or about is shown, any tap closes both.
			if(帮助开关||关于开关){
				if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0,960,640)) {
					帮助开关=false;
					关于开关=false;
				}  
			}
		}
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
		 // The fourth shop row can be picked only while Game.跑鞋判断 is false.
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
				setStateAndFadeOn((byte) 2);
				if(音效开关){
					Game.mo.voiceStartSound(1);
				}
			}
		// This runs on every touch of the shop screen, whether or not a row or button was hit.
		Game.mo.saveData((byte) 1, game);
	}
	 /**
	  * 触屏 模式选择
	  */
	private void pointerMs() {
		 if(Util.isPointInclusionRect(pointerX, pointerY, 170, 170, 270, 270)){
			//常规模式
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			setStateAndFadeOn((byte) 33);
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 530, 170, 270, 270)){
			//挑战模式
			if(音效开关){
				Game.mo.voiceStartSound(1);
			}
			// Without Game.激活, challenge mode only raises 挑战模式开启条件. Otherwise the static challenge
			// fields are set before loading.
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
				// The exit button reuses back key 4, so keyMs handles it on the same frame's key
				// processing path.
				keyCodePressed=4;
			}
		
	}
}
