/*
 * Android View that draws the game into a fixed 960×640 RGB_565 off-screen bitmap and stretches it
 * to the device size in onDraw. A background thread calls view.inputUpdate about every 50 ms and
 * then posts an invalidate. The UI thread then runs stateUpdate and paintUpdate. Key and pointer
 * events are forwarded to the MyView created in init. canvas and paint are static, so every
 * drawing path shares one buffer.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.android.engine.tools.Render;

public class MyCanvas extends View implements Runnable {
    public static final int FONT_HEIGHT = 18;

    public static Canvas canvas;
    public static Paint paint;

    /**
     * Read at class load from _Project.instance, which must already be set when MyCanvas is first
     * used.
     */
    public static int WidthDevice = _Project.instance.getResources()
            .getDisplayMetrics().widthPixels;
    public static int HeightDevice = _Project.instance.getResources()
            .getDisplayMetrics().heightPixels;
    public static final int WIDTH_SCREEN = 960;
    public static final int WIDTH_GAME = 960;
    public static final int HEIGHT_SCREEN = 640;
    public static final int HEIGHT_GAME = 640;

    public MyView view;
    public Game game;
    /* 按键定义 */
    public static final byte KEY_NUM0 = 7;
    public static final byte KEY_NUM1 = 8;
    public static final byte KEY_NUM2 = 9;
    public static final byte KEY_NUM3 = 10;
    public static final byte KEY_NUM4 = 11;
    public static final byte KEY_NUM5 = 12;
    public static final byte KEY_NUM6 = 13;
    public static final byte KEY_NUM7 = 14;
    public static final byte KEY_NUM8 = 15;
    public static final byte KEY_NUM9 = 16;
    public static final byte KEY_LS = 82;
    public static final byte KEY_RS = 4;
    public static final byte KEY_OK = 23;
    public static final byte KEY_UP = 19;
    public static final byte KEY_DOWN = 20;
    public static final byte KEY_LEFT = 21;
    public static final byte KEY_RIGHT = 22;

    /**
     * Target loop period in milliseconds for run.
     */
    public static final int UPDATA_SLEEP = 50;
    private long updataStart;
    public long updataTime;

    private static final int MAX_FPS = 20;

    public float scaleWidth;
    public float scaleHeight;

    // 定义整个屏幕显示的缓冲区的图象和画笔
    public Bitmap bufferBm;

    protected MyCanvas(Context context) {
        super(context);

        paint = new Paint();
        paint.setTextSize(16);
        canvas = new Canvas();

        bufferBm = Bitmap.createBitmap(WIDTH_GAME, HEIGHT_GAME,
                Bitmap.Config.RGB_565);// 创建一个bitmap
        canvas.setBitmap(bufferBm);

        width = bufferBm.getWidth();// 得到缓冲区bitmap的大小
        height = bufferBm.getHeight();

        // Non-uniform scaling: a 1920×1080 device gives 2.0 and 1.6875, so the aspect ratio is
        // stretched rather than letterboxed.
        scaleWidth = (float) WidthDevice / width;
        scaleHeight = (float) HeightDevice / height;

        // Runs last because Render.setPaint needs the static paint created above.
        init();
    }

    public void init() {
        Render.setPaint(paint);
        game = new Game();
        view = new MyView();
        // Game and MyView are cross-linked before the thread starts, so the first loop pass
        // already sees both initialised.
        game.init(view);
        view.init(game);
        new Thread(this).start();

    }

    int width;
    int height;

    @Override
    protected void onDraw(Canvas g) {

        // Drawing goes into the static buffer canvas, not into g; g only receives the scaled copy
        // below.
        view.stateUpdate();

        
        view.paintUpdate(canvas);
        
        paint.setColor(Color.RED);
		// A new Matrix and a scaled Bitmap are built on every frame, with filtering enabled.
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(
				bufferBm, 0, 0, width, height, matrix, true);

		g.drawBitmap(resizedBitmap, 0f, 0f, paint);

    }

    protected void keyPressed(int keyCode) {

        view.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {

        view.keyReleased(keyCode);
    }

    protected void pointerPressed(int x, int y) {

        view.pointerPressed(x, y);
    }

    protected void pointerReleased(int x, int y) {

        view.pointerReleased(x, y);
    }

    /**
     * Skipped while _Project.doPaying is set. Otherwise it pauses the view and, when music is on,
     * pauses both music and sound channels.
     */
    protected void hideNotify() {
        if (_Project.doPaying)// 支付时，则不暂停
            return;

        System.gc();
        view.isPause = true;
        if (Game.mo.isMusicOn) {
            Game.mo.voicePause(MyOption.VOICE_TYPE_MUSIC);
            Game.mo.voicePause(MyOption.VOICE_TYPE_SOUND);
        }
    }

    /**
     * Runs until _Project.running turns false. If inputUpdate takes 12 ms, the thread sleeps 38
     * ms; at 50 ms or more it does not sleep. An interrupted sleep is ignored, and postInvalidate
     * then schedules onDraw on the UI thread.
     */
    public void run() {
        while (_Project.running) {

            updataStart = System.currentTimeMillis();
            view.inputUpdate();

            updataTime = System.currentTimeMillis() - updataStart;
            if (updataTime < MyCanvas.UPDATA_SLEEP)
                try {
                    Thread.sleep(MyCanvas.UPDATA_SLEEP - updataTime);
                } catch (Exception e) {
                }

            // --通过post方法刷新view重新执行onDraw方法
            postInvalidate();
        }
    }

}
