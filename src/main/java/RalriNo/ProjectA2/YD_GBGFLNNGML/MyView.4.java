package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.android.engine.tools.Render;
import com.android.xiaomei.spriteBase.SpriteX;

/**
 * Draws the menu and shop screens into gGame on a fixed 960x640 layout, so 480 and 320 are the
 * centre.
 */
public class MyView implements Ghostable {

	public static Bitmap[] 城市名称;
	public static Bitmap 标题_TEXT;
	public static Bitmap 背景;
	public static Bitmap[] 难度;
	private Canvas gGame;
	private Game game;
	public SpriteX 锁头;
	private Bitmap[] imgicon0;
	private Bitmap[] imgicon1;
	private Bitmap[] imgicon2;
	private int 背景动态定时器 = 0;
	private Bitmap 商城背景;
	private Bitmap 商城底框;
	private Bitmap 商城条;
	private Bitmap 商城物品;
	private Bitmap[] 商城介绍;
	private Bitmap 商城购买;
	private Bitmap 商城已购买;
	public Bitmap 技能个数;
	public boolean 挑战模式开启条件;
	public Bitmap 菜单_退出;

	private void drawPay() {
		Render.drawImage(gGame, 商城背景, 0, 0, 20);

		Render.drawImage(gGame, 商城底框, 480, 320, 3);

		// Shop rows are 94 px apart, so payType 2 puts the bar at y 333.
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
		// The digit strip is split into 11 equal cells. The counts sit 25 px below each bar: 170,
		// 264, 358.
		Render.drawImageNumber(gGame, 技能个数, Game.技能1数量, 商城条.getWidth()-100, 170, 技能个数.getWidth()/11,  技能个数.getHeight(), 0, true, 20);
		Render.drawImageNumber(gGame, 技能个数, Game.技能2数量, 商城条.getWidth()-100, 94+170, 技能个数.getWidth()/11,  技能个数.getHeight(), 0, true, 20);
		Render.drawImageNumber(gGame, 技能个数, Game.技能3数量, 商城条.getWidth()-100, 94*2+170, 技能个数.getWidth()/11,  技能个数.getHeight(), 0, true, 20);
	}

	private void drawMs() {

		// Two copies 960 px apart keep the width covered while the offset scrolls.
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
		
		if(挑战模式开启条件 == true)
		{
			Render.drawFill(gGame, 280, 540, 400,  50, 0x88000000);
			Render.drawString(gGame, "激活游戏才能开启挑战模式哦!!!", 300, 550, -1, 20);
		}
		Render.drawImage(gGame, 菜单_退出, 
				960-菜单_退出.getWidth(), 0, 20);
	}
	
	public static int nandu = 0;
	private void drawMsGs(){
		Render.drawImage(gGame, 背景, -背景动态定时器, 0, 20);
		 Render.drawImage(gGame,背景, 960-背景动态定时器, 0,
		 20);
		for (int i = 0; i <imgicon0.length; i++) {
			// Each difficulty owns 4 level flags, so nandu 1 reads entries 4 to 7. 关卡 must hold
			// nandu*4 plus the icon count.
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
				// Only locked difficulties get a lock, at x 235, 480 or 725.
				锁头.paint(gGame, 245*i+235,365);
			}
		}
		Render.drawImage(gGame,标题_TEXT,480-标题_TEXT.getWidth()/2, 50, 20);
		Render.drawImage(gGame, 菜单_退出, 
				960-菜单_退出.getWidth(), 0, 20);
	}

}
