/*
 * Draws one day of sleep records as coloured bars on a 24-hour axis, with five time labels and the
 * start and end dates below, and shows the time range of the bar under the finger. setData fixes
 * the axis origin and labels from the given start and end strings and stores the list. onMeasure
 * derives the chart band and label spacing, and onDraw then paints either a placeholder picture or
 * the labels and bars. drawSegments rebuilds segmentRects on each draw, one rect per record in
 * list order, and drawSelectedTime relies on that pairing to find the record under touchX.
 */
package solrato.view.sleep;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.health.SleepDataBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DensityUtil;

/**
 * 睡眠信息显示控件
 */
public class SleepInfoView extends View {
    /**
     * Record status drawn in the stress colour (2) and in the theme colour (1); any other status
     * gets no bar.
     */
    private static final int STATUS_ACTIVE = 2;
    private static final int STATUS_IDLE = 1;
    /**
     * Five axis labels built by setData, spaced digitWidth + columnGap apart.
     */
    private String[] timeLabels;
    private Context context;
    private int viewWidth;
    private int viewHeight;
    private Paint textPaint;
    private Paint stressPaint;
    private Paint themePaint;
    private int digitWidth;    /*数字宽*/
    private int textHeight;    /*文字高度*/
    private int columnGap;
    /**
     * Epoch millis of the axis origin; bar positions are minutes from this point.
     */
    private long startMillis;
    private String startDate;
    private String endDate;
    /**
     * chartTop and chartBottom bound the bars vertically and are set in onMeasure.
     */
    private int chartTop;
    private int chartBottom;
    private List<SleepDataBean> sleepData;            //睡眠数据

    private boolean initialized;
    /**
     * Starting true means a draw before setData takes the placeholder path, which needs none of
     * timeLabels, segmentRects or sleepData, all null until then.
     */
    private boolean noData = true;        //是否没有数据
    private SoftReference<Bitmap> cachedBitmap;
    /**
     * Hit areas for touch lookup; index i belongs to sleepData item i.
     */
    private ArrayList<RectF> segmentRects;
    private int padding;
    private int touchX;
    private int touchY;
    private boolean isTouching = false;

    public SleepInfoView(Context context) {
        this(context, null);
    }

    public SleepInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
        initMetrics();
    }

    /**
     * On success, start and end are date-time strings: the five characters from index 11 form each
     * label and those from index 5 form each date.
     */
    public void setData(boolean requestSuccess, String start, String end, List<SleepDataBean> listData) {
        try {
            if (requestSuccess) {
                // Labels fall at start, start + 6 h, + 12 h, + 18 h and end, so a 24-hour range is
                // split into equal quarters.
                timeLabels = new String[]{start.substring(11, 16),
                        DateFormatUtil2.addHours(start, 6).substring(11, 16),
                        DateFormatUtil2.addHours(start, 12).substring(11, 16),
                        DateFormatUtil2.addHours(start, 18).substring(11, 16),
                        end.substring(11, 16)};

                long millis = DateFormatUtil2.getDateTimeFormat().parse(start).getTime();
                startMillis = millis;
            } else {
                // Without data the axis is fixed at 13:00 to 13:00, and start must be a date
                // alone, since it is joined with " 13:00:00" before parsing.
                timeLabels = new String[]{"13:00", "19:00", "01:00", "07:00", "13:00"};
                String begin = start.concat(" ").concat(timeLabels[0]).concat(":00");
                startMillis = DateFormatUtil2.getDateTimeFormat().parse(begin).getTime();
            }
            startDate = start.substring(5, 10);
            endDate = end.substring(5, 10);
            segmentRects = new ArrayList<>();
            sleepData = listData;
            // A null or empty list selects the placeholder picture.
            noData = !(sleepData != null && sleepData.size() > 0);
            invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initPaints, since it measures text with textPaint.
     */
    private void initMetrics() {
        initialized = true;
        padding = DensityUtil.dp2px(context, 2);
        Rect numBounds = new Rect();
        textPaint.getTextBounds("00000", 0, 5, numBounds);
        // Width of five zeros, used as the slot width for each five-character label.
        digitWidth = numBounds.width();
        textHeight = numBounds.height();
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setDither(true);//防抖动
        textPaint.setColor(0xff1a1a1a);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize((float) DensityUtil.sp2px(context, 14));

        stressPaint = new Paint();
        stressPaint.setAntiAlias(true);
        stressPaint.setDither(true);
        stressPaint.setColor(ContextCompat.getColor(context, R.color.stress_theme_color));
        stressPaint.setStyle(Paint.Style.FILL);

        themePaint = new Paint();
        themePaint.setAntiAlias(true);
        themePaint.setDither(true);
        themePaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
        themePaint.setStyle(Paint.Style.FILL);
    }

    private void drawTimeLabels(Canvas canvas) {
        // Times sit on a baseline one text height and two paddings above the bottom; dates sit one
        // padding above the bottom, under the first and fifth labels.
        int y = viewHeight - textHeight - padding - padding;
        int x = 0;
        for (String time : timeLabels) {
            canvas.drawText(time, x, y, textPaint);
            x += digitWidth + columnGap;
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return;
        canvas.drawText(startDate, 0, viewHeight - padding, textPaint);
        // (digitWidth + columnGap) * 4 is the fifth label's x.
        canvas.drawText(endDate, (digitWidth + columnGap) * 4, viewHeight - padding, textPaint);
    }

    private void drawSelectedTime(Canvas canvas) {
        // Takes the first rect whose horizontal range holds touchX; touchY is not checked.
        for (int i = 0; i < segmentRects.size(); i++) {
            int position = i;
            RectF sleepDataRect = segmentRects.get(position);
            if (sleepDataRect.left <= touchX && touchX <= sleepDataRect.right) {
                SleepDataBean dataBean = sleepData.get(position);
                String time = dataBean.getStartTime().substring(11, 16).concat("-").concat(dataBean.getEndTime().substring(11, 16));
                Rect bounds = new Rect();
                textPaint.getTextBounds(time, 0, time.length(), bounds);
                // Centred horizontally, with its baseline one text height above the bars.
                canvas.drawText(time, (viewWidth - bounds.width()) / 2, chartTop - textHeight, textPaint);
                return;
            }
        }
    }

    private void drawNoData(Canvas canvas) {
        // The placeholder is decoded and scaled to the view's width on every call, keeping its
        // aspect ratio, then centred vertically in the chart band.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sleep_not_data);
        float scale = viewWidth * 1.0f / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        cachedBitmap = new SoftReference<>(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        canvas.drawBitmap(cachedBitmap.get(), 0, chartTop + (chartBottom - chartTop - cachedBitmap.get().getHeight()) / 2, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (noData) {
            drawNoData(canvas);
        } else {
            drawTimeLabels(canvas);
            drawSegments(canvas);

            if (isTouching) {
                drawSelectedTime(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: height 600, textHeight 30 and padding 6 give chartBottom 600 - 30 - 60 = 510;
        // chartTop lies 125 dp above it.
        chartBottom = viewHeight - textHeight - padding * 10;
        chartTop = this.chartBottom - DensityUtil.dp2px(context, 125f);
        // Spreads five label slots across the width; e.g. width 1080 and digitWidth 150 give
        // columnGap 82 and labels at x 0, 232, 464, 696 and 928, the last ending at 1078.
        columnGap = (viewWidth - (digitWidth * 5)) / 4;
    }

    private void drawSegments(Canvas canvas) {
        // Cleared because every rect is rebuilt on each draw.
        segmentRects.clear();
        for (SleepDataBean dataBean : sleepData) {
            // Items with any other status are not drawn; they get a rect no touch can fall inside,
            // so rect i stays paired with item i.
            switch (dataBean.getStatus()) {
                case STATUS_ACTIVE:
                    drawSleepSegment(canvas, stressPaint, dataBean);
                    break;
                case STATUS_IDLE:
                    drawSleepSegment(canvas, themePaint, dataBean);
                    break;
                default:
                    segmentRects.add(new RectF(1, 0, 0, 0));
                    break;
            }
        }
    }

    private void drawSleepSegment(Canvas canvas, Paint paint, SleepDataBean dataBean) {
        try {
            long segmentStartMillis = DateFormatUtil2.getDateTimeFormat().parse(dataBean.getStartTime()).getTime();
            long segmentEndMillis = DateFormatUtil2.getDateTimeFormat().parse(dataBean.getEndTime()).getTime();
            // Minutes since the axis origin; the full width stands for 1440 minutes.
            long startMinute = (segmentStartMillis - this.startMillis) / 1000 / 60;
            long endMinute = (segmentEndMillis - this.startMillis) / 1000 / 60;
            // startMinute is a long, so the product is computed in long. Example: origin 13:00,
            // record 01:00 to 02:30 next day, width 1080 give minutes 720 and 810, so left 540 and
            // right 607.
            int left = (int) (viewWidth * startMinute / 1440);
            int right = (int) (viewWidth * endMinute / 1440);

            RectF sleepRect = new RectF(left, chartTop, right, chartBottom);
            segmentRects.add(sleepRect);
            canvas.drawRect(sleepRect, paint);
        } catch (ParseException e) {
            // A segment whose times don't parse gets the same untouchable rect, as in MotionInfoView.
            segmentRects.add(new RectF(1, 0, 0, 0));
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives interception back to the parent once the finger lifts or the gesture is
                // cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                isTouching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int curTouchX = (int) event.getX();
                int curTouchY = (int) event.getY();
                // A move counts as horizontal when 1.2 times its x change exceeds its y change,
                // e.g. x 10 and y 11 gives 12 > 11; then the parent is asked not to take the
                // gesture while the user scrubs.
                if (Math.abs(curTouchX - touchX) * 1.2 > Math.abs(curTouchY - touchY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    isTouching = true;
                }
                // Only touchX follows the finger; touchY stays at the down position.
                touchX = curTouchX;
                break;
        }
        // Redraws on every event and returns true so this view keeps receiving the rest of the
        // gesture.
        invalidate();
        return true;
    }
}
