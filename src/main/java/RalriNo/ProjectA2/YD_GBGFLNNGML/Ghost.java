/*
 * Draws a fading trail behind a Ghostable. Each paint call samples the position when the counter
 * is a multiple of interval, adds a GhostPoint if the object moved since the previous call, draws
 * every point through paintGhost with its remaining count and the full delay, then counts every
 * point down. Points remove themselves from the shared list after delay calls.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.graphics.Canvas;

import java.util.ArrayList;

public class Ghost{
    //  位置数据结构类
    public class GhostPoint{
        public int x;
        public int y;
        public int delayCount;
        ArrayList<GhostPoint> container;
        public GhostPoint(int _x,int _y,int _delayTime,ArrayList<GhostPoint> _container){
            this.x = _x;
            this.y = _y;
            this.delayCount = _delayTime;
            this.container = _container;
        }

        // 计数
        public void countDeath(){
            this.delayCount --;
            // With delay 2, a point is drawn on the call that adds it and on the next one, then
            // removed.
            if (this.delayCount <=0 && this.container.contains(this)){
                this.container.remove(this);
            }
        }
    }


    // 间隔时间(由Update调用的次数)
    public int interval;
    // 一项单元存在的时间
    public int delay;
    // 计时器
    private int intervalCount;

    public ArrayList<GhostPoint> ghostPointContainer;
    // 最后一次位置
    public int lastX ,lastY;


    private Ghostable ghostable;

    public Ghost(Ghostable _ghostable,int _interval,int _delay){

        this.interval = _interval;
        this.delay = _delay;
        this.ghostable = _ghostable;

        this.ghostPointContainer = new ArrayList<GhostPoint>();
    }

    // 绘制
    public void paint(Canvas _g){

        int __gx = this.ghostable.getX();
        int __gy = this.ghostable.getY();

        // interval must not be zero, since it is the modulus; with interval 3, sampling happens
        // when the counter is 0, 3, 6 and so on.
        if(intervalCount % interval == 0){
            if(__gx == this.lastX && __gy == this.lastY){
                // Restarting the counter while the object is still puts the next sample interval
                // calls later.
                intervalCount = 0;
            }else{
                // 如果不相同生成一份数据
                GhostPoint __newPoint = new GhostPoint(__gx, __gy, this.delay, this.ghostPointContainer);
                this.ghostPointContainer.add(__newPoint);
            }
        }

        // 计算结果显示
        for (int i = 0; i < this.ghostPointContainer.size(); i++) {
            GhostPoint __point = this.ghostPointContainer.get(i);
            this.ghostable.paintGhost(_g, __point.x,__point.y,__point.delayCount,this.delay);
        }

        // Backwards, so a point that removes itself does not make the next one miss its count.
        for (int i = this.ghostPointContainer.size() - 1; i >= 0; i--) {
            this.ghostPointContainer.get(i).countDeath();
        }

        // 更新之前的数据
        intervalCount ++;
        this.lastX = __gx;
        this.lastY = __gy;
    }
}
