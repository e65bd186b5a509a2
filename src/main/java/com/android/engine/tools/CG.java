package com.android.engine.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Intro CG player. The script is a text asset (UTF-16, read with Util.readTextFileUnicode) of
 * scenes, each <scene><image>cg/cg0</image><text>caption</text><frames>60</frames></scene>:
 * the image is an asset path without ".png", shown centred with the caption below it for the
 * given number of frames. Scenes play in file order.
 */
public class CG {
	private Bitmap[] images;
	private String[] captions;
	private int[] frames;
	/** Current scene; it passes the last scene by one once the end has been reported. */
	private int index;
	/** Frames the current scene has been shown. */
	private int count;

	/**
	 * Reads the script and loads every scene's image. context is not used: Util reads assets
	 * through _Project, which must be set first. A missing script gives no scenes.
	 */
	public CG(String path, Context context) {
		String script = Util.readTextFileUnicode(path);
		int n = 0;
		for (int i = script.indexOf("<scene>"); i != -1; i = script.indexOf("<scene>", i + 1)) {
			n++;
		}
		images = new Bitmap[n];
		captions = new String[n];
		frames = new int[n];
		for (int i = 0; i < n; i++) {
			String scene = Util.readTextFormString(script, "<scene>", "</scene>", 0);
			images[i] = Util.loadImage(Util.readTextFormString(scene, "<image>", "</image>", 0));
			captions[i] = Util.readTextFormString(scene, "<text>", "</text>", 0);
			frames[i] = Integer.parseInt(Util.readTextFormString(scene, "<frames>", "</frames>", 0));
			script = script.substring(script.indexOf("</scene>") + "</scene>".length());
		}
	}

	/**
	 * Draws the current scene and counts one frame. Returns true on exactly one call: the one
	 * after which every scene has been shown. Later calls keep drawing the last scene and return
	 * false, so a caller that starts a fade on true does not restart it every frame.
	 */
	public boolean paint(Canvas g, Paint paint) {
		int n = images.length;
		if (n > 0) {
			int i = index < n ? index : n - 1;
			// A missing image is skipped, like Render.drawImage does.
			if (images[i] != null) {
				g.drawBitmap(images[i], 480 - images[i].getWidth() / 2, 320 - images[i].getHeight() / 2, paint);
			}
			// Centred by measuring, so the shared Paint keeps its left text alignment.
			paint.setColor(0xFFFFFFFF);
			paint.setTextSize(25);
			paint.setStyle(Paint.Style.FILL);
			g.drawText(captions[i], 480 - (int) paint.measureText(captions[i]) / 2, 600, paint);
		}
		if (index < n && ++count >= frames[index]) {
			count = 0;
			index++;
		}
		if (index == n) {
			index++;
			return true;
		}
		return false;
	}
}
