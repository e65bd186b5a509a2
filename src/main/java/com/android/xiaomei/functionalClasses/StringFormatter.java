package com.android.xiaomei.functionalClasses;

import RalriNo.ProjectA2.YD_GBGFLNNGML.MyCanvas;

import android.graphics.Canvas;

import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

/**
 * String format layout tool.<br>
 * you must call
 * {@link #loadString}<br>
 * to parse the String to different lines
 * with the same width {@link #stringBlockWidth}.<br>
 * handle key move with {@link #keyPressed} and each screen height faces inside.<br>   
 * use {@link #paintStringSubs} to paint current group of Strings to
 * (_x_screen, _y_screen) with {@link #anchorModify(int, int, int)}.<br>
 * use {@link #releaseString} to end.
 *
 */
public class StringFormatter {

	/**
	 * Null means nothing is loaded; painting and paging do nothing until loadString is called.
	 */
	private String[] stringSubs = null;

	private int stringBlockWidth, stringBlockHeight;

	private int linesInEachScreen = 0;

	/**
	 * Index of the first line shown; paging moves it forward by a full screen.
	 */
	private int lineStart = 0;
	
	private int typeWriterCount = 0; // for handle type writer effect.
	
	public StringFormatter() {
		init();
	}
	public void init() {}
	
	/**
	 * load the Current string to be showed at the given x and y.
	 * @param _sourceString
	 * @param _width
	 * @param _height
	 * @return 
	 */
	public int loadString( String _sourceString, int _width, int _height ) {
		stringSubs = Util.getStringSub(MyCanvas.paint, _sourceString, _width);
		lineStart = 0;
		stringBlockWidth = _width;
		stringBlockHeight = _height;
		// Lines are 18 pixels apart, so a 100-pixel block shows 5 lines.
		linesInEachScreen = _height / 18;
		return stringSubs.length;
	}
	
	/**
	 * load the Current string to be showed at the given x and y.
	 * @param _sourceString
	 * @param _width
	 * @return 
	 */
	public int loadString( String _sourceString, int _width ) {
		stringSubs = Util.getStringSub(MyCanvas.paint, _sourceString, _width);
		lineStart = 0;
		stringBlockWidth = _width;
		// Both fields get the pixel height, which is never below the line count. For example, 4
		// lines give 72, so the whole text fits one page and keyPressed reports nothing to turn.
		linesInEachScreen = stringBlockHeight = stringSubs.length * 18;
		return stringSubs.length;
	}
	
	public void releaseString() {
		stringSubs = null;
		stringBlockWidth = 0;
		linesInEachScreen = 0;
	}
	
	/**
	 * transform x and y to make anchor at left-up in final result.
	 * @param _x_screen
	 * @param _y_screen
	 * @param _anchor
	 */
	private int[] anchorModify( int _x_screen, int _y_screen, int _anchor ) {
		int __resultX, __resultY, __resultAnchor;
		// Only the nine combinations of LEFT/HCENTER/RIGHT with TOP/VCENTER/BOTTOM, in
		// translateAnchor's flags, are accepted; anything else throws. The returned x and y are the
		// block's top-left corner, so the returned anchor is always LEFT|TOP (20).
		switch (_anchor) {
			case 3 : // HCENTER | VCENTER
				// The +9 is half the 18-pixel line step. Halving truncates: a width of 101 moves x
				// left by 50.
				__resultX = _x_screen - (stringBlockWidth >> 1); __resultY = _y_screen - (stringBlockHeight >> 1) + 9;
				__resultAnchor = 20;
				break;
			case 6 : // LEFT | VCENTER
				__resultX = _x_screen; __resultY = _y_screen - (stringBlockHeight >> 1) + 9;
				__resultAnchor = 20;
				break;
			case 10 : // RIGHT | VCENTER
				__resultX = _x_screen - stringBlockWidth; __resultY = _y_screen - (stringBlockHeight >> 1) + 9;
				__resultAnchor = 20;
				break;
			case 17 : // HCENTER | TOP
				__resultX = _x_screen - (stringBlockWidth >> 1); __resultY = _y_screen;
				__resultAnchor = 20;
				break;
			case 20 : // LEFT | TOP
				__resultX = _x_screen; __resultY = _y_screen;
				__resultAnchor = 20;
				break;
			case 24 : // RIGHT | TOP
				__resultX = _x_screen - stringBlockWidth; __resultY = _y_screen;
				__resultAnchor = 20;
				break;
			case 33 : // HCENTER | BOTTOM
				__resultX = _x_screen - (stringBlockWidth >> 1); __resultY = _y_screen - stringBlockHeight;
				__resultAnchor = 20;
				break;
			case 36 : // LEFT | BOTTOM
				__resultX = _x_screen; __resultY = _y_screen - stringBlockHeight;
				__resultAnchor = 20;
				break;
			case 40 : // RIGHT | BOTTOM
				__resultX = _x_screen - stringBlockWidth; __resultY = _y_screen - stringBlockHeight;
				__resultAnchor = 20;
				break;
			default: throw new IllegalArgumentException();			
		}
		int[] __result = { __resultX, __resultY, __resultAnchor };
		return __result;
	}
	
	/**
	 * paint the current string subs at the given (_x_screen, _y_screen).
	 * @param _g
	 * @param _x_screen
	 * @param _y_screen
	 */
	public void paintStringSubs(Canvas _g, int _x_screen, int _y_screen, int _anchor) {
		if (stringSubs != null) {
			int[] __result = anchorModify(_x_screen, _y_screen, _anchor);
			int __resultX = __result[0], __resultY = __result[1], __resultAnchor = __result[2];
			
			// 0xFF << 24 is opaque black in ARGB, filled under the text over the whole block.
			Render.drawFill( _g, 
					__resultX, 
					__resultY, 
					stringBlockWidth, 
					stringBlockHeight, 
					0xFF << 24 );
			// Draws at most linesInEachScreen lines from lineStart, each 18 pixels below the
			// previous one.
			for ( int i = lineStart; i < stringSubs.length && i < linesInEachScreen + lineStart; i++) {
				Render.drawStringEffectStroke( _g, stringSubs[i],
						__resultX, __resultY + (i-lineStart)*18,
						-920774, -8177624, __resultAnchor);
			}
		}
	}
	
	/**
	 * move the current cursor(page) of the content on the TextBox.
	 * @param _keyCodePressed
	 * @return
	 */
	public boolean keyPressed(int _keyCodePressed) {
		// Example: 12 lines at 5 per screen page lineStart through 0, 5 and 10. At 10, 15 >= 12,
		// so it returns false.
		if (stringSubs == null // there is NO string that has been input to this Text Box,
				|| lineStart+linesInEachScreen >= stringSubs.length) {  // no page that can turn.
			return false;
		}			
		switch (_keyCodePressed) {
		// In translateKeyCode terms, 12 is KEY_NUM5 and 23 is KEY_OK. Other keys return true
		// without moving while pages remain.
		case 12: case 23:
			lineStart += linesInEachScreen;
			break;
		}
		return true;
	}
	
	
	public int getStringBlockWidth() {
		return stringBlockWidth;
	}
	public int getStringBlockHeight() {
		return stringBlockHeight;
	}
}
