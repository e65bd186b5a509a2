package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Canvas;

import com.android.xiaomei.spriteBase.SpriteX;

public class Baozha {
	public SpriteX spriteX;
	public static final byte baozha = 0;
	public int type;
	public int _type;
	/**
	 * Only type baozha (0) builds a sprite; for any other type spriteX stays null.
	 */
	public Baozha(int type,
			int _type) {
		this.type = type;
		this._type = _type;
		switch (type) {
		case baozha:
			spriteX = new SpriteX(MyView.爆炸);
			spriteX.setchangemax(2);
			break;
		}
	}
	
	public void paint(Canvas g){
		spriteX.paint(g);
	}
}
