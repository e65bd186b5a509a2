package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.android.engine.tools.Render;
import com.android.xiaomei.spriteBase.SpriteX;

// The game's per-frame state logic for menus, loading, the hero's movement and map scrolling,
// and the ghost painting hooks. The class's other members live alongside these:
//   public void setStateAndUpdateRes(byte s)
//   private void fadeOpen(int type, boolean isIn)
//   private void stateFade()
//   private void logicPause()
//   private void logicLogo()
//   private void logicCg()
//   private void logicCover()
//   private void logicTeach()
//   private void logic暂停()
//   private void logicStandard()
public class MyView implements Ghostable{
	private Game game;

	public static int 地图X;
	private int MapMoveX;
	private int HeroMoveX, HeroMoveY;
	private int speed;
	private boolean 上, 下, 左, 右;
	public boolean isPause;
	private boolean isFadeOn;
	private int 背景动态定时器;
	private int[] layerOrder;
	private int[] layerY;
	public Bitmap 加载条;
	public int 加载小美_x,加载数=0;
	
	public SpriteX 任务NPC;
	public boolean 人物状态;
	public com.android.xiaomei.functionalClasses.Vector  vecpeople;
	public boolean 挑战模式开启条件,游戏结束,暂停;
	public static Bitmap 背景;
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
				// Integer division happens first. A 300-wide bar grows by 9 per frame for counts 0
				// to 28, then count 29 snaps it to the full width.
				加载数+=加载条.getWidth()/100*3;
			
			}
			game.count++;
		}else{
				加载小美_x=0;
				加载数=0;
			setStateAndUpdateRes((byte) 3);
			fadeOpen(4, true);
		}
	}
	private void logicNS(){
		背景动态定时器++;
		// Wraps the background timer back to 0 after 960 frames.
		if(背景动态定时器==960){
			背景动态定时器=0;
			
		}
		
		if(挑战模式开启条件){
			game.count++;
			
			// The flag clears after 21 counted frames, and the count restarts at 0.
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
		Game.mo.saveData((byte) 1, game);
		Game.mo.saveData((byte) 1, game);
	}
	/**
	 * The first call only sets Game.isLogicOn and runs no logic, so state logic starts on the
	 * second frame.
	 */
	public final void stateUpdate() {
		if (!Game.isLogicOn) {
			Game.isLogicOn = true;
		} else {
			if (isPause) {
				logicPause();
			} else {
				// While a fade runs, the state logic is skipped but stateFade still advances every
				// unpaused frame.
				if (!isFadeOn) {
					switch (Game.state) {
					case 0:
						logicLogo();
						break;
					case 1:
						logicCg();
						break;
					case 2:
						logicCover();
						break;
					case 3:
						if(!暂停)
							logicStandard();
						else
							logic暂停();
						break;
					case 8:
						logicMenu();
						break;
					case 9:
						logicOptions();
						break;
					case 10:
						logicHelp();
						break;
					case 11:
						logicAbout();
						break;
					case 12:
						logicLoading();
						break;
					case 15:
						logicTeach();
						break;
					case 30:
						logicNS();
						break;
					case 31:
						logicNS();
						break;
					case 33:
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

	private void heroMove() {
		if(!暂停&&!游戏结束){
			if(人物状态){
				// Elements 0 and 2 are read here, so vecpeople needs at least three entries.
				// Element 2 copies element 0's position every frame.
				任务NPC.xSprite=((People) vecpeople.elementAt(0)).spriteX.getX()-15;
				任务NPC.ySprite=((People) vecpeople.elementAt(0)).spriteX.getY()+5;}
			((People) vecpeople.elementAt(2)).spriteX.xSprite= ((People) vecpeople.elementAt(0)).spriteX.xSprite;
			((People) vecpeople.elementAt(2)).spriteX.ySprite=((People) vecpeople.elementAt(0)).spriteX.ySprite;
		if (上) {
			((People) vecpeople.elementAt(0)).spriteX.move(0, -speed);
			HeroMoveY -= speed;
			// The step is taken and then undone if it crosses 200 (up) or 630 (down), which keeps
			// y inside that band.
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
				// Clamps 地图X at 0: the map shifts only by the remaining -地图X, and then the hero
				// walks on toward the left edge, stopping once x is 40 or less.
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
				// Clamps 地图X at -背景.getWidth() + 960. With a 2000-wide background that is -1040,
				// after which the hero walks right until x reaches 920.
				if (地图X - speed <= -背景.getWidth() + 960) {
					MapMoveX -= (-地图X - 背景.getWidth() + 960);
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

	public void mapMoveX(int _speed) {
		地图X += _speed;
		// Starts at index 1 so element 0 stays put on screen while every other sprite scrolls with
		// the map.
		for (int i = 1; i < vecpeople.size(); i++) {
			((People) vecpeople.elementAt(i)).spriteX.move(_speed, 0);
		}
	}

	@Override
	public void paintGhost(Canvas _g, int _x, int _y, int _delayCount, int _delayTime) {
		// setAlpha takes 0 to 255, so _delayCount above 6 goes past that range. Alpha is set back
		// to 250 after painting.
		Render.paint.setAlpha(_delayCount * 40);
		((People) vecpeople.elementAt(0)).spriteX.paint(_g,_x,_y);
		Render.paint.setAlpha(250);
	}

	@Override
	public int getX() {
		return ((People) vecpeople.elementAt(0)).spriteX.xSprite;
	}

	@Override
	public int getY() {
		return ((People) vecpeople.elementAt(0)).spriteX.ySprite;
	}
}
