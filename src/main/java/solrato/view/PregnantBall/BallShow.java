/*
 * Shows balls bouncing inside a transparent SurfaceView placed above the window. Each ball is
 * drawn as an image carrying the text from setValue and a fixed status label. The constructor
 * reads counts and speeds from XML attributes, and surfaceCreated builds the balls and enables
 * drawing. startLoop runs a background thread that moves every ball and redraws about every 100 ms
 * while the static running flag holds. That work happens only while visible is set, which
 * surfaceCreated, onVisibilityChanged and surfaceDestroyed control. setValue should be called
 * before frames are drawn, since every frame draws text for each ball.
 */
package solrato.view.PregnantBall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.log.DebugLog;
import com.solrato.safe.lite.R;

import java.util.Random;

import solrato.utilpackage.DensityUtil;

public class BallShow extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Fallback size kept when the measure spec is UNSPECIFIED; updateBalls uses these as its
     * bounds.
     */
    private int width = 200;
    private int height = 100;

    private Context context;
    /**
     * Replaced by the ballCount attribute when present (with fallback 0); initBalls allocates this
     * many balls.
     */
    private int ballCount = 20; // 球个数
    private int minSize = 50;
    private int maxSize = 70;
    /**
     * Base speed in pixels per tick; initBalls picks the sign at random for each ball.
     */
    private int speedX = 10;
    private int speedY = 20;
    private String text;
    /**
     * Static, so it is shared by every BallShow; setting it false ends the loop thread of every
     * instance once its current sleep finishes.
     */
    public static boolean running = true;

    private Ball[] balls;

    private SurfaceHolder holder;
    /**
     * Gate for the loop thread: balls are moved and drawn only while this is true.
     */
    private boolean visible = false; // 是否可见
    private Paint paint = new Paint();

    public BallShow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void initHolder() {
        holder = getHolder();
        // The translucent format, together with setZOrderOnTop, lets the cleared canvas show what
        // lies beneath.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        holder.addCallback(this);
    }

    /**
     * An axis moves only if the new position stays inside the bounds. Otherwise the ball stays put
     * on that axis and its speed is negated, so it heads back on the next tick. Example with
     * radius 65, x 80, speedX 10 and width 400: tempX 90 gives 25 > 0 and 155 < 350, so x becomes
     * 90.
     */
    private void updateBalls() {
        DebugLog.debug("宽:" + width);
        DebugLog.debug("高:" + height);
        for (Ball ball : balls) {
            // The loop stops at the first null slot; initBalls fills every slot.
            if (ball == null) {
                break;
            }
            int tempX = ball.getX() + ball.getSpeedX();
            int tempY = ball.getY() + ball.getSpeedY();
            DebugLog.debug("X***" + tempX);
            DebugLog.debug("Y***" + tempY);

            // Horizontal bound: the left edge must stay above 0 and the right edge below width -
            // 50.
            if( ( tempX-ball.getRadius()  ) > 0 && (ball.getRadius()+tempX )< width-50 ) {
                ball.setX(tempX);


            } else {
                ball.setSpeedX(-ball.getSpeedX());
            }

            // The vertical bound checks only the top edge, which must stay above 0 and below
            // height - 160.
            if( ( tempY - ball.getRadius() ) > 0 && tempY-ball.getRadius()< height-160 ) {
                ball.setY(tempY);

            } else {
                ball.setSpeedY(-ball.getSpeedY());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only View.VISIBLE enables drawing; INVISIBLE and GONE both pause the loop's work.
        visible = visibility == View.VISIBLE;
    }

    public void setValue(String value){
        this.text = value;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Every new surface gets fresh balls, so positions and speeds restart from their initial
        // values after the surface is recreated.
        paint.setColor(Color.YELLOW);
        initBalls();
        visible = true;
    }

    public BallShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initHolder();
        setZOrderOnTop(true);
        // getIndexCount and getIndex cover only attributes actually set, so any attribute left out
        // of XML keeps its field default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BallShow, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.BallShow_ballCount) {
                ballCount = a.getInteger(attr, 0);
            } else if (attr == R.styleable.BallShow_minSize) {
                minSize = a.getInteger(attr, 50);
            } else if (attr == R.styleable.BallShow_maxSize) {
                maxSize = a.getInteger(attr, 70);
            } else if (attr == R.styleable.BallShow_speedX) {
                speedX = a.getInteger(attr, 10);
            } else if (attr == R.styleable.BallShow_speedY) {
                speedY = a.getInteger(attr, 10);
            }
        }
        // Keeps maxSize at least minSize; for example minSize 80 with maxSize 70 makes both 80.
        if (minSize > maxSize) {
            maxSize = minSize;
        }
        a.recycle();
    }

    /**
     * 绘制小球
     * @param canvas
     */
    private void drawBalls(Canvas canvas) {
        for (Ball ball : balls) {

            // Alpha 0 makes this circle fully transparent. What shows is the image drawn next,
            // placed with its corner 70 px up and left of the ball centre.
            paint.setAlpha(0);
            canvas.drawCircle(ball.getX(), ball.getY(), ball.getRadius(), paint);

            //创建画笔
            Paint pregnant_mPaint = new Paint();
            pregnant_mPaint.setAntiAlias(true);
            pregnant_mPaint.setDither(true);
            pregnant_mPaint.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_pregnant_circle), ball.getX()-70, ball.getY()-70, pregnant_mPaint);
            //创建画笔
            Paint pregnant_mPaintStatus = new Paint();
            pregnant_mPaintStatus.setAntiAlias(true);
            pregnant_mPaintStatus.setDither(true);
            pregnant_mPaintStatus.setColor(ContextCompat.getColor(context, R.color.pregnant_ball_text_color));
            pregnant_mPaintStatus.setStyle(Paint.Style.FILL);
            pregnant_mPaintStatus.setStrokeWidth(5);
            pregnant_mPaintStatus.setTextSize( DensityUtil.dip2px(context,15));
            pregnant_mPaintStatus.setTextAlign(Paint.Align.CENTER);
            // Both texts are centred 12 px right of the ball's x: the value on the centre line and
            // the label 50 px below it.
            canvas.drawText(text,ball.getX()+12,ball.getY(), pregnant_mPaintStatus);

            //创建画笔
            Paint pregnant_mPaintStatus2 = new Paint();
            pregnant_mPaintStatus2.setAntiAlias(true);
            pregnant_mPaintStatus2.setDither(true);
            pregnant_mPaintStatus2.setColor(ContextCompat.getColor(context, R.color.pregnant_ball_text_color));
            pregnant_mPaintStatus2.setStyle(Paint.Style.FILL);
            pregnant_mPaintStatus2.setStrokeWidth(5);
            pregnant_mPaintStatus2.setTextSize( DensityUtil.dip2px(context,10));
            pregnant_mPaintStatus2.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("孕育状态",ball.getX()+12,ball.getY()+50, pregnant_mPaintStatus2);

        }
    }
    /**
     * 在SurfaceView上画出
     */
    private void drawFrame() {
        // lockCanvas returns null when the surface is not ready, and that frame is then skipped.
        if (this.holder == null) {
            return;
        }
        Canvas canvas = this.holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        //去用透明色去填充画布,防止画小球时出现重影
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawBalls(canvas);
        // Must pair with the lockCanvas above; this posts the finished frame to the screen.
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The loop thread keeps running but stops drawing once the surface is gone, until
        // surfaceCreated brings a new one.
        visible = false;
    }

    private void initBalls() {
        // Every ball starts at (80, 100) with radius 65, so all of them overlap until their random
        // directions spread them apart.
        balls = new Ball[ballCount];
        for (int i = 0; i < balls.length; i++) {
            balls[i]=new Ball();
            balls[i].setRadius(65);
            balls[i].setX(80);
            balls[i].setY(100);
            // nextInt(1) always returns 0, so each speed is exactly plus or minus speedY (and
            // speedX below); only the direction is random.
            balls[i].setSpeedY(new Random().nextBoolean() ?
                    (speedY + new Random().nextInt(1)) : -(speedY + new Random().nextInt(1)));
            balls[i].setSpeedX(new Random().nextBoolean() ?
                    (speedX + new Random().nextInt(1)) : -(speedX + new Random().nextInt(1)));
            // Stores a random alpha from 0 to 254 on the ball.
            balls[i].setAlpha(new Random().nextInt(255));
            DebugLog.debug("66666666666666");
        }
    }



    /**
     * Each call starts another thread, and all of them stop only when running becomes false.
     */
    public void startLoop() {
        running = true;
        new Thread() {
            @Override
            public void run() {
                while (running) {
                    try {
                        if (visible) {
                            updateBalls();
                            drawFrame();
                        }
                        // The 100 ms sleep limits the loop to about ten updates per second; an
                        // exception in one pass is printed and the loop carries on.
                        Thread.sleep(100);    //停顿间隔，不停顿会很卡的
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
}
