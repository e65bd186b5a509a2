/*
 * Mutable holder for the hero's current points and speed.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

/**
 * 主角
 *
 */
public class Hero 
{
	public int mp;//即时积点
	 public int speed;
}
