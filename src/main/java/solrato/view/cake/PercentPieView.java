/*
 * Draws a ring chart with one stroked arc per value and writes each segment's percentage on the
 * ring. setData or setDataWithColors store the values, labels and colours, cache their sum and
 * request a redraw. onDraw then uses the centre and arcBounds computed in onSizeChanged. Arcs
 * start at 3 o'clock and run clockwise. Each sweep is rounded up to whole degrees except the last,
 * which closes the circle. Nothing is drawn until data has been set.
 */
package solrato.view.cake;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.log.DebugLog;
import com.solrato.safe.lite.R;

import java.util.Random;

public class PercentPieView extends View {
    private String[] labels;//各项数据标题
    private int[] values;//各项的值
    private int[] colors;//各项颜色
    /**
     * Sum of the values, cached by the setters; drawSegments divides by it.
     */
    private int total;//总的数据

    private Paint arcPaint;//饼状paint
    private Paint labelPaint;//标签的paint
    private Paint centerTextPaint;//中间文字的paint

    private int centerX;//中心原点坐标
    private int centerY;
    private RectF arcBounds;//饼状图外切矩形

    private Rect centerTextBounds = new Rect();
    private Rect labelBounds = new Rect();

    /**
     * Source of the random colours that setData assigns.
     */
    private Random random = new Random();

    //--------------------------以下可通过属性设置-------------------------
    //中间字体大小,默认70
    private float centerTextSize = 70.0F;
    //label字体大小，默认24
    private float dataTextSize = 24.0F;
    //中心点半径
    private float radius;
    //饼状图的宽度
    private float circleWidth = 120.0F;
    //中间字体颜色
    private int centerTextColor = Color.BLACK;
    //数据字体颜色
    private int dataTextColor = Color.BLACK;
    //其他颜色
    private int otherDataTextColor = Color.WHITE;


    /**
     * This constructor reads no attributes and keeps the field defaults.
     */
    public PercentPieView(Context context) {
        super(context);
        initPaints();
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化几个paint
     */
    private void initPaints() {

        //饼状图
        arcPaint = new Paint();
        // The arc is stroked rather than filled, so circleWidth is the ring's thickness, centred
        // on arcBounds.
        arcPaint.setStrokeWidth(circleWidth);
        //抗锯齿
        arcPaint.setAntiAlias(true);
        //描边样式
        arcPaint.setStyle(Paint.Style.STROKE);

        centerTextPaint = new Paint();
        centerTextPaint.setTextSize(centerTextSize);
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setColor(centerTextColor);

        labelPaint = new Paint();
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextSize(dataTextSize);
        labelPaint.setAntiAlias(true);
    }

    /**
     * 创建随机颜色
     */
    private int randomColor() {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制饼状图
        drawSegments(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only wrap_content (AT_MOST) dimensions are replaced by 400 px; when neither dimension is
        // AT_MOST, the size set by super.onMeasure stands.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {   //高和宽都为 wrap_content
            setMeasuredDimension(400, 400);  //统一设置宽高为 400 px
        } else if (widthMode == MeasureSpec.AT_MOST) { // 只有宽为 wrap_content
            setMeasuredDimension(400, heightSize); //设置宽为 400px , 高为精确值
        } else if (heightMode == MeasureSpec.AT_MOST) { // 只有高度为 wrap_content
            setMeasuredDimension(widthSize, 400);  // 设置宽为精确值 ， 高为 400px
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // The ring's centre-line radius is 3/10 of the shorter side, computed in integer
        // arithmetic; 400 × 400 gives radius 120 and bounds from 80 to 320.
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) * 3 / 10;
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }



    public PercentPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initPaints, because initPaints copies these sizes and colours
        // into the paints; absent attributes keep the field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieView);
        centerTextSize = a.getDimension(R.styleable.PieView_centerTextSize, centerTextSize);
        dataTextSize = a.getDimension(R.styleable.PieView_dataTextSize, dataTextSize);
        circleWidth = a.getDimension(R.styleable.PieView_circleWidth, circleWidth);
        centerTextColor = a.getColor(R.styleable.PieView_centerTextColor, centerTextColor);
        dataTextColor = a.getColor(R.styleable.PieView_dataTextColor, dataTextColor);
        a.recycle();
        initPaints();
    }

    private void drawSegments(Canvas canvas) {
        // Until a setter has stored data, nothing is drawn.
        if (values == null || values.length == 0) return;
        float startAngle = 0;
        float sweep = 0;
        int percent = 0;

        int sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum = sum + values[i];
        }
        // All-zero values draw one full ring in the first colour and a 100% label at the top
        // (angle 360 in pointAt's frame). Returning here also keeps the loops below from dividing
        // by a zero total.
        if (sum == 0) {
            drawArcSegment(canvas, startAngle, 360, colors[0]);
            labelPaint.setColor(dataTextColor);
            drawLabel(canvas, 360, 0, 1f);
            return;
        }
        for (int i = 0; i < values.length; i++) {
            float percentage = (float) values[i] / total;
            // Every segment but the last rounds its sweep up to a whole degree, and the last takes
            // what is left so the ring closes; values 1 and 3 give 90° and 270°.
            if (i == values.length - 1) {
                sweep = 360 - startAngle;
            } else {
                sweep = (float) Math.ceil(percentage * 360);
            }
            // A zero sweep draws nothing and does not advance the start angle.
            if (sweep != 0) {
                drawArcSegment(canvas, startAngle, sweep, colors[i]);
                startAngle += sweep;
            }
        }

        //绘制文字
        startAngle = 0;
        sweep = 0;
        for (int i = 0; i < values.length; i++) {
            float percentage;
            if (values.length - 1 == i) {
                // The last label shows 100 minus the rounded percentages before it, so the labels
                // add to 100; three equal values show 33, 33 and 34.
                percentage = (100 - percent) / 100f;
            } else {
                percentage = (float) values[i] / total;
                percent += Math.round(percentage * 100);
            }
            if (i == values.length - 1) {
                sweep = 360 - startAngle;
            } else {
                sweep = (float) Math.ceil(percentage * 360);
            }
            // startAngle now marks the end of this segment, cut to a whole degree.
            startAngle = (int) (startAngle + sweep);
            if (values[i] > 0) {
                //文字位于扇形中间的角度
                float midangel = startAngle + 90 - (sweep / 2f);
                // The first label uses dataTextColor and all others use otherDataTextColor.
                if (i == 0) {
                    labelPaint.setColor(dataTextColor);
                } else {
                    labelPaint.setColor(otherDataTextColor);
                }
                //根据角度绘制label
                drawLabel(canvas, midangel, i, percentage);
            }


        }
    }

    //得到相应点的坐标
    private float[] pointAt(float angel) {
        float[] currentXY = new float[2];
        // Angle 0 points straight up and angles grow clockwise: x uses sin, and y subtracts cos
        // because screen y grows downward. The point lies at radius, on the ring's centre line.
        currentXY[0] = (float) (radius * Math.sin(Math.toRadians(angel)));
        currentXY[1] = (float) (radius * Math.cos(Math.toRadians(angel)));
        currentXY[0] += centerX;
        currentXY[1] = centerY - currentXY[1];
        return currentXY;
    }

    //绘制label
    private void drawLabel(Canvas canvas, float angel, int index, float percent) {
        //得到起始点
        float x = pointAt(angel)[0];
        float y = pointAt(angel)[1];

        //我们希望标题和百分比都显示,所以需要知道它们的宽高
        labelPaint.getTextBounds(labels[index], 0, labels[index].length(), labelBounds);


        //百分比
        String number = Math.round(percent * 100) + "%";
        // These bounds size the percentage text; they centre it horizontally on the point and
        // shift it down by twice its height minus 20 px.
        labelPaint.getTextBounds(number, 0, number.length(), labelBounds);
        //绘制百分比
        //些许偏移调整
        if (Math.round(percent * 100) > 1) {
            // Only drawn when the rounded percentage is above 1, so 0% and 1% segments get no
            // label.
            canvas.drawText(number, x - labelBounds.width() / 2, y + labelBounds.height() * 2-20, labelPaint);
        }
    }

    /**
     * @param canvas
     * @param startAngle 起始角度
     * @param sweep      扇形角度
     */
    private void drawArcSegment(Canvas canvas, float startAngle, float sweep, int color) {
        arcPaint.setColor(color);
        if (sweep != 0) {
            // Non-zero sweeps are lengthened by half a degree, so each arc overlaps the start of
            // the next.
            sweep += 0.5f;
        }
        canvas.drawArc(arcBounds, startAngle, sweep, false, arcPaint);
    }

    /**
     * @param values 各项数据
     * @param labels 各项数据的名称
     */
    public void setData(int[] values, String[] labels) {
        // Null, empty or mismatched input is ignored and the earlier data stays. The arrays are
        // stored as given, so later changes by the caller show on the next draw.
        if (values == null || values.length == 0 || labels == null || labels.length == 0)
            return;
        if (values.length != labels.length) return;
        this.values = values;
        this.labels = labels;
        this.colors = new int[values.length];

        total = 0;
        for (int i = 0; i < this.values.length; i++) {
            total += values[i];
            // Every call picks fresh random colours, so colours change whenever data is set again.
            this.colors[i] = randomColor();
            DebugLog.debug("返回值----------" + this.colors[i]);
        }
        centerTextPaint.getTextBounds(total + "", 0, (total + "").length(), centerTextBounds);
        invalidate();
    }

    /**
     * @param values 各项数据
     * @param labels 各项数据的名称
     * @param colors 各项颜色
     */
    public void setDataWithColors(int[] values, String[] labels, int[] colors) {
        if (values == null || values.length == 0 || labels == null || labels.length == 0 || colors == null || colors.length == 0)
            return;
        // colors must match values in length; each entry colours the arc of the value at the same
        // index.
        if (values.length != labels.length || values.length != colors.length) return;
        this.values = values;
        this.labels = labels;
        this.colors = colors;
        DebugLog.debug("数据---------------------------" + colors.length);
        total = 0;
        for (int i = 0; i < this.values.length; i++) {
            total += values[i];
        }

        centerTextPaint.getTextBounds(total + "", 0, (total + "").length(), centerTextBounds);
        invalidate();
    }
}
