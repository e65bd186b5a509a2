/*
 * Represents every entity on the play field, chosen by type: the hero, task pedestrians, cars,
 * buildings that drive the traffic light, the ambulance and a light effect. The constructor picks
 * the sprite and starting state from MyView and Guanqia tables for the current MyView.nandu and
 * MyView.guan. logic() advances one tick, and paint() draws the sprite plus any bubble or
 * explosion. The traffic-light counters and the car direction are static, so they are shared
 * across instances, and each building constructor restarts the light cycle.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Canvas;

import com.android.engine.tools.Util;
import com.android.xiaomei.spriteBase.SpriteX;

public class People {
//人物	
  	public static final byte HERO = 0x00; // 自己
  	public static final byte PEOPLE_0 = 0x00;
  	public static final byte PEOPLE = 0x01; // 路人
    public static final byte PEOPLE_1 = PEOPLE_0 + 1; // 路人
    public static final byte PEOPLE_2 = PEOPLE_0 + 2; // 路人
    public static final byte PEOPLE_3 = PEOPLE_0 + 3; // 路人
    public static final byte PEOPLE_4 = PEOPLE_0 + 4; // 路人
    public static final int 任务星级[] ={3,4,2,5,1};
	
public static final byte CAR = 0x02; 	//车
	public static final byte CAR_0 = 0x00; 
	public static final byte CAR_1 = CAR_0 + 1; 
	public static final byte CAR_2 = CAR_0 + 2; 
	public static final byte CAR_3 = CAR_0 + 3; 
	public static final byte CAR_4 = CAR_0 + 4; 
	public static final byte CAR_5 = CAR_0 + 5; 
	public static final byte CAR_6 = CAR_0 + 6; 
	public static final byte CAR_7 = CAR_0 + 7; 

	public static final byte     BULDING = 0x03;   //房子
	public static final byte BULDING_0 = 0x00;
    public static final byte BULDING_1 = BULDING_0 + 1; 
    public static final byte BULDING_2 = BULDING_0 + 2; 
    public static final byte BULDING_3 = BULDING_0 + 3; 
    public static final byte BULDING_4 = BULDING_0 + 4; 
    public static final byte BULDING_5 = BULDING_0 + 5; 

    


 public static final byte     JIUHUCHE = 0x04;   //救护车
 public static final byte     guangxiao = 0x05;
 public static int[] 难度系数 = {100,50,0};
 public static final int[] 规定时间 ={250,220,280,200,300};
 public static final int[] 减速后速度 ={4,5,3,6,1};
 public static final int[] 获得人品值 ={6,8,4,10,2};

public SpriteX spriteX;
public MyView view;
public int _type;       //类型
public boolean isRight;  //左右
public byte 翻转 = 4;
public int wantgo;//随机选取的目的地
public int type;//类型
public boolean 接受;
public SpriteX sprqipao;
public int speed;
public int waittime;
/**
 * Remaining red and green ticks, shared by all instances; hongdeng and lvdeng hold the full phase
 * lengths they are reset to.
 */
public static int 绿灯时间 ;
public static int 红灯时间 ;

public static int 绿灯持续时间;
public static int 红灯持续时间 ;
public static int hongdeng;
public static  int lvdeng;
public int NPC时间计时器;
public int NPC动作;
public boolean 开始计时;
public boolean NPC时间计时器关;
public boolean NPC时间计时器开;
public int NPC时间计时器xxx;
public SpriteX 爆炸精灵;
public boolean 爆炸bu;
public  static int 疯狂判断;
public int 关闭计时器 = 0;
public boolean 左到位;
public boolean 右到位;
public int 左;
public int 右;
public boolean 车子方向;
/**
 * Car direction chosen by the last CAR constructor: 0 moves right, any other value moves left.
 */
public static int 向左向右;
public People(int type , int _type) {
	    this.type = type;
	    this._type = _type;
		switch (type) {
		case HERO:
			spriteX = new SpriteX(MyView.小美);
			spriteX.setchangemax(2);
			break;
		case PEOPLE:
			spriteX = new SpriteX(MyView.任务人员[_type]);
			waittime = Guanqia.time[MyView.nandu][MyView.guan][4];
			// The row index is getRandomInt(length-1)+1; for example, a table of 4 rows uses
			// getRandomInt(3)+1. The destination in column 1 also selects the speech bubble.
			wantgo = Guanqia.bulding[MyView.nandu][MyView.guan][Util.getRandomInt(Guanqia.bulding[MyView.nandu][MyView.guan].length-1)+1][1];
			sprqipao = new SpriteX(MyView.对话[wantgo]);
			switch (_type) {
			case PEOPLE_0:
				 
				
				break;
			case PEOPLE_1:
				
				break;
			}
			break;
		case CAR:
		    speed = Guanqia.CarSpeed[_type];
			spriteX = new SpriteX(MyView.汽车[_type]);
			spriteX.setAction(1);
			// Every branch sets 向左向右: it is 1 outside the tutorial at dialogue step 12 and in the
			// tutorial on difficulty 0. In all other cases it comes from Util.getRandomInt(2).
			if (!_Project.instance.canvas.game.教程关卡 && _Project.instance.canvas.view.教程对话段 == 12) {
				向左向右 = 1;
			}else {
				if (MyView.nandu == 0 && _Project.instance.canvas.game.教程关卡) { //简单模式
					向左向右 = 1;
				}else if (!_Project.instance.canvas.game.教程关卡) {  //表示不是一个教程
					向左向右 = Util.getRandomInt(2);
				}
				if (MyView.nandu != 0) {
					向左向右 = Util.getRandomInt(2);
				}
			}
			// Right-moving cars enter at the map's left edge; left-moving cars are flipped with
			// transform 4 and enter at its right edge. On difficulty 1 they use lanes with y from
			// 400 and 470 respectively.
			if (向左向右 == 0) {
				isRight = true;
				车子方向 = true;
				if (MyView.nandu == 1) {
					spriteX.setPosition(MyView.地图X, 400+Util.getRandomInt(70));
				}else {
					spriteX.setPosition(MyView.地图X, 400+Util.getRandomInt(140));
				}
			}else {
				isRight = false;
				车子方向 = false;
				spriteX.setTransform(翻转);
				if (MyView.nandu == 1) {
					spriteX.setPosition(MyView.地图X+MyView.背景.getWidth(), 470+Util.getRandomInt(70));
				}else {
					spriteX.setPosition(MyView.地图X+MyView.背景.getWidth(), 400+Util.getRandomInt(140));
				}
			}
			
			
			switch (_type) {
			case CAR_0:
				
				break;
			case CAR_1:
				
				break;
			}
			break;
		case BULDING:
			spriteX = new SpriteX(MyView.建筑[_type]);
			// Outside challenge mode, the red and green counters restart at full length; in both
			// modes the accumulated durations are zeroed.
			hongdeng = Guanqia.time[MyView.nandu][MyView.guan][0];
			lvdeng = Guanqia.time[MyView.nandu][MyView.guan][1];
			if (!MyView.挑战) {
				红灯时间 = hongdeng;
				绿灯时间 = lvdeng;
			}else {
				Guanqia.挑战红灯公式(红灯时间, Game.总时间);
				Guanqia.挑战绿灯公式(绿灯时间, Game.总时间);
			}
			
			红灯持续时间 = 0;
			绿灯持续时间 = 0;
			
			switch (_type) {
			case BULDING_0:

				break;
			}
			
			break;
		case JIUHUCHE:
			spriteX = new SpriteX(MyView.救护车);
			spriteX.setchangemax(0);
			
			break;
        case guangxiao:
		
		spriteX = new SpriteX(MyView.光效);
		spriteX.setchangemax(2);
		
		break;

		}
	}
public void paint(Canvas canvas) {
	spriteX.paint(canvas);
	if (type == People.PEOPLE) {
		// The bubble is drawn 50 px left of and 150 px above the pedestrian sprite's position.
		sprqipao.paint(canvas, spriteX.getX()-50, spriteX.getY()-150);
	}
	if (爆炸精灵 != null) {
		爆炸精灵.paint(canvas);;
	}
}
public void setbz(SpriteX sp) {
	// Places the explosion where the sprite stands and hides the sprite; paint keeps drawing the
	// explosion afterwards.
	sp.setPosition(spriteX.getX(), spriteX.getY());
	spriteX.setVisible(false);
	爆炸精灵 = sp;
}
public void logic() {
	if (type == People.PEOPLE) {
	    // While 关闭计时器 is above zero the bubble stays as it is; once the count reaches zero a
	    // hidden bubble is shown again.
	    if (关闭计时器>0) {
	    	关闭计时器--;
		}else if (!sprqipao.getVisible()) {
			sprqipao.setVisible(true);
		}
	}
	switch (type) {
	case PEOPLE:
		// Counts down only after 开始计时 is set and before 接受 is set; it stops at -1, since the value
		// 0 still passes the check.
		if (waittime >= 0) {
			if (!接受 && 开始计时) {
				waittime--;
			}
		}
		break;
	case CAR:
		if (isRight) {
			spriteX.move(speed, 0);
		}else {
			spriteX.move(-speed, 0);
		}
		break;
	case HERO:
		break;
	case BULDING:
		// The counters are static, so each building's logic call steps the same shared cycle while
		// the game is neither paused nor over.
		if (!_Project.instance.canvas.view.暂停 && !_Project.instance.canvas.view.游戏结束) {
			if (红灯时间>0) {
				if (_type == 0) {
					spriteX.setAction(2);
				}
				// The duration reaches about 4700 over a full phase; for example, hongdeng 250
				// adds 4700/250 = 18 per tick, giving 4500 after 250 ticks. Phase lengths must be
				// nonzero.
				红灯持续时间 += 4700/hongdeng;
				红灯时间--;
			}
			// Green begins in the same tick that red reaches zero; once both reach zero, the cycle
			// restarts with red at full length.
			if (红灯时间<=0 && 绿灯时间>0) {
				if (_type == 0) {
					spriteX.setAction(0);
				}
				绿灯持续时间 += 4700/lvdeng;
				绿灯时间--;
			}
			if (红灯时间<=0 && 绿灯时间<=0) {
				红灯时间 = hongdeng;
				绿灯时间 = lvdeng;
				红灯持续时间 = 0;
				绿灯持续时间 = 0;
			}
		}
		break;
	
	}
}
}
