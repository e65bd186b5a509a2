package com.android.xiaomei.functionalClasses;

import com.android.engine.tools.Util;

/**
 * this class contains some common functions mainly for string parsing.
 */
public class StaticFunctions {
	
	/**
	 * Set only by readStringFromFile after a non-empty file is read; the error messages below
	 * print it to name the file being parsed.
	 */
	public static String latestFileName = ""; // latest opened file.
	
	/**
	 * 10 to the power of exp.
	 * @return
	 */
	public static int tenExp(int exp) {
		// Exponents of 1 or below, other than 0, skip the loop and give 10. Example: exp 3 starts
		// at 10 and multiplies twice to reach 1000. Results fit an int only up to exp 9.
		if (exp == 0) return 1;
		int __result = 10;
		for ( int i = 1; i < exp; i++ )
			__result = multi_Ten(__result);
		return __result;
	}
	public static int multi_Ten(int _number) {
		// x*8 + x*2 = x*10, e.g. 7 gives 56 + 14 = 70.
		return (_number << 3) + (_number << 1);
	}
	
	/**
	 * get the length of unsigned decimal number.
	 * @param _number
	 * @return
	 */
	public static byte getNumberLength(long _number) {
		byte __length;
		// Zero has no digit for the loop to count, so it is given length 1 here.
		if (_number == 0) {
			__length = 1;
		} else {
			long __standardNumber = 1;
			// Counts the powers of ten that are at most the number: 345 passes 1, 10 and 100,
			// giving 3. A negative number never enters the loop and gives 0. Dividing keeps the
			// test right when the power of ten passes the largest long.
			for (__length = 0; _number / __standardNumber > 0; __length++) {
				__standardNumber *= 10;
			}
		}
		return __length;
	}

	/**
	 * whether the current String has a special character in it.
	 * @return
	 */
	public static boolean isStringHas(String _string, char _char) {
		for (int i = 0; i < _string.length(); i++)
			if (_string.charAt(i) == _char)	return true;
		return false;
	}

	/**
	 * format: <tag_0>string0</tag_0><tag_1>string1</tag_1>
	 * returns: {string0, string1}
	 */
	public static String[] getStringParagraphsFromString(
			String _sourceString, String _tag) {
		java.util.Vector __stringContainer = new java.util.Vector();
		String __temp;
		// Tags are read by rising index from 0. The first index whose text comes back empty ends
		// the list, so an empty paragraph also stops the reading.
		for ( int __tagIndex = 0; 
				!(__temp = Util.readTextFormString(
						_sourceString, 
						"<" + _tag + "_" + __tagIndex + ">", 
						"</" + _tag + "_" + __tagIndex + ">", 
						0
						)
				).equals(""); 
				__tagIndex++ ) {
			__stringContainer.addElement(__temp);
		}
		String[] __result = new String[__stringContainer.size()];
		for ( int i = 0; i < __result.length; i++ )
			__result[i] = (String)__stringContainer.elementAt(i);
		return __result;
	}
	/**
	 * format: a=1;a=2;
	 */
	public static String[] getStringParametersFromString(
			String _sourceString, String _parameter ) {
		java.util.Vector __stringContainer = new java.util.Vector();
		String __temp;
		for ( int __tagIndex = 0; 
				!(__temp = Util.readTextFormString(
						_sourceString, 
						_parameter + "=", 
						";", 
						0
						)
				).equals(""); 
				__tagIndex++ ) {
			__stringContainer.addElement(__temp);
			// The next value is read from after this one's ';'.
			_sourceString = _sourceString.substring(_sourceString.indexOf(";", _sourceString.indexOf(_parameter + "=")) + 1);
		}
		String[] __result = new String[__stringContainer.size()];
		for ( int i = 0; i < __result.length; i++ )
			__result[i] = (String)__stringContainer.elementAt(i);
		return __result;
	}

	/**
	 * translate the String from key code to JAVA_"keyCode"_INT. for reading keycodes from file.
	 * @param _strKeyCode
	 * @return
	 */
	public static int translateKeyCode(String _strKeyCode) {
		// The returned values are Android KeyEvent codes: 19 to 23 are the D-pad directions and
		// centre, 82 is menu, 4 is back, and 7 to 16 are digits 0 to 9.
		if (_strKeyCode.equals("KEY_UP")) return 19;
		else if (_strKeyCode.equals("KEY_DOWN")) return 20;
		else if (_strKeyCode.equals("KEY_LEFT")) return 21;
		else if (_strKeyCode.equals("KEY_RIGHT")) return 22;
		else if (_strKeyCode.equals("KEY_OK")) return 23;
		else if (_strKeyCode.equals("KEY_LS")) return 82;		// menu key
		// back key
		else if (_strKeyCode.equals("KEY_RS")) return 4;
		else if (_strKeyCode.equals("KEY_NUM0")) return 7;
		else if (_strKeyCode.equals("KEY_NUM1")) return 8;
		else if (_strKeyCode.equals("KEY_NUM2")) return 9;
		else if (_strKeyCode.equals("KEY_NUM3")) return 10;
		else if (_strKeyCode.equals("KEY_NUM4")) return 11;
		else if (_strKeyCode.equals("KEY_NUM5")) return 12;
		else if (_strKeyCode.equals("KEY_NUM6")) return 13;
		else if (_strKeyCode.equals("KEY_NUM7")) return 14;
		else if (_strKeyCode.equals("KEY_NUM8")) return 15;
		else if (_strKeyCode.equals("KEY_NUM9")) return 16;
		else {
			// Unknown names are logged with the current file name and rejected; there is no
			// default key.
			System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u51fa\u73b0\u4e0d\u80fd\u8bc6\u522b\u7684\u6309\u952e\u7801 : "+_strKeyCode);
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * this function is ONLY for reading anchor from file in ui widget.
	 * @return
	 */
	public static byte translateAnchor(String _strAnchor) {
		// Values are single-bit flags, so a horizontal and a vertical anchor can be ORed, e.g.
		// LEFT|TOP = 20 and HCENTER|VCENTER = 3. These are the values StringFormatter accepts.
		if (_strAnchor.equals("LEFT")) return 4;//0100
		else if (_strAnchor.equals("RIGHT")) return 8;//1000
		else if (_strAnchor.equals("HCENTER")) return 1;//0001
		else if (_strAnchor.equals("TOP")) return 16;//10000
		else if (_strAnchor.equals("BOTTOM")) return 32;//100000
		else if (_strAnchor.equals("VCENTER")) return 2;//0010
		else {
			System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u51fa\u73b0\u4e0d\u80fd\u8bc6\u522b\u7684\u5bf9\u9f50\u65b9\u5f0f : "+_strAnchor);
			// Unlike translateKeyCode, an unknown anchor does not throw; callers must check for
			// -1.
			return -1;
		}
	}
	
	/**
	 * delete useless chars in the string, such like " '\t' " and " '\r' ". 
	 * and " ' ' "char (space).
	 * @param _strStuff
	 * @return
	 */
	public static String deleteUselessChars(String _strStuff) {
		StringBuffer __buff = new StringBuffer(_strStuff);
		// The index only moves on a kept char, because a deletion shifts the next char into the
		// current slot. Newlines are kept, but spaces inside values are removed too: "a = b c;"
		// becomes "a=bc;".
		for ( int __loopIndex = 0; __loopIndex < __buff.length(); ) {
			char __c = __buff.charAt(__loopIndex);
			if ( __c == ' ' || __c == '\t' || __c == '\r'
					) {
				__buff.deleteCharAt(__loopIndex);
			} else {
				__loopIndex++;
			}
		}
		return __buff.toString();
	}

	
	/**
	 * <p>read a String from _filePath.
	 * <p>read file as text.
	 * <p>delete all useless chars so do not need to delete again later.
	 * @param _filePath
	 * @return
	 */
	public static String readStringFromFile(String _filePath) {
		String __result = null;
		String __fileStuff = Util.readTextFileUnicode(_filePath);
		// A null read throws after logging. An empty file only logs and returns null, leaving
		// latestFileName as it was.
		if (__fileStuff == null) {
			// if cannot read this file, there are 2 possibilities:
			// 1.the file can NEVER be opened for reading.
			// 2.file path is wrong. 
			System.out.println("**\u6587\u4ef6\u6253\u5f00\u9047\u5230\u9519\u8bef : "+_filePath);
			throw new NullPointerException();
		} else if (__fileStuff.equals("")) {
			System.out.println("**\u6253\u5f00\u7684\u6587\u4ef6\u4e3a\u7a7a\u6587\u4ef6 : "+_filePath);
		} else {
			__result = deleteUselessChars(__fileStuff);
			latestFileName = _filePath;
			System.out.println("**\u6253\u5f00\u6587\u4ef6 : "+_filePath);
		}
		return __result;
	}
	
	/**
	 * for called from ui configurations.
	 * @param _configFilePath
	 * @return
	 */
	public static String getConfigSubFromFile( String _configFilePath,
			String _configName ) {
		return getConfigSubFromString( readStringFromFile(_configFilePath), _configName );
	}
	/**
	 * read a string block in two <> <> signs.<br>
	 * for reading multiple configurations from a same string_stuff.
	 * @param _configStuff
	 * @param _configName
	 * @return
	 */
	public static String getConfigSubFromString( String _configStuff, 
			String _configName ) {
		return Util.readTextFormString(
				_configStuff,
				"<" + _configName + ">", 
				"</" + _configName + ">", 
				0
				);
	}
	
	/**
	 * the most widely used makeup of r, g, b.
	 * <p> No Bounds Checking.
	 * @param _r
	 * @param _g
	 * @param _b
	 * @return
	 */
	public static int getRGB(int _r, int _g, int _b) {
		// Channels are added, not masked, so each must stay within 0..255. For example, 255, 128,
		// 0 gives 0xFF8000, while a green of 256 would add 1 to red. No alpha bits are set.
		return
		(_r<<16) //0xFF<<16
		+
		(_g<<8) //0xFF<<8
		+
		_b; //0xFF
	}
	
	/**
	 * return int or assigned/default
	 * @param _strNumber
	 * @param _errInfo
	 * @param _default
	 * @return
	 */
	public static int getIntegerFromString( String _strNumber, String _errInfo,
			int _default ) {
		// Null input throws on equals. Empty input keeps the default without a log; malformed
		// input logs and keeps it.
		if (!_strNumber.equals("")) {
			try {
				_default = Integer.parseInt(_strNumber);
			} catch (NumberFormatException e) {
				System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u51fa\u73b0\u975e\u6cd5\u7684 "+_errInfo+" \u53c2\u6570\u8d4b\u503c : "+_strNumber);
				 e.printStackTrace();
			}
		}
		return _default;
	}
	/**
	 * return byte or assigned/default
	 * @param _strNumber
	 * @param _errInfo
	 * @param _default
	 * @return
	 */
	public static byte getByteFromString( String _strNumber, String _errInfo,
			byte _default ) {
		if (!_strNumber.equals("")) {
			try {
				// Only -128..127 parse, so "200" logs and returns the default.
				_default = Byte.parseByte(_strNumber);
			} catch (NumberFormatException e) {
				System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u51fa\u73b0\u975e\u6cd5\u7684 "+_errInfo+" \u53c2\u6570\u8d4b\u503c : "+_strNumber);
				 e.printStackTrace();
			}
		}
		return _default;
	}
	/**
	 * return boolean or assigned/default
	 * @param _strBoolean
	 * @param _errInfo
	 * @param _default
	 * @return
	 */
	public static boolean getBooleanFromString( String _strBoolean, 
			String _errInfo, boolean _default ) {
		if (!_strBoolean.equals("")) {
			try {
				_strBoolean = _strBoolean.toLowerCase(); // accept any letter case, e.g. "True".
				// Empty text keeps the default, but any other text that is not "true" yields false
				// rather than the default.
				if (_strBoolean.equals("false"))
					_default = false;
				else if (_strBoolean.equals("true"))
					_default = true;
				else 
					_default = false;
			} catch (NumberFormatException e) {
				System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u51fa\u73b0\u975e\u6cd5\u7684 "+_errInfo+" \u53c2\u6570\u8d4b\u503c : "+_strBoolean);
				 e.printStackTrace();
			}
		}
		return _default;
	}
	
	/**
	 * String
	 * @param _configStuff the _configStuff file.
	 * @param _parameter the tag of the parameter to read.
	 * @param _isWarn if this parameter returns null, whether to show a warning while running.
	 * @return
	 */
	public static String getParameterString( String _configStuff, 
			String _parameter, boolean _isWarn ) {
		String __strResult = Util.readTextFormString(_configStuff,
				_parameter+"=", ";", 0);
		// The warning is printed only when requested; the empty string is returned either way.
		if (__strResult.equals("") && _isWarn) {
			System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u8bfb\u53d6\u5b57\u7b26\u4e32\u53c2\u6570 "+_parameter+" \u65f6\u6ca1\u6709\u8bfb\u5230\u4efb\u4f55\u5185\u5bb9, " +
					"\u8fd4\u56de\u7a7a\u5b57\u7b26\u4e32");
		}
		return __strResult;
	}
	/**
	 * int
	 * @param _configStuff the _configStuff file.
	 * @param _parameter the tag of the parameter to read.
	 * @param _isWarn if this parameter returns null, whether to show a warning while running.
	 * @return
	 */
	public static int getParameterInt( String _configStuff, 
			String _parameter, int _default, boolean _isWarn ) {
		String __strResult = Util.readTextFormString(_configStuff,
				_parameter+"=", ";", 0);
		if (__strResult.equals("") && _isWarn) {
			System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u8bfb\u53d6int\u53c2\u6570 "+_parameter+" \u65f6\u5e76\u6ca1\u6709\u8bfb\u5230\u4efb\u4f55\u5185\u5bb9, " +
					"\u5c06\u8fd4\u56de\u9ed8\u8ba4\u503c : "+_default);
		}
		// An empty value falls through to the default without a second log, since
		// getIntegerFromString ignores empty input.
		return getIntegerFromString(__strResult, _parameter, _default);
	}
	/**
	 * int
	 * @param _configStuff the _configStuff file.
	 * @param _parameter the tag of the parameter to read.
	 * @return
	 */
	public static int[] getParametersInt( String _configStuff, String _parameter ) {
		String[] __strResult = getStringParametersFromString(_configStuff,
				_parameter);
		int[] __result = new int[__strResult.length];
		for ( int i = 0; i < __result.length; i++ ) {
			// A value that fails to parse is replaced by its own position in the list, not by a
			// shared default.
			__result[i] = getIntegerFromString(__strResult[i], _parameter, i);
		}
		return __result;
	}
	/**
	 * byte
	 * @param _configStuff the configuration file
	 * @param _parameter the tag of the parameter to read.
	 * @param _isWarn if this parameter returns null, whether to show a warning while running.
	 * @return
	 */
	public static byte getParameterByte( String _configStuff, 
			String _parameter, byte _default, boolean _isWarn ) {
		String __strResult = Util.readTextFormString(_configStuff,
				_parameter+"=", ";", 0);
		if (__strResult.equals("") && _isWarn) {
			System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u8bfb\u53d6byte\u53c2\u6570 "+_parameter+" \u65f6\u5e76\u6ca1\u6709\u8bfb\u5230\u4efb\u4f55\u5185\u5bb9, " +
					"\u5c06\u8fd4\u56de\u9ed8\u8ba4\u503c : "+_default);
		}
		return getByteFromString(__strResult, _parameter, _default);
	}
	/**
	 * byte
	 * @param _configStuff the configuration file
	 * @param _parameter the tag of the parameter to read.
	 * @return
	 */
	public static byte[] getParametersByte( String _configStuff, String _parameter ) {
		String[] __strResult = getStringParametersFromString(_configStuff,
				_parameter);
		byte[] __result = new byte[__strResult.length];
		for ( int i = 0; i < __result.length; i++ ) {
			// As in getParametersInt, a failed entry becomes its index narrowed to a byte.
			__result[i] = getByteFromString(__strResult[i], _parameter, (byte)i);
		}
		return __result;
	}
	/**
	 * boolean
	 * @param _configStuff the configuration file
	 * @param _parameter the tag of the parameter to read.
	 * @param _isWarn if this parameter returns null, whether to show a warning while running.
	 * @return
	 */
	public static boolean getParameterBoolean( String _configStuff, 
			String _parameter, boolean _default, boolean _isWarn ) {
		String __strResult = Util.readTextFormString(_configStuff,
				_parameter+"=", ";", 0);
		if (__strResult.equals("") && _isWarn) {
			System.out.println("**\u5728\u6587\u4ef6"+latestFileName+"\u4e2d\u8bfb\u53d6boolean\u53c2\u6570 "+_parameter+" \u65f6\u5e76\u6ca1\u6709\u8bfb\u5230\u4efb\u4f55\u5185\u5bb9, " +
					"\u5c06\u8fd4\u56de\u9ed8\u8ba4\u503c : "+_default);
		}		
		return getBooleanFromString(__strResult, _parameter, _default);
	}
	
	/**
	 * get the string sub in the left side of _char, not including _char.
	 * @param _sourceString
	 * @param _char
	 * @return
	 */
	public static String getStringSub_Left(String _sourceString, 
			char _char) {
		// Both an empty source and a missing char throw instead of returning an empty string.
		// Example: "ab:cd" with ':' gives "ab".
		if (_sourceString == null || _sourceString.equals(""))
			throw new IllegalArgumentException();
		int __index = _sourceString.indexOf(_char);
		if (__index < 0 || __index >= _sourceString.length()) 
			throw new IllegalArgumentException();
		return _sourceString.substring(0, __index);
	}
	
	/**
	 * absolute value
	 * @param _value
	 * @return
	 */
	public static int abs_int(int _value) {
		// Integer.MIN_VALUE comes back unchanged, since its negation overflows.
		return _value < 0 ?-_value :_value;
	}
	
	/**
	 * Collision Detection.
	 * @param _x1
	 * @param _y1
	 * @param _w1
	 * @param _h1
	 * @param _x2
	 * @param _y2
	 * @param _w2
	 * @param _h2
	 * @return
	 */
	public static boolean isCollided( int _x1, int _y1, int _w1, int _h1, 
			int _x2, int _y2, int _w2, int _h2 ) {
		// Compares centres: the boxes touch when the centre distance is at most half the summed
		// sizes on both axes. The shifts truncate odd sizes.
		int __o1x = _x1 + (_w1 >> 1),
				__o1y = _y1 + (_h1 >> 1),
				__o2x = _x2 + (_w2 >> 1),
				__o2y = _y2 + (_h2 >> 1);
		// + binds tighter than >>, so this is (w1 + w2) / 2. Example: (0,0,10,10) and (10,0,10,10)
		// have centres 10 apart, and 10 <= 10, so boxes sharing an edge count as collided.
		return abs_int(__o1x - __o2x) <= (_w1 + _w2 >> 1) 
				&& 
		abs_int(__o1y - __o2y) <= (_h1 + _h2 >> 1);
	}
	
	/**
	 * whether "_sourceString" string source from _index equals to a given string
	 * , "_targetString".
	 * @param _sourceString
	 * @param _targetString
	 * @param _index
	 * @return
	 */
	public static boolean isStringAppears( String _sourceString, String _targetString, 
			int _index ) {
		// the target cannot fit in the rest of the source string.
		if (_index + _targetString.length() > _sourceString.length())
			return false;
		// An empty target matches at every index that passes the length check.
		for ( int i = 0; i < _targetString.length(); i++ ) {
			if (_sourceString.charAt(_index + i) != _targetString.charAt(i))
				return false;
		}
		return true;
	}
	/**
	 * how many "_targetString" in the "_sourceString".
	 * @param _sourceString
	 * @param _targetString
	 * @return
	 */
	public static int howManyTimesDoesStringAppear( String _sourceString, String _targetString ) {
		int __result = 0;
		// Every start index is tried, so overlaps count: "aa" occurs twice in "aaa". An empty
		// target counts once per source char.
		for ( int i = 0; i < _sourceString.length(); i++ ) {
			if (isStringAppears(_sourceString, _targetString, i))
				__result += 1;
		}
		return __result;
	}
	
	/**
	 * transfer an int array to byte array by narrowing it.
	 * @param _input
	 * @return
	 */
	public static byte[] transferFromIntToByte( int[] _input ) {
		byte[] __result = new byte[_input.length];
		for ( int i = 0; i < __result.length && i < _input.length; i++ ) {
			// Narrowing keeps the low 8 bits: 200 becomes -56 and 256 becomes 0.
			__result[i] = (byte)_input[i];
		}
		return __result;
	}
}
