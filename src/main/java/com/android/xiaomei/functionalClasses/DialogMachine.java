/*
 * Runs an on-screen conversation with a talker face beside each statement. loadDialog reads a file
 * and numbers and wraps the text inside <dialog> the same way Dialog does. It then reads the <def>
 * block for the face count, each face image name and its left or right side, and opens the dialog.
 * paintDialog draws the current face, a filled box and one page of lines, while keyDialog pages
 * forward and turns the dialog off after the last page. isDialogOn gates both, so nothing is drawn
 * or advanced until a load finishes.
 */
package com.android.xiaomei.functionalClasses;

import RalriNo.ProjectA2.YD_GBGFLNNGML.MyCanvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

/*********************************************************
 *类: DialogMachine
 *说明:   	   每次载入新对话实体或新对话数据，建议首先调用 resetDefault
			   进行类的对象刷新，然后再根据需要，读取数据到相关参数中 loadDialog。
			   此对象暂未定义解析XML方法，如需要请自行定义。
 * 定义对白语法为：
 *  <dialog>
　　　　a[0]a;
　　　　b[0]b;
　　　　c[1]c.[1]d.[1]e.;
　　　　d[0]f.  g.;
　　　　h[2]e. 4
		  f. 5;
　　　　d[0]gg;
　　　　d[0]ggg;
　　　　/dialog>
 *举例：
 *  <dialog>
　　　　a[0]a;
　　　　b[0]b;
　　　　c[]c;
　　　　d[0]   d;
　　　　h[2]e. 
		  f;
　　　　i[0]g;
　　　　/dialog>
　　　　  数字0---9部分 表示图片数组标示，[]与； 分割部分为说话内容  仅限文本含逗点时候使用双点，
　　　　 当文本包含头尾空格的情况的时候 请先用0定义头尾的空格（0可为任意数字，同种数字入一组） 
 	*********************************************************/
public class DialogMachine {
	
	/**************************************
	 * @Description: 对话的左右
	 **************************************
	 */
	public static final byte LEFT = 0;
	public static final byte RIGHT = 1;
	
	private int dialogAreaWidth;

	private int dialogAreaHeight;

	private int linesNumber;//文件中原始数据有多少行	
	private Bitmap[] imgFaces;
	private String[] strImageNames;
	/**
	 * For each face, LEFT or RIGHT as read from side_i in the def block; it selects where
	 * paintDialog draws that face.
	 */
	private byte[] sides;
	/**
	 * Side and face of the statement now shown, refreshed from talkerIndexs whenever
	 * statementIndex changes.
	 */
	private byte currentSide;
	private int currentImageIndex;
	/**
	 * For each statement, its bracketed number, used as an index into imgFaces and sides.
	 */
	private byte[] talkerIndexs;
	
	/**
	 * Set true only at the end of a full load or by setDialogOn, and cleared by keyDialog after
	 * the last page; resetDefault leaves it as it is.
	 */
	private boolean isDialogOn;

	private String[][] dialogSubs;
	/**
	 * Holds the dialog text only during loadDialog and is set to null once parsed.
	 */
	private String dialogStuff;

	private int lineIndex;//文件中原始数据的行标	
	private int statementIndex;//当前对话语句的下标

	private int maxLinesNumber;//对话框内最大行数

	public DialogMachine() {
		resetDefault();
		
	}
	
	/*********************************************************
	 *函数: resetDefault
	 *介绍: 重置默认参数
	 *形参: void
	 *返回值:void
	 **********************************************************/
	public void resetDefault() {
		statementIndex = 0;
		lineIndex = 0;
		releaseDialog();
	}
	
	/*********************************************************
	 *函数: releaseDialog
	 *介绍: 使指定参数清空
	 *形参:void
	 *返回值:void
	 **********************************************************/
	public void releaseDialog() {
		dialogAreaWidth = 0;
		dialogAreaHeight = 0;
		linesNumber = 0;
		dialogStuff = null;
		talkerIndexs = null;
		imgFaces = null;
		dialogSubs = null;
	}

	/*********************************************************
	 *函数: loadDialog
	 *介绍: 新对话的预处理
	 *形参:String _dialogPath 对话文件路径
	 *形参:int _dialogAreaWidth 显示宽度
	 *形参:int _dialogAreaHeight 显示高度
	 *返回值:void
	 *********************************************************
	 */
	public void loadDialog(String _dialogPath, int _dialogAreaWidth, int _dialogAreaHeight) {
		// resetDefault clears the area size, so the new size is stored after it. 18 is the line
		// height, so a height of 100 fits 5 lines.
		resetDefault();
		dialogAreaWidth = _dialogAreaWidth;
		dialogAreaHeight = _dialogAreaHeight;
		maxLinesNumber = dialogAreaHeight / 18;
		/*************************************
		 * @Description:
		 * 读取<dialog>标签内文本 并修正其头尾空格
		 **************************************/
		String __fileStuff = StaticFunctions.readStringFromFile(_dialogPath);
		// A null file read throws NullPointerException instead of continuing with no text.
		if(__fileStuff == null) {
			throw new NullPointerException();
		}
        dialogStuff = Util.readTextFormString(__fileStuff, "<dialog>", "</dialog>", 0);
		dialogStuff = preProcessFile(dialogStuff);
		/************************************
		 * @Description:
		 * 行标记表index
		 **********************************/
		String[] __dialogStatements = getDialogStatementsFromPreProcessedFileStuff(dialogStuff, linesNumber);
		
		dialogSubs = getDialogSubsFromDialogStatements(__dialogStatements,  dialogAreaWidth);
		
		// The def block is read from the whole file, not from the dialog text. A missing or
		// non-numeric num_of_images value throws NumberFormatException.
		String __defStuff = Util.readTextFormString(__fileStuff, "<def>",  "</def>", 0);
		__defStuff = StaticFunctions.deleteUselessChars(__defStuff);
		int numOfImages = Integer.parseInt(Util.readTextFormString(__defStuff, "num_of_images=" , ";", 0));
		strImageNames = new String[numOfImages];
		imgFaces = new Bitmap[numOfImages];
		sides = new byte[numOfImages];
		
		String[] __strSides = new String[numOfImages];
		int i = 0;
		
		while(i < numOfImages) {
			strImageNames[i] = Util.readTextFormString(__defStuff, "image_" + i + "=", ";", 0);
			strImageNames[i] = StaticFunctions.getStringSub_Left(strImageNames[i], '.');
			__strSides[i] = Util.readTextFormString(__defStuff, "side_" + i + "=", ";", 0);
			// Only the exact words left and right are accepted. Anything else, including a missing
			// side_i entry, is printed and throws IllegalArgumentException.
			if(__strSides[i].equals("left")) {
				sides[i] = LEFT;
			} else if(__strSides[i].equals("right")) {
				sides[i] = RIGHT;
			} else {
				System.out.println("**DialogMachine中出现不明标示符 : " + __strSides[i]);
				throw new IllegalArgumentException();
			}
			// loadImage appends ".png" and may return null, so a face can be null here.
			imgFaces[i] = Util.loadImage(strImageNames[i]);
			i++;
			/*=================================
			 * 根据标签读取图片命名
			 * 读取标签内容   找到“文件名”标签 并读取内容
			 * 加载图片
			 ===============================*/
		}
	
		// Only the wrapped lines in dialogSubs are kept after parsing.
		dialogStuff = null;
		lineIndex = 0;
		statementIndex = 0;
		// The first statement chooses the opening face. Its bracket number must be below the image
		// count, or the side lookup throws ArrayIndexOutOfBoundsException. A dialog with no
		// statements fails at this line as well.
		currentImageIndex = getTalkerIndexs()[statementIndex];
		currentSide = sides[currentImageIndex];
		isDialogOn = true;
		//对话系统在这真正的开启
		
	}
	
	/*********************************************************
	 *函数: paintDialog
	 *介绍: 绘制对话
	 *形参:Canvas _g 绘图工具
	 *形参:int _x 起始横坐标
	 *形参:int _y 起始纵坐标
	 *形参:int _color 特征色
	 *返回值:void
	 *********************************************************/
	public void paintDialog(Canvas _g, int _x, int _y, int _color) {
		if(isDialogOn) {
			if(dialogSubs == null) {   //文章为空throw抛出异常
				throw new NullPointerException();
			}
			// LEFT and RIGHT faces use fixed x positions of 200 and 960 with different anchor
			// values passed to Render; only y comes from the caller.
			switch(currentSide) {
				case LEFT:  //对话头像绘制坐标
					Render.drawImage(_g, imgFaces[currentImageIndex], 200, _y, 36);
					
				break;
				case RIGHT:
					Render.drawImage(_g, imgFaces[currentImageIndex], 960, _y, 40);
				break;
			}
			
			// Drawn after the face, so the box covers it where they overlap. Text lines follow at
			// steps of 18 from _y.
			Render.drawFill(_g, _x, _y, dialogAreaWidth, dialogAreaHeight, 0x88000000);	
			for(int i = lineIndex; i < lineIndex + maxLinesNumber && i < dialogSubs[statementIndex].length; i++) {
				Render.drawString(_g, dialogSubs[statementIndex][i], _x, _y + (i - lineIndex) * 18, _color, 20);
			}
		}
	}
	
	/*********************************************************
	 *函数: keyDialog
	 *介绍: 对话中触屏或是按钮事件
	 *形参: int _keyCodePressed 触屏或是按钮index
	 *返回值: boolean 是否翻页成功
	 **********************************************************/
	public boolean keyDialog(int _keyCodePressed) {
		// result stays false when the dialog is off, when the key is ignored and when the last
		// page is passed. In that last case isDialogOn also becomes false.
		boolean result = false;
		if (isDialogOn) {  
			// Only key codes 12 and 23 act; any other key returns false and changes nothing.
			switch (_keyCodePressed) {
			
			case 12:
			case 23:
				 //判断文本行标+最大行数总和是否小于 目前文本总行数  
				if (lineIndex + maxLinesNumber < dialogSubs[statementIndex].length) { 
					lineIndex += maxLinesNumber;
					result = true;
				} else if (statementIndex < dialogSubs.length - 1) {
					// Moving to a new statement also switches the face and side to that
					// statement's talker.
					statementIndex++;
					lineIndex = 0;
					currentImageIndex = getTalkerIndexs()[statementIndex];
					currentSide = sides[currentImageIndex];
					result = true;
				}
				else{
					 //对话结束
					isDialogOn = false;
				}
				
				break;
			}
		
		}
		return result;
	}
	
	/**
	 * Returns the field itself, so a caller's changes affect which face later statements use.
	 */
	public byte[] getTalkerIndexs(){
		return talkerIndexs;
	}
	
	/******************************************
	 * @Description:
	 * 修正[] ;标签内index值
	 ******************************************
	 */
	private String preProcessFile(String _fileStuff) {
		// Same numbering pass as in Dialog: each '[' gets the statement number before it and each
		// ']' gets it after, and the final count is stored in linesNumber.
		StringBuffer fileStuffBuffer = new StringBuffer(_fileStuff);
		int flag = 0;
		int loopIndex = 0;
		while (loopIndex < fileStuffBuffer.length()) { //循环遍历文本缓冲区
			if (fileStuffBuffer.charAt(loopIndex) == '[') { //在'['前插入当前语句序号
				fileStuffBuffer.insert(loopIndex, String.valueOf(flag));
				loopIndex += String.valueOf(flag).length() + 1;
			}else if (fileStuffBuffer.charAt(loopIndex) == ']') {
				fileStuffBuffer.insert(loopIndex + 1, String.valueOf(flag++));
				loopIndex += String.valueOf(flag).length() + 1;										
			} else {
				loopIndex++;
			}
		}
		linesNumber = flag;
		return fileStuffBuffer.toString();
	}
	
	/**********************************
	 * @Description:
	 * 读取各行内容
	 **********************************/
	private String[] getDialogStatementsFromPreProcessedFileStuff(String _preProcessedFileStuff, int _linesNumber) {
		// Statement i runs from "]i" to the next ';', and its bracket contents must parse as a
		// byte.
		String result[] = new String[_linesNumber];
		talkerIndexs = new byte[_linesNumber];
		for(int i=0; i<result.length; i++) {
			result[i] = Util.readTextFormString(_preProcessedFileStuff, "]" + i,  ";", 0);
			talkerIndexs[i] = Byte.parseByte(Util.readTextFormString(_preProcessedFileStuff, i + "[", "]", 0));
		}
		return result;
	}
	
	/*********************************************************
	 *函数:getDialogSubsFromDialogStatements
	 *介绍:通过对文本长度的分析，确定每行文本的内容
	 *形参:_dialogStatements对应语法内要显示的文字
	 *返回值:String[][] 切割后的文本，宽度不大于0时为null
	 *********************************************************/
	private String[][] getDialogSubsFromDialogStatements(String[] _dialogStatements, int _dialogAreaWidth) {
		// Returns null for a non-positive width, which makes paintDialog throw
		// NullPointerException once the dialog is on.
		String result[][] = new String[_dialogStatements.length][];
		
		if(_dialogAreaWidth<= 0)//如果 对话区域长度小于等于0   结果为空
			result=null;
		else
		{				
			for(int i = 0; i < _dialogStatements.length; i++) {
				result[i] = Util.getStringSub(MyCanvas.paint, _dialogStatements[i], _dialogAreaWidth);
			} 
		}
		return result;
	}

	public int getStatementIndex(){
		return statementIndex;
	}

	public boolean isDialogOn() {
		return isDialogOn;
	}

	/**
	 * Calling setDialogOn(true) resumes at the current statement and page without reloading.
	 */
	public void setDialogOn(boolean isDialogOn) {
		this.isDialogOn = isDialogOn;
	}
	
}
