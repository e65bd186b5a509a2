/*
 * Turns tagged dialogue text into pages of wrapped lines and steps through them. Loading clears
 * the old state and numbers each bracketed talker mark in preProcessFile. It then pulls out each
 * statement's text and talker index by those numbers and wraps every statement to the area width
 * with the shared canvas paint. paintDialog draws one page of the current statement and next
 * advances lineIndex and statementIndex, so a load must come before either. fontHeight of 18 sets
 * both the line spacing and how many lines fit on a page.
 */
package com.android.xiaomei.functionalClasses;

import RalriNo.ProjectA2.YD_GBGFLNNGML.MyCanvas;

import android.graphics.Canvas;

import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

/**
 * 对话系统
 */
public class Dialog {
	int dialogAreaWidth;
	int dialogAreaHeight;
	int linesNumber;//文件中原始数据有多少行
	String[][] dialogSubs;//按对话框宽度被切割后的文本
	
	int lineIndex;//文件中原始数据的行标
	int statementIndex;//当前对话语句的下标
	int maxLinesNumber;//对话框内最大行数
	int fontHeight;
	String dialogPath;
	/**
	 * For each statement, the number written inside its brackets, parsed as a byte.
	 */
	byte[] talkerIndexs;//对话者表
	public Dialog(){
		resetDefault();
	}
	public static Dialog createDialogByString(String _dialogStuff, int _dialogAreaWidth, int _dialogAreaHeight)
	{
		Dialog __result = new Dialog();
		__result.loadDialogByString(_dialogStuff, _dialogAreaWidth, _dialogAreaHeight);
		return __result;
	}
	/**
	 * If either tag is missing, the extracted text is empty and the dialog has no statements.
	 */
	public static Dialog createDialog(String _dialogPath, String _dialogTag, int _dialogWidth, int _dialogHeight)
	{
		String __fileStuff = Util.readTextFileUnicode(_dialogPath);
		String __keyWordStart = "<" + _dialogTag + ">";
		String __keyWordEnd = "</" + _dialogTag + ">";
		String __dialogStuff = Util.readTextFormString(__fileStuff, __keyWordStart, __keyWordEnd, 0);
		return Dialog.createDialogByString(__dialogStuff, _dialogWidth, _dialogHeight);
	}
	/*********************************************************
	 *函数: resetDefault
	 *介绍: 重置默认参数
	 *形参: void
	 *返回值:void
	 *********************************************************
	 */
	public void resetDefault()
	{
		statementIndex = 0;
		lineIndex = 0;
		releaseDialog();
	}
	/*********************************************************
	 *函数: releaseDialog
	 *介绍: 使指定参数清空
	 *形参:void
	 *返回值:void
	 *********************************************************
	 */
	public void releaseDialog()
	{
		dialogAreaWidth = 0;
		dialogAreaHeight = 0;
		linesNumber = 0;
		talkerIndexs = null;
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
	public void loadDialog(String _dialogPath, int _dialogAreaWidth, int _dialogAreaHeight)
	{
		String dialogStuff = Util.readTextFileUnicode(_dialogPath);
		this.dialogPath=_dialogPath;
		loadDialogByString(dialogStuff, _dialogAreaWidth, _dialogAreaHeight);
	}
	
	public void loadDialogByString(String _dialogStuff, int _dialogAreaWidth, int _dialogAreaHeight)
	{
		fontHeight=18;
		// resetDefault clears the area size, so the arguments are stored only after it.
		// maxLinesNumber is the floor of height / 18, so 100 gives 5 lines.
		resetDefault();
		dialogAreaWidth = _dialogAreaWidth;
		dialogAreaHeight = _dialogAreaHeight;
		maxLinesNumber = dialogAreaHeight / fontHeight;
		String __fileStuff = preProcessFile(_dialogStuff);
		// preProcessFile sets linesNumber, so it must run before the statements are read.
		String[] dialogStatements = getDialogStatementsFromPreProcessedFileStuff(__fileStuff,linesNumber);
		dialogSubs=getDialogSubsFromDialogStatements(dialogStatements,dialogAreaWidth);
		lineIndex = 0;
		statementIndex = 0;
	}
	/*********************************************************
	 *函数: paintDialog
	 *介绍: 绘制对话
	 *形参:Canvas _g 绘图工具
	 *形参:int _x 起始横坐标
	 *形参:int _y 起始纵坐标
	 *形参:int _color 特征色
	 *返回值:void
	 *********************************************************
	 */
	public void paintDialog(Canvas _g, int _x, int _y, int _color)
	{
		// Nothing is drawn before a load, or when wrapping gave null because the width was not
		// positive.
		if(dialogSubs != null && dialogSubs.length > 0)
		{
			for(int i = lineIndex;i < lineIndex + maxLinesNumber && i < dialogSubs[statementIndex].length;i++)
			{
				Render.drawString(_g,dialogSubs[statementIndex][i], _x,
						_y + (i - lineIndex) * fontHeight, _color, 20);
			}
		}
	}
	/*********************************************************
	 *函数: next
	 *介绍: 翻页
	 *形参:void
	 *返回值:boolean 是否翻页成功
	 *********************************************************
	 */
	public boolean next(){
		boolean result=false;
		// Pages within the current statement first, then moves to the next statement. Returns
		// false only on the last page of the last statement, or when there is no statement.
		if (dialogSubs.length == 0)
			return result;
		if (lineIndex + maxLinesNumber < dialogSubs[statementIndex].length)
		{
		 //判断文本行标+最大行数总和是否小于 目前文本总行数  		
			lineIndex += maxLinesNumber;
		}
		else
		{
			 //说话者的index长度小于文本容量
			if(statementIndex < dialogSubs.length - 1)	
			{
				statementIndex++;
				lineIndex = 0;
			}
			else{
				return result;
			}
		}
		return true;
		
	}
	/**
	 * Valid only after a load, since talkerIndexs is null before one.
	 */
	public byte getCurrentTalkerIndex(){
		return talkerIndexs[statementIndex];

	}
	/**
	 * Inserts the statement number before each '[' and after each ']', so statement i can later be
	 * found by "]i" and "i[". Example: "a[0]x;b[1]y;" becomes "a0[0]0x;b1[1]1y;" and linesNumber
	 * becomes 2.
	 */
	private String preProcessFile(String _fileStuff)
	{
		StringBuffer fileStuffBuffer = new StringBuffer(_fileStuff);
		int flag = 0;
		int loopIndex = 0;
		while(loopIndex<fileStuffBuffer.length())
		{ //循环遍历文本缓冲区
			if(fileStuffBuffer.charAt(loopIndex) == '[') //在'['前插入当前语句序号
			{ 
				fileStuffBuffer.insert(loopIndex,String.valueOf(flag));
				loopIndex += String.valueOf(flag).length() + 1;
			}
			else
				if(fileStuffBuffer.charAt(loopIndex) == ']')
				{
					fileStuffBuffer.insert(loopIndex + 1,String.valueOf(flag++));
					loopIndex += String.valueOf(flag).length() + 1;										
				}
				else{
					loopIndex++;
				}
		}
		linesNumber = flag;
		return fileStuffBuffer.toString();
	}
	/**
	 * Statement i is the text from "]i" to the next ';'. Its talker is the bracket contents after
	 * "i[", which must parse as a byte or NumberFormatException is thrown. The letters before the
	 * bracket are not read.
	 */
	private String[] getDialogStatementsFromPreProcessedFileStuff(String _preProcessedFileStuff,int _linesNumber)
	{
		String result[] = new String[_linesNumber];
		talkerIndexs=new byte[_linesNumber];
		for(int i=0;i<result.length;i++)
		{
			result[i]=Util.readTextFormString(_preProcessedFileStuff,"]"+i,";",0);
			talkerIndexs[i]=Byte.parseByte(Util.readTextFormString(_preProcessedFileStuff,i+"[","]",0));
		}
		return result;
	}
	/**
	 * Returns null when the width is not positive; otherwise it returns one wrapped line array per
	 * statement, measured with the shared MyCanvas paint.
	 */
	private String[][] getDialogSubsFromDialogStatements(String[] _dialogStatements,int _dialogAreaWidth)
	{
		String result[][] = new String[_dialogStatements.length][];
		if(_dialogAreaWidth<=0)
			result=null;
		else
		{
			for(int i = 0;i < _dialogStatements.length; i++)
			{
				result[i] = Util.getStringSub(MyCanvas.paint, _dialogStatements[i], _dialogAreaWidth);
			}
		}
		return result;
	}
	public int getStatementIndex(){
		return statementIndex;
	}
}
