/*
 * Draws a one-hour heart-rate curve with six time labels and a tap-selected tooltip, as the child
 * of GraphsView. setHeartRateData must be called once the view has a GraphsView parent: it turns
 * each HeartRate sample into an HRGraphsBean whose coordinate is a minute offset from the window
 * start, then invalidates. onSizeChanged derives the pixels per minute and the vertical scale, and
 * onDraw uses them to draw the time axis, the curve through beanList and the tooltip for
 * selectedBean. A tap with little horizontal movement is mapped to a minute index in
 * updateSelection, which picks the matching bean and redraws. Margins, text sizes and stroke
 * widths are read from GraphsView's static fields.
 */
package solrato.view.graphs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.log.DebugLog;
import com.solrato.safe.lite.R;

import io.realm.RealmList;

import java.util.ArrayList;

import solrato.entitybean.health.HRGraphsBean;
import solrato.realm.bean.HeartRate;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DensityUtil;
import solrato.view.graphs.utils.GraphsConstants;
import solrato.view.graphs.utils.MonitorTarget;

public class GraphsNoMoveView extends View {
    private int viewWidth;// 视图宽
    private int viewHeight;// 视图高
    private Paint bitmapPaint;// 画笔画框
    private Paint pointPaint;// 画笔数据点
    private Paint guidePaint;
    private Paint gridPaint;
    private Paint strokePaint;
    private Paint curvePaint;// 画笔曲线（波形图）
    private Paint textPaint;// 画笔文字
    private Paint backgroundPaint;// 画笔背景
    private Paint markerPaint;
    /**
     * Pixels per minute on the X axis; the styled attribute read in the constructor is replaced by
     * (width - 3) / 60 in onSizeChanged, so 60 minutes span the view.
     */
    private int pointSpacing;// 波形图数据点间距
    private int chartHeight;
    private int baseline;// 设置波形图的波形基线，因为数据为0为基线
    /**
     * Pixels per heart-rate unit, chartHeight / 200, so a value of 200 reaches topLimit; higher
     * values are clamped to topLimit when drawn.
     */
    private float valueScale;// 设置波形图的波形百位数到像素值得转换

    private RealmList<HeartRate> heartRateData;// 存储心率数据
    /**
     * Null until a tap selects a bean, and reset to null whenever setHeartRateData loads new data.
     */
    private HRGraphsBean selectedBean;//存储选中一个提示框的数据
    private String timeText;// 存储基准时间
    private Bitmap leftBitmap;// 左边提示框的背景图片
    private Bitmap centerBitmap;// 中间提示框的背景图片

    private float arrowOffset;// 提示框靠左时的偏移距离
    private int scrollPosition;//点击位置的X轴坐标
    private int touchSlop;//点击的阈值，也用作数据点半径
    private int topLimit;//曲线的上边界
    private int touchDownX;//按下的X轴位置
    private int touchDownX2;//按下的X轴位置记录
    private int touchDownY;//按下的Y轴位置
    private long touchDownTime;//按下的时间
    public MonitorTarget monitorTarget;
    private int unusedSlotCount;
    private int startHour;//开始小时
    private int startMinute;//开始分钟
    private int baseHour;//基准时间的小时


    /**
     * 数据量的数据集合
     */
    private ArrayList<HRGraphsBean> beanList;

    private static final int stepScale = 1;
    private static final int maxPoints = 600;
    private static final int defaultMargin = 30;
    private int totalWidth;//总共排版的宽度
    private int unusedMargin;
    private int unusedGap;
    private int unusedSlotOffset;


    public GraphsNoMoveView(Context context) {
        this(context, null);
    }


    /**
     * Only the item spacing attribute is read here, and monitorTarget is fixed to heart rate;
     * beanList is created at construction so updateSelection never finds it null.
     */
    public GraphsNoMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * 获取自定义属性值
         */
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GraphsDataView);
        if (t != null) {
            pointSpacing = (int) t.getDimension(R.styleable.GraphsDataView_ItemSpacing, 5);
            monitorTarget = MonitorTarget.HEART_RATE;
        }
        t.recycle();
        initDimens(context);
        initPaints(context);
        beanList = new ArrayList<>();
    }

    private void initDimens(Context context) {

        totalWidth = 60 * 23;
        touchSlop = DensityUtil.dip2px(context, 2);
        arrowOffset = DensityUtil.dip2px(context, 5);
        // Decoded once; the width and height of centerBitmap size the tooltip whichever bitmap is
        // drawn.
        leftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.prompt_box_left);
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.prompt_box_center);

    }

    private void initPaints(Context context) {
        float strokeWidth = DensityUtil.dip2px(context, 1);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Reads GraphsView's static stroke width, which is still zero if no GraphsView has been
        // constructed yet.
        backgroundPaint.setStrokeWidth(GraphsView.strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xC84D4D4D);
        textPaint.setStyle(Paint.Style.FILL);

        //实现曲线
        curvePaint = new Paint();
        curvePaint.setAntiAlias(true);
        curvePaint.setDither(true);
        curvePaint.setColor(Color.parseColor("#3FA0EF"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(strokeWidth);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xff4ea5e8);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        gridPaint.setColor(0xffbb79ff);
        gridPaint.setStrokeWidth(strokeWidth);

        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setDither(true);
        guidePaint.setColor(0xfffcab53);
        guidePaint.setStrokeWidth(strokeWidth);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL);

        pointPaint.setStrokeWidth(strokeWidth);

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setDither(true);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setStrokeWidth(strokeWidth);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setColor(0xff46e2a5);
        bitmapPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * 心率的提示框
     *
     * @param canvas
     */
    private void drawPrompt(Canvas canvas) {
        if (monitorTarget == MonitorTarget.HEART_RATE) {
            if (selectedBean == null) return;
        }
        float left = 0;
        float top = 0;
        int width = centerBitmap.getWidth();
        int height = centerBitmap.getHeight();
        if (monitorTarget == MonitorTarget.HEART_RATE) {
            left = selectedBean.getCoordinate() * pointSpacing;
            // Places the bitmap's bottom edge at the point's Y, so the tooltip sits just above the
            // selected point; e.g. baseline 430, valueScale 2, heart rate 75 and height 60 give
            // top 220.
            top = baseline - valueScale * selectedBean.getHeartRate() - height;
        }


        // A tooltip that would start above the view is moved so that it ends at topLimit, the top
        // of the chart area.
        if (top < 0) {
            top = topLimit - height;
        }


        // Where centring would push the bubble past the left edge, the left-anchored bitmap starts
        // at the point and the text is nudged by half arrowOffset; otherwise the centre bitmap is
        // centred on the point. E.g. with width 80, a point at x 30 uses the left bitmap at 30,
        // while one at x 200 draws the centre bitmap from 160.
        if (left <= width / 2) {
            canvas.drawBitmap(leftBitmap, left, top, bitmapPaint);
            left += arrowOffset / 2;
        } else {
            left -= width / 2;
            canvas.drawBitmap(centerBitmap, left, top, bitmapPaint);
        }

        drawPromptText(canvas, left, top);
    }

    /**
     * 存储当前点的开始时间
     *
     * @param endTime
     */
    private void setstandardTime(String endTime) {
        // Expects endTime with the hour at indices 11-12 and the minute at 14-15, as in
        // "yyyy-MM-dd HH:mm"; a shorter string throws. startHour and startMinute mark the window
        // start 60 minutes before endTime, and baseHour is the hour of endTime itself.
        startHour = Integer.parseInt(DateFormatUtil2.getTimeBefore(endTime, 60).substring(11, 13));
        startMinute = Integer.parseInt(DateFormatUtil2.getTimeBefore(endTime, 60).substring(14, 16));
        baseHour = Integer.parseInt(endTime.substring(11, 13));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The axis comes first, the curve only when data exists, and the tooltip last so it lies
        // on top of the curve.
        drawTimeAxis(canvas);

        if (heartRateData != null && heartRateData.size() > 0)


            drawCurve(canvas);

        drawPrompt(canvas);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // E.g. a width of 603 gives 10 px per minute, so minute 60 lands at x 600.
        pointSpacing = (viewWidth - 3) / 60;
        // The chart area lies between GraphsView's top and bottom margins: baseline is its bottom
        // edge, where a value of 0 is drawn, and topLimit is its top edge.
        chartHeight = viewHeight - GraphsView.topMargin - GraphsView.bottomMargin;
        baseline = viewHeight - GraphsView.bottomMargin;
        valueScale = (float) chartHeight / 200;
        topLimit = baseline - chartHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down X is kept so that the release can tell a tap from a drag.
                touchDownX2 = touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                touchDownTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only horizontal movement is tested: a release within touchSlop pixels of the
                // down X counts as a tap, and a cancel is treated the same way.
                if (Math.abs(touchDownX - event.getX()) < touchSlop) {
                    scrollPosition = (int) (getScrollX() + event.getX()); //得到用户点击位置对应的X坐标，据此选中数据点
                    updateSelection();
                }
                break;
        }
        // Returning true claims every gesture from ACTION_DOWN, so this view receives the matching
        // up or cancel event.
        return true;
    }

    /**
     * 选中
     */
    private void updateSelection() {
        /** 获取当前点的位置坐标
         * */
        int selection = scrollPosition / ((viewWidth - 1) / 60);
        Log.e("CustomView", "Position" + selection + "  " + pointSpacing);

        if (monitorTarget == MonitorTarget.HEART_RATE) {//获取心率提示框的信息，

            if (beanList != null && beanList.size() > 0) {
                // The minute index is the tap X divided by (width - 1) / 60, which requires a
                // width of at least 61 px. That spacing is also the starting delta, so besides an
                // exact match only a bean one minute away is taken, and only when the spacing
                // exceeds 1. E.g. width 601 and tap x 125 give index 12: a bean at 12 wins and
                // stops the loop, otherwise the first bean at 11 or 13 is kept.
                int delta = (viewWidth - 1) / 60;//面板曲线有60个点
                for (int i = 0; i < beanList.size(); i++) {
                    HRGraphsBean heartRateGraphsBean = beanList.get(i);
                    int currentDelta = Math.abs(selection - heartRateGraphsBean.getCoordinate());
                    if (currentDelta == 0) {
                        selectedBean = heartRateGraphsBean;
                        break;
                    }
                    if (currentDelta < 2 && delta > currentDelta) {
                        selectedBean = heartRateGraphsBean;
                        delta = currentDelta;
                    }
                }
            }

        }
        // If no bean lies within one minute, selectedBean keeps its previous value and the redraw
        // shows that bean again.
        invalidate();
    }

    /**
     * 显示提示框的内容
     *
     * @param canvas
     * @param left
     * @param top
     */
    private void drawPromptText(Canvas canvas, float left, float top) {
        textPaint.setTextSize(GraphsView.textSize);
        if (monitorTarget == MonitorTarget.HEART_RATE) {//获取心率提示框的信息，
            if (selectedBean == null) return;
            Rect bounds = new Rect();
            // The label is taken from the same character positions where setHeartRateData parsed
            // the hour and minute.
            String timeString = selectedBean.getTime().substring(11, 16);
            textPaint.getTextBounds(timeString, 0, timeString.length(), bounds);
            // The line step is 1.7 times the text height, with the first baseline one step below
            // top and the second one step further; a text height of 10 puts them at top + 17 and
            // top + 34.
            int widthPixels = (int) (bounds.height() + bounds.height() * 0.7F);
            // Each line is centred within the width of centerBitmap, even when the left-anchored
            // bitmap was drawn.
            float textLeft = (centerBitmap.getWidth() - bounds.width()) / 2 + left;
            float textTop = top + widthPixels;
            canvas.drawText(timeString, textLeft, textTop, textPaint);

            timeString = "心率：" + selectedBean.getHeartRate();
            textPaint.getTextBounds(timeString, 0, timeString.length(), bounds);
            textLeft = left + (centerBitmap.getWidth() - bounds.width()) / 2;
            textTop += widthPixels;
            canvas.drawText(timeString, textLeft, textTop, textPaint);
        }
    }


    /**
     * 绘制X轴
     *
     * @param canvas
     */
    private void drawTimeAxis(Canvas canvas) {
        backgroundPaint.setColor(0x00000000);
        canvas.drawRect(new Rect(0, 0, viewWidth, viewHeight), backgroundPaint);//用透明色清空背景


        backgroundPaint.setColor(0xffd9d9d9);// 时间坐标尺的颜色
        textPaint.setTextSize(GraphsView.smallTextSize);//文本大小
        // Tick spacing is a sixth of the width less 3 px, and the six ticks sit at 1 to 6 times
        // it; a width of 600 gives 97 px, with ticks near x 97, 194 and so on up to 582.
        int timeWidth = viewWidth / 6 - 3;//一个时间距离

        Rect bounds = new Rect();
        // Only the first TIME_LABELS entry is measured, and its half-width is used to centre every
        // drawn label over its tick.
        textPaint.getTextBounds(GraphsConstants.TIME_LABELS[0], 0, GraphsConstants.TIME_LABELS[0].length(), bounds);

        // The labels are skipped until setHeartRateData has supplied timeText.
        if (timeText == null) return;
        // Labels run from getTimeBefore(timeText, 50) up to timeText.
        String sixMinutesAgo = DateFormatUtil2.getTimeBefore(timeText, 6);
        DebugLog.error("TimeUtilTimeUtil" + sixMinutesAgo.substring(11, 16));
        //获取时间写入到界面

        String arr[] = {
                DateFormatUtil2.getTimeBefore(timeText, 50).substring(11, 16),
                DateFormatUtil2.getTimeBefore(timeText, 40).substring(11, 16),
                DateFormatUtil2.getTimeBefore(timeText, 30).substring(11, 16),
                DateFormatUtil2.getTimeBefore(timeText, 20).substring(11, 16),
                DateFormatUtil2.getTimeBefore(timeText, 10).substring(11, 16),
                timeText.substring(11, 16)

        };

        float textLeft = timeWidth - bounds.width() / 2 - GraphsView.strokeWidth;//第一个时间点的X轴坐标
        // Label baselines sit one small text size below the chart baseline, and each tick rises 3
        // dp up from that baseline.
        float textTop = viewHeight - GraphsView.bottomMargin + GraphsView.smallTextSize;
        float lineStartX = timeWidth - GraphsView.strokeWidth;
        float lineStartY = viewHeight - GraphsView.bottomMargin;//横坐标的Y坐标
        //在这里绘制竖线条，往上长
        float lineEndX = lineStartX;
        float lineEndY = lineStartY - DensityUtil.dip2px(getContext(), 3);

        DebugLog.error("customView" + viewHeight + "bottom" + GraphsView.bottomMargin);
        for (int i = 0; i <= arr.length - 1; i++) {
            //在X轴绘制时间
            canvas.drawText(arr[i], textLeft, textTop, textPaint);//画布，文本，开始x,开始y，画笔
            //绘制竖线
            canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, backgroundPaint);
            //线间距
            lineStartX += timeWidth;
            lineEndX = lineStartX;
            //文本得间距
            textLeft += timeWidth;
        }
    }

    public GraphsNoMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置心率数据
     *
     * @param data
     */
    public void setHeartRateData(RealmList<HeartRate> data, String timeStr) {
        pointPaint.setColor(0xff3fa0ef);
        // The cast fails unless the view is attached to a GraphsView, whose legend is switched to
        // heart rate here.
        GraphsView parent = (GraphsView) getParent();
        parent.setMonitorTarget(MonitorTarget.HEART_RATE);
        this.heartRateData = data;
        this.timeText = timeStr;
        // This must run before the loop, because minuteOffset needs startHour, startMinute and
        // baseHour for the new window.
        setstandardTime(timeText);
        beanList.clear();
        for (int i = 0; i < heartRateData.size(); i++) {
            // Each sample time is reformatted with getDateTimeFormat so that its hour and minute
            // can be read at the same indices as timeStr.
            String ss = DateFormatUtil2.getDateTimeFormat().format(DateFormatUtil2.toDate(heartRateData.get(i).getTime()));
            int stepToAdd = minuteOffset(startHour, startMinute, baseHour, Integer.parseInt(ss.substring(11, 13)), Integer.parseInt(ss.substring(14, 16)));
            HRGraphsBean step = new HRGraphsBean();
            step.setHeartRate(heartRateData.get(i).getCount());
            step.setCoordinate(stepToAdd);
            step.setHint("test");
            step.setTime(ss);
            beanList.add(step);
        }
        // The old selection is dropped because it refers to a bean from the previous list.
        selectedBean = null;
        invalidate();
    }

    /**
     * Converts a sample's hour and minute into minutes after the window start. A sample in the
     * start hour counts from startMinute, a sample in baseHour adds the 60 - startMinute minutes
     * left in the start hour, and any other hour maps to 0. E.g. with a start of 9:30 and baseHour
     * 10, 09:45 gives 15 and 10:10 gives 40.
     */
    private int minuteOffset(int globalhour, int globalminure, int globalstart, int hour, int minute) {

        if (hour == globalhour) {
            return minute - globalminure;
        } else {
            if (hour == globalstart) {
                return 60 - globalminure + minute;
            } else {
                return 0;
            }

        }
    }

    /**
     * 绘制点
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {
        // The first bean is drawn only as a point; each later bean adds a line from the previous
        // point plus its own point, so samples are joined in list order, not sorted by coordinate.
        HRGraphsBean HRGraphsBean = beanList.get(0);
        float stopX = HRGraphsBean.getCoordinate() * pointSpacing;//曲线起始点的坐标X的位置
        float stopY = baseline - valueScale * HRGraphsBean.getHeartRate();
        // A value above 200 would rise past the top of the chart, so its Y is clamped to topLimit.
        if (topLimit > stopY)
            stopY = topLimit;//防止超过预估的高度
        canvas.drawCircle(stopX, stopY, touchSlop, pointPaint);

        // The loop bound comes from heartRateData while the beans come from beanList;
        // setHeartRateData gives the two the same size.
        for (int i = 0; i < heartRateData.size() - 1; i++) {
            HRGraphsBean bean = beanList.get(i + 1);
            float startX = bean.getCoordinate() * pointSpacing;
            float startY = baseline - valueScale * bean.getHeartRate();
            if (topLimit > startY)
                startY = topLimit;
            canvas.drawLine(stopX, stopY, startX, startY, curvePaint);
            canvas.drawCircle(startX, startY, touchSlop, pointPaint);
            stopX = startX;
            stopY = startY;
        }
    }

}
