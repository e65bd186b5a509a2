package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.android.engine.tools.CG;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

public class MyView implements Ghostable {
    public static SpriteData[] 任务人员;
    public static SpriteData[] 对话;
    public static SpriteData 小美;
    public static SpriteData[] 建筑;
    public static SpriteData 救护车;
    public static Bitmap 标题_TEXT;
    public static SpriteData[] 汽车;
    public static Bitmap 背景;
    public static SpriteX 脚下光圈;
    public static SpriteX 脚下光圈1;
    private Game game;
    CG cg = null;
    public static Bitmap[] 难度;
    public boolean 教程绘制开关;
    public int 教程对话段 = 0;
    public Bitmap[] OK;
    public StringBuffer 帮助_文字;
    public StringBuffer 关于_文字;
    public String[] 关于文字;
    public SpriteX 垃圾2;
    private float move2X;
    private float move2Y;
    public boolean 垃圾投进了;
    public boolean 积分飘出;
    public SpriteX 胜利;
    public SpriteX 垃圾1;

    private int countCgStr;
    private StringBuffer sbCg;

    public Bitmap TXT_城市;
    public Bitmap TXT_难度;
    private int countFade;
    private int fadeColor;
    private int fadeStepH;
    private int fadeStepW;
    public byte fadeType;
    private int fadeUnitH;
    private int fadeUnitW;
    private Canvas gGame;
    private Bitmap[] imgicon0;
    private Bitmap[] imgicon1;
    private Bitmap[] imgicon2;
    private Bitmap imgmove;
    private Bitmap imgmove2;
    private boolean isFadeIn;
    private boolean isFadeOn;
    private int speed;
    public com.android.xiaomei.functionalClasses.Vector vecpeople;
    public int yExcursion;
    public Bitmap 下一关;
    public boolean 二次确认退出;
    public Bitmap 二次退出;
    public Bitmap 二次重开;
    public Bitmap 人头;
    private Bitmap 人物;
    private int 人物X;
    private int 人物计时器1;
    private int 人物计时器2;
    private int 人物计时器3;
    public Bitmap 任务人物名称;
    public Bitmap[] 任务对话;
    public Bitmap 任务计时条;
    public Bitmap 任务计时条_垃圾;
    public Bitmap 任务计时条_垃圾力度;
    public Bitmap 任务计时条_垃圾底座;
    public Bitmap 任务计时框;
    public Bitmap 倒拇指;
    public Bitmap 公司;
    private Bitmap 关于;
    public Bitmap 关于图;
    public boolean 关于开关;
    private Bitmap 减号;
    private Bitmap 减号数字;
    private Bitmap 加号;
    private Bitmap 加号数字;
    public SpriteX 加载小美;
    public Bitmap 加载底托;
    public Bitmap 加载条;
    public Bitmap 取消;
    private Bitmap 商城;
    private Bitmap[] 商城介绍;
    private Bitmap 商城已购买;
    private Bitmap 商城底框;
    private Bitmap 商城条;
    private Bitmap 商城物品;
    private Bitmap 商城背景;
    private Bitmap 商城购买;
    public Bitmap 垃圾玩法;
    public Bitmap 大拇指;
    private Bitmap 字体效果;
    public Bitmap 完成度条;
    public Bitmap 完成度条底托;
    public Bitmap 帮助;
    public Bitmap 帮助图;
    public Bitmap 底托;
    private Bitmap 开始;
    public Bitmap 影子;
    private Bitmap 扶老太太;
    public Bitmap 技能;
    public Bitmap 技能1DW;
    public Bitmap 技能2DW;
    public Bitmap 技能3DW;
    public Bitmap 技能个数;
    private Bitmap 敢不敢;
    public Bitmap 新称号;
    public Bitmap 新难度;
    public Bitmap 星星;
    public Bitmap 星星2;
    public Bitmap[] 汽车阴影;
    public Bitmap 温暖条;
    public Bitmap 游戏结算图;
    public Bitmap 游戏进度;
    public Bitmap 灯泡;
    public Bitmap 电信;
    public Bitmap 确定;
    public Bitmap 确定灰;
    public Bitmap 称号;
    public Bitmap 红灯遮挡;
    public Bitmap 红绿灯遮挡;
    public Bitmap 绿灯遮挡;
    public boolean 获得新称号;
    public Bitmap 获得积分数字;
    public Bitmap 菜单;
    public Bitmap 菜单_小美;
    public Bitmap 菜单_帮助;
    public Bitmap 菜单_继续;
    public Bitmap 菜单_绳子;
    public Bitmap 菜单_退出;
    public Bitmap 菜单_重新开始;
    public Bitmap 菜单_音乐;
    public Bitmap 菜单_音效;
    public Bitmap[] 警察;
    public Bitmap 设置;
    public Bitmap 跳过;
    private Bitmap 转灯底座;
    private Bitmap 转灯条;
    public Bitmap 进度条;
    public Bitmap 遮挡;
    public SpriteX 锁头;
    public Bitmap 随机对话;
    private Bitmap 音乐;
    public Bitmap 音乐关闭;
    private Bitmap 音效;

    /**
     * 在离开状态时释放该状态所用的图片声音
     */
    public void releaseStateRes(byte b) {

        switch (b) {
            case 0:
                Render.recycle(电信);
                Render.recycle(公司);

                break;
            case 1:
                Render.recycle(跳过);
                Game.mo.voiceRelease((byte) 1);
                break;
            case 2:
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
                // Game.stateNext must already hold the next state when this runs. Sound group 1 is
                // kept when going to state 22 and released otherwise.
                if (Game.stateNext != 22) {
                    Game.mo.voiceRelease((byte) 1);
                }

                break;
            case 3:


                获得新称号 = false;

                Render.recycle(跳过);


                Render.recycle(二次退出);
                Render.recycle(二次重开);
                Render.recycle(技能个数);
                // Tutorial progress and the cutscene text buffer are reset so the next round
                // starts the tutorial from its first segment.
                教程对话段 = 0; //初始化教程对话段
                countCgStr = 0;
                sbCg = null;
                sbCg = new StringBuffer();
                countCgStr = 0;
                教程绘制开关 = false;

                Render.recycle(帮助图);

                if (Game.跑鞋判断) {
                    // Speed for the next round is fixed here, when leaving state 3: base is
                    // 增加速度+12, and 跑鞋判断 multiplies it by 1.2 with truncation. Example: 增加速度=3
                    // gives 15, or 18 with the flag; 增加速度=1 gives 13, or 15 (15.6 truncated).
                    speed = (int) (((game.增加速度 + 12)) * 1.2);
                } else {
                    speed = game.增加速度 + 12;
                }

                Game.mo.voiceRelease((byte) 2);
                Game.mo.voiceRelease((byte) 1);

                //本段代码清空数据
                vecpeople = new com.android.xiaomei.functionalClasses.Vector();
                // These sprite fields are static, so they are shared by every instance. Setting
                // them to null here makes the next round start without the previous round's
                // sprites.
                救护车 = null;
                小美 = null;
                脚下光圈 = null;
                脚下光圈1 = null;
                垃圾1 = null;
                垃圾2 = null;
                胜利 = null;
                积分飘出 = false;
                垃圾投进了 = false;

                // Building, car and mission-person slots are replaced with new empty arrays of 6,
                // 8 and 5 entries.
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
                任务对话 = new Bitmap[5];
                for (int i = 0; i < 任务对话.length; i++) {
                    Render.recycle(任务对话[i]);
                }
                //释放汽车阴影
                汽车阴影 = new Bitmap[8];
                for (int i = 0; i < 8; i++) {
                    Render.recycle(汽车阴影[i]);
                }
                //释放警察
                for (int i = 0; i < 2; i++) {
                    // 警察 must hold at least 2 entries here.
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

                // OK must hold at least 5 entries here.
                for (int i = 0; i < 5; i++) {

                    Render.recycle(OK[i]);
                }
                Render.recycle(底托);
                // clearRes runs after all the recycling above.
                clearRes();

                break;


            case 12:
                Render.recycle(加载条);
                Render.recycle(加载底托);
                Render.recycle(随机对话);
                加载小美 = null;
                break;
            case 22:
                // 商城介绍 must hold at least 4 entries here.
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
            case 30:
                Render.recycle(标题_TEXT);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                // imgicon1 must be at least as long as imgicon0, because the loop length comes
                // from imgicon0.
                for (int i = 0; i < imgicon0.length; i++) {
                    Render.recycle(imgicon0[i]);
                    Render.recycle(imgicon1[i]);
                }
                // Sound group 1 is released only when the next state is 2 or 12.
                if (Game.stateNext == 2 || Game.stateNext == 12)
                    Game.mo.voiceRelease((byte) 1);


                break;
            case 31:
                Render.recycle(标题_TEXT);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                if (Game.stateNext == 12)
                    Game.mo.voiceRelease((byte) 1);
                // imgicon1 and imgicon2 must both be at least as long as imgicon0.
                for (int i = 0; i < imgicon0.length; i++) {
                    Render.recycle(imgicon0[i]);
                    Render.recycle(imgicon1[i]);
                    Render.recycle(imgicon2[i]);
                }
                break;
            case 32:
                Render.recycle(菜单_退出);
                Render.recycle(背景);
                break;
            case 33:
                锁头=null;
                // 难度 must hold at least 3 entries here.
                for (int i = 0; i < 3; i++) Render.recycle(难度[i]);


                Render.recycle(标题_TEXT);
                Render.recycle(背景);
                Render.recycle(菜单_退出);
                if (Game.stateNext == 12)
                    Game.mo.voiceRelease((byte) 1);
                break;

        }
        // Runs after every case, including unknown state codes, so memory from the recycled
        // bitmaps can be reclaimed.
        System.gc();
    }

    /**
     * 建立对话框所需的资源，目前只做垃圾回收
     */
    public void createDialogRes() {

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
        // Puts the point on a circle of radius R around (cenX, cenY). With screen y growing
        // downward, positive rad turns clockwise. Example: centre (100,100), R=50, rad=0 gives
        // (150,100); rad=π/2 gives (100,150).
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
        // acos only yields 0 to π, so the sign is taken from whether the end point lies above the
        // start on screen (smaller y), giving a range of -π to π. Example: start (0,0), end
        // (3,-4): x=3, hypotenuse=5, cos=0.6, acos≈0.927, end is above so the result is ≈-0.927.
        // If both points coincide, the hypotenuse is 0 and x/0 gives NaN, which is returned.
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
        // Same as getRad but in degrees. Example: start (0,0), end (3,-4) gives about -53.13; end
        // (3,4) gives about 53.13.
        float y = py1 - py2;
        float Hypotenuse = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        //计算*弧度*，cosA=a/c;
        float cosAngle = x / Hypotenuse;

        //求反余弦从而求得*角度*，arccosA；
        float rad = (float) Math.acos(cosAngle) * 180 / (float) (Math.PI);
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
        // Drawing here assumes a fixed 960x640 canvas.
        Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);
    }

    /**
     * 绘制文本，只绘制落在文本区域内的行
     *
     * @param type
     */
    private void paintText(int type) {
        for (int i = 0; i < game.strText[game.textPageIndex].length; i++) {
            int yTemp = game.textDrawY + i * 18 - yExcursion;
            // Lines are 18 px apart and shifted up by yExcursion. A line is drawn only if its
            // whole 18 px row fits inside the text area. Example: areaY=100, areaH=180 keeps rows
            // whose y is between 100 and 262.
            if (yTemp < game.textDrawAreaY || yTemp > game.textDrawAreaY + game.textDrawAreaH - 18) {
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
            // fadeType does not map to the effect with the same number: 3 uses Fade5, 4 uses
            // Fade6, 5 uses Fade3 and 6 uses Fade4. Any other value draws nothing even while
            // isFadeOn is set.
            switch (fadeType) {
                case 1:
                    drawEffectFade1(gGame, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case 2:
                    drawEffectFade2(gGame, fadeUnitW, fadeStepW, fadeColor, countFade, isFadeIn);
                    break;
                case 3:
                    drawEffectFade5(gGame, fadeUnitW, fadeStepW, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case 4:
                    drawEffectFade6(gGame, fadeColor, countFade, isFadeIn);
                    break;
                case 5:
                    drawEffectFade3(gGame, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case 6:
                    drawEffectFade4(gGame, fadeUnitW, fadeStepW, fadeColor, countFade, isFadeIn);
                    break;
            }
        }
    }

    /**
     * 绘制暂停
     */
    private void drawPause() {
        Render.drawFill(gGame, 0, 0, 960, 640, 0xFF000000);

        // Centred horizontally on the 960-wide screen.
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
        // cg must be set before this state is painted. When paint returns true, the game moves to
        // state 2 with a fade.
        if (cg.paint(gGame, Render.paint))
            setStateAndFadeOn((byte) 2);

        // Placed flush with the bottom-right corner of the 960x640 screen.
        Render.drawImage(gGame, 跳过, 960 - 跳过.getWidth(), 640 - 跳过.getHeight(), 20);

    }

    private void drawCover() {
        Render.drawImage(gGame, 背景, 0, 0, 20);
        Render.drawImage(gGame, 菜单_退出, 960 - 菜单_退出.getWidth(), 0, 20);
        Render.drawImage(gGame, 更多游戏, 960 - 菜单_退出.getWidth() - 更多游戏.getWidth(), 0, 20);
        Render.drawImage(gGame, 转灯底座, 290, 100, 20);


        // The two clipped draws, offset by 转灯条计时器, show the strip scrolled: the part from the
        // timer offset on, and below it the first 转灯条计时器 rows. This makes the strip wrap around as
        // the timer advances.
        Render.drawImageClip(gGame, 转灯条, 295, 138, 0, 转灯条计时器, 转灯条.getWidth(), 转灯条.getHeight(), 20);
        Render.drawImageClip(gGame, 转灯条, 295, 转灯条.getHeight() + 136 - 转灯条计时器, 0, 0, 转灯条.getWidth(), 转灯条计时器, 20);


        // The rotation angle is the sum of three timers, so the figure swings as they change. 人物X
        // shifts it horizontally.
        Render.drawxuanzhuan(gGame, (人物计时器1 - 人物计时器2 + 人物计时器3), 960 - 人物.getWidth() / 2 + 200 - 人物X, 640 - 人物.getHeight() / 2 + 20, 人物);

        Render.drawImage(gGame, 字体效果, -130, -100, 20);
        Render.drawImage(gGame, 扶老太太, 0, 120, 20);
        // Rotated the opposite way from 人物 by the same pattern of three timers.
        Render.drawxuanzhuan(gGame, (-敢不敢计时器1 + 敢不敢计时器2 - 敢不敢计时器3), 敢不敢.getWidth() / 2 + 40, 敢不敢.getHeight() / 2 + 30, 敢不敢);

        Render.drawImage(gGame, 开始, 60, 440, 20);
        Render.drawImage(gGame, 帮助, 100, 320, 20);
        Render.drawImage(gGame, 关于, 250, 550, 20);
        Render.drawImage(gGame, 音效, 220, 340, 20);
        Render.drawImage(gGame, 音乐, 290, 440, 20);


        // The same 音乐关闭 image is drawn over whichever toggle is off, at that icon's own position.
        if (!音效开关) {
            Render.drawImage(gGame, 音乐关闭, 220, 340, 20);
        }
        if (!音乐开关) {
            Render.drawImage(gGame, 音乐关闭, 290, 440, 20);
        }
        Render.drawImage(gGame, 商城, 960 - 商城.getWidth(), 640 - 商城.getHeight(), 20);


        if (帮助开关) {
            Render.drawFill(gGame, 250, 0, 460, 640, 0x88000000);
            Render.drawImage(gGame, 帮助图, 480 - 帮助图.getWidth() / 2, 0, 20);
            // The help text is rebuilt and re-wrapped to 460 px every frame while the panel is
            // open. 460 matches the width of the dimmed strip from x=250 to 710.
            帮助_文字 = new StringBuffer("操作摇杆控制主角移动，接取弱势群体的委托，安全的抵达目的地则获得城市温暖，城市温暖会随着时间的流逝而渐渐减少，当城市温暖达到满时则通关。斑马线上偶尔会出现垃圾，当主角走到垃圾旁边进入投掷垃圾界面，当进度条在范围内则投掷成功，获得城市温暖的奖励。当主角的人品达到一定量时，会获得新称号，称号越高移动速度越快。");
            帮助_文字.trimToSize();
            帮助文字 = Util.getStringSub(MyCanvas.paint, String.valueOf(帮助_文字), 460);
            if (帮助文字 != null) {
                for (int i = 0; i < 帮助文字.length; i++) {

                    // Wrapped lines start 10 px below 帮助图 and are 50 px apart.
                    Render.drawString(gGame, 帮助文字[i], 250, 帮助图.getHeight() + 10 + i * 50, 0xffFFFFFF, 20);

                }
            }
        }
        if (关于开关) {
            Render.drawFill(gGame, 250, 0, 460, 640, 0x88000000);
            // The about panel is positioned and spaced with 帮助图's size, so 帮助图 must still be
            // loaded whenever 关于开关 is on.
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


        // Drawn last so the dimmed full screen and the dialog centred at (480,320) sit above
        // everything else on the cover.
        if (二次确认退出 == true) {

            Render.drawFill(gGame, 0, 0, 960, 640, 0x88000000);
            Render.drawImage(gGame, 二次退出, 480 - 二次退出.getWidth() / 2, 320 - 二次退出.getHeight() / 2, 20);
        }
    }
}
