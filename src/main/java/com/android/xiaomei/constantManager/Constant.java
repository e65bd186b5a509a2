/*
 * Shared integer codes for the enemy action states, the count of those actions, and the stage map
 * identifier.
 */
package com.android.xiaomei.constantManager;

/**
 * 游戏中的常量类
 */
public class Constant {
	public static final int ACTION = 4;
	
	// 怪物动作定义
	public static final int ENEMY_ACTION_MOVE = 0;
	public static final int ENEMY_ACTION_BEHIT = 1;
	public static final int ENEMY_ACTION_ATTACK = 2;
	public static final int ENEMY_ACTION_DEAD = 3;
	
	// map定义
	public static final int MAP_STAGE1 = 0;
	
}
