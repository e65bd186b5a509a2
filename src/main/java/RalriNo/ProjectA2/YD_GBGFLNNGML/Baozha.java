package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Canvas;

import com.android.xiaomei.spriteBase.SpriteX;

public class Baozha {
	public SpriteX spriteX;
	public static final byte baozha = 0;
	public int type;
	public int _type;
	/**
	 * Only type baozha (0) builds a sprite; for any other type spriteX stays null. The field _type
	 * holds the second argument, not the constructor's _type.
	 */
	public Baozha(int _type,
			int _IskuanChuLocation) {
		type = _type;
		this._type = _IskuanChuLocation;
		switch (_type) {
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
