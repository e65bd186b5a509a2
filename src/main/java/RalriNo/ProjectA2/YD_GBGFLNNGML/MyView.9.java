package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;

import cn.cmgame.billing.api.GameInterface;
import com.android.engine.tools.Util;
import com.android.xiaomei.functionalClasses.Vector;
import com.android.xiaomei.spriteBase.SpriteData;
import com.android.xiaomei.spriteBase.SpriteX;

/**
 * Holds the per-frame state of a level. vecpeople index 0 is always treated as the player. Index 1
 * is used as the ambulance sprite and index 2 is shown while 技能2 runs. Because these are read by
 * fixed index, nothing may be removed ahead of them.
 */
public class MyView implements Ghostable {
    public static int nandu = 0, guan = 0;//将难度和关卡设置为全局变量
    public Ghost ghost;
    public boolean 人物状态;//任务人物状态
    public int 任务计时器;//任务计时器
    public int 任务索引, 当前称号;
    public SpriteX 任务NPC;//代表当前可以接受的任务人物
    private int speed;
    private boolean 右, 左, 上, 下;//方向键
    public boolean OKBU;
    public static SpriteData 小美2;//小美2的精灵
    public Bitmap 完成度条;//完成度条
    public int 完成度条计时器 = 0;//完成度条计时器
    public int 完成度条x = 0;//完成度条X坐标
    public int 拇指计时器 = 0;//大拇指绘制计时器
    public boolean 判断大拇指 = false;//大拇指开关
    public boolean 判断倒拇指 = false;//大倒拇指开关
    public static SpriteData 爆炸;//爆炸精灵
    public int 几个人头 = 3;//精灵人头数
    public int 救护车计时器 = 0;//控制救护车的计时器
    public int 救护车X = -40;//控制救护车的坐标
    public boolean 救护车开启;
    public Vector vecpeople;//功能型的数组
    private int MakePeopleCount, MapMoveX;
    private int MakeCarCount, HeroMoveX, HeroMoveY;
    public static int 地图X, PeopleMax, CarMax;
    public int 汽车停止左, 汽车停止右;
    private int 右MAX, 左MAX, 记录;
    public static Bitmap 背景;//背景精灵
    public double 旋转角度;
    public boolean 暂停;
    public int 消失人物x, 消失人物y;
    public boolean 垃圾判断 = false, 垃圾接受判断 = false, 垃圾投进了 = false;//控制垃圾显示
    public SpriteX 垃圾1, 垃圾2;
    public int 垃圾积分Y, 垃圾计时器, 垃圾随机数, 垃圾纯在时间, 垃圾1_x, 垃圾1_y, 垃圾箱远近, 垃圾_种类;
    public StringBuffer 教程对话1;//教程文字
    public boolean 教程绘制开关;
    public int 救护车计时器1;//控制救护车音效
    public boolean 获得新称号;
    public int 获得新称号计时器;
    public Bitmap 进度条;//挑战模式进度条
    public int 进度条计时器;//控制改变进度条绘制长度
    public int 进度条计时器2;
    public int 进度条x = 303;//进度条X
    public static boolean 挑战;//当前是普通模式还是挑战模式控制和难度控制无关
    public boolean 游戏结算界面;//控制游戏结算界面的绘制
    public Methods methods;
    private StringBuffer sbCg;
    private int countCgStr;
    public static SpriteData 小美;
    public boolean 复活购买;//控制复活显示
    public boolean 技能1, 技能2, 技能3;
    public int 技能1持续, 技能2持续, 技能3持续;
    private String[] 技能3文字组;
    public boolean 减分判断;//控制减分显示
    public int 减分计时器;//控制减分显示
    public int 积分Y;//积分精灵绘制的动态Y
    public boolean 积分飘出;
    public int 时间减分计时器;//当过了一个周期后减积分那个，循环计时
    public boolean 完成度条开始;
    public Bitmap 任务计时条_垃圾;
    public boolean 游戏结束;
    public int 游戏结束计时;
    public int 游戏结算界面计时器 = 0, 游戏结算界面计时器1 = 0, 游戏结算界面计时器2 = 0;
    public int 教程对话段 = 0;//判断播放到第几段了
    public int 教程关汽车数 = 0;
    public boolean 音效开关 = GameInterface.isMusicEnabled();
    private Game game;
    private People people;
    private float bigX, bigY, bigR;
    private int xxxx;

    /**
     * One frame of game logic, run in this order. First the scripted dialog steps and trash, then
     * titles, popups and timers. Next come game over, the ambulance and skills, then explosions,
     * People.logic, despawning and spawning. After that the player moves, followed by collisions,
     * quest pickup, car stop lines and queues, and finally the move call and the save. Data is
     * saved on every call, even when paused.
     */
    private void logicStandard() {
        // These dialog steps run only while 教程关卡 is false. Each step moves 教程对话段 on, clears 教程绘制开关
        // and sets 暂停, and the game stays paused while 教程绘制开关 stays false.
        if (!game.教程关卡) {
            if (!教程绘制开关) {

                暂停 = true;
            }
            if (教程绘制开关) {
                if (教程对话段 == 9) {
                    教程对话段 = 10;
                    MakePeopleCount = 0;
                    People people = new People(1, Guanqia.people[nandu][guan][Util.getRandomInt(Guanqia.people[nandu][guan].length)]);
                    people.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite - 100, ((People) vecpeople.elementAt(0)).spriteX.ySprite);
                    vecpeople.addElement(people);
                    暂停 = true;
                    教程绘制开关 = false;
                }
                // Places two fixed cars to the right of the player and freezes the player and all
                // type 1 animations.
                if (教程对话段 == 11 && ((People) vecpeople.elementAt(0)).spriteX.ySprite < 500) {
                    教程对话段 = 12;
                    int i;
                    People car = new People(2, Guanqia.car[1][guan][0]);
                    car.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite + 300, 370);
                    vecpeople.addElement(car);
                    People car2 = new People(2, Guanqia.car[2][0][3]);
                    car2.spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite + 280, 470);
                    vecpeople.addElement(car2);
                    ((People) vecpeople.elementAt(0)).spriteX.setActionPlayPause(true);
                    for (i = 0; i < vecpeople.size(); i++) {
                        if (((People) vecpeople.elementAt(i)).type == 1) {
                            ((People) vecpeople.elementAt(i)).spriteX.setActionPlayPause(true);
                        }
                    }
                    暂停 = true;
                    教程绘制开关 = false;
                }
                // Spawns one car per frame 200 px to the left or right of the player, as
                // People.向左向右 picks. The counter goes 1 to 25, so exactly 25 cars appear before
                // step 15.
                if (教程对话段 == 14) {
                    if (教程关汽车数 <= 25) {
                        教程关汽车数++;
                        People car = new People(2, Guanqia.car[nandu][guan][Util.getRandomInt(Guanqia.car[nandu][guan].length)]);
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
        if (!暂停) {
            if (game.教程关卡) {
                if (!游戏结束) {
                    if (!垃圾判断) {
                        垃圾计时器++;
                        // At 150 frames a delay is drawn whose range depends on nandu: 1–200,
                        // 1–500 or 1–1000. The trash appears at 150 + delay.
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
                            // Gives a value from 40 to height − 41.
                            垃圾箱远近 = Util.getRandomInt(任务计时条_垃圾.getHeight() - 80) + 40;

                        }
                        if (垃圾计时器 == (150 + 垃圾随机数)) {
                            // Places the trash between the two car stop lines in map coordinates,
                            // with y from 400 to 469.
                            垃圾1_x = Util.getRandomInt(汽车停止右 - 汽车停止左) + 汽车停止左 + 地图X;
                            垃圾1_y = Util.getRandomInt(70) + 400;
                            垃圾_种类 = Util.getRandomInt(3);
                            垃圾1.setPosition(垃圾1_x, 垃圾1_y);
                            垃圾1.setVisible(true);
                            垃圾1.setAction(2 + 垃圾_种类);
                            // Setting 201 moves the timer past 150, so the delay is not redrawn.
                            // The counter stays frozen while 垃圾判断 is true.
                            垃圾计时器 = 201;
                            垃圾判断 = true;
                        }
                    }
                    if (垃圾判断) {
                        垃圾纯在时间++;
                        // 垃圾随机数 is reused here to add 0–49 frames, so the trash stays on screen
                        // for 200 to 249 frames.
                        if (垃圾纯在时间 == 100)
                            垃圾随机数 = Util.getRandomInt(50);
                        if (垃圾纯在时间 >= (200 + 垃圾随机数)) {
                            垃圾判断 = false;
                            垃圾计时器 = 0;
                            垃圾纯在时间 = 0;
                            垃圾1.setVisible(false);
                        }
                    }
                    if (((People) vecpeople.elementAt(0)).spriteX.isFrameCollidesWith(垃圾1, 0, 0, true)) {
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
            // Runs ten times per frame, so 获得新称号计时器 passes 200 after about 21 frames instead of
            // 201. After 当前称号 goes up, the remaining passes already test the next threshold.
            // Guanqia.升级RP must have an entry at 当前称号 + 1 whenever 积分 is below 10000.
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
            // Steps of 3 pass 50 after 17 frames, and steps of 4 pass 50 after 13 frames.
            if (减分判断) {
                减分计时器 += 3;
                if (减分计时器 > 50) {
                    减分判断 = false;
                    减分计时器 = 0;
                }
            }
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
                        // 进度条计时器 is kept in hundredths of a pixel, so the bar drains in about 总时间
                        // frames. For example, a width of 303 and 总时间 3030 give a step of 30300 /
                        // 3030 = 10 units per frame, which empties 30300 in 3030 frames. When 总时间
                        // is larger than width × 100, the integer step is 0 and the bar stops
                        // draining.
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
            if (完成度条开始) {
                // Fill = width × 城市冷暖 / target. The integer test is below width exactly while 城市冷暖
                // is below target. Once the target is reached, a 2 px stripe scrolls and wraps at
                // the bar width. Guanqia.time[nandu][guan][8] must not be 0.
                if (完成度条.getWidth() * game.城市冷暖 / Guanqia.time[nandu][guan][8] < 完成度条.getWidth()) {
                    完成度条计时器++;
                } else {
                    完成度条x += 2;
                    if (完成度条x >= 完成度条.getWidth())
                        完成度条x = 0;
                }
            }
            if (game.城市冷暖 != 0) {
                if (!游戏结束) {
                    时间减分计时器++;
                    // Every 每次减的时间 frames, 城市冷暖 loses 每隔一段时间减分. 每次减的时间 must not be 0. The cycle
                    // restarts only when 城市冷暖 lands exactly on 0.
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
            if (挑战) {
                if (进度条计时器 <= 0) {
                    游戏结束 = true;
                    游戏结算界面 = true;
                }
            }
            if (人物状态)//接受任务后开始计时
            {
                // 22000 / 88 = 250 frames to deliver before the quest fails.
                if (game.教程关卡)
                    任务计时器 -= 88;
            }
            // On timeout the carried person is dropped and speed returns to the base value of 增加速度
            // + 12, or × 1.2 with 跑鞋判断. For example, 增加速度 0 gives 12 or 14.
            if (任务计时器 <= 0) {//计时器归0后，任务失败并重置计时器
                OKBU = false;
                判断倒拇指 = true;
                人物状态 = false;
                if (Game.跑鞋判断) {
                    speed = (int) ((game.增加速度 + 12) * 1.2);
                } else {
                    speed = game.增加速度 + 12;
                }
                // Each removal is followed by i--, so the element shifted into slot i is still
                // checked. PeopleMax and CarMax are decremented to keep the spawn caps matching
                // the list.
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == 1 && ((People) vecpeople.elementAt(i)).接受) {
                        vecpeople.removeElementAt(i);
                        PeopleMax--;
                        i--;
                    }
                }
                任务计时器 = 22000;
            }
            if (判断大拇指 || 判断倒拇指) {
                拇指计时器++;
                if (拇指计时器 >= 50) {
                    判断大拇指 = false;
                    判断倒拇指 = false;
                    拇指计时器 = 0;
                }
            }
            if (游戏结束) {
                bigX = 130;
                bigY = 500;
                bigR = 60;
                Game.mo.voiceRelease((byte) 1);
                技能3 = false;
                技能2 = false;
                技能1 = false;
                任务计时器 = 22000;
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == 1) {
                        vecpeople.removeElementAt(i);
                        PeopleMax--;
                        i--;
                    }
                    if (((People) vecpeople.elementAt(i)).type == 2) {
                        vecpeople.removeElementAt(i);
                        CarMax--;
                        i--;
                    }
                }

            }
            // Only the last life leads to the ambulance sequence. Game over with lives left goes
            // straight to the settlement screen.
            if (游戏结束 && 几个人头 == 0 && !游戏结算界面 && !复活购买) {
                if (游戏结束计时 != 12 * 8 && 游戏结束计时 <= 40 * 8)
                    游戏结束计时 += 8;
                if (游戏结束计时 == 12 * 8) {
                    救护车开启 = true;

                }
            } else if (游戏结束 && 几个人头 != 0) {
                游戏结算界面 = true;
            }
            if (游戏结束 && 游戏结束计时 > 40 * 8 || 游戏结束 && 进度条计时器 <= 0) {
                游戏结算界面 = true;
                if (进度条计时器 <= 0) {
                    游戏结束计时 = 0;
                } else {
                    游戏结束计时 = 40 * 8 + 2;

                }
            }
            if (游戏结算界面) {
                // 游戏结算界面计时器 counts to 22 and then holds while the panels slide. 计时器1 moves 10 per
                // frame until 610 − 180 = 430. 计时器2 moves 25 per frame from 0 to 450. Both take 18
                // frames, after which 计时器 counts on.
                if (游戏结算界面计时器1 == 0 || 610 - 游戏结算界面计时器1 <= 430)
                    游戏结算界面计时器++;
                if (游戏结算界面计时器 == 22) {
                    if (610 - 游戏结算界面计时器1 > 430)
                        游戏结算界面计时器1 += 10;
                    if (游戏结算界面计时器2 + 35 < 470)
                        游戏结算界面计时器2 += 25;
                }
            }
            // The siren plays on the first frame and every 28 frames after. The ambulance drives
            // 20 px per frame until it touches the player, then closes to 60 px left of them.
            // 救护车计时器 counts only the frames of contact. At 30 frames of contact the player is
            // hidden and the ambulance leaves, and it stops at x 1200.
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
                if (救护车X >= 1200) {
                    ((People) vecpeople.elementAt(1)).spriteX.setAction(0);
                    救护车开启 = false;
                }
            }
            // Skill 1 raises base speed to 增加速度 + 20 for 360 frames, with a sound every 20 frames.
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
            if (技能1持续 == 360) {
                if (Game.跑鞋判断) {
                    speed = (int) ((game.增加速度 + 12) * 1.2);
                } else {
                    speed = game.增加速度 + 12;
                }

                技能1 = false;
                // Each end of skill 1 replaces ghost with a new Ghost.
                ghost = new Ghost(this, 1, 6);
                技能1持续 = 0;
                if (!game.教程关卡) {
                    if (教程绘制开关) {
                        地图X = 0;
                        ((People) vecpeople.elementAt(0)).spriteX.setPosition(480, 570);
                        教程绘制开关 = false;
                        暂停 = true;
                    }
                }
            }
            // Must use exactly 360, so 技能2持续 has to step through that value one frame at a time.
            // The player sprite is rebuilt from 小美 with the old position and action carried over.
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

            if (技能3) {
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == 2) {
                        ((People) vecpeople.elementAt(i)).speed = 0;
                    }
                }
                if (技能3持续 >= 30) {
                    for (int i = 0; i < vecpeople.size(); i++) {
                        if (((People) vecpeople.elementAt(i)).type == 2) {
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
            for (int i = 0; i < vecpeople.size(); i++) {
                // When a car's explosion finishes, a _type 7 car adds 10–29 to 城市冷暖 and any other
                // car adds 0–9. 积分 rises by the same amount.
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
            // Every entry runs its own logic before the despawn and spawn checks below.
            for (int i = 0; i < vecpeople.size(); i++) {
                ((People) vecpeople.elementAt(i)).logic();
            }
            // Clearing 左到位 or 右到位 makes the explosion start only once. Later frames only wait for
            // it to finish before the penalty and removal.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (game.教程关卡) {
                    if (((People) vecpeople.elementAt(i)).type == 1)
                        if (((People) vecpeople.elementAt(i)).waittime < 0) {
                            int j;
                            消失人物x = ((People) vecpeople.elementAt(i)).spriteX.getX();
                            消失人物y = ((People) vecpeople.elementAt(i)).spriteX.getY();
                            if (((People) vecpeople.elementAt(i)).左到位) {
                                ((People) vecpeople.elementAt(i)).setbz(new SpriteX(爆炸));
                                记录 = ((People) vecpeople.elementAt(i)).左;
                                ((People) vecpeople.elementAt(i)).左到位 = false;
                                左MAX--;
                                // Closes the gap in the left queue. With numbers 1, 2, 3, when 2
                                // leaves, 3 becomes 2 and 左MAX drops to 2, so the next arrival is
                                // numbered 3.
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
                            // In normal mode this takes 5 from 城市冷暖, clamped at 0, and only while
                            // the bar is not full. In challenge mode it takes 500 from 总时间 and
                            // 1/50 of the bar.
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
                                    // 总时间 is never allowed below 1, because it is the divisor when
                                    // the bar is drained.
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
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == 2) {

                    // A car is dropped once it is more than 200 px outside the map span 地图X to 地图X
                    // + background width.
                    if (((People) vecpeople.elementAt(i)).spriteX.getX() < 地图X - 200
                            || ((People) vecpeople.elementAt(i)).spriteX.getX() > 地图X + 背景.getWidth() + 200) {
                        vecpeople.removeElementAt(i);
                        CarMax--;
                        i--;
                    }
                }
            }
            // The counter keeps growing while PeopleMax is at its cap, so a new person appears as
            // soon as a slot frees. From guan 2 on, people always come from the right.
            if (!游戏结束) MakePeopleCount++;
            if (game.教程关卡) {
                if (MakePeopleCount >= Guanqia.time[nandu][guan][2]) {
                    if (PeopleMax < Guanqia.time[nandu][guan][5]) {
                        PeopleMax++;
                        MakePeopleCount = 0;
                        int yy = Util.getRandomInt(2);
                        if (guan > 1) yy = 1;
                        People people = new People(1, Guanqia.people[nandu][guan][Util.getRandomInt(Guanqia.people[nandu][guan].length)]);
                        if (yy == 0) {
                            people.spriteX.setPosition(地图X + Util.getRandomInt(25), 630);
                            people.左到位 = true;
                            people.开始计时 = false;
                            people.spriteX.setAction(5);
                            左MAX++;
                            // The newcomer takes the next queue number on its side.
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
                if (MakeCarCount >= Guanqia.time[nandu][guan][3]) {
                    if (CarMax < Guanqia.time[nandu][guan][6]) {
                        CarMax++;
                        MakeCarCount = 0;
                        People car = new People(2, Guanqia.car[nandu][guan][Util.getRandomInt(Guanqia.car[nandu][guan].length)]);
                        // Sets the static People.疯狂判断 after the car is built: 0 or 1 at random for
                        // _type 7, and 0 otherwise.
                        if (car._type == 7) {
                            People.疯狂判断 = Util.getRandomInt(2);
                        }
                        if (car._type != 7)
                            People.疯狂判断 = 0;
                        vecpeople.addElement(car);
                    }
                }
            }
            // These are cleared before heroMove so that collisions below undo only this frame's
            // movement.
            HeroMoveX = 0;
            HeroMoveY = 0;
            MapMoveX = 0;
            //进行移动控制
            heroMove();
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == 3) {
                    if (((People) vecpeople.elementAt(i)).spriteX.isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                        if (((People) vecpeople.elementAt(i)).spriteX.getY() > ((People) vecpeople.elementAt(0)).spriteX.getY() - 10) {
                            ((People) vecpeople.elementAt(0)).spriteX.move(-HeroMoveX, -HeroMoveY);
                            mapMoveX(-MapMoveX);
                        }
                        if (人物状态) {
                            if (任务索引 == ((People) vecpeople.elementAt(i))._type) {//控制奖励
                                for (int j = 0; j < vecpeople.size(); j++) {
                                    if (((People) vecpeople.elementAt(j)).type == 1) {
                                        if (((SpriteX) ((People) vecpeople.elementAt(i)).spriteX).isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(j)).spriteX, 0, 0, true)) {
                                            // Checked before jifenxitong, so the bar starts only
                                            // if it was still empty before this reward.
                                            if (完成度条.getWidth() * game.城市冷暖 / Guanqia.time[nandu][guan][8] == 0) {
                                                完成度条开始 = true;
                                            }
                                            game.jifenxitong();
                                            判断大拇指 = true;
                                            speed = game.增加速度 + 12;
                                            积分飘出 = true;
                                            人物状态 = false;
                                            任务计时器 = 22000;
                                            if (挑战) {
                                                Game.总时间 += 150;
                                                // A delivery in challenge mode adds 150 to 总时间 and
                                                // 1/150 of the bar, capped at 303 × 100 units.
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
            for (int i = 0; i < vecpeople.size(); i++) {
                // A car with speed above 0 costs a hit. A stopped car only pushes the player back.
                if (!技能2) {
                    if (((People) vecpeople.elementAt(i)).type == 2) {
                        if (((SpriteX) ((People) vecpeople.elementAt(i)).spriteX).isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                            if (((People) vecpeople.elementAt(i)).speed > 0) {
                                OKBU = false;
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
                                        if (((People) vecpeople.elementAt(j)).type == 1 && ((People) vecpeople.elementAt(j)).接受 == true) {
                                            vecpeople.removeElementAt(j);
                                            PeopleMax--;
                                            j--;
                                        }
                                    }
                                    Game.mo.voiceStartSound(11);
                                    人物状态 = false;
                                    ((People) vecpeople.elementAt(0)).spriteX.setPosition(((People) vecpeople.elementAt(0)).spriteX.xSprite, 620);
                                }
                                // In normal mode a life is lost while more than one remains. The
                                // last hit sets 几个人头 to 0 and pauses for the revive purchase.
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
                                            if (((People) vecpeople.elementAt(j)).type == 1 && ((People) vecpeople.elementAt(j)).接受 == true && 人物状态) {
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
                                        Game.mo.voiceRelease((byte) 1);
                                        几个人头 = 0;
                                        暂停 = true;
                                        复活购买 = true;
                                    }
                                }
                            } else {
                                if (((People) vecpeople.elementAt(i)).spriteX.getY() < ((People) vecpeople.elementAt(0)).spriteX.getY() - 10) {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(0, -HeroMoveY);
                                } else {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(-HeroMoveX, -HeroMoveY);
                                    mapMoveX(-MapMoveX);
                                }
                                if (((People) vecpeople.elementAt(i)).spriteX.getY() > ((People) vecpeople.elementAt(0)).spriteX.getY() - 10) {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(0, -HeroMoveY);
                                } else {
                                    ((People) vecpeople.elementAt(0)).spriteX.move(HeroMoveX, -HeroMoveY);
                                    mapMoveX(-MapMoveX);
                                }
                            }
                        }
                    }
                }
            }
            // x counts every type 1 entry and y counts those not touching the player. OKBU clears
            // only when none touches.
            int x = 0;
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == 1) {
                    if (((SpriteX) ((People) vecpeople.elementAt(i)).spriteX).isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                        // The offer is made only when nothing is being carried and 关闭计时器 is 0. The
                        // loop below clears 接受 on every other type 1 entry, so at most one is
                        // accepted.
                        if (人物状态 == false && ((People) vecpeople.elementAt(i)).关闭计时器 == 0) {
                            OKBU = true;
                            任务索引 = ((People) vecpeople.elementAt(i)).wantgo;
                            任务NPC = ((People) vecpeople.elementAt(i)).spriteX;//储存当前可以接收的任务
                            ((People) vecpeople.elementAt(i)).接受 = true;
                            if (((People) vecpeople.elementAt(i)).接受) {
                                for (int n = 0; n < vecpeople.size(); n++) {
                                    if (((People) vecpeople.elementAt(n)).type == 1 && n != i) {
                                        ((People) vecpeople.elementAt(n)).接受 = false;
                                    }
                                }
                            }
                        }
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
                        // Takes atan(|dy / dx|) in degrees. For dx = dy = 100 that is 45, giving
                        // −45 when the target is to the left and 45 when it is to the right. Equal
                        // x matches neither branch, so 旋转角度 keeps its old value.
                        for (int j = 0; j < vecpeople.size(); j++) {
                            if (((People) vecpeople.elementAt(j)).type == 3 && ((People) vecpeople.elementAt(j))._type == 任务索引) {
                                if (((People) vecpeople.elementAt(0)).spriteX.getX() > ((People) vecpeople.elementAt(j)).spriteX.getX()) {
                                    // The + 0.0001 forces a double division and keeps the divisor
                                    // from being 0.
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
                if (((People) vecpeople.elementAt(i)).type == 1) {
                    if (!((People) vecpeople.elementAt(i)).spriteX.isFrameCollidesWith((SpriteX) ((People) vecpeople.elementAt(0)).spriteX, 0, 0, true)) {
                        ((People) vecpeople.elementAt(i)).接受 = false;
                        y++;
                    }
                }
            }
            if (y == x) {
                OKBU = false;
            }
            // While People.红灯时间 is above 0, every car gets its Guanqia.CarSpeed back. Otherwise
            // each car stops in a 20 px window at its stop line. With 车子方向 true, x + half frame
            // width must be within 20 px before 汽车停止左. With it false, x − half frame width must be
            // within 20 px after 汽车停止右. A _type 7 car stops only when 疯狂判断 is 0.
            for (int i = 0; i < vecpeople.size(); i++) {
                if (((People) vecpeople.elementAt(i)).type == 2) {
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
            // The waiting spot for queue number n on the left is 地图X + 汽车停止左 − (n − 1) × 100. For
            // example, n = 1 is at the stop line and n = 3 is 200 px before it. waittime is
            // refilled while the person walks there, and only number 1 starts 开始计时 once in place.
            // The right queue mirrors this.
            if (game.教程关卡) {
                for (int i = 0; i < vecpeople.size(); i++) {
                    if (((People) vecpeople.elementAt(i)).type == 1) {
                        if (((People) vecpeople.elementAt(i)).左到位) {
                            if (((People) vecpeople.elementAt(i)).spriteX.getX() < (地图X + 汽车停止左 - ((People) vecpeople.elementAt(i)).左 * 100 + 100)) {
                                ((People) vecpeople.elementAt(i)).waittime = Guanqia.time[nandu][guan][4];
                                if (((People) vecpeople.elementAt(i)).接受 == false && !((People) vecpeople.elementAt(i)).NPC时间计时器开) {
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
                // Idle pauses start at random, with odds of 1 in 15 per frame on the left and 1 in
                // 30 on the right. A pause ends once its counter passes 5 plus a 0–4 value redrawn
                // every frame.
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
            // Checked again because 暂停 may have been set earlier in this same frame.
            if (!暂停)
                methods.移动(下, 上, 右, 左, 人物状态, 任务NPC, ((People) vecpeople.elementAt(0)).spriteX);
        }
        // In challenge mode, reaching the target pauses only levels with guan below 3.
        if (挑战) {
            if (guan < 3) {
                if (game.城市冷暖 >= Guanqia.time[nandu][guan][8]) {
                    暂停 = true;
                }
            }
        }
        Game.mo.saveData((byte) 1, game);//保存数据
    }
}
