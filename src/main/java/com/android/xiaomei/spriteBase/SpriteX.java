package com.android.xiaomei.spriteBase;

import android.graphics.Canvas;

import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

/**
 * 精灵: plays the actions of a SpriteData at a position. Frame offsets are measured from the
 * position, which this game treats as the sprite's feet. Nothing but painting advances the
 * animation.
 */
public class SpriteX {
	public int xSprite, ySprite;
	private SpriteData data;
	private int action, frame;
	/** Paints since the frame last changed, and the paints a frame lasts. */
	private int changeCount, changemax = 1;
	private boolean playPause, playOver;
	private boolean visible = true;
	private int transform = Render.TRANSFORM_NONE;

	public SpriteX(SpriteData data) {
		this.data = data;
	}

	public int getX() {
		return xSprite;
	}

	public int getY() {
		return ySprite;
	}

	public void setPosition(int x, int y) {
		xSprite = x;
		ySprite = y;
	}

	public void move(int dx, int dy) {
		xSprite += dx;
		ySprite += dy;
	}

	/**
	 * 设置动作. The action starts again from its first frame even when it is the current one, so
	 * callers that only want to keep it running check getAction first.
	 */
	public void setAction(int action) {
		this.action = action;
		frame = 0;
		changeCount = 0;
		playOver = false;
	}

	public int getAction() {
		return action;
	}

	/**
	 * Each frame lasts changemax paints; 0 and 1 both change the frame on every paint.
	 */
	public void setchangemax(int changemax) {
		this.changemax = changemax;
	}

	/**
	 * While paused, painting keeps showing the current frame.
	 */
	public void setActionPlayPause(boolean pause) {
		playPause = pause;
	}

	/**
	 * True once the last frame of the action has been shown for its paints. The action then loops
	 * from its first frame, and this stays true until the next setAction.
	 */
	public boolean getActionPlayOver() {
		return playOver;
	}

	/**
	 * A hidden sprite draws nothing and its animation does not advance.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	/**
	 * One of Render's TRANSFORM codes, e.g. TRANSFORM_MIRROR. The frames turn about the position.
	 */
	public void setTransform(int transform) {
		this.transform = transform;
	}

	/**
	 * Width of the current frame under the transform.
	 */
	public int getFrameWidth() {
		return getFrameRect()[Util.VALUE_TAG_RECT_WIDTH];
	}

	public void paint(Canvas canvas) {
		paint(canvas, xSprite, ySprite);
	}

	/**
	 * Draws the current frame as if the sprite stood at (x, y); the position itself is unchanged.
	 * Each call is one paint of the frame's changemax.
	 */
	public void paint(Canvas canvas, int x, int y) {
		if (!visible)
			return;
		int[] cell = data.frames[action][frame];
		int[] rect = getFrameRect();
		Render.drawImageTransformClip(canvas, data.image, x + rect[Util.VALUE_TAG_RECT_X], y + rect[Util.VALUE_TAG_RECT_Y], cell[0], cell[1], cell[2], cell[3], transform, Render.LEFT | Render.TOP);
		if (!playPause && ++changeCount >= changemax) {
			changeCount = 0;
			frame++;
			if (frame >= data.frames[action].length) {
				frame = 0;
				playOver = true;
			}
		}
	}

	/**
	 * 帧碰撞: whether the current frame of this sprite, moved by (offsetX, offsetY), and the
	 * current frame of sprite meet. Touching edges count. With onlyVisible, a hidden sprite on
	 * either side meets nothing.
	 */
	public boolean isFrameCollidesWith(SpriteX sprite, int offsetX, int offsetY, boolean onlyVisible) {
		if (onlyVisible && (!visible || !sprite.visible))
			return false;
		int[] r0 = getFrameRect();
		int[] r1 = sprite.getFrameRect();
		return Util.isRectIntersectRect(xSprite + offsetX + r0[0], ySprite + offsetY + r0[1], r0[2], r0[3], sprite.xSprite + r1[0], sprite.ySprite + r1[1], r1[2], r1[3]);
	}

	/**
	 * The current frame's rectangle {x, y, width, height} under the transform, relative to the
	 * position.
	 */
	private int[] getFrameRect() {
		int[] cell = data.frames[action][frame];
		return Util.getRectTransfromValue(new int[] { cell[4], cell[5], cell[2], cell[3] }, transform);
	}
}
