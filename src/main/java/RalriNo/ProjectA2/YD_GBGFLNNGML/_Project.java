/*
 * An Android Activity that hosts the game. onCreate initializes the GameInterface billing SDK,
 * makes the window fullscreen and keeps the screen on, then shows a MyCanvas. Key events go to the
 * canvas and touch events to its view. While the activity is resumed, accelerometer readings are
 * stored in ssX, ssY and ssZ. Touches inside certain screen rectangles start purchases through
 * doPay; its callback calls the game's payNext on result 1 and payLast on results 2 or 3. The
 * static instance and mContext are set in onCreate, and the touch and billing code reach the
 * canvas through them.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import com.android.engine.tools.Util;

/**
 * 包含系统级调用的类。
 */
public class _Project extends Activity {
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private static final boolean DEVELOPER_MODE = false;
	public MyCanvas canvas;
        public int pointerX, pointerY;
        /**
         * Set in onCreate. Touch handling and the billing callback reach canvas.game and
         * canvas.view through it.
         */
        public static _Project instance;
        /**
         * doPaying is set true whenever doPay starts a purchase.
         */
        public static boolean running, doPaying;  
                
	public static Context mContext = null;
	final public static String[] PAYCODE = {
	"YOUR_PAYCODE_03",
	"YOUR_PAYCODE_04",
	"YOUR_PAYCODE_05",
	"YOUR_PAYCODE_02",
	"YOUR_PAYCODE_06",
	"YOUR_PAYCODE_01"
	};
	
	
	/**
	 * The latest accelerometer x, y and z values, written by msl. They keep their last values
	 * while paused, because the listener is unregistered then.
	 */
	public float ssX = 0;
	public float ssY = 0;
	public float ssZ = 0;
	
	SensorManager msm;
	
	/** 首次初始化 */	
	@Override
        protected void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);	
            mContext = this;
            instance = this;
            
            running = true;
                    
            // Billing is initialized here, before the canvas exists or any touch can call doPay.
            GameInterface.initializeApp(instance);//初始化SDK
            
            msm = (SensorManager) getSystemService(SENSOR_SERVICE); 		

            Log.v("123", "456");
           //设为全屏幕显示的代码开始=======================================
            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Window features have to be requested before setContentView; Android throws if they
            // come after it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
		   	   	WindowManager.LayoutParams.FLAG_FULLSCREEN,     
		   	    WindowManager.LayoutParams.FLAG_FULLSCREEN); 
                          getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                                                                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                          getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                                                                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
           //设为全屏幕显示的代码结束===================================

            canvas = new MyCanvas(mContext);
            // The canvas is created and attached only after the window flags are set.
            setContentView(canvas);
	}

    @Override
	protected void onDestroy() {
		super.onDestroy();
		// gameExit runs after the superclass teardown.
		gameExit();
	}
	
	@Override
	protected void onPause() {
		
		// Stops sensor callbacks while paused. onResume registers the listener again.
		msm.unregisterListener(msl);
		
		super.onPause();
                canvas.hideNotify();
	}
	
	@Override
	protected void onResume() {

		msm.registerListener(msl, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_UI);
		
		super.onResume();
	}
	
	public boolean onKeyDown (int keyCode, KeyEvent msg) {
		canvas.keyPressed(keyCode);
		// Returning false reports the key as not consumed, so the system still applies its default
		// handling.
		return false;
	}
	
	public boolean onKeyUp (int keyCode, KeyEvent msg) {
		canvas.keyReleased(keyCode);
		return false;
	}
	
	public boolean onTouchEvent(final MotionEvent event) {
            // In Game.state 3 the event is always passed to view.standardEvent first. After that,
            // only ACTION_DOWN (action 0) is checked for purchase areas.
            if (Game.state == 3) {
                instance.canvas.view.standardEvent(event);
                this.pointerX = (int) event.getX();
                this.pointerY = (int) event.getY();
                switch (event.getAction()) {
                case 0:
                    // Without 教程关卡 the down event ends here. Each break leaves the whole switch,
                    // skipping every later check.
                    if (! instance.canvas.game.教程关卡) {
                        break;
                    }
                    if(! instance.canvas.view.暂停) {
                        // The three tests differ only in the second rectangle argument (110, 210,
                        // 310). They pair skills 1 to 3 with purchase indexes 0 to 2. A purchase
                        // starts only when that skill's count is 0 and its view flag is false.
                        if (Util.isPointInclusionRect(this.pointerX, this.pointerY, 840, 110, 85, 85)) {
                            if (instance.canvas.game.技能1数量 != 0) {
                                break;
                            }
                            if (instance.canvas.view.技能1) {
                                break;
                            }
                            doPay((byte) 0);
                        }

                        if (Util.isPointInclusionRect(this.pointerX, this.pointerY, 840, 210, 85, 85)) {
                            if (instance.canvas.game.技能2数量 != 0) {
                                break;
                            }
                            if (instance.canvas.view.技能2) {
                                break;
                            }
                            doPay((byte) 1);
                        }

                        if (Util.isPointInclusionRect(this.pointerX, this.pointerY, 840, 310, 85, 85)) {
                            if (instance.canvas.game.技能3数量 != 0) {
                                break;
                            }
                            if (instance.canvas.view.技能3) {
                                break;
                            }
                            doPay((byte) 2);
                        }
                    }

                    // Index 4 needs both 暂停 and 复活购买. Since the skill block runs only without 暂停,
                    // one touch can't trigger both.
                    if (! instance.canvas.view.暂停) {
                        break;
                    }
                    if (! instance.canvas.view.复活购买) {
                        break;
                    }

                    if (Util.isPointInclusionRect(this.pointerX, this.pointerY, 305, 400, 70, 70)) {
                        doPay((byte) 4);
                    }
                }
            }else {
                this.pointerX = (int) event.getX();
                this.pointerY = (int) event.getY();
		// Outside state 3, every down goes to pointerPressed and returns true. Other actions fall
		// through to false.
		switch (event.getAction()) {
		case 0://down
                    instance.canvas.view.pointerPressed(this.pointerX, this.pointerY);
		    if ((instance.canvas.game.state == 22) && (Util.isPointInclusionRect(this.pointerX, this.pointerY, 868, 555, 92, 85)))
		    { 
		      // In state 22 the button repeats the purchase whose index was last stored in
		      // payType; values other than 0 to 3 do nothing.
		      if (instance.canvas.game.payType == 0) {
		        doPay((byte) 0);
		      }
		      if (instance.canvas.game.payType == 1) {
		        doPay((byte) 1);
		      }
		      if (instance.canvas.game.payType == 2) {
		        doPay((byte) 2);
		      }
		      if (instance.canvas.game.payType == 3) {
		        doPay((byte) 3);
		      }
		    }
		    // Index 5 needs state 31, nandu 0, guan 1 and 激活 still false.
		    if ((instance.canvas.game.state == 31) && (MyView.nandu == 0) && (MyView.guan == 1) &&
		      (Util.isPointInclusionRect(this.pointerX, this.pointerY, 278, 300, 218, 158)) &&
		      (!instance.canvas.game.激活)) {
		      doPay((byte) 5);
		    }
                    return true;
                }
            }
            return false;
	}
        
    private void doPay(byte idx) {
        doPaying = true;
        String payCode = "";
        boolean isMusic = false;
        // Stored before billing, so the state-22 button can repeat this index.
        instance.canvas.game.payType = idx;
        // Each index maps to a code string and a music flag. For example, 3 gives "006" without
        // music and 4 gives "004" with music.
        switch (idx) {
        case 0:
          payCode = "001";
          isMusic = true;
          break;
        case 1:
          payCode = "002";
          isMusic = true;
          break;
        case 2:
          payCode = "003";
          isMusic = true;
          break;
        case 3:
          payCode = "006";
          isMusic = false;
          break;
        case 4:
          payCode = "004";
          isMusic = true;
          break;
        case 5:
          payCode = "005";
          isMusic = false;
        }

        // The callback goes through the static instance. Result codes other than 1, 2 and 3 are
        // ignored.
        GameInterface.doBilling(mContext, true, isMusic, payCode, null, new GameInterface.IPayCallback()
        {
          public void onResult(int resultCode, String billingIndex, Object extra) {
            switch (resultCode) {
            case 1:
              _Project.instance.canvas.game.payNext();
              break;
            case 2:
            case 3:
              _Project.instance.canvas.game.payLast();
            }
          }
        });
    }
        
    public void alk()
    {
        if (MyView.nandu == 0) {
            int guan = MyView.guan;
        }
    }
	
	private SensorListener msl = new SensorListener(){
		public void onAccuracyChanged(int sensor, int accuracy) {
			
		}

		public void onSensorChanged(int sensor, float[] values) {
			
			int dwSensor = SensorManager.SENSOR_ACCELEROMETER;
			// Only accelerometer readings are kept, copied from values[0] to values[2].
			if(sensor == dwSensor) {
				ssX = values[0];
				ssY = values[1];
				ssZ = values[2];
			}
		}
	};
	
	 /** * 
     * 游戏的主动退出
     */
	public void gameExit(){
		// When onDestroy follows finish(), isFinishing is true and nothing happens. Otherwise
		// System.exit(0) ends the whole process.
		if(!isFinishing()){
			System.exit(0);
		}
	}
	
	
	
}
