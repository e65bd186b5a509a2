/*
 * Picks a walking animation for a player sprite from four direction flags, and mirrors the
 * vertical or horizontal direction onto an NPC sprite when the state flag is true. A separate
 * branch returns a finished walk to its standing action.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Canvas;

import com.android.xiaomei.spriteBase.SpriteX;

public class Methods {
	private Canvas gGame;

	public void slsl()
	{
		System.out.println("111111");
	}
	/**
	 * Player actions are down 8, up 9, left 10, right 11, up-left 12, up-right 13, down-left 14
	 * and down-right 15. The NPC gets 2 for any downward move, 3 for any upward move, and 4 or 5
	 * for pure left or right. The getAction checks mean setAction runs only when the action
	 * changes.
	 */
	public void 移动(boolean 下,boolean 上,boolean 右,boolean 左,boolean 人物状态,SpriteX 任务NPC,SpriteX 人物)
	{
		if (下==true&&上==false&&右==false&&左==false) {//下
			if (人物.getAction() != 8) {
				人物.setAction(8);
				if (人物状态) {
					任务NPC.setAction(2);
				}
			}
		} else if (下==false&&上==true&&右==false&&左==false) {//上
			if (人物.getAction() != 9) {
				人物.setAction(9);
				if (人物状态) {
					任务NPC.setAction(3);
				}
			}
		}else if (下==false&&上==false&&右==false&&左==true) {//左
			if (人物.getAction() != 10) {
				人物.setAction(10);
				if (人物状态) {
					任务NPC.setAction(4);
				}
			}
		} else if(下==false&&上==false&&右==true&&左==false) {//右
			if (人物.getAction() != 11) {
				人物.setAction(11);
				if (人物状态) {
					任务NPC.setAction(5);
				}
			}
		} 
		else if (下==false&&上==true&&右==false&&左==true) {//左上
			if (人物.getAction() != 12) {
				人物.setAction(12);
				if (人物状态) {
					任务NPC.setAction(3);
				}
			}
		} else if (下==false&&上==true&&右==true&&左==false) {//右上
			if (人物.getAction() != 13) {
				人物.setAction(13);
				if (人物状态) {
					任务NPC.setAction(3);
				}
			}
		} else if (下==true&&上==false&&右==false&&左==true) {//左下
			if (人物.getAction() != 14) {
				人物.setAction(14);
				if (人物状态) {
					任务NPC.setAction(2);
				}
			}
		} else if (下==true&&上==false&&右==true&&左==false) {//右下
			if (人物.getAction() != 15) {
				人物.setAction(15);
				if (人物状态) {
					任务NPC.setAction(2);
				}
			}
			} else if (人物.getAction() > 7 && 人物.getAction() < 16&&
					人物.getActionPlayOver()) {//走路动作还原成站立动作
				人物.setAction(人物.getAction()-8);
		
		}
		}
	public void  加减(int 数,int 加减)
	{
		int m = 数+加减;
	}
	public void logic() {

	}
	
}
