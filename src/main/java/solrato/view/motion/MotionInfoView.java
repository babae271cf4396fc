/*
 * Draws a one-day activity chart: five evenly spaced time labels with start and end dates under a
 * band of bars, one bar per activity span, or a scaled placeholder image when there is no data.
 * setData must run first, since it fills the labels, the chart start time and the list, and sets
 * the flag that chooses between the two drawing paths. Each draw rebuilds the bar rectangles in
 * list order, and the cursor lookup maps a touched bar back to its entry by that shared index.
 * Touch events toggle the cursor and track the finger's x position, and every event requests a
 * redraw.
 */
package solrato.view.motion;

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

import com.solrato.safe.lite.R;

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.util.ArrayList;

import solrato.entitybean.health.MotionDataBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DensityUtil;

/**
 * Description:运动信息
 */
public class MotionInfoView extends View {
    private Paint textPaint;
    private Paint barPaint;
    private SoftReference<Bitmap> bitmapRef;
    private Context context;
    private int viewWidth, viewHeight;
    private int textHeight, textWidth;
    private int labelGap;
    private int padding;
    private ArrayList<MotionDataBean> motionData; //运动数据
    private ArrayList<RectF> barRects; //显示运动时间块的区域集合
    private boolean ready;
    private int chartBottom;
    private long startMillis; //开始时间的毫秒数
    private String[] timeLabels; //标签数组
    private int chartTop;
    /**
     * Starts true, so before setData every draw takes the placeholder path and never reads the
     * still-null lists.
     */
    private boolean noData = true; //标记是否没有运动数据
    private int touchX, touchY;
    private boolean showCursor = false; // 是否显示光标
    private String startDate, endDate;

    public MotionInfoView(Context context) {
        this(context, null);
    }

    public MotionInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
        initMetrics();
    }

    /**
     * Description:初始化尺寸相关属性
     */
    private void initMetrics() {
        ready = true;
        padding = DensityUtil.dpToPx(context, 2.0F);
        Rect rect = new Rect();
        String text = "00000";
        // "00000" gives a fixed-width slot for each label, so all five labels are laid out with
        // the same width whatever their digits.
        textPaint.getTextBounds(text, 0, 5, rect);
        textWidth = rect.width();
        textHeight = rect.height();
    }

    /**
     * Description:初始化画笔相关属性
     */
    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xFF1A1A1A);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtil.spToPx(context, 14.0F));

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setColor(0xFFF78EE9);
        barPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (noData) { //如果没有运动数据，绘制无数据图标
            drawNoData(canvas);
            return;
        }
        drawLabels(canvas);
        drawMotionBars(canvas);

        if (showCursor) {
            drawCursorTime(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec); //获取View宽度
        viewHeight = MeasureSpec.getSize(heightMeasureSpec); //获取View高度

        //运动条区域位于时间标签上方
        chartBottom = viewHeight - textHeight - padding * 10;
        // The bar band sits ten paddings plus one text height above the bottom edge and is 75dp
        // tall.
        chartTop = chartBottom - DensityUtil.dpToPx(context, 75.0F);

        //计算刻度间距(5个标签,4个间隔)
        labelGap = (viewWidth - textWidth * 5) / 4;
    }

    /**
     * Description:设置运动数据
     * @param hasData   服务器是否有数据
     * @param startTime 开始时间(若服务器没有数据，则是今天的时间，格式：2021-11-11 13:00:00。若服务器有数据，则是服务器日期的时间)
     * @param endTime   结束时间
     * @param motionList 服务器返回的数据列表
     */
    public void setData(boolean hasData, String startTime, String endTime, ArrayList<MotionDataBean> motionList) {
        try {
            if (hasData) {
                // Characters 11 to 16 are the HH:mm part of the yyyy-MM-dd HH:mm:ss layout, and
                // the middle labels are the start time plus 6, 12 and 18 hours.
                timeLabels = new String[]{startTime.substring(11, 16), DateFormatUtil2.addHours(startTime, 6).substring(11, 16), DateFormatUtil2.addHours(startTime, 12).substring(11, 16), DateFormatUtil2.addHours(startTime, 18).substring(11, 16), endTime.substring(11, 16)};
                // The chart start in epoch milliseconds is the origin for every bar's x position
                // in drawMotionBars.
                startMillis = DateFormatUtil2.getDateTimeFormat().parse(startTime).getTime(); //将开始时间转换成毫秒数
            } else {
                timeLabels = new String[]{"13:00", "19:00", "01:00", "07:00", "13:00"};
                String time = ":00";
                // The date part of startTime is joined with the first fixed label and ":00" to
                // build a full date-time string before it is parsed.
                startMillis = DateFormatUtil2.getDateTimeFormat().parse(startTime.concat(" ").concat(timeLabels[0]).concat(time)).getTime(); //将开始时间转换成毫秒数
            }
            // Characters 5 to 10 take the MM-dd part of each timestamp for the date captions.
            startDate = startTime.substring(5, 10);
            endDate = endTime.substring(5, 10);

            barRects = new ArrayList<>();
            motionData = motionList;
            // noData is set here from the new list, so a null or empty list shows the no-data icon.
            noData = !(motionData != null && motionData.size() > 0);
            // If parsing throws, the steps below the throw are skipped, so the list, flag and bar
            // list keep their earlier values and no redraw is requested, although timeLabels may
            // already be replaced.
            invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Description:绘制无数据图标
     *
     * @param canvas 画布
     */
    private void drawNoData(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.motion_not_data); //获取无数据图标
        // The ratio scales the image to the full view width, and the same factor on both axes
        // keeps its aspect ratio.
        float ratio = (float) viewWidth / bitmap.getWidth(); //计算放大比例
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        bitmapRef = new SoftReference<>(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        // Centres the scaled image vertically inside the band between chartTop and chartBottom.
        int top = (chartBottom - chartTop - bitmapRef.get().getHeight()) / 2+chartTop; //计算要绘制的图标的顶部坐标
        canvas.drawBitmap(bitmapRef.get(), 0, top, null); //绘制无数据图标
    }

    /**
     * Description:绘制运动时间
     * @param canvas 画布
     */
    private void drawLabels(Canvas canvas) {
        //绘制时间标签
        int labelTop = viewHeight - textHeight - padding - padding;
        int labelLeft = 0;
        for (String label : timeLabels) {
            canvas.drawText(label, labelLeft, labelTop, textPaint);
            labelLeft += textWidth + labelGap;
        }

        //绘制开始时间、结束时间
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            int startDateLeft = 0;
            int startDateTop = viewHeight - padding;
            canvas.drawText(startDate, startDateLeft, startDateTop, textPaint);
            // The end date shares its left edge with the fifth label, four slots of textWidth +
            // labelGap from the left.
            int endDateLeft = (textWidth + labelGap) * 4;
            canvas.drawText(endDate, endDateLeft, startDateTop, textPaint);
        }
    }

    /**
     * Description:绘制运动条
     *
     * @param canvas 画布
     */
    private void drawMotionBars(Canvas canvas) {
        // Clearing keeps barRects exactly parallel to motionData, which drawCursorTime relies on.
        barRects.clear(); //每次绘制前清空上次的区域
        for (MotionDataBean bean : motionData) {
            try {
                long startTime = DateFormatUtil2.getDateTimeFormat().parse(bean.getStartTime()).getTime(); //获取当前运动的开始时间(毫秒数)
                long endTime = DateFormatUtil2.getDateTimeFormat().parse(bean.getEndTime()).getTime(); //获取当前运动的结束时间(毫秒数)
                long leftTimeInterval = (startTime - startMillis) / 1000 / 60; //计算开始时间与图表开始时间的间隔（分钟）
                long rightTimeInterval = (endTime - startMillis) / 1000 / 60; //计算结束时间与图表开始时间的间隔（分钟）
                // The x position is the fraction of a 1440-minute day times the view width; for
                // example, 90 minutes after the chart start on a 1080px view gives 1080 * 90 /
                // 1440 = 67.
                int left = (int) (viewWidth * leftTimeInterval / (24 * 60)); //(24 * 60)一天的总分钟数
                int right = (int) (viewWidth * rightTimeInterval / (24 * 60)); //计算结束时间的坐标
                RectF rectF = new RectF(left, chartTop, right, chartBottom);
                barRects.add(rectF);
                canvas.drawRect(rectF, barPaint); //将运动数据量绘制到画布上
            } catch (ParseException e) {
                // A rect with left 1 and right 0 can never contain a touch x, so a row that fails
                // to parse keeps its index but cannot be selected.
                barRects.add(new RectF(1, 0, 0, 0)); //占位(不可命中)，保持与motionData下标一致
                e.printStackTrace();
            }
        }
    }

    /**
     * Description:绘制光标指示的时间
     * @param canvas 画布
     */
    private void drawCursorTime(Canvas canvas) {
        // Only the first bar whose horizontal span contains touchX is labelled, and the y position
        // is ignored.
        for (int i = 0; i < barRects.size(); i++) {
            RectF rectF = barRects.get(i);
            if (rectF.left <= touchX && touchX <= rectF.right) {
                MotionDataBean dataBean = motionData.get(i); //获取当前项数据
                String line = "-";
                String cursorTime = dataBean.getStartTime().substring(11, 16).concat(line).concat(dataBean.getEndTime().substring(11, 16));
                Rect rect = new Rect();
                textPaint.getTextBounds(cursorTime, 0, cursorTime.length(), rect); //计算画字符串的区域 rect矩形
                // The start-end text is centred horizontally, with its baseline one text height
                // above the top of the bars.
                int cursorTimeLeft = (viewWidth - rect.width()) / 2;
                int cursorTimeTop = chartTop - textHeight;
                canvas.drawText(cursorTime, cursorTimeLeft, cursorTimeTop, textPaint); //绘制光标时间(居中显示)
                break;
            }
        }
    }

    //touchX 触摸时的x轴坐标,
    //touchY 按下时的y轴坐标
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: { //触摸屏幕时刻
                showCursor = true; //显示光标
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: { //触摸并移动时刻
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // touchX is updated on every move while touchY stays at the down point, so deltaX
                // measures the step since the previous event and deltaY measures the drift since
                // the press.
                int deltaX = Math.abs(eventX - touchX);
                int deltaY = Math.abs(eventY - touchY);
                // A mainly horizontal move stops the parent from intercepting the gesture, so it
                // does not scroll while the finger scrubs the cursor along the bars.
                if (deltaX > deltaY * 1.2F) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    showCursor = true;
                }
                touchX = eventX;
                break;
            }
            case MotionEvent.ACTION_UP: //松开手指时刻
            case MotionEvent.ACTION_CANCEL: { //触摸异常或特殊情况下时刻
                // Giving interception back to the parent and hiding the cursor ends the scrub
                // whichever way the gesture finishes.
                getParent().requestDisallowInterceptTouchEvent(false);
                showCursor = false;
                break;
            }
        }

        invalidate();
        // Returning true claims every gesture, so this view receives the move and up events after
        // a down.
        return true;
    }

}
