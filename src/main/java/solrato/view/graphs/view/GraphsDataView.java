/*
 * Draws a horizontally scrollable trend chart for one of three kinds of measurement: heart rate,
 * blood oxygen, or blood pressure with separate systolic and diastolic traces. A public setter
 * stores the sample list, switches monitorTarget, recolours the point paints, tells the parent
 * GraphsView which kind is shown, clears the selection and scrolls to the first sample. onDraw
 * then paints the time axis, the trace for the current kind and, on top, a bubble for the selected
 * sample. Every sample maps to x = coordinate × itemSpacing and y = baseline − valueScale × value,
 * and onSizeChanged fixes that geometry. A Handler moves the scroll position in timed steps, and
 * updateSelection picks the sample nearest to scrollPosition.
 */
package solrato.view.graphs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import app.log.DebugLog;
import com.solrato.safe.lite.R;

import java.util.ArrayList;

import solrato.entitybean.health.BPGraphsBean;
import solrato.entitybean.health.HRGraphsBean;
import solrato.entitybean.health.OxyGraphsBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DensityUtil;
import solrato.view.graphs.utils.MonitorTarget;
import solrato.view.graphs.utils.GraphsConstants;

/**
 * The parent must be a GraphsView, because every data setter casts getParent() to it. Its static
 * margins, stroke width and text sizes supply this view's geometry.
 */
public class GraphsDataView extends View {


    private Paint textPaint;//绘制文字的画笔


    private Paint pointPaint;//绘制点的画笔
    private Paint diastolicPointPaint;//绘制点的画笔


    /**
     * Y pixel of the value zero, equal to viewHeight − bottomMargin. Every trace point and every
     * tick line is measured up from here.
     */
    private int baseline;//底线坐标
    /**
     * Works out to baseline − chartTop, which is topMargin, so it is the highest y of the plot
     * area. Heart-rate and systolic points above it are pulled down to it.
     */
    private int chartBottom;//图表顶部坐标

    /**
     * Decides which list onDraw, updateSelection and drawSelectedLabel read. It is set from the
     * GraphsType attribute at construction and replaced by each data setter.
     */
    public MonitorTarget monitorTarget;//控件类型

    private int viewHeight;//控件高度
    private int viewWidth;//控件宽度


    /**
     * Pixels per coordinate unit. A bean's coordinate times this gives its x, and scrollPosition
     * divided by this gives a slot back.
     */
    private int itemSpacing;//坐标数据间隔


    /**
     * Upper bound for the stepped scroll in scrollHandler and the cap applied by the data setters.
     */
    private int maxScrollX;//可滑动的最大数值

    /**
     * Number of coordinate slots the scroll range spans.
     */
    private int dataLength;//有效数据数量
    private int padding;


    private int pointRadius;//数据节点半径
    /**
     * Half of this shifts the label text right when the left-edge bubble is used.
     */
    private float labelOffset;
    /**
     * Pixels per data unit, set to chartTop / 200, so a value of 200 reaches exactly the top of
     * the plot.
     */
    private float valueScale;
    private int unitSpacing;//Y轴坐标刻度间隔
    private int labelSpacing;//X坐标时间刻度间隔
    private int chartTop;//图表高度


    /**
     * 轨迹线Paint
     */
    private Paint heartRatePaint;


    private Paint oxygenPaint;
    private Paint diastolicPaint;
    private Paint systolicPaint;
    private Paint promptPaint;//提示框画笔

    private Paint axisPaint;//坐标轴画笔

    private Bitmap leftBubble;//提示框背景
    /**
     * Its width and height size the bubble and centre the label text, even when the left bubble
     * image is drawn.
     */
    private Bitmap centerBubble;//提示框背景

    /**
     * 以下是滚动控制部分
     */
    private static final int SCROLL_INTERVAL_MS = 30; // 滚动间隔毫秒数30
    private static final int MSG_SCROLL = 1;
    /**
     * Content x that updateSelection turns into a coordinate slot.
     */
    private int scrollPosition;
    /**
     * Pixels still to move in the current stepped scroll; each step subtracts what it moved.
     */
    private int scrollRemaining;
    /**
     * Steps left; the handler decrements it before each move.
     */
    private int scrollSteps;
    /**
     * Created with the no-argument constructor, so it runs on the thread that builds the view.
     * Each MSG_SCROLL message performs one step and, if steps remain, schedules the next one 30 ms
     * later.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                /*******边界处理*******/
                if (getScrollX() <= 0) {//不能滑动越X轴界
                    scrollTo(0, 0);
                    return;
                }
                if (getScrollX() >= maxScrollX) {//不能滑动越最大X轴界
                    scrollTo(maxScrollX, 0);
                    return;
                }
                int dx;
                // Example with scrollRemaining 100 and scrollSteps 5: four messages each move
                // 100/4, 75/3, 50/2 and 25/1, which is 25 px each, and the fifth message moves the
                // 0 that remains. Integer remainders stay in scrollRemaining, so the total moved
                // equals the starting amount.
                if (--scrollSteps > 0) {//每次根据时间计算分段滚动
                    dx = scrollRemaining / scrollSteps;
                    scrollBy(dx, 0);
                    scrollRemaining -= dx;
                    scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, SCROLL_INTERVAL_MS);//30ms后继续滚动
                } else {
                    // Final step; no further message is queued.
                    scrollBy(scrollRemaining, 0);//滚动剩余部分
                }
            }
        }
    };


    // 默认构造函数
    public GraphsDataView(Context context) {
        this(context, null);
    }

    // 支持在XML中使用
    public GraphsDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    //构造方法获取自定义属性
    public GraphsDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GraphsDataView);
        if (typedArray != null) {

            // An attribute value of 1 selects blood pressure. Any other value, including the
            // default 0, selects heart rate, so oxygen can be chosen only through
            // setOxyGraphsData.
            monitorTarget = (1 == typedArray.getInt(R.styleable.GraphsDataView_GraphsType, 0)) ? MonitorTarget.BLOOD_PRESSURE : MonitorTarget.HEART_RATE;

            //数据间距
            itemSpacing = (int) typedArray.getDimension(R.styleable.GraphsDataView_ItemSpacing, 5);

        }
        typedArray.recycle();

        // initDimensions has to run before maxScrollX is computed because it sets dataLength.
        // initPaints has to run before any setter, because the setters recolour pointPaint.
        initDimensions(context);
        maxScrollX = (itemSpacing * dataLength) + GraphsView.rightMargin;//可滑动的最大数值
        initPaints(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        DebugLog.error("onMeasure");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // The scroll range covers all dataLength slots plus the parent's right margin. With
        // itemSpacing 5 it is 6900px plus rightMargin. It is set at construction and again here.
        maxScrollX = (itemSpacing * dataLength) +GraphsView.rightMargin;//可滑动的最大数值

        // Despite the field's name, this holds the height of the plot area, not a y coordinate.
        chartTop = viewHeight - GraphsView.topMargin - GraphsView.bottomMargin;

        baseline = viewHeight - GraphsView.bottomMargin;

        // Example: h 400, topMargin 40, bottomMargin 60 gives chartTop 300, baseline 340 and
        // valueScale 1.5. A value of 120 is then drawn at y = 340 − 180 = 160.
        valueScale = chartTop / 200f;
        // With the numbers above this is 40, which equals topMargin.
        chartBottom = baseline - chartTop;


    }

    /**
     * 初始化尺寸参数
     */
    private void initDimensions(Context context) {
        dataLength = 1380;//表格内有效数据段


        pointRadius = DensityUtil.dp2px(context, 2);//数据点的半径

        labelOffset = DensityUtil.dp2px(context, 5);

        // Both bubble bitmaps are decoded once here and reused on every draw.
        leftBubble = BitmapFactory.decodeResource(getResources(), R.drawable.prompt_box_left);//提示框背景
        centerBubble = BitmapFactory.decodeResource(getResources(), R.drawable.prompt_box_center);//提示框背景


    }

    private void initPaints(Context context) {
        // Line width of 1 dp, converted to pixels, shared by the trace and point paints.
        float tp = DensityUtil.dp2px(context, 1f);
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStrokeWidth(GraphsView.strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        // The alpha of 0xc8 makes axis and label text slightly translucent.
        textPaint.setColor(0xc84d4d4d);
        textPaint.setStyle(Paint.Style.FILL);


        heartRatePaint = new Paint();
        heartRatePaint.setAntiAlias(true);
        heartRatePaint.setDither(true);
        heartRatePaint.setColor(0xff3fa0ef);
        heartRatePaint.setStyle(Paint.Style.STROKE);
        heartRatePaint.setStrokeWidth(tp);


        oxygenPaint = new Paint();
        oxygenPaint.setAntiAlias(true);
        oxygenPaint.setDither(true);
        oxygenPaint.setColor(0xff4ea5e8);
        oxygenPaint.setStyle(Paint.Style.STROKE);
        oxygenPaint.setStrokeWidth(tp);

        diastolicPaint = new Paint();
        diastolicPaint.setAntiAlias(true);
        diastolicPaint.setDither(true);
        diastolicPaint.setColor(0xffbb79ff);
        diastolicPaint.setStrokeWidth(tp);

        systolicPaint = new Paint();
        systolicPaint.setAntiAlias(true);
        systolicPaint.setDither(true);
        systolicPaint.setColor(0xfffcab53);
        systolicPaint.setStrokeWidth(tp);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(tp);

        diastolicPointPaint = new Paint();
        diastolicPointPaint.setAntiAlias(true);
        diastolicPointPaint.setDither(true);

        diastolicPointPaint.setStyle(Paint.Style.FILL);
        diastolicPointPaint.setStrokeWidth(tp);

        promptPaint = new Paint();
        promptPaint.setAntiAlias(true);
        promptPaint.setDither(true);

        promptPaint.setStyle(Paint.Style.STROKE);
        promptPaint.setColor(0xff46e2a5);
        promptPaint.setStrokeWidth(tp);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The axis is drawn first and the marker last, so the bubble sits above the traces.
        drawTimeAxis(canvas);


        // Only the list belonging to the current target is drawn; the other lists stay stored but
        // unused. The final else covers BLOOD_PRESSURE.
        if (monitorTarget == MonitorTarget.HEART_RATE) {
            if (hrList != null && hrList.size() > 0) {
                drawHeartRateLine(canvas);//绘制心率轨迹
            }
        } else if (monitorTarget == MonitorTarget.OXYGEN) {
            if (oxyList != null && oxyList.size() > 0) {
                drawOxygenLine(canvas);//绘制血氧轨迹
            }
        } else {
            if (bpList != null && bpList.size() > 0) {
                drawBloodPressureLines(canvas);//绘制血压舒张压和收缩压双重轨迹
            }
        }
        drawSelectedMarker(canvas);//绘制当前选中的提示框
    }


    /**
     * 绘制心率轨迹
     */
    private void drawHeartRateLine(Canvas canvas) {
        float startX = 0f;
        float startY = 0f;
        float stopX = 0f;
        float stopY = 0f;
        // The first sample gets only a dot. Each later sample adds a segment from the previous
        // point plus a dot, so the list order, not the coordinate order, decides the path.
        HRGraphsBean hrBean = hrList.get(0);
        DebugLog.error("CoordinateCoordinate" + hrBean.getCoordinate());
        startX = itemSpacing * hrBean.getCoordinate();
        startY = baseline - valueScale * hrBean.getHeartRate();

        // Example with the geometry above: a value of 250 maps to 340 − 375 = −35, which is raised
        // to chartBottom, 40, so the point stays inside the plot.
        if (chartBottom > startY) {
            startY = chartBottom;
        }
        canvas.drawCircle(startX, startY, pointRadius, pointPaint);


        for (int i = 0; i < hrList.size() - 1; i++) {
            hrBean = hrList.get(i + 1);
            stopX = itemSpacing * hrBean.getCoordinate();
            stopY = baseline - valueScale * hrBean.getHeartRate();
            if (chartBottom > stopY) {
                stopY = chartBottom;
            }

            canvas.drawLine(startX, startY, stopX, stopY, heartRatePaint);
            canvas.drawCircle(stopX, stopY, pointRadius, pointPaint);

            startX = stopX;
            startY = stopY;
        }
    }

    /**
     * 绘制血氧轨迹
     */
    private void drawOxygenLine(Canvas canvas) {
        float startX = 0;
        float startY = 0;
        float stopX = 0;
        float stopY = 0;
        // Same scheme as the heart-rate trace, except that y is used exactly as computed, with no
        // clamp to chartBottom.
        OxyGraphsBean oxyBean = oxyList.get(0);
        startX = itemSpacing * oxyBean.getCoordinate();
        startY = baseline - valueScale * oxyBean.getOxygen();
        canvas.drawCircle(startX, startY, pointRadius, pointPaint);

        for (int i = 0; i < oxyList.size() - 1; i++) {
            oxyBean = oxyList.get(i + 1);
            stopX = itemSpacing * oxyBean.getCoordinate();
            stopY = baseline - valueScale * oxyBean.getOxygen();
            canvas.drawLine(startX, startY, stopX, stopY, oxygenPaint);
            canvas.drawCircle(stopX, stopY, pointRadius, pointPaint);

            startX = stopX;
            startY = stopY;
        }

    }

    /**
     * 绘制血压舒张压和收缩压双重轨迹
     */
    private void drawBloodPressureLines(Canvas canvas) {

        float startXHigh = 0;
        float startXLow = 0;

        float startYHigh = 0;
        float startYLow = 0;

        float stopXHigh = 0;
        float stopXLow = 0;

        float stopYHigh = 0;
        float stopYLow = 0;
        // Each bean yields two points at the same x: systolic from SP and diastolic from DP. Each
        // point has its own line paint and point paint.
        BPGraphsBean bpBean = bpList.get(0);
        startXHigh = itemSpacing * bpBean.getCoordinate();
        startXLow = itemSpacing * bpBean.getCoordinate();

        startYHigh = baseline - valueScale * bpBean.getBloodPressureSP();
        startYLow = baseline - valueScale * bpBean.getBloodPressureDP();

        // Only the systolic y is clamped to chartBottom; the diastolic y is used as computed.
        if (chartBottom > startYHigh) {
            startYHigh = chartBottom;
        }

        canvas.drawCircle(startXHigh, startYHigh, pointRadius, pointPaint);//收缩压
        canvas.drawCircle(startXLow, startYLow, pointRadius, diastolicPointPaint);//舒张压


        for (int i = 0; i < bpList.size() - 1; i++) {
            bpBean = bpList.get(i + 1);
            stopXHigh = itemSpacing * bpBean.getCoordinate();
            stopXLow = itemSpacing * bpBean.getCoordinate();

            stopYHigh = baseline - valueScale * bpBean.getBloodPressureSP();
            stopYLow = baseline - valueScale * bpBean.getBloodPressureDP();

            if (chartBottom > stopYHigh) {
                stopYHigh = chartBottom;
            }


            canvas.drawLine(startXHigh, startYHigh, stopXHigh, stopYHigh, systolicPaint);//收缩压
            canvas.drawCircle(stopXHigh, stopYHigh, pointRadius, pointPaint);//收缩压

            // Uses the systolic x values, which equal the diastolic ones because both come from
            // the same coordinate.
            canvas.drawLine(startXHigh, startYLow, stopXHigh, stopYLow, diastolicPaint);//舒张压
            canvas.drawCircle(stopXHigh, stopYLow, pointRadius, diastolicPointPaint);//舒张压合并
            startXHigh = stopXHigh;
            startXLow = stopXLow;


            startYHigh = stopYHigh;
            startYLow = stopYLow;
        }

    }

    /**
     * 绘制当前选中的提示框
     */
    private void drawSelectedMarker(Canvas canvas) {
        // Nothing is drawn until a sample of the current kind has been selected; each setter
        // resets the selection to null.
        if ((monitorTarget == MonitorTarget.HEART_RATE && selectedHr == null) ||
                (monitorTarget == MonitorTarget.OXYGEN && selectedOxy == null) ||
                (monitorTarget == MonitorTarget.BLOOD_PRESSURE && selectedBp == null)) {
            return;

        }
        int bubbleWidth = centerBubble.getWidth();

        int bubbleHeight = centerBubble.getHeight();

        float bubbleX;
        float bubbleY;

        if (monitorTarget == MonitorTarget.HEART_RATE) {
            bubbleX = selectedHr.getCoordinate() * itemSpacing;
            bubbleY = baseline - valueScale * selectedHr.getHeartRate();
        } else if (monitorTarget == MonitorTarget.OXYGEN) {
            bubbleX = selectedOxy.getCoordinate() * itemSpacing;
            bubbleY = baseline - valueScale * selectedOxy.getOxygen();
        } else {
            bubbleX = selectedBp.getCoordinate() * itemSpacing;
            // For blood pressure the bubble is anchored at the systolic point.
            bubbleY = baseline - valueScale * selectedBp.getBloodPressureSP();
        }
        // The bubble is lifted by its own height so that it sits above the point. If that pushes
        // it above the view, it is placed one bubble height above chartBottom instead.
        bubbleY = bubbleY - bubbleHeight;
        if (bubbleY < 0) {
            bubbleY = chartBottom - bubbleHeight;
        }

        float bubbleOffset = bubbleWidth / 2;
        // Example: with a bubble 120 px wide, the offset is 60. A point at x 50 uses the left
        // image drawn at x 50, while a point at x 300 uses the centred image drawn at x 240.
        if (bubbleX <= bubbleOffset) {
            //点在坐标左边，使用左边背景图

            canvas.drawBitmap(leftBubble, bubbleX, bubbleY, promptPaint);
            bubbleX = bubbleX + labelOffset / 2;
        } else {
            //中间背景
            bubbleX = bubbleX - bubbleOffset;
            canvas.drawBitmap(centerBubble, bubbleX, bubbleY, promptPaint);
        }

        drawSelectedLabel(canvas, bubbleX, bubbleY);


    }

    //更新当前选中目标
    private void updateSelection() {
        // Example: with selectedX 100 and samples at 97, 102 and 103, sample 97 (distance 3) is
        // chosen first and then replaced by 102 (distance 2). Sample 103 does not win because a
        // tie keeps the earlier sample. An exact match stops the search at once.
        int selectedX = scrollPosition / itemSpacing;//点击目标位置索引
        int range = 5;
        int minRange = 5;
        if (monitorTarget == MonitorTarget.HEART_RATE) {


            if (hrList != null && hrList.size() > 0) {
                for (int i = 0; i < hrList.size(); i++) {
                    HRGraphsBean hrBean = hrList.get(i);
                    // If no sample lies within 4 slots, the previous selection is left in place.
                    int selectedRange = Math.abs(selectedX - hrBean.getCoordinate());
                    if (selectedRange == 0) {
                        selectedHr = hrBean;
                        break;
                    } else if (selectedRange < range) {
                        if (minRange > selectedRange) {
                            selectedHr = hrBean;
                            minRange = selectedRange;

                        }
                    }
                }

            }

        } else if (monitorTarget == MonitorTarget.OXYGEN) {
            if (oxyList != null && oxyList.size() > 0) {
                for (int i = 0; i < oxyList.size(); i++) {
                    OxyGraphsBean oxyBean = oxyList.get(i);
                    int selectedRange = Math.abs(selectedX - oxyBean.getCoordinate());
                    if (selectedRange == 0) {
                        selectedOxy = oxyBean;
                        break;
                    } else if (selectedRange < range) {
                        if (minRange > selectedRange) {
                            selectedOxy = oxyBean;
                            minRange = selectedRange;
                        }
                    }
                }
            }

        } else if (monitorTarget == MonitorTarget.BLOOD_PRESSURE) {
            if (bpList != null && bpList.size() > 0) {
                for (int i = 0; i < bpList.size(); i++) {
                    BPGraphsBean oxyBean = bpList.get(i);
                    int selectedRange = Math.abs(selectedX - oxyBean.getCoordinate());
                    if (selectedRange == 0) {
                        selectedBp = oxyBean;
                        break;
                    } else if (selectedRange < range) {
                        if (minRange > selectedRange) {
                            selectedBp = oxyBean;
                            minRange = selectedRange;
                        }
                    }
                }
            }

        }


        // Requests a redraw so that drawSelectedMarker shows the new selection.
        invalidate();

    }

    /**
     * 绘制时间轴
     */
    private void drawTimeAxis(Canvas canvas) {
        // The rectangle is painted fully transparent; axisPaint is then switched to the grey used
        // for the tick lines.
        axisPaint.setColor(0x00000000);
        canvas.drawRect(new Rect(0, 0, viewWidth, viewHeight), axisPaint);
        axisPaint.setColor(0xffd9d9d9);

        textPaint.setTextSize(GraphsView.smallTextSize);
        // Six ticks are spaced a sixth of the width apart, less 3 px. A 720 px view gives a
        // spacing of 117, with ticks near 117, 234 and so on up to 702.
        int xSpaceTime = viewWidth / 6 - 3;//X坐标时间刻度间隔

        Rect textBound = new Rect();// 文字边框
        String sampleLabel = GraphsConstants.TIME[0];
        textPaint.getTextBounds(sampleLabel, 0, sampleLabel.length(), textBound);

        // Labels come from the current clock, not from the samples, so they change each time the
        // view redraws. The canvas is already offset by the scroll position, so the ticks move
        // with the content.
        String curStrTime = DateFormatUtil2.getDateTimeFormat().format(DateFormatUtil2.now());
        DebugLog.error("TimeUtilTimeUtil " + DateFormatUtil2.getTimeBefore(curStrTime,6).substring(11, 16));
        // Keeps characters 11 to 15 of each formatted date-time, a five-character slice, as the
        // label text.
        String fiftyMinutesAgo = DateFormatUtil2.getTimeBefore(curStrTime,50).substring(11, 16);
        String fortyMinutesAgo = DateFormatUtil2.getTimeBefore(curStrTime,40).substring(11, 16);
        String thirtyMinutesAgo = DateFormatUtil2.getTimeBefore(curStrTime,30).substring(11, 16);
        String twentyMinutesAgo = DateFormatUtil2.getTimeBefore(curStrTime,20).substring(11, 16);
        String tenMinutesAgo = DateFormatUtil2.getTimeBefore(curStrTime,10).substring(11, 16);
        String now = curStrTime.substring(11, 16);


        String timeStrList[] = new String[]{fiftyMinutesAgo, fortyMinutesAgo, thirtyMinutesAgo, twentyMinutesAgo, tenMinutesAgo, now};

        // Centres each label on its tick, using the width of GraphsConstants.TIME[0] as a sample
        // label width.
        float xTimeStart = xSpaceTime - textBound.width() / 2 - GraphsView.strokeWidth;
        float xLineStart = xSpaceTime - GraphsView.strokeWidth;
        // Places the label baseline one small-text height below the axis line.
        float xTimeStartY = this.viewHeight - GraphsView.bottomMargin + GraphsView.smallTextSize;
        float xLineStartY = this.viewHeight - GraphsView.bottomMargin;
        DebugLog.error("customView" + this.viewHeight + "bottom" + GraphsView.bottomMargin);
        // Tick marks rise 3 dp above the axis line.
        float xLineStopY = this.viewHeight - GraphsView.bottomMargin - DensityUtil.dp2px(getContext(), 3);
        for (int i = 0; i <= timeStrList.length - 1; i++) {
            //画X轴数据坐标
            canvas.drawText(timeStrList[i], xTimeStart, xTimeStartY, textPaint);
            //画x时间坐标索引线
            canvas.drawLine(xLineStart, xLineStartY, xLineStart, xLineStopY, axisPaint);
            xTimeStart = xTimeStart + xSpaceTime;
            xLineStart = xLineStart + xSpaceTime;
        }


    }

    /**
     * 绘制选中部分提示
     */
    private void drawSelectedLabel(Canvas canvas, float positionX, float positionY) {
        // Both label lines use the larger text size. Each line is centred within centerBubble's
        // width, starting from positionX.
        textPaint.setTextSize(GraphsView.textSize);
        if (monitorTarget == MonitorTarget.HEART_RATE && selectedHr != null) {
            String selectedLabel;
            Rect bound = new Rect();

            String timeLabel = selectedHr.getTime().substring(11, 16);
            textPaint.getTextBounds(timeLabel, 0, timeLabel.length(), bound);
            // The line step is 1.7 times the time text's height. For a text height of 20 this
            // gives 34, so the time's baseline is positionY + 34 and the value's baseline is
            // positionY + 68.
            int contentHeight = (int) (bound.height() + bound.height() * 0.7f);
            // Integer division, so odd width differences round toward zero.
            float contentStartX = (centerBubble.getWidth() - bound.width()) / 2 + positionX;
            float contentStartY = positionY + contentHeight;


            canvas.drawText(timeLabel, contentStartX, contentStartY, textPaint);


            selectedLabel = "心率：" + selectedHr.getHeartRate();
            textPaint.getTextBounds(selectedLabel, 0, selectedLabel.length(), bound);
            contentStartX = (centerBubble.getWidth() - bound.width()) / 2 + positionX;
            contentStartY = contentStartY + contentHeight;
            canvas.drawText(selectedLabel, contentStartX, contentStartY, textPaint);
        } else if (monitorTarget == MonitorTarget.OXYGEN && selectedOxy != null) {
            String selectedLabel;
            Rect bound = new Rect();

            String timeLabel = selectedOxy.getTime().substring(11, 16);
            textPaint.getTextBounds(timeLabel, 0, timeLabel.length(), bound);
            int contentHeight = (int) (bound.height() + bound.height() * 0.7f);
            float contentStartX = (centerBubble.getWidth() - bound.width()) / 2 + positionX;
            float contentStartY = positionY + contentHeight;

            canvas.drawText(timeLabel, contentStartX, contentStartY, textPaint);


            selectedLabel = "血氧：" + selectedOxy.getOxygen() + "%";
            textPaint.getTextBounds(selectedLabel, 0, selectedLabel.length(), bound);
            contentStartX = (centerBubble.getWidth() - bound.width()) / 2 + positionX;
            contentStartY = contentStartY + contentHeight;
            canvas.drawText(selectedLabel, contentStartX, contentStartY, textPaint);
        } else if (monitorTarget == MonitorTarget.BLOOD_PRESSURE && selectedBp != null) {
            String selectedLabel;
            Rect bound = new Rect();

            String timeLabel = selectedBp.getTime().substring(11, 16);
            textPaint.getTextBounds(timeLabel, 0, timeLabel.length(), bound);
            int contentHeight = (int) (bound.height() + bound.height() * 0.7f);
            float contentStartX = (centerBubble.getWidth() - bound.width()) / 2 + positionX;
            float contentStartY = positionY + contentHeight;

            canvas.drawText(timeLabel, contentStartX, contentStartY, textPaint);

            selectedLabel = "血压：" + selectedBp.getBloodPressureSP() + "/" + selectedBp.getBloodPressureDP();
            textPaint.getTextBounds(selectedLabel, 0, selectedLabel.length(), bound);
            contentStartX = (centerBubble.getWidth() - bound.width()) / 2 + positionX;
            contentStartY = contentStartY + contentHeight;
            canvas.drawText(selectedLabel, contentStartX, contentStartY, textPaint);
        }

    }

    /********************************************************************
     * 心率数据
     ********************************************************************/
    private ArrayList<HRGraphsBean> hrList;
    /**
     * 血氧数据
     */
    private ArrayList<OxyGraphsBean> oxyList;
    /**
     * 血压数据
     */
    private ArrayList<BPGraphsBean> bpList;
    /***********************  当前选中目标  ************************************/
    /**
     * 当前选中的心率数据
     */
    private HRGraphsBean selectedHr;
    /**
     * 当前选中的血氧数据
     */
    private OxyGraphsBean selectedOxy;
    /**
     * 当前选中的血压数据
     */
    private BPGraphsBean selectedBp;

    /**
     * 设置血压历史轨迹数据
     */
    public void setBPGraphsData(ArrayList<BPGraphsBean> bpList) {
        // Each setter switches the kind shown, points both the view and its parent at it, drops
        // the old selection, scrolls to the first sample and redraws.
        monitorTarget = MonitorTarget.BLOOD_PRESSURE;//监测类型
        this.pointPaint.setColor(0xfffcab53);
        this.diastolicPointPaint.setColor(0xffbb79ff);
        // Throws ClassCastException if the parent is not a GraphsView.
        GraphsView graphsView = (GraphsView) getParent();
        graphsView.setMonitorTarget(MonitorTarget.BLOOD_PRESSURE);

        this.bpList = bpList;
        selectedBp = null;
        if (bpList != null && bpList.size() > 0) {
            // Scrolls to the first point, capped at maxScrollX.
            int startX = bpList.get(0).getCoordinate() * itemSpacing;
            scrollTo((startX > maxScrollX) ? maxScrollX : startX, 0);

        }
        invalidate();
    }

    /**
     * 设置心率历史轨迹数据
     */
    public void setHRGraphsData(ArrayList<HRGraphsBean> hrList) {

        monitorTarget = MonitorTarget.HEART_RATE;//监测类型
        // Only pointPaint is recoloured; diastolicPointPaint keeps whatever colour it already had,
        // since only the blood-pressure trace uses it.
        this.pointPaint.setColor(0xff3fa0ef);

        GraphsView graphsView = (GraphsView) getParent();
        graphsView.setMonitorTarget(MonitorTarget.HEART_RATE);


        this.hrList = hrList;


        selectedHr = null;
        if (hrList != null && hrList.size() > 0) {

            int startX = hrList.get(0).getCoordinate() * itemSpacing;
            scrollTo((startX > maxScrollX) ? maxScrollX : startX, 0);

        }
        invalidate();
    }

    /**
     * 设置血氧历史轨迹数据
     */
    public void setOxyGraphsData(ArrayList<OxyGraphsBean> oxyList) {
        monitorTarget = MonitorTarget.OXYGEN;//监测类型

        this.pointPaint.setColor(0xff4ea5e8);
        GraphsView graphsView = (GraphsView) getParent();
        graphsView.setMonitorTarget(MonitorTarget.OXYGEN);
        this.oxyList = oxyList;
        selectedOxy = null;
        if (oxyList != null && oxyList.size() > 0) {
            // As in the other setters, the first sample's x is used as the scroll target and
            // capped at maxScrollX.
            int startX = oxyList.get(0).getCoordinate() * itemSpacing;
            scrollTo((startX > maxScrollX) ? maxScrollX : startX, 0);
        }
        invalidate();
    }

}
