/*
 * Draws a pill-shaped on/off toggle as a rounded track with a circular thumb. onMeasure derives
 * all the geometry from the given size. setSwitchState moves the thumb at once, while
 * animateSwitch sets the state first and then runs an Animation that moves thumbX from one end to
 * the other, redrawing each frame. A touch release never changes the state itself: it only reports
 * the requested opposite state to the listener. The track colour depends on the state and on where
 * the thumb sits relative to one third of the width.
 */
package solrato.view.switchs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.solrato.safe.lite.R;

public class SwitchView extends View {

    //绘制相关 画笔，宽，高，矩形，圆
    private Paint trackPaint, thumbPaint;
    private int viewWidth, viewHeight;
    private RectF trackRect;
    private int centerY, thumbRadius;

    //左端位置，右端位置，轨迹长度，背景颜色分界位置
    private int leftPosition, rightPosition, travelDistance, midPoint;
    //小图标X坐标
    private int thumbX;
    //开关状态 默认为关
    private boolean switchState = false;
    //持有对应开关的引用
    private SwitchNumber switchNumber;
    //状态监听器
    private OnSwitchChangeListener listener;

    //开关动画相关
    private Animation switchAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            //根据开关状态，计算位移距离
            if (switchState) {
                // interpolatedTime runs from 0 to 1. With width 200 and height 60, leftPosition is
                // 30, rightPosition is 170 and travelDistance is 140, so halfway through turning
                // on, thumbX is 30 + 0.5*140 = 100.
                thumbX = (int) (leftPosition + interpolatedTime * travelDistance);
            } else {
                thumbX = (int) (rightPosition - interpolatedTime * travelDistance);
            }
            invalidate();
        }
    };
    private static final int ANIMATION_DURATION = 300;

    //开关属性相关
    private int thumbColor, closeBackgroundColor, openBackgroundColor;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获得属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        if (null != typedArray) {//获取自定义属性值。第一个参数：属性名。第二个参数：如果没有读取到参数，则直接取该默认值
            // If the attribute is not set in XML, the default on the same line is used instead.
            thumbColor = typedArray.getColor(R.styleable.SwitchView_SwitchColor, 0xffffffff);
            closeBackgroundColor = typedArray.getColor(R.styleable.SwitchView_CloseBackgroundColor, 0xff797979);
            openBackgroundColor = typedArray.getColor(R.styleable.SwitchView_OpenBackgroundColor, 0xff7863d7);
        }
        typedArray.recycle();
        // The paints must be created after the colours are read, because the thumb colour is
        // copied into thumbPaint here. Later changes to thumbColor would not reach it.
        initPaints();
    }

    //重写onMeasure()方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken whatever the mode, so wrap_content gets the full size the
        // parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        //开关圆形半径为控件高度的0.4倍
        thumbRadius = (int) (0.4F * viewHeight);
        //背景颜色切换的分界 x，控件宽度的三分之一
        midPoint = viewWidth / 3;
        //圆形图标 y
        centerY = viewHeight / 2;
        //背景层矩形
        trackRect = new RectF(0, 0, viewWidth, viewHeight);
        //关闭开关，开关图标 x
        leftPosition = centerY;
        //打开开关，开关图标 x
        rightPosition = viewWidth - centerY;
        //轨迹长度
        travelDistance = rightPosition - leftPosition;
        //小图标X坐标赋值
        thumbX = switchState ? rightPosition : leftPosition;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    //重写onDraw()方法
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        drawBackground(canvas);
        //绘制圆形小图标
        drawThumb(canvas);
    }

    private void initPaints() {
        //新建画笔，设置画笔样式
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.FILL);
        //新建画笔，设置画笔样式
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制圆形 小图标
     */
    private void drawThumb(Canvas canvas) {
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint);
    }

    /**
     * 绘制 背景层
     */
    private void drawBackground(Canvas canvas) {
        if (switchState) {
            // The colour flips when the thumb crosses one third of the width. With width 200
            // (midPoint 66), turning on switches to the open colour about a quarter of the way in,
            // at t≈(66-30)/140. Turning off keeps the open colour until about three quarters
            // through, at t≈(170-66)/140.
            if (thumbX > midPoint) {
                //超过分界位置，使用打开颜色
                trackPaint.setColor(openBackgroundColor);
            } else {
                trackPaint.setColor(closeBackgroundColor);
            }
        } else {
            if (thumbX < midPoint) {
                trackPaint.setColor(closeBackgroundColor);
            } else {
                trackPaint.setColor(openBackgroundColor);
            }
        }
        //绘制矩形背景
        canvas.drawRoundRect(trackRect, centerY, centerY, trackPaint);
    }

    /**
     * 手动设置开关 is on
     */
    public void setSwitchState(boolean switchState) {
        // The state, the thumb position and the redraw change here.
        this.switchState = switchState;
        thumbX = switchState ? rightPosition : leftPosition;
        invalidate();
    }

    /**
     * 获取开关数值
     */
    public boolean getSwitchState() {
        return switchState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the view receiving the gesture through ACTION_UP.
        // Only the release acts. It passes the switchNumber stored by setSwitchListener and the
        // opposite of the current state, and the visible state changes only if a caller then calls
        // setSwitchState or animateSwitch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (null != listener) {
                    listener.onSwitchChanged(switchNumber, !switchState);
                }
                break;
        }
        return true;
    }

    /**
     * 用动画开启关闭开关
     */
    public void animateSwitch(boolean switchState) {
        //你不改变开关状态，这个开关是转不动的 =。=!
        this.switchState = switchState;
        // reset lets the same Animation object restart on every call. The state must be assigned
        // before it starts, because applyTransformation reads switchState to choose the direction.
        switchAnimation.reset();
        switchAnimation.setDuration(ANIMATION_DURATION);
        startAnimation(switchAnimation);
    }

    /**
     * 设置监听器
     *
     * @param switchNumber 方法调处进行判断，开启和关闭的
     */
    public void setSwitchListener(SwitchNumber switchNumber, OnSwitchChangeListener listener) {
        this.switchNumber = switchNumber;
        this.listener = listener;
    }

    /**
     * 开关状态回调
     */
    public interface OnSwitchChangeListener {
        /**
         * @param switchState     开关状态
         * @param switchNumber    是哪个开关
         */
        void onSwitchChanged(SwitchNumber switchNumber, boolean switchState);
    }

}
