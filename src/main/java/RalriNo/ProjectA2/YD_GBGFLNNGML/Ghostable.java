/*
 * Lets Ghost read an object's position and have it draw trail copies.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Canvas;

public interface Ghostable{
    // 得到x y
    public int getX();
    public int getY();

    // 鬼影的绘图操作
    public void paintGhost(Canvas _g,int _x,int _y,
        int remainingTime,int maxTime);

}
