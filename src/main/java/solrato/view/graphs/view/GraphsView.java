/*
 * Lays out one child chart view inset by the left and right margins and draws the frame behind it:
 * a left axis, a bottom axis, horizontal grid lines, Y labels in steps of 20 and a legend for the
 * current monitor target. initDimens stores the sizes in public static fields, so the child
 * GraphsNoMoveView reads the same margins, text sizes and stroke width, and each new GraphsView
 * overwrites them for every instance. onMeasure records the size used by onDraw and onLayout.
 * setMonitorTarget, which the child calls when data arrives, switches the legend and redraws.
 */
package solrato.view.graphs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import solrato.utilpackage.DensityUtil;
import solrato.view.graphs.utils.GraphsConstants;
import solrato.view.graphs.utils.MonitorTarget;

public class GraphsView extends ViewGroup {

    /**
     * These static fields hold the values from the most recently constructed GraphsView and are
     * zero before the first one.
     */
    public static int leftMargin;//左边距距离
    public static int rightMargin;
    public static int topMargin;//上边距距离
    public static int bottomMargin;//下边距距离
    public static int smallTextSize;//小字大小
    public static int textSize;//中等字大小
    public static float strokeWidth;//线条的宽度
    public static float thinStrokeWidth;//细线条的宽度
    private Paint textPaint;//坐标轴和网格线画笔
    private Paint heartRatePaint;//心率线条画笔
    private Paint oxygenPaint;//血氧线条画笔
    private Paint pressurePaint;//舒张压线条画笔
    private Paint diastolicPaint;//收缩压线条画笔
    public Paint labelPaint;//标签画笔
    /**
     * While this is null, drawTargetLabel matches no branch and draws no legend.
     */
    public MonitorTarget monitorTarget;//监测目标
    private int viewWidth;//GraphsView视图宽
    private int viewHeight;//GraphsView视图高


    public GraphsView(Context context) {
        this(context, null);
    }


    private void initDimens(Context context) {
        smallTextSize = DensityUtil.sp2px(context, 5);
        textSize = DensityUtil.sp2px(context, 9);
        strokeWidth = DensityUtil.dip2px(context, 2);
        thinStrokeWidth = DensityUtil.dip2px(context, 1);

        leftMargin = DensityUtil.dip2px(context, 27);// 竖轴离最左边的距离
        rightMargin = leftMargin;
        topMargin = DensityUtil.dip2px(context, 35);//时间点框高度
        bottomMargin = DensityUtil.dip2px(context, 30);//X轴底部时间的高度
    }




    private void initPaints(Context context) {
        float otherPaintsWidth = DensityUtil.dip2px(context, 2);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//反锯齿
        textPaint.setDither(true);//递色
        textPaint.setColor(0xffd9d9d9);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(smallTextSize);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);//反锯齿
        labelPaint.setDither(true);//递色
        labelPaint.setColor(0xC84D4D4D);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(smallTextSize);

        heartRatePaint = new Paint();
        heartRatePaint.setAntiAlias(true);
        heartRatePaint.setDither(true);
        heartRatePaint.setColor(0xff3fa0ef);
        heartRatePaint.setStyle(Paint.Style.STROKE);
        heartRatePaint.setStrokeWidth(otherPaintsWidth);//画笔宽度

        oxygenPaint = new Paint();
        oxygenPaint.setAntiAlias(true);
        oxygenPaint.setDither(true);
        oxygenPaint.setColor(0xff4ea5e8);
        oxygenPaint.setStyle(Paint.Style.STROKE);
        oxygenPaint.setStrokeWidth(otherPaintsWidth);

        pressurePaint = new Paint();
        pressurePaint.setAntiAlias(true);//反锯齿
        pressurePaint.setDither(true);//递色
        pressurePaint.setColor(0xffbb79ff);
        pressurePaint.setStrokeWidth(otherPaintsWidth);

        diastolicPaint = new Paint();
        diastolicPaint.setAntiAlias(true);
        diastolicPaint.setDither(true);
        diastolicPaint.setColor(0xfffcab53);
        diastolicPaint.setStrokeWidth(otherPaintsWidth);

    }

    /**
     * Starts ROW_COUNT rows above the bottom axis and moves down one row per pass, drawing only
     * interior lines. The line at the top row and the line just above the axis are skipped, and
     * onDraw draws the axis itself. E.g. with five rows, lines are drawn at rows 1 to 3 from the
     * top.
     */
    private void drawGridLines(Canvas canvas, float unitHeight) {
        textPaint.setStrokeWidth(thinStrokeWidth);// 设置线宽
        float gridStartX = leftMargin;
        float gridEndX = viewWidth - rightMargin;//绘制X轴线的结束点
        float gridStartY = viewHeight - bottomMargin - (GraphsConstants.ROW_COUNT * unitHeight);// 绘制X轴线的开始点，Y坐标


        for (int i = 0; i < GraphsConstants.ROW_COUNT; i++) {
            if (i == (GraphsConstants.ROW_COUNT - 1) | i == 0) {//第一条和最后一条横线不画
                gridStartY += unitHeight;
                continue;
            }
            canvas.drawLine(gridStartX, gridStartY, gridEndX, gridStartY, textPaint);//绘制横向网格线
            gridStartY += unitHeight;
        }
    }
    /**
     * 绘制底部的类型文字和类型前的类型线条
     *
     * @param canvas
     */
    private void drawTargetLabel(Canvas canvas) {
        DensityUtil.dip2px(getContext(), 1);

        // Heart rate and oxygen each draw one word near the bottom centre, with a colour line two
        // small text sizes long that ends half a text size left of the word, raised to about
        // mid-text height.
        if (monitorTarget == MonitorTarget.HEART_RATE) {
            Rect bounds = new Rect();
            labelPaint.getTextBounds("心率", 0, 2, bounds);


            int left = (viewWidth - smallTextSize) / 2;//标签的左侧
            // The text baseline sits one text height above the bottom of the view.
            int top = viewHeight - bounds.height();//标签的基线
            canvas.drawText("心率", left, top, labelPaint);// 绘制文本
            // 实现颜色标签前的短线
            left -= smallTextSize / 2;//类型颜色标签，左
            top = (int) (top - bounds.height() / 2 + heartRatePaint.getStrokeWidth());//类型颜色标签，上
            int right = left - smallTextSize * 2;
            canvas.drawLine(left, top, right, top, heartRatePaint);

        } else if (monitorTarget == MonitorTarget.OXYGEN) {
            Rect bounds = new Rect();
            labelPaint.getTextBounds("血氧", 0, 2, bounds);
            int left = (viewWidth - smallTextSize) / 2;
            int top = viewHeight - bounds.height();
            canvas.drawText("血氧", left, top, labelPaint);
            // 实现颜色标签前的短线
            left -= smallTextSize / 2;
            top = (int) (top - bounds.height() / 2 + oxygenPaint.getStrokeWidth());

            int right = left - smallTextSize * 2;
            canvas.drawLine(left, top, right, top, oxygenPaint);

        } else if (monitorTarget == MonitorTarget.BLOOD_PRESSURE) {
            // Blood pressure draws two entries from left to right, each a line followed by its
            // text. The second entry starts one label width plus two text sizes after the first
            // text, reusing the bounds of the first label.
            Rect bounds = new Rect();
            labelPaint.getTextBounds("收缩压", 0, 3, bounds);
            int stokeWidht = (int) diastolicPaint.getStrokeWidth();
            int shousuoyaLeft = viewWidth / 2 - bounds.width() - smallTextSize * 3; // 取数线的左侧
            int shousuoyaTop = viewHeight - bounds.height() - bounds.height() / 2 + stokeWidht; // 取数线的上方
            int shousuoyaRight = shousuoyaLeft + smallTextSize * 2; // 取数线的右侧
            canvas.drawLine(shousuoyaLeft, shousuoyaTop, shousuoyaRight, shousuoyaTop, diastolicPaint);
            shousuoyaLeft = shousuoyaRight + smallTextSize / 2; // 取数左下方
            shousuoyaTop = viewHeight - bounds.height();
            canvas.drawText("收缩压", shousuoyaLeft, shousuoyaTop, labelPaint);

            int shufflnLeft = shousuoyaLeft + bounds.width() + smallTextSize * 2;
            int shufflnTop = viewHeight - bounds.height() - bounds.height() / 2 + stokeWidht; // 取数线的上方
            int shufflnRight = shufflnLeft + smallTextSize * 2; // 取数线的右侧
            canvas.drawLine(shufflnLeft, shufflnTop, shufflnRight, shufflnTop, pressurePaint);
            shufflnLeft = shufflnRight + smallTextSize / 2; // 取数左下方
            canvas.drawText("舒张压", shufflnLeft, viewHeight - bounds.height(), labelPaint);

        }
    }
    private void drawYAxisLabels(Canvas canvas, float unitHeight) {

        // Labels start at the top grid line, moved down by 3 dp, and count down by 20 per row from
        // ROW_COUNT * 20. The loop stops before drawing 20, so 20 and 0 get no label. Each label
        // is shifted left by 3 dp per character so it roughly right-aligns at half the left
        // margin.
        int offset = DensityUtil.dip2px(getContext(), 3);//数字往下调整的距离
        int left = GraphsView.leftMargin / 2; // 竖轴标签的偏移量，向左偏移
        float top = (int) (viewHeight - bottomMargin - GraphsConstants.ROW_COUNT * unitHeight + offset); // 竖轴标签的偏移量（开始）向下偏移
        for (int i = 0; i <= GraphsConstants.ROW_COUNT; i++) {
            String t = String.valueOf((GraphsConstants.ROW_COUNT - i) * 20);
            if (t.equals("20")) {
                break;
            }
            canvas.drawText(t, left - t.length() * offset, top, labelPaint);
            top += unitHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(leftMargin, topMargin, leftMargin, viewHeight - bottomMargin, textPaint);// 左侧的竖轴


        canvas.drawLine(leftMargin, viewHeight - bottomMargin, viewWidth - rightMargin, viewHeight - bottomMargin, textPaint);// 底边的横线
        // The division is done in integers, so unitHeight is truncated to whole pixels and the
        // rows can end short of topMargin; e.g. 235 px over 10 rows gives 23, not 23.5.
        float unitHeight = (viewHeight - topMargin - bottomMargin) / GraphsConstants.ROW_COUNT;


        drawYAxisLabels(canvas, unitHeight);//绘制竖轴的刻度文字
        drawGridLines(canvas, unitHeight);//绘制横向网格线
        drawTargetLabel(canvas);//绘制底部的类型文字和类型前的类型线条
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            // Only the first child is placed, and only when the bounds changed: it spans from
            // leftMargin to r - rightMargin and the full recorded height, with r being this
            // group's right edge in its parent's coordinates.
            getChildAt(0).layout(leftMargin, 0, r - rightMargin, viewHeight);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets only this group's own size; children are not measured here, so the
        // child gets its size only from onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

    }

    /**
     * 设置类型
     *
     * @param monitorTarget
     */
    public void setMonitorTarget(MonitorTarget monitorTarget) {
        this.monitorTarget = monitorTarget;
        invalidate();
    }


    public GraphsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GraphsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so this call is needed for the axes and legend to
        // appear.
        setWillNotDraw(false);

        // initDimens must run before initPaints, because the text paints read smallTextSize.
        initDimens(context);
        initPaints(context);
    }


}
