package com.android.engine.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

public class Render {

	/**
	 * This one Paint is shared by every method, so setPaint must run before any draw. Each call
	 * changes its colour, style or alpha, and some calls leave those changes behind.
	 */
	public static Paint paint;
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	/**
	 * Anchors are bit flags, but every switch below matches only these exact pairs. Any other
	 * value, such as TOP alone, gets no offset and is treated as top-left.
	 */
	private static final int H_T = HCENTER | TOP;
	private static final int H_B = HCENTER | BOTTOM;
	private static final int H_V = HCENTER | VCENTER;
	private static final int L_T = LEFT | TOP;
	private static final int L_B = LEFT | BOTTOM;
	private static final int L_V = LEFT | VCENTER;
	private static final int R_T = RIGHT | TOP;
	private static final int R_B = RIGHT | BOTTOM;
	private static final int R_V = RIGHT | VCENTER;

	public static final byte TRANSFORM_NONE = 0;
	public static final byte TRANSFORM_ROT90 = 1;
	public static final byte TRANSFORM_ROT180 = 2;
	public static final byte TRANSFORM_ROT270 = 3;
	public static final byte TRANSFORM_MIRROR = 4;
	public static final byte TRANSFORM_MIRROR_ROT90 = 5;
	public static final byte TRANSFORM_MIRROR_ROT180 = 6;
	public static final byte TRANSFORM_MIRROR_ROT270 = 7;

	/**
	 * Entry [a][b] is the single transform equal to applying a and b together. Row and column 0
	 * leave the other value unchanged, ROT90 twice gives ROT180, and MIRROR twice gives NONE.
	 */
	public static final byte[][] TRANSFORM_TABLE = new byte[][] { { 0, TRANSFORM_ROT90, TRANSFORM_ROT180, TRANSFORM_ROT270, TRANSFORM_MIRROR, TRANSFORM_MIRROR_ROT90, TRANSFORM_MIRROR_ROT180, TRANSFORM_MIRROR_ROT270 },
			{ TRANSFORM_ROT90, TRANSFORM_ROT180, TRANSFORM_ROT270, TRANSFORM_NONE, TRANSFORM_MIRROR_ROT270, TRANSFORM_MIRROR, TRANSFORM_MIRROR_ROT90, TRANSFORM_MIRROR_ROT180 },
			{ TRANSFORM_ROT180, TRANSFORM_ROT270, TRANSFORM_NONE, TRANSFORM_ROT90, TRANSFORM_MIRROR_ROT180, TRANSFORM_MIRROR_ROT270, TRANSFORM_MIRROR, TRANSFORM_MIRROR_ROT90 },
			{ TRANSFORM_ROT270, TRANSFORM_NONE, TRANSFORM_ROT90, TRANSFORM_ROT180, TRANSFORM_MIRROR_ROT90, TRANSFORM_MIRROR_ROT180, TRANSFORM_MIRROR_ROT270, TRANSFORM_MIRROR },
			{ TRANSFORM_MIRROR, TRANSFORM_MIRROR_ROT90, TRANSFORM_MIRROR_ROT180, TRANSFORM_MIRROR_ROT270, TRANSFORM_NONE, TRANSFORM_ROT90, TRANSFORM_ROT180, TRANSFORM_ROT270 },
			{ TRANSFORM_MIRROR_ROT90, TRANSFORM_MIRROR_ROT180, TRANSFORM_MIRROR_ROT270, TRANSFORM_MIRROR, TRANSFORM_ROT270, TRANSFORM_NONE, TRANSFORM_ROT90, TRANSFORM_ROT180 },
			{ TRANSFORM_MIRROR_ROT180, TRANSFORM_MIRROR_ROT270, TRANSFORM_MIRROR, TRANSFORM_MIRROR_ROT90, TRANSFORM_ROT180, TRANSFORM_ROT270, TRANSFORM_NONE, TRANSFORM_ROT90 },
			{ TRANSFORM_MIRROR_ROT270, TRANSFORM_MIRROR, TRANSFORM_MIRROR_ROT90, TRANSFORM_MIRROR_ROT180, TRANSFORM_ROT90, TRANSFORM_ROT180, TRANSFORM_ROT270, TRANSFORM_NONE } };

	/**
	 * Returns {dx, dy} from the top-left corner to the anchor point. L_T and unmatched anchors
	 * give {0, 0}. For example, H_V with w=101 and h=50 gives {50, 25}.
	 */
	private static int[] getAnchorOffset(int anchor, int w, int h) {
		int[] anchorOffset = new int[2];
		switch (anchor) {
		case H_T:// 上中
			anchorOffset[0] = w >> 1;
			break;
		case R_T:// 上右
			anchorOffset[0] = w;
			break;
		case L_V:// 左中
			anchorOffset[1] = h >> 1;
			break;
		case H_V:
			anchorOffset[0] = w >> 1;
			anchorOffset[1] = h >> 1;
			break;
		case R_V:// 右中
			anchorOffset[0] = w;
			anchorOffset[1] = h >> 1;
			break;
		case H_B:// 下中
			anchorOffset[0] = w >> 1;
			anchorOffset[1] = h;
			break;
		case L_B:// 左下
			anchorOffset[1] = h;
			break;
		case R_B:// 右下
			anchorOffset[0] = w;
			anchorOffset[1] = h;
			break;
		}
		return anchorOffset;
	}

	/**
	 * 画直线
	 * 
	 * @param g
	 * @param x1
	 *            起始x坐标
	 * @param y1
	 *            起始y坐标
	 * @param x2
	 *            结束x坐标
	 * @param y2
	 *            结束y坐标
	 * @param color
	 *            颜色
	 */
	public static void drawLine(Canvas g, int x1, int y1, int x2, int y2, int color) {
		paint.setColor(color);
		g.drawLine(x1, y1, x2, y2, paint);
	}

	public static void drawRect(Canvas g, int x, int y, int w, int h, int color) {
		paint.setStrokeWidth(3);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		// The right and bottom edges are x+w-1 and y+h-1, so the outline spans w by h pixels. The
		// stroke width goes back to 1 afterwards.
		g.drawRect(x, y, x + w - 1, y + h - 1, paint);
		paint.setStrokeWidth(1);
	}

	public static void drawCircle(Canvas g, float BigCenterX, float BigCenterY, float BigCenterR, int color) {
		paint.setColor(color);
		// This alpha lasts until the next setColor, which sets alpha again.
		paint.setAlpha(119);
		paint.setStyle(Paint.Style.FILL);
		g.drawCircle(BigCenterX, BigCenterY, BigCenterR, paint);
	}

	/**
	 * 画圆角矩形
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param angleW
	 * @param angleH
	 * @param color
	 */
	public static void drawRoundRect(Canvas g, int x, int y, int w, int h, int angleW, int angleH, int color) {
		RectF rectF = new RectF(x, y, x + w, y + h);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		g.drawRoundRect(rectF, angleW, angleH, paint);
	}

	/**
	 * 画折线
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param color
	 */
	public static void drawD(Canvas g, int[] x, int[] y, int color) {
		Path path = new Path(); // 画线
		// x must not be empty, and y must be at least as long as x. The stroke uses whatever
		// colour and style the shared paint holds.
		path.moveTo(x[0], y[0]);
		for (int i = 0; i < x.length; i++) {
			path.lineTo(x[i], y[i]);
		}
		g.drawPath(path, paint);
	}

	public static void drawImageColorFilter(Canvas _g, Bitmap _img, int _x, int _y, int _color, int _anchor) {

		// Each channel is multiplied by _color. The add term 1 raises only blue by one step. The
		// filter is cleared afterwards so it affects this one bitmap only.
		paint.setColorFilter(new LightingColorFilter(_color, 1));
		Render.drawImage(_g, _img, _x, _y, _anchor);
		paint.setColorFilter(null);
	}

	/**
	 * 画旋转
	 * 
	 * @param g
	 * @param R
	 * @param __centerX
	 * @param __centerY
	 * @param testBitmap
	 */
	public static void drawxuanzhuan(Canvas g, int R, int __centerX, int __centerY, Bitmap testBitmap) {
		// The turn of R degrees is about the centre and the bitmap is centred there, so it spins
		// in place. restore removes the turn.
		g.save();
		g.rotate(R, __centerX, __centerY);
		drawImage(g, testBitmap, __centerX, __centerY, HCENTER | VCENTER);
		g.restore();

	}

	/**
	 * 画弧
	 * 
	 * @param left
	 *            左
	 * @param top
	 *            上
	 * @param right
	 *            右
	 * @param bottom
	 *            下
	 * @param startAngle
	 *            开始角度
	 * @param sweepAngle
	 *            扫过的角度
	 */
	public static void drawArc(Canvas g, float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, int color) {
		RectF re = new RectF(left, top, right, bottom);
		// Anti-aliasing and a stroke width of 5 stay on the shared paint after this call.
		paint.setAntiAlias(true); // 抗锯齿
		paint.setColor(color);
		paint.setStrokeWidth(5);// 线条宽度
		paint.setStyle(Paint.Style.STROKE);
		g.drawArc(re, startAngle, sweepAngle, useCenter, paint);
	}

	/**
	 * 画弧
	 * 
	 * @param left
	 *            左
	 * @param top
	 *            上
	 * @param right
	 *            右
	 * @param bottom
	 *            下
	 * @param startAngle
	 *            开始角度
	 * @param sweepAngle
	 *            扫过的角度
	 */
	public static void drawArc1(Canvas g, float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, int color) {
		RectF re = new RectF(left, top, right, bottom);
		paint.setAntiAlias(true); // 抗锯齿
		paint.setColor(color);
		paint.setStrokeWidth(5);// 线条宽度
		paint.setStyle(Paint.Style.FILL);
		g.drawArc(re, startAngle, sweepAngle, useCenter, paint);
	}

	/**
	 * 填充矩形
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param color
	 */
	public static void drawFill(Canvas g, int x, int y, int w, int h, int color) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x + w, y + h, paint);
		// Colour is reset to white for later draws that do not set one.
		paint.setColor(Color.WHITE);
	}

	/**
	 * 填充圆角矩形
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param angleW
	 * @param angleH
	 * @param color
	 */
	public static void drawFillRoundRect(Canvas g, int x, int y, int w, int h, int angleW, int angleH, int color) {
		RectF rectF = new RectF(x, y, x + w, y + h);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		g.drawRoundRect(rectF, angleW, angleH, paint);
	}

	/**
	 * 根据缩放系数来画出原图像的缩放
	 * 
	 * @param g
	 * @param img
	 * @param x
	 * @param y
	 * @param f
	 * @param j
	 * @param k
	 * @param anchor
	 */
	public static void drawImagesuofang(Canvas g, Bitmap img, int x, int y, boolean f, float j, float k, int anchor) {
		g.save();
		if (f == true) {
			// Scaling about (x,y) keeps the anchor point fixed while the bitmap grows or shrinks
			// around it.
			g.scale(j, k, x, y);
		} else {
			g.scale(1f, 1f, x, y);
		}
		drawImage(g, img, x, y, anchor);
		g.restore();
	}

	/**
	 * 画文字
	 * 
	 * @param g
	 * @param str
	 *            文字内容
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param color
	 *            颜色
	 * @param anchor
	 *            锚点
	 */
	public static void drawString(Canvas g, String str, int x, int y, int color, int anchor) {
		paint.setColor(color);
		paint.setTextSize(25);// 字号
		paint.setStyle(Paint.Style.FILL);
		// drawText takes a baseline. TOP anchors push it down a fixed 18 px to suit size 25, while
		// BOTTOM and unmatched anchors use y as the baseline. The (int) cast binds before >>, so a
		// width of 101.7 shifts x by 50.
		switch (anchor) {
		case TOP | LEFT:
			y += 18;
			break;
		case TOP | RIGHT:
			x -= paint.measureText(str);
			y += 18;
			break;
		case TOP | HCENTER:
			x -= (int) paint.measureText(str) >> 1;
			y += 18;
			break;
		case HCENTER | BOTTOM:
			x -= (int) paint.measureText(str) >> 1;
			break;
		case RIGHT | BOTTOM:
			x -= paint.measureText(str);
			break;
		}
		g.drawText(str, x, y, paint);
	}

	/**
	 * 画带偏移底色的双层字
	 * 
	 * @param g
	 * @param str
	 * @param x
	 * @param y
	 * @param xx
	 * @param yy
	 * @param color1
	 * @param color2
	 * @param anchor
	 */
	public static void drawStringEffectDouble(Canvas g, String str, int x, int y, int xx, int yy, int color1, int color2, int anchor) {

		// Text size is not set here, so the size last left on the shared paint is used.
		switch (anchor) {
		case TOP | LEFT:
			y += 18;
			break;
		case TOP | RIGHT:
			x -= paint.measureText(str);
			y += 18;
			break;
		case TOP | HCENTER:
			x -= (int) paint.measureText(str) >> 1;
			y += 18;
			break;
		case HCENTER | BOTTOM:
			x -= (int) paint.measureText(str) >> 1;
			break;
		case RIGHT | BOTTOM:
			x -= paint.measureText(str);
			break;
		}

		// The offset copy is drawn first so the main text lies on top of it.
		paint.setColor(color2);
		g.drawText(str, x + xx, y + yy, paint);
		paint.setColor(color1);
		g.drawText(str, x, y, paint);
	}

	/**
	 * 画描边字
	 * 
	 * @param g
	 * @param str
	 * @param x
	 * @param y
	 * @param color1
	 * @param color2
	 * @param anchor
	 */
	public static void drawStringEffectStroke(Canvas g, String str, int x, int y, int color1, int color2, int anchor) {

		switch (anchor) {
		case TOP | LEFT:
			y += 18;
			break;
		case TOP | RIGHT:
			x -= paint.measureText(str);
			y += 18;
			break;
		case TOP | HCENTER:
			x -= (int) paint.measureText(str) >> 1;
			y += 18;
			break;
		case HCENTER | BOTTOM:
			x -= (int) paint.measureText(str) >> 1;
			break;
		case RIGHT | BOTTOM:
			x -= paint.measureText(str);
			break;
		}

		// Four 1 px offset copies in color2 form the outline. The main text must come last to stay
		// on top.
		paint.setColor(color2);
		g.drawText(str, x + 1, y, paint);
		g.drawText(str, x - 1, y, paint);
		g.drawText(str, x, y + 1, paint);
		g.drawText(str, x, y - 1, paint);

		paint.setColor(color1);
		g.drawText(str, x, y, paint);
	}

	/**
	 * 画图片
	 * 
	 * @param g
	 * @param img
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public static void drawImage(Canvas g, Bitmap img, int x, int y, int anchor) {
		
		if(img == null) return;
		switch (anchor) {
		case H_T:// 上中
			x -= img.getWidth() >> 1;
			break;
		case H_B:// 下中
			x -= img.getWidth() >> 1;
			y -= img.getHeight();
			break;
		case H_V:// 中间
			x -= img.getWidth() >> 1;
			y -= img.getHeight() >> 1;
			break;
		case L_T:// 左上
			break;
		case L_V:// 左中
			y -= img.getHeight() >> 1;
			break;
		case L_B:// 左下
			y -= img.getHeight();
			break;
		case R_T:// 右上
			x -= img.getWidth();
			break;
		case R_V:// 右中
			x -= img.getWidth();
			y -= img.getHeight() >> 1;
			break;
		case R_B:// 右下
			x -= img.getWidth();
			y -= img.getHeight();
			break;
		}
		g.drawBitmap(img, x, y, paint);
		// Alpha goes back to opaque after every bitmap, so an alpha set by drawAlphaImage lasts
		// for exactly one draw.
		paint.setAlpha(255);

	}

	/**
	 * 透明图片绘制方法
	 * 
	 * @param Alpha
	 * @param g
	 * @param img
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public static void drawAlphaImage(int Alpha, Canvas g, Bitmap img, int x, int y, int anchor) {
		// This must come before drawImage, which resets alpha to 255 once it has drawn.
		paint.setAlpha(Alpha);
		drawImage(g, img, x, y, anchor);

	}

	/**
	 * 图像剪切
	 * 
	 * @param canvas
	 * @param img
	 *            图片源
	 * @param x
	 *            绘制x坐标
	 * @param y
	 *            绘制y坐标
	 * @param cx
	 *            图片源剪切x
	 * @param cy
	 *            图片源剪切y
	 * @param cw
	 *            剪切宽度
	 * @param ch
	 *            剪切高度
	 * @param anchor
	 *            锚点
	 */
	public static void drawImageClip(Canvas canvas, Bitmap img, int x, int y, int cx, int cy, int cw, int ch, int anchor) {

		if(img == null) return;
		
		boolean bolWid = cw <= img.getWidth();
		boolean bolHei = ch <= img.getHeight();

		switch (anchor) {
		case H_T:// 上中
			x -= cw >> 1;
			break;
		case H_B:// 下中
			x -= cw >> 1;
			y -= ch;
			break;
		case H_V:// 中间
			x -= cw >> 1;
			y -= ch >> 1;
			break;
		case L_T:// 左上
			break;
		case L_V:// 左中
			y -= ch >> 1;
			break;
		case L_B:// 左下
			y -= ch;
			break;
		case R_T:// 右上
			x -= cw;
			break;
		case R_V:// 右中
			x -= cw;
			y -= ch >> 1;
			break;
		case R_B:// 右下
			x -= cw;
			y -= ch;
			break;
		}

		// Nothing is drawn when the cell is wider or taller than the bitmap. Otherwise the whole
		// bitmap is shifted by -cx,-cy and clipped to cw by ch. For example, with 20 px cells,
		// cell 3 uses cx = 60.
		if (bolWid && bolHei) {
			canvas.clipRect(x, y, x + cw, y + ch);
			canvas.drawBitmap(img, x - cx, y - cy, paint);
			// From here on the clip is the fixed 0..960 by 0..640 rectangle, not the caller's
			// earlier clip.
			canvas.clipRect(0, 0, 960, 640, Region.Op.REPLACE);
		}
	}

	/**
	 * Same as drawImageClip, but cx is a float, so the source cell can be offset by a fraction of
	 * a pixel.
	 */
	public static void drawImageClip1(Canvas canvas, Bitmap img, int x, int y, float cx, int cy, int cw, int ch, int anchor) {
		
		if(img == null) return;
		
		boolean bolWid = cw <= img.getWidth();
		boolean bolHei = ch <= img.getHeight();

		switch (anchor) {
		case H_T:// 上中
			x -= cw >> 1;
			break;
		case H_B:// 下中
			x -= cw >> 1;
			y -= ch;
			break;
		case H_V:// 中间
			x -= cw >> 1;
			y -= ch >> 1;
			break;
		case L_T:// 左上
			break;
		case L_V:// 左中
			y -= ch >> 1;
			break;
		case L_B:// 左下
			y -= ch;
			break;
		case R_T:// 右上
			x -= cw;
			break;
		case R_V:// 右中
			x -= cw;
			y -= ch >> 1;
			break;
		case R_B:// 右下
			x -= cw;
			y -= ch;
			break;
		}

		if (bolWid && bolHei) {
			canvas.clipRect(x, y, x + cw, y + ch);
			canvas.drawBitmap(img, x - cx, y - cy, paint);
			canvas.clipRect(0, 0, 960, 640, Region.Op.REPLACE);
		}

	}

	/**
	 * 绘制图片
	 * 
	 * @param canvas
	 *            画布
	 * @param img
	 *            图片对象
	 * @param x_dest
	 *            图片x坐标
	 * @param y_dest
	 *            图片y坐标
	 * @param transform
	 *            变换
	 * @param anchor
	 *            锚点
	 */
	public static void drawImageTransform(Canvas canvas, Bitmap img, int x_dest, int y_dest, int transform, int anchor) {
		canvas.save();
		int tempHeight = img.getHeight();
		int tempWidth = img.getWidth();
		// Anchor offsets use the unrotated width and height, so for ROT90 and ROT270 the box
		// actually covered is h wide by w tall.
		switch (anchor) {
		case H_T:// 上中
			x_dest -= tempWidth >> 1;
			break;
		case H_B:// 下中
			x_dest -= tempWidth >> 1;
			y_dest -= tempHeight;
			break;
		case H_V:// 中间
			x_dest -= tempWidth >> 1;
			y_dest -= tempHeight >> 1;
			break;
		case L_T:// 左上
			break;
		case L_V:// 左中
			y_dest -= tempHeight >> 1;
			break;
		case L_B:// 左下
			y_dest -= tempHeight;
			break;
		case R_T:// 右上
			x_dest -= tempWidth;
			break;
		case R_V:// 右中
			x_dest -= tempWidth;
			y_dest -= tempHeight >> 1;
			break;
		case R_B:// 右下
			x_dest -= tempWidth;
			y_dest -= tempHeight;
			break;
		}

		int ix = 0, iy = 0;
		switch (transform) {
		case TRANSFORM_NONE:
			// xy方向均不翻转
			break;
		case TRANSFORM_ROT90:
			canvas.rotate(90, x_dest, y_dest);
			iy = tempHeight;
			break;

		case TRANSFORM_MIRROR_ROT90:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(270, x_dest, y_dest);
			ix = tempWidth;
			iy = tempHeight;
			break;

		case TRANSFORM_MIRROR_ROT270:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(90, x_dest, y_dest);
			break;

		case TRANSFORM_MIRROR:
			canvas.scale(-1, 1, x_dest, y_dest);
			ix = tempWidth;
			break;

		case TRANSFORM_MIRROR_ROT180:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(180, x_dest, y_dest);
			iy = tempHeight;
			break;

		case TRANSFORM_ROT180:
			canvas.rotate(180, x_dest, y_dest);
			iy = tempHeight;
			ix = tempWidth;
			break;

		case TRANSFORM_ROT270:
			canvas.rotate(270, x_dest, y_dest);
			ix = tempWidth;
			break;
		}
		// Each ix/iy pair moves the draw origin so that the rotated or mirrored bitmap lands back
		// in the box whose top-left is the pivot. For example, after ROT90 the bitmap is drawn at
		// (x_dest, y_dest - h), and a clockwise turn maps it into h wide by w tall starting at the
		// pivot.
		canvas.drawBitmap(img, x_dest - ix, y_dest - iy, paint);
		canvas.restore();
	}

	/**
	 * 绘制图片
	 * 
	 * @param canvas
	 *            画布
	 * @param img
	 *            图片源
	 * @param x_dest
	 *            图片绘制时的x坐标
	 * @param y_dest
	 *            图片绘制时的y坐标
	 * @param x_src
	 *            图片剪切时的x坐标
	 * @param y_src
	 *            图片剪切时的y坐标
	 * @param width
	 *            图片剪切宽度
	 * @param height
	 *            图片剪切高度
	 * @param transform
	 *            变换
	 * @param anchor
	 *            锚点
	 */
	public static void drawImageTransformClip(Canvas canvas, Bitmap img, int x_dest, int y_dest, int x_src, int y_src, int width, int height, int transform, int anchor) {

		canvas.save();
		switch (anchor) {
		case H_T:// 上中
			x_dest -= width >> 1;
			break;
		case H_B:// 下中
			x_dest -= width >> 1;
			y_dest -= height;
			break;
		case H_V:// 中间
			x_dest -= width >> 1;
			y_dest -= height >> 1;
			break;
		case L_T:// 左上
			break;
		case L_V:// 左中
			y_dest -= height >> 1;
			break;
		case L_B:// 左下
			y_dest -= height;
			break;
		case R_T:// 右上
			x_dest -= width;
			break;
		case R_V:// 右中
			x_dest -= width;
			y_dest -= height >> 1;
			break;
		case R_B:// 右下
			x_dest -= width;
			y_dest -= height;
			break;
		}

		int ix = 0, iy = 0;
		switch (transform) {

		case (byte) 0:
			break;

		case (byte) 1:
			canvas.rotate(90, x_dest, y_dest);
			iy = height;

			break;

		case (byte) 2:
			canvas.rotate(180, x_dest, y_dest);
			ix = width;
			iy = height;
			break;

		case (byte) 3:
			canvas.rotate(270, x_dest, y_dest);
			ix = width;
			break;

		case (byte) 4:
			canvas.scale(-1, 1, x_dest, y_dest);
			ix = width;
			break;

		case (byte) 5:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(270, x_dest, y_dest);
			ix = width;
			iy = height;
			break;

		case (byte) 6:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(180, x_dest, y_dest);
			iy = height;
			break;

		case (byte) 7:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(90, x_dest, y_dest);
			break;

		}

		// The clip is set after the transform, so it turns with the bitmap. Subtracting x_src and
		// y_src brings the wanted source cell into that clipped box.
		canvas.clipRect(x_dest - ix, y_dest - iy, x_dest - ix + width, y_dest - iy + height);
		canvas.drawBitmap(img, x_dest - ix - x_src, y_dest - iy - y_src, paint);
		// From here on the clip is the fixed 0..960 by 0..640 rectangle, whatever it was before
		// the call.
		canvas.clipRect(0, 0, 960, 640, Region.Op.REPLACE);
		canvas.restore();

	}

	/***
	 * 画图片数字
	 * 
	 * @param g
	 * @param img
	 *            字库图片(第10格为正号，第11格为负号)
	 * @param number
	 *            数字
	 * @param x
	 *            数字x坐标
	 * @param y
	 *            数字y坐标
	 * @param w
	 *            单个字宽度
	 * @param h
	 *            单个字高度
	 * @param space
	 *            间隔
	 * @param isShowSign
	 *            是否显示符号
	 * @param anchor
	 *            锚点
	 */
	public static void drawImageNumber(Canvas g, Bitmap img, int number, int x, int y, int w, int h, int space, boolean isShowSign, int anchor) {
		int num = Math.abs(number);

		String buff = Integer.toString(num);
		int length = buff.length();
		if (isShowSign) {
			length++;
		}

		switch (anchor) {
		case H_V:
		case H_T:
		case H_B:
			// Every cell (the sign's too) is drawn with the same anchor, so the anchor already
			// centres one cell and only the other length-1 steps are shifted. For example, 3 cells
			// with w=20 and space=2 give x -= 44>>1 = 22, which puts the middle cell on x.
			x -= ((length - 1) * (w + space)) >> 1;
			break;
		case R_V:
		case R_T:
		case R_B:
			x -= (length - 1) * (w + space);
			break;
		}
		// Cell 11 holds the minus sign and cell 10 the plus sign. Zero draws no sign, but the
		// digits still move one step right.
		if (isShowSign) {
			if (number < 0) {
				drawImageClip(g, img, x, y, w * 11, 0, w, h, anchor);
			} else {
				if (number > 0) {
					drawImageClip(g, img, x, y, w * 10, 0, w, h, anchor);
				}
			}
			x += (w + space);
		}
		for (int i = 0; i < buff.length(); i++) {
			// Digit d is taken from the cell at x = w*d in the strip.
			drawImageClip(g, img, x, y, w * (buff.charAt(i) - '0'), 0, w, h, anchor);
			x += w + space;
		}

	}

	/** 按百分比设置图片透明度，返回新图片 */
	public static Bitmap setAlpha(Bitmap sourceImg, int number) {
		int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
		int temp = 0;
		sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());
		// number is a percent. 100 gives 255 and 50 gives 127.
		temp = (number * 255) / 100; // 在100的情况下透明度为255
		for (int p = 0; p < argb.length; p++) {
			// The alpha of every pixel is replaced, fully transparent ones included, so their
			// stored RGB becomes visible. The source bitmap is left as it is.
			argb[p] = (temp << 24) | (argb[p] & 0x00FFFFFF);
		}
		return Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * 填充颜色
	 * 
	 * @param gg
	 * @param a
	 * @param r
	 * @param g
	 * @param b
	 */
	public static void drawArgbFill(Canvas gg, int a, int r, int g, int b) {
		gg.drawARGB(a, r, g, b);
	}

	/**
	 * 设置剪切
	 */
	public static void setClip(Canvas canvas, int x, int y, int w, int h) {
		// This intersects with the current clip, so it can only shrink the area.
		canvas.clipRect(x, y, x + w, y + h);
	}

	public static void setPaint(Paint p) {
		Render.paint = p;
	}

	public static void recycle(Bitmap bit) {
		// Null and already recycled bitmaps are ignored, so repeated calls do nothing.
		if (bit == null||bit.isRecycled())
			return;
		else
			bit.recycle();
		
	}
}
