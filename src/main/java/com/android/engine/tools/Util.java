/*
 * Static helpers shared by the game code. They load PNG bitmaps, text files and raw streams
 * through the application's asset manager, and they offer descending insertion sorts, string
 * slicing and width-based line wrapping, rectangle tests and transforms, and integer math. The
 * only state kept between calls is the shared Random. The dialog code chains readTextFileUnicode,
 * readTextFormString and getStringSub to turn a tagged text asset into wrapped lines.
 * isPointInclusionRect reads the scale factors of the current project canvas, so that canvas must
 * exist before it is called.
 */
package com.android.engine.tools;

import RalriNo.ProjectA2.YD_GBGFLNNGML._Project;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import org.apache.http.util.EncodingUtils;

public class Util {
	/**
	 * Indices into the four-element int rectangle arrays read and written by
	 * getRectTransfromValue; the point tags index x and y of a two-element array.
	 */
	public static final byte VALUE_TAG_RECT_X = 0;
	public static final byte VALUE_TAG_RECT_Y = 1;
	public static final byte VALUE_TAG_RECT_WIDTH = 2;
	public static final byte VALUE_TAG_RECT_HEIGHT = 3;
	public static final byte VALUE_TAG_POINT_X = 0;
	public static final byte VALUE_TAG_POINT_Y = 1;

	/**
	 * Direction codes: 0 is none, 1 to 4 are up, down, left and right, and 5 to 8 are the
	 * diagonals in the order left-up, left-down, right-up, right-down.
	 */
	public static final byte DIRECTION_NULL = 0;
	public static final byte DIRECTION_LEFT = 3;
	public static final byte DIRECTION_UP = 1;
	public static final byte DIRECTION_RIGHT = 4;
	public static final byte DIRECTION_DOWN = 2;
	public static final byte DIRECTION_LEFT_UP = 5;
	public static final byte DIRECTION_RIGHT_DOWN = 8;
	public static final byte DIRECTION_RIGHT_UP = 7;
	public static final byte DIRECTION_LEFT_DOWN = 6;

	/**
	 * Appends ".png" to path and decodes that asset through the static project context. Returns
	 * null if opening or decoding fails, and logs the full file name when an exception is caught,
	 * so callers must check for null.
	 */
	public static Bitmap loadImage(String path) {
		Bitmap img = null;
		try {
			AssetManager am = _Project.mContext.getAssets();
			InputStream is = am.open(path + ".png");
			img = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			Log.i("TARG", "CREATE IMAGE ERROR" + path + ".png");
		}
		return img;
	}

	/**
	 * Shared generator used by getRandomInt, so every caller draws from the same sequence.
	 */
	public static Random rand = new Random();

	/**
	 * Masking off the sign bit makes the draw non-negative, so the remainder lies in 0..n-1 for
	 * positive n, and n of 0 throws ArithmeticException. Example: a draw of -7 masks to
	 * 2147483641, which with n = 10 gives 1.
	 */
	public static int getRandomInt(int n) {
		return (rand.nextInt() & 0x7FFFFFFF) % n;

	}

	/**
	 * In-place insertion sort into descending order that returns the same array. Example: {3, 1,
	 * 2} becomes {3, 2, 1}. Equal values are never swapped, so they keep their order.
	 */
	public static byte[] arraySort(byte[] x) {
		for (int i = 0; i < x.length; i++)
			for (int j = i; j > 0 && x[j - 1] < x[j]; j--) {
				byte t = x[j];
				x[j] = x[j - 1];
				x[j - 1] = t;
			}
		return x;
	}

	/**
	 * Same descending insertion sort for int arrays, also done in place.
	 */
	public static int[] arraySort(int[] x) {
		for (int i = 0; i < x.length; i++)
			for (int j = i; j > 0 && x[j - 1] < x[j]; j--) {
				int t = x[j];
				x[j] = x[j - 1];
				x[j - 1] = t;
			}
		return x;
	}

	/**
	 * Sorts only x[s] through x[e - 1] in descending order. The inner loop stops at s, so elements
	 * before s and from e onward are left untouched.
	 */
	public static byte[] arraySort(byte[] x, int s, int e) {
		for (int i = s; i < e; i++)
			for (int j = i; j > s && x[j - 1] < x[j]; j--) {
				byte t = x[j];
				x[j] = x[j - 1];
				x[j - 1] = t;
			}
		return x;
	}

	/**
	 * Int version of the ranged descending sort, with the same s and e bounds.
	 */
	public static int[] arraySort(int[] x, int s, int e) {
		for (int i = s; i < e; i++)
			for (int j = i; j > s && x[j - 1] < x[j]; j--) {
				int t = x[j];
				x[j] = x[j - 1];
				x[j - 1] = t;
			}
		return x;
	}

	/**
	 * Reads the whole asset into a buffer sized by available() and decodes it with the "unicode"
	 * charset name. On IOException it prints the trace and returns an empty string.
	 */
	public static String readTextFileUnicode(String path) {
		String result = "";
		try (InputStream inputStream = _Project.instance.getResources()
					.getAssets().open(path)) {
			int length = inputStream.available();
			byte[] result2 = new byte[length];
			inputStream.read(result2);
			result = EncodingUtils.getString(result2, "unicode");
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 按指定宽度将字符串切分为多行
	 * 
	 * @param paint
	 *            封装绘图工具
	 * @param str
	 *            原字符串
	 * @param width
	 *            每行最大宽度
	 * @return
	 */
	public static String[] getStringSub(Paint paint, String str, int width) {
		// n carries over between lines as the starting guess for the next cut, so each line is
		// found by shrinking or growing n one character at a time. Example: if five characters fit
		// the width, "abcdefgh" grows n from 1 to 5 for "abcde". Then n = 5 already covers the
		// remaining "fgh", so all of it becomes the last line.
		Vector v = new Vector();
		String buff = str;
		int n = 1;
		while (!buff.equals("")) {
			// 查找换行符
			int m = buff.indexOf("\n");
			// 遇到换行符时分割出一行
			if (m > 0
					&& paint.measureText(buff.substring(0, m)) < width) {
				// An explicit newline ends the line early when the text before it fits. The
				// newline itself is dropped, and a '\r' before it goes with the trim below.
				v.addElement(buff.substring(0, m));
				buff = buff.substring(m + 1);
				n = m + 1;
				continue;
			}

			// When the carried-over guess already reaches the end, the whole remainder is taken as
			// the line without measuring it.
			if (n >= buff.length()) {// "n为字符串总长度"
				n = buff.length();

			}

			else if (paint.measureText(buff.substring(0, n)) > width) {
				while (n < buff.length()
						&& paint.measureText(buff.substring(0, n)) > width) {
					n--;
				}
			} else {
				while (n < buff.length()
						&& paint.measureText(buff.substring(0, n + 1)) <= width) {
					n++;
				}
			}
			v.addElement(buff.substring(0, n));
			buff = buff.substring(n);

		}
		// Every piece is trimmed, so spaces left at cut points do not start or end a line.
		String[] result = new String[v.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = v.elementAt(i).toString().trim();
		}
		return result;
	}

	/**
	 * 根据两个字串读取字串内容
	 * 
	 * @param _str
	 *            源字符串
	 * @param _str0
	 *            左关键字
	 * @param _str1
	 *            右关键字
	 * @param _reserveRank
	 *            右端截取位置向前的偏移量
	 * @return
	 */
	public static String readTextFormString(String _str, String _str0,
			String _str1, int _reserveRank) {
		// An empty left key means the start of the text and an empty right key means its end, and
		// the right key is searched from where the left key starts. Returns "" when either key is
		// missing; otherwise it returns the trimmed text between them, cut _reserveRank characters
		// short of the right key. Example: ("a<x>b</x>", "<x>", "</x>", 0) finds 1 and 5 and
		// returns "b".
		String result = "";
		int leftNoteID0 = 0;
		int leftNoteID1 = _str.length();

		if (!_str0.equals("")) {
			leftNoteID0 = _str.indexOf(_str0);
		}

		if (!_str1.equals("")) {
			leftNoteID1 = _str.indexOf(_str1, leftNoteID0);
		}

		if (leftNoteID0 != -1 && leftNoteID1 != -1) {
			result = _str.substring(leftNoteID0 + _str0.length(), leftNoteID1
					- _reserveRank);
		}
		return result.trim();
	}

	/**
	 * 完整读取一行数据
	 * 
	 * @param str
	 * @param line
	 * @return
	 */
	public static String readLineFormString(String str, int line) {
		boolean find = false;
		String buff = str;
		int read0 = 0, read1 = 0, n = 0;
		if (line != 0) {
			do {
				read0 = read1;
				read1 = buff.indexOf('\n', read0 + 1);
				if (read1 < 0) {
					find = true;
					// The last line runs to the end of the text; past it the line is empty.
					read1 = n == line ? buff.length() : read0;
				} else if (n == line)
					find = true;
				else
					n++;
			} while (!find);
		} else {
			read0 = 0;
			read1 = buff.indexOf('\n');
			if (read1 < 0)
				read1 = buff.length();
		}
		return buff.substring(read0, read1).trim();
	}
	
	/**
	 * 用指定字串，替换字串中所有需要被替换的字串
	 * @param str 源字串
	 * @param valueOld 被替换字串
	 * @param valueNew 替换后的字串
	 * @return
	 */
	public static String replaceText(String str, String valueOld, String valueNew) {
		// Copies each stretch before an occurrence of valueOld followed by valueNew, then appends
		// the tail after the last occurrence; matches do not overlap. Example: ("a-b-c", "-", "+")
		// gives "a+b+c".
		StringBuffer sb = new StringBuffer();
		int pos = 0;
		int length = valueOld.length();
		while (str.indexOf(valueOld, pos) > -1) {
			String clip = str.substring(pos, str.indexOf(valueOld, pos));
			sb.append(clip + valueNew);
			pos += clip.length() + length;
		}
		sb.append(str.substring(pos));
		return sb.toString();
	}
	
	/**
	 * The rectangle is given unscaled and is multiplied by the canvas scale factors before it is
	 * compared with the point. Edges are inclusive and each product is truncated to int
	 * separately. Example: scaleWidth 1.5, rectX 10 and rectW 20 accept x from 15 to 45.
	 */
	public static boolean isPointInclusionRect(final int x,final int y,final int rectX,final int rectY,final int rectW,final int rectH){
			return
			x >= (int)(rectX * _Project.instance.canvas.scaleWidth)   &&
			x <= (int)(rectX * _Project.instance.canvas.scaleWidth )  + (int)(rectW * _Project.instance.canvas.scaleWidth) &&
			y >= (int)(rectY * _Project.instance.canvas.scaleHeight) &&
			y <= (int)(rectY * _Project.instance.canvas.scaleHeight) + (int)(rectH * _Project.instance.canvas.scaleHeight);
	}

	/**
	 * Edges count, so rectangles that only touch overlap: (0,0,10,10) and (10,0,5,5) returns true.
	 */
	public static boolean isRectIntersectRect(int x0, int y0, int w0, int h0,
			int x1, int y1, int w1, int h1) {
		return (y0 + h0 >= y1) && (y0 <= y1 + h1) && (x0 + w0 >= x1)
				&& (x0 <= x1 + w1);
	}

	/**
	 * True when the first rectangle lies inside the second, with shared edges allowed.
	 */
	public static boolean isRectInclusionRect(int x0, int y0, int w0, int h0, int x1, int y1, int w1, int h1) {
		return  (y0 >= y1) && (y0 + h0 <= y1 + h1) && (x0 >= x1) && (x0 + w0 <= x1 + w1);
	}
	
	/**
	 * 获得两点距离
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 * @return
	 */
	public static int getDistanceFor2Point(int x0, int y0, int x1, int y1) {
		// Integer distance, rounded down by getSqrt: (0,0) to (3,4) gives 5, and (0,0) to (1,1)
		// gives 1.
		return Util.getSqrt(Util.getSquare(Math.abs(x0 - x1))
						+ Util.getSquare(Math.abs(y0 - y1)));
	}

	
	/**
	 * 求出各种旋转角度，下所对应的坐标和宽高
	 * @param rect Renctangle
	 * @param transfrom 旋转角度  
	 * @return
	 */
	public static int[] getRectTransfromValue(int[] rect, int transfrom) {
		// Returns a new array with the rectangle moved and resized for the given Render transform;
		// an unmatched transform code leaves every value 0. Example for TRANSFORM_ROT90: (2, 3, 4,
		// 5) becomes (-8, 2, 5, 4), with width and height swapped.
		int[] result = new int[4];
        final int rectX = rect[VALUE_TAG_RECT_X];
        final int rectY = rect[VALUE_TAG_RECT_Y];
        final int rectW = rect[VALUE_TAG_RECT_WIDTH];
        final int rectH = rect[VALUE_TAG_RECT_HEIGHT];
		int x = 0, y = 0, w = 0, h = 0;
		switch (transfrom) {
		case Render.TRANSFORM_NONE:
			x = rectX;                 
			y = rectY;              
			w = rectW;        
			h = rectH;        
			break;
		case Render.TRANSFORM_ROT90:
			x = -(rectY + rectH);         
			y = rectX;             
			w = rectH;
			h = rectW;      
			break;
		case Render.TRANSFORM_ROT180:
			x = -(rectX + rectW);   
			y = -(rectY + rectH);
			w = rectW;
			h = rectH;
			break;
		case Render.TRANSFORM_ROT270:
			x = rectY;
			y = -(rectX + rectW);
			w = rectH;
			h = rectW;
			break;
		case Render.TRANSFORM_MIRROR:
			x = -(rectX + rectW);
			y = rectY;
 
			w = rectW;
			h = rectH; 
			break;
		case Render.TRANSFORM_MIRROR_ROT90:
			x = -(rectY + rectH);
			y = -(rectX + rectW);
			
			w = rectH;
			h = rectW;
			break;
		case Render.TRANSFORM_MIRROR_ROT180:
			x = rectX;
			y = -(rectY + rectH);

			w = rectW;
			h = rectH;
			break;
		case Render.TRANSFORM_MIRROR_ROT270:
			x = rectY;
			y = rectX;
			w = rectH;
			h = rectW; 
			break;
		}
		result[VALUE_TAG_RECT_X] = x;
		result[VALUE_TAG_RECT_Y] = y;
		result[VALUE_TAG_RECT_WIDTH] = w;
		result[VALUE_TAG_RECT_HEIGHT] = h;
		return result;
	}

	/**
	 * 欲求百分之d的e为多少
	 * 
	 * @param e
	 * @param d
	 * @return
	 */
	public static int getPercentValue(int e, int d) {
		// Multiplies before dividing, so the result is truncated only once: (250, 30) gives 75 and
		// (7, 50) gives 3.
		return (e * d) / 100;
	}

	/**
	 * 求平方
	 * 
	 * @param x
	 * @return
	 */
	private static int getSquare(int x) {
		return x * x;
	}

	/**
	 * 快速开平方算法
	 * 
	 * @param x
	 * @return
	 */
	public static int getSqrt(int x) {
		// Bit-by-bit integer square root: l2 steps through powers of four from 2^30, and each
		// accepted bit adds to l1, giving the floor of the root. Negative x returns 0. Example: x
		// = 10 accepts l2 = 4 and then l2 = 1, and returns 3.
		int l1 = 0;
		for (int l2 = 0x40000000; l2 != 0; l2 >>= 2) {
			int i2 = l1 + l2;
			l1 >>= 1;
			if (i2 <= x) {
				x -= i2;
				l1 += l2;
			}
		}

		return l1;
	}

	/**
	 * 从Assets中打开输入流
	 * 
	 * @param path
	 * @return
	 */
	public static InputStream readInputStreamFormAssers(String path) {
		// Returns null when the asset cannot be opened, and the caller must close any stream it
		// gets back.
		AssetManager am = _Project.mContext.getAssets();
		InputStream is = null;
		try {
			is = am.open(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return is;
	}
}
