/*
 * Stand-in for the billing SDK's native library "megjb" (not part of this game). It is empty:
 * built as libmegjb.so only so that CmgameApplication's System.loadLibrary("megjb") succeeds.
 */
