package com.android.xiaomei.spriteBase;

import android.graphics.Bitmap;

import com.android.engine.tools.Util;

/**
 * 精灵数据: a sheet image and the frames of each action, shared read-only by every SpriteX made
 * from it.
 * <p>
 * The .sprite file is UTF-16 text. Line n is action n, and the first empty line or the end of the
 * file ends the list, so every line must end with a newline. A line lists the action's frames,
 * split by ';'. A frame is six integers split by ',': x, y, width and height of its cell in the
 * image, then the x and y offset of the cell's top-left corner from the sprite's position. For
 * example, "0,0,50,74,-25,-74;50,0,50,74,-25,-74" is two 50x74 cells standing centred on the
 * position.
 */
public class SpriteData {
	Bitmap image;
	/** frames[action][frame] holds {x, y, width, height, offsetX, offsetY}. */
	int[][][] frames;

	public SpriteData(String spritePath, Bitmap image) {
		this.image = image;
		String text = Util.readTextFileUnicode(spritePath);
		int actions = 0;
		while (!Util.readLineFormString(text, actions).equals("")) {
			actions++;
		}
		frames = new int[actions][][];
		for (int i = 0; i < actions; i++) {
			String[] frameText = Util.readLineFormString(text, i).split(";");
			frames[i] = new int[frameText.length][6];
			for (int j = 0; j < frameText.length; j++) {
				String[] value = frameText[j].split(",");
				for (int k = 0; k < 6; k++) {
					frames[i][j][k] = Integer.parseInt(value[k].trim());
				}
			}
		}
	}
}
