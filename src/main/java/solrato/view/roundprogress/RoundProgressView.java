/*
 * Draws a circular progress ring with three centred lines of text (title, numeric value, unit) and
 * animates the arc from zero toward a target. The constructor reads stroke width, colors, texts
 * and text sizes from XML attributes and builds five paints. onMeasure derives the centre, the
 * ring radius and the square arcRect from the measured size. setProgress stores value and max and
 * starts a ValueAnimator whose updates write progress and trigger redraws. onDraw reads this
 * shared state, so onMeasure must have run before the first draw.
 */
package solrato.view.roundprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

public class RoundProgressView extends View {

    private Paint bgPaint, progressPaint, titlePaint, valuePaint, unitPaint;
    private RectF arcRect;
    private String titleText, unitText;
    private int viewWidth;
    private int viewHeight;
    private int centerX;
    private int centerY;
    private int radius;
    /**
     * Scale of the ring: drawProgress divides progress by this, so setProgress needs a max above
     * zero for a finite sweep.
     */
    private int max;
    /**
     * Target number shown in the middle and the end point of the animation.
     */
    private int value;
    private int gap;//绘制圆环的间隙
    private int strokeWidth;//画笔的宽度
    private int strokeInset;//圆环在布局中的位置偏移
    private int progressColor;//画笔的颜色
    private int progressBgColor;//画笔背景颜色
    /**
     * The in-between number the arc is drawn from, unlike value; setProgress resets it to 0.
     */
    private float progress = 0;   //当前动画进度值
    private ValueAnimator animator;
    private int titleSize;//标题字体大小
    private int unitSize;//单位字体大小
    private int titleY;//标题Y轴坐标
    private int valueY;//数值Y轴坐标

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressView);
        // The stroke defaults to 10 dp converted to pixels, and both colors default to -1, which
        // as an ARGB int is opaque white.
        if (typedArray != null) {
            //圆环的宽度
            strokeWidth = (int) typedArray.getDimension(R.styleable.RoundProgressView_progressWidth, DensityUtil.dip2px(context, 10.0F));
            //圆环的颜色
            progressColor = typedArray.getColor(R.styleable.RoundProgressView_progressColor, -1);
            //圆环背景颜色
            progressBgColor = typedArray.getColor(R.styleable.RoundProgressView_progressBGColor, -1);

            titleText = typedArray.getString(R.styleable.RoundProgressView_titleText);              //标题
            // getDimension returns the fallback as given, so without the attribute the title is 15
            // pixels, not 15 sp; the unit fallback of 11 works the same way.
            titleSize = (int) typedArray.getDimension(R.styleable.RoundProgressView_titleSize, 15); //标题字体大小

            unitText = typedArray.getString(R.styleable.RoundProgressView_unitText);                  //单位
            unitSize = (int) typedArray.getDimension(R.styleable.RoundProgressView_unitSize, 11);//单位字体大小

        }

        // Paints are built after the attributes are read because initPaints copies strokeWidth,
        // the colors and the text sizes into them, and no other method updates the paints.
        typedArray.recycle();
        //初始化数据
        initGap();
        //初始化画笔
        initPaints();
    }


    /**
     * 开始动画
     */

    private void startAnimation() {

        // Animates from the current progress to value; setProgress has just set progress to 0, so
        // each call replays the arc from empty over 1500 ms.
        animator = ValueAnimator.ofFloat(progress, value);
        animator.setDuration(1500);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {                   //监听动画变化

                // Each frame stores the animated float in progress, which drawProgress turns into
                // the sweep angle.
                progress = (float) animation.getAnimatedValue();
                postInvalidate();                                                      //刷新重绘
            }
        });
    }


    //取消动画
    public void cancelAnimation() {

        // Only a running animator is cancelled; progress keeps its last animated value, so the arc
        // stays where it stopped.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * The 2.5 dp gap goes into every text Y coordinate, not into the ring geometry.
     */
    private void initGap() {
        //两圆间的间隙
        gap = DensityUtil.dip2px(getContext(), 2.5F);
    }

    /**
     * 初始化画笔
     */

    private void initPaints() {

        //背景
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(progressBgColor);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStyle(Paint.Style.STROKE);

        //进度条
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        //标题
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(Color.WHITE);

        //文本值
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(titleSize);
        valuePaint.setColor(Color.WHITE);

        //单位
        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(Color.WHITE);
    }

    /**
     * 绘制圆环背景
     *
     * @param canvas
     */

    private void drawBackground(Canvas canvas) {
        // Full circle in the background color; its radius from onMeasure is half the side of
        // arcRect, so the progress arc lies exactly over it.
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
    }

    /**
     * 绘制标题
     *
     * @param canvas
     */

    private void drawTitle(Canvas canvas) {

        Rect bounds = new Rect();
        // The measured glyph box lets x centre the text across the whole view width.
        titlePaint.getTextBounds(titleText, 0, titleText.length(), bounds);

        int x = (viewWidth - bounds.width()) / 2;

        int offset = DensityUtil.dip2px(getContext(), 12F);
        // titleY is measured from the top edge, not from centerY: text height 30, gap 5,
        // strokeWidth 20 and a 24-pixel offset give a baseline at 15 + 5 + 20 + 24 = 64. drawValue
        // reads it next.
        titleY = bounds.height() / 2 + gap + strokeWidth + offset;

        canvas.drawText(titleText, x, titleY, titlePaint);
    }

    /**
     * 绘制文本值
     *
     * @param canvas
     */

    private void drawValue(Canvas canvas) {
        String valueText = String.valueOf(value);
        Rect bounds = new Rect();
        valuePaint.getTextBounds(valueText, 0, valueText.length(), bounds);

        int x = (viewWidth - bounds.width()) / 2;
        int offset = DensityUtil.dip2px(getContext(), 10F);
        // Stacks the value under the titleY that drawTitle stored in the same pass; the value text
        // uses titleSize, since valuePaint was built with it.
        valueY = titleY + offset + bounds.height() / 2 + gap;
        canvas.drawText(valueText, x, valueY, valuePaint);
    }

    /**
     * 绘制单位
     *
     * @param canvas
     */

    private void drawUnit(Canvas canvas) {

        Rect bounds = new Rect();
        unitPaint.getTextBounds(unitText, 0, unitText.length(), bounds);

        int x = (viewWidth - bounds.width()) / 2;
        int offset = DensityUtil.dip2px(getContext(), 5F);
        // Reads the valueY stored by drawValue, so drawUnit must run after it.
        int y = valueY + offset + bounds.height() / 2 + gap;

        canvas.drawText(unitText, x, y, unitPaint);
    }

    /**
     * 绘制进度条(画圆弧)
     *
     * @param canvas
     */

    private void drawProgress(Canvas canvas) {

        // Turns the animated progress into degrees: max 100 and progress 25 give 25 / 100 * 360 =
        // 90. A start of -90 puts the arc's start at the top, and a positive sweep runs clockwise.
        float sweepAngle = (float) progress / max * 360;
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Background first so the arc, drawn last, lies over the ring; title, value and unit
        // follow in that order because each stores the Y the next one reads.
        drawBackground(canvas);   //绘制圆环背景
        drawTitle(canvas);        //绘制标题
        drawValue(canvas);        //绘制文本值
        drawUnit(canvas);         //绘制单位

        //绘制进度条
        drawProgress(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        //绘制圆环的画笔不同，圆环的位置会随着居中
        int offset = Math.abs(centerX - centerY);

        //所占位置偏移的宽度
        strokeInset = strokeWidth / 2;
        // arcRect is a square of the shorter side, centred by shifting it along the longer axis by
        // the difference of the half sizes, and pulled in by half the stroke because a stroke
        // straddles its path. Example: 200 x 300 with strokeWidth 10 gives offset 50, inset 5 and
        // arcRect (5, 55, 195, 245), centred on (100, 150); radius then comes out as 100 - 5 = 95.
        if (centerX < centerY) {
            arcRect = new RectF(strokeInset, strokeInset + offset, viewWidth - strokeInset, viewWidth + offset - strokeInset);

        } else if (centerX > centerY) {
            arcRect = new RectF(strokeInset + offset, strokeInset, viewHeight + offset - strokeInset, viewHeight - strokeInset);

        } else {
            arcRect = new RectF(strokeInset, strokeInset, viewWidth - strokeInset, viewHeight - strokeInset);
        }
        //圆环的内圈半径
        radius = Math.min(centerX, centerY) - strokeInset;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The number text shows value at once on the next draw, while only the arc animates from
     * empty.
     */
    public void setProgress(int value, int max) {
        progress = 0;
        this.value = value;
        this.max = max;
        startAnimation();//开始动画
    }
}
