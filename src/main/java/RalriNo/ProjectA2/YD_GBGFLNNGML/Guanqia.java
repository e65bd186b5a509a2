/*
 * Holds the level tuning data as static tables and a few static counters; no class here keeps
 * instance state. The tables bulding, people, car and time each have three outer groups of four
 * rows, and 通关奖励 also has four rows, so one row index lines up across all of them. Values in car
 * run from 0 to 7, which fits the eight entries of CarSpeed and carmax. The static int fields
 * without final can be changed anywhere in the program.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

public class Guanqia {
	//一 以下是美术配置
	//1.设置车
	public static final int carmax = 8;//表示设计到了多少colorofTrash
	/**
	 * Car_limit_UP1 equals Car_limit_DOWN, so the two bands 400–470 and 470–540 meet with no gap.
	 */
	public static final int Car_limit_UP=400;
	public static final int Car_limit_DOWN=470;
	public static final int Car_limit_UP1=470;
	public static final int Car_limit_DOWN1=540;
	//2.设置道路 
	public static final int speed=12;//车辆常规移动速度
	public static final int limit_UP=200;//小map上下限制
	public static final int limit_DOWN=630;
	//3.设置任务参数，如人数.建筑数
	public static final int peoplemax=5;
	public static final int buldingmax=6;
	//二 以下是程序参数
	//1.垃圾车参数
	public static final int[] CarSpeed = {15,5,10,14,20,7,16,20};//设计到的垃圾颜色出现的速度//要和trashvaluecolor对应
	/**
	 * Rows hold 3, 4, 5 and 6 pairs. The second value of each pair stays within 0–5, below
	 * buldingmax, and the first values are not sorted (500, 200, 700).
	 */
	public static final int[][][][] bulding = {
			{
				{{500,0},{200,1},{700,2}},//建筑的方位{距离地图最左边的距离, ...}
				{{650,0},{100,3},{400,2},{850,4}},
				{{100,0},{350,1},{735,3},{1070,4},{1400,2}},
				{{100,0},{350,1},{735,2},{1050,3},{1400,4},{1820,5}},
			}
			,
			{
				{{500,0},{200,1},{700,2}},
				{{650,0},{100,3},{400,2},{850,4}},
				{{100,0},{350,1},{735,3},{1070,4},{1400,2}},
				{{100,0},{350,1},{735,2},{1050,3},{1400,4},{1820,5}},
			}
			,
			{
				{{500,0},{200,1},{700,2}},
				{{650,0},{100,3},{400,2},{850,4}},
				{{100,0},{350,1},{735,3},{1070,4},{1400,2}},
				{{100,0},{350,1},{735,2},{1050,3},{1400,4},{1820,5}},
			}
			
	};
	/**
	 * Row k holds k+2 entries, and all three groups are identical. Values stay within 0–4, below
	 * peoplemax.
	 */
	public static final int[][][] people = {
			{
				{0,1},//人1
				{0,1,2},//人2
				{0,1,2,3},//人3
				{0,1,2,3,4},//人4
	    	}
			,
	    	{
				{0,1},//人1
				{0,1,2},//人2
				{0,1,2,3},//人3
				{0,1,2,3,4},//人4
	    	}
			,
			{						
				{0,1},//人1
				{0,1,2},//人2
				{0,1,2,3},//人3
				{0,1,2,3,4},//人4
	    	}
			};
			
	
	/**
	 * Unlike the other tables the groups differ: group two adds index 2 to its first row and 4 to
	 * its second, and group three adds 7 to every row.
	 */
	public static final int[][][] car = {
			{
				{0,1},//车1
				{0,1,2,3},//车2
				{0,1,2,3,4,5},//车3
				{0,1,2,3,4,5,6},//车4
			},
			{
				{0,1,2},//车1
				{0,1,2,3,4},//车2
				{0,1,2,3,4,5},//车3
				{0,1,2,3,4,5,6},//车4
			},
			{
				{0,1,2,7},//车1
				{0,1,2,3,4,7},//车2
				{0,1,2,3,4,5,7},//车3
				{0,1,2,3,4,5,6,7},//车4
			}
	}; 

	
	//奖励参数
	public static final int[][] 通关奖励 = {{10,10,10},{20,20,20},{30,30,30},{40,40,40}};

	//3.建筑的时间配置
	public static final int[][][] time = {
		{{100,500,30,50,300,3,5,2000,40},{120,475,35,50,300,4,10,3000,60},{150,450,40,45,400,5,20,4500,60},{175,400,50,40,300,6,30,5000,80}},
		{{125,500,30,50,300,3,5,2500,60},{150,475,35,50,300,4,10,3500,80},{175,450,40,45,400,5,20,4600,80},{200,400,50,40,300,7,30,5000,100}},
		{{150,450,30,50,300,4,5,3000,80},{200,425,35,50,300,5,10,4000,100},{250,400,40,45,400,6,20,4800,100},{300,350,50,40,250,8,30,5000,150}}
	};

	public static void 挑战红灯公式(int 红灯时间,int 当前时间)
	{
		if(红灯时间<300)
		{
			int lala = 100+当前时间/20;
		}
	}
	public static void 挑战绿灯公式(int 绿灯时间,int 当前时间)
	{
		if(绿灯时间>350)
		{
			int brother = 500-当前时间/20;
		}
	}
	/**
	 * Ten ascending thresholds starting at 0.
	 */
	public static final int[] 升级RP = {0,100,250,500,1000,2000,3000,5000,7000,10000};	
	public static 	int 随机投垃圾奖励积分;
	public static  int 每隔一段时间减分 = 1;
	public static  int 每次减的时间 = 20;
	public static int 投垃圾奖励积分 = 10;
}
