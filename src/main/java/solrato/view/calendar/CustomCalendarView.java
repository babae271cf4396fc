/*
 * Draws a month calendar as a weekday header row above rows of day numbers, with a colored circle
 * on each day that has a record, and reports taps on a day to a listener. setCalendarData stores
 * the layout inputs and triggers a new measure and draw. onMeasure derives the cell size and
 * height from the width and the row count, and onDraw paints the background, header, numbers and
 * circles in that order. drawDayNumbers rebuilds cellRects on each draw, and drawRecordCircles and
 * onTouchEvent address cells by their index in that list, which equals the day minus one.
 * fillPaint is shared, and its color is set by whichever setAnalysisTagType call ran last.
 */
package solrato.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import java.util.ArrayList;

import solrato.entitybean.help.CalendarBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.calendar.listener.OnDateChangeListener;
import app.log.DebugLog;

/**
 * 自定义日历控件
 */
public class CustomCalendarView extends View {

    /**
     * One label per column from the left; label 0 is measured once in initCalendarState to get
     * textHeight.
     */
    private static String[] weekLabels = {"日", "一", "二", "三", "四", "五", "六"};

    private Paint textPaint;
    private Paint highlightTextPaint;
    private Paint fillPaint;
    private int viewWidth;
    private int viewHeight;
    private int cellWidth;
    private int cellHeight;
    private int textHeight;
    private int firstDayOffset;  // 第一天之前空出的空格子数
    private int dayCount;
    private float textOffsetX;
    private float textOffsetY;
    private Bitmap backgroundBitmap;

    private ArrayList<CalendarBean> records;
    /**
     * Index i holds day i + 1; empty from setCalendarData until the next draw fills it.
     */
    private ArrayList<Rect> cellRects;
    private int selectedIndex;
    private OnDateChangeListener clickListener;

    private int healthColor;
    private int subhealthColor;
    private int diseaseColor;
    private int titleColor;
    private int whiteColor;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
        initCalendarState();
    }

    private void initPaints(Context context) {
        healthColor = ContextCompat.getColor(context, R.color.health_state_color);
        subhealthColor = ContextCompat.getColor(context, R.color.subhealth_state_color);
        diseaseColor = ContextCompat.getColor(context, R.color.disease_state_color);
        titleColor = ContextCompat.getColor(context, R.color.title_text_color_80gray);
        whiteColor = ContextCompat.getColor(context, R.color.default_background_white);

        int strokeWidth = DensityUtil.dpToPx(context, 1f);
        int textSize = DensityUtil.dpToPx(context, 14f);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(titleColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize((float) textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        highlightTextPaint = new Paint();
        highlightTextPaint.setAntiAlias(true);
        highlightTextPaint.setDither(true);
        highlightTextPaint.setColor(whiteColor);
        highlightTextPaint.setStyle(Paint.Style.FILL);
        highlightTextPaint.setStrokeWidth(strokeWidth);
        highlightTextPaint.setTextSize((float) textSize);
        highlightTextPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private void initCalendarState() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.calendar_bg);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(weekLabels[0], 0, weekLabels[0].length(), textBounds);
        textHeight = textBounds.height();
        cellRects = new ArrayList<>();
    }

    /**
     * testState sets the starting fillPaint color. requestLayout is needed because the height
     * depends on firstDayOffset and totalDays. Clearing cellRects leaves taps hitting nothing
     * until the next draw.
     */
    public void setCalendarData(String testState, int firstDayOffset, int totalDays, ArrayList<CalendarBean> records) {
        setAnalysisTagType(testState);

        this.firstDayOffset = firstDayOffset;
        this.dayCount = totalDays;
        this.records = records;

        cellRects.clear();
        requestLayout();
        invalidate();
    }

    /**
     * Pins the bitmap's bottom-right corner to the view's bottom-right corner; a larger bitmap is
     * clipped at the top and left.
     */
    private void drawBackground(Canvas canvas) {
        int leftPadding = viewWidth - backgroundBitmap.getWidth();
        int topPadding = viewHeight - backgroundBitmap.getHeight();
        canvas.drawBitmap(backgroundBitmap, (float) leftPadding, (float) topPadding, fillPaint);
    }

    private void drawWeekHeader(Canvas canvas) {
        int xOffset = 0;
        for (int i = 0; i < weekLabels.length; i++) {
            // Centres each label vertically in row 0, e.g. a baseline at y 50 when cellHeight is
            // 80 and textHeight is 20.
            canvas.drawText(weekLabels[i], xOffset + (cellWidth / 2), (cellHeight + textHeight) / 2, textPaint);
            xOffset += cellWidth;
        }
    }

    private void drawDayNumbers(Canvas canvas) {
        if (dayCount <= 0) {
            return;
        }
        // Row 0 is the header, so day 1 begins on row 1, firstDayOffset cells in.
        int startX = cellWidth * firstDayOffset;
        int startY = cellHeight;
        int currentX = startX;
        int currentY = startY;
        cellRects.clear();
        for (int day = 1; day <= dayCount; day++) {
            float textXPosition = currentX + textOffsetX;
            float textYPosition = currentY + textOffsetY;
            canvas.drawText(String.valueOf(day), textXPosition, textYPosition, this.textPaint);
            // Added in day order, so each rect's list index is always day - 1.
            cellRects.add(new Rect(currentX, currentY, currentX + cellWidth, currentY + cellHeight));
            currentX += cellWidth;
            // Wraps after the seventh column: with cellWidth 100 and firstDayOffset 6, day 1 sits
            // at x 600 and day 2 starts the next row at x 0.
            if (currentX >= cellWidth * 7) {
                currentX = 0;
                currentY += cellHeight;
            }
        }
    }

    /**
     * Has to run after drawDayNumbers, because it reads cellRects. Each record's date must lie
     * from 1 to the number of cells, or cellRects.get throws IndexOutOfBoundsException. Each call
     * to setAnalysisTagType recolors the shared fillPaint, so the next drawBackground uses the
     * last record's color.
     */
    private void drawRecordCircles(Canvas canvas) {
        int horizontalPadding = cellWidth / 2;
        int verticalPadding = cellHeight / 2;

        if (records == null || records.size() == 0) {
            return;
        }
        DebugLog.error("calendarView................");
        // 27% of the cell width, so a circle is 54 px across when cellWidth is 100.
        float circleRadius = cellWidth * 0.27f;

        for (int j = 0; j < records.size(); j++) {
            int dayNumber = records.get(j).getDate();
            Rect targetRect = cellRects.get(dayNumber - 1);
            int xPosition = targetRect.left + horizontalPadding;
            int yPosition = targetRect.top + verticalPadding;


            DebugLog.debug("------------------------------------------------" + records.get(j).getSign());
            setAnalysisTagType(records.get(j).getSign());
            canvas.drawCircle(xPosition, yPosition, circleRadius, fillPaint);
            // Sign "0" paints the circle in whiteColor, the same color as highlightTextPaint, so
            // the number switches to textPaint to stay visible.
            if (records.get(j).getSign().equals("0")) {// 白色圆上用普通文字颜色
                canvas.drawText(String.valueOf(dayNumber), targetRect.left + textOffsetX, targetRect.top + textOffsetY, this.textPaint);
            } else {
                canvas.drawText(String.valueOf(dayNumber), targetRect.left + textOffsetX, targetRect.top + textOffsetY, highlightTextPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawWeekHeader(canvas);
        drawDayNumbers(canvas);
        drawRecordCircles(canvas);
    }

    private void drawGridLines(Canvas canvas) {
        // 绘制水平和垂直分割线
        for (int i = 1; i < weekLabels.length; i++) {
            canvas.drawLine(0, i * cellWidth, viewWidth, i * cellWidth, fillPaint); // 绘制水平分割线
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, viewHeight, fillPaint); // 绘制垂直分割线

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is read from the parent; the height spec is not used.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        cellWidth = viewWidth / 7;
        // Cells are 80% as tall as they are wide: a width of 700 gives cellWidth 100 and
        // cellHeight 80.
        cellHeight = (int) (cellWidth * 0.8f);
        if (viewHeight == 0) {
            viewHeight = viewWidth;
        }
        // Counts the days after the first week row. With firstDayOffset 0 and 28 days this is 21,
        // so rows = 3 + 2 = 5; 21 % 7 is 0, so no partial row is added, leaving the header plus
        // four week rows.
        int remainingDays = (dayCount - (7 - firstDayOffset));
        int rows = remainingDays / 7 + 2;
        viewHeight = rows * cellHeight;
        if (remainingDays % 7 > 0) {
            viewHeight += cellHeight;
        }
        textOffsetX = cellWidth / 2;
        // Baseline offset from a cell's top; cellHeight / 2 is integer division before the float
        // term is added.
        textOffsetY = cellHeight / 2 + textHeight / 2.5f;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            // Rect.contains excludes the right and bottom edges, so adjacent cells never both
            // match. The listener receives the zero-based index and must be set first, or a tap on
            // a day throws NullPointerException. Nothing is redrawn here.
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < cellRects.size(); i++) {
                    if (cellRects.get(i).contains((int) touchX, (int) touchY)) {
                        DebugLog.debug("点击了" + i);
                        clickListener.onDateChanged(i);
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Maps "0" to white and "1", "2" and "3" to the health, subhealth and disease colors. Other
     * strings leave fillPaint's color unchanged, and null throws NullPointerException from the
     * String switch.
     */
    private void setAnalysisTagType(String testState) {
        int stateIndex = -1;
        switch (testState) {
            case "0":
                stateIndex = 3;
                break;
            case "1":
                stateIndex = 0; // 健康
                break;
            case "2":
                stateIndex = 1; // 亚健康
                break;
            case "3":
                stateIndex = 2; // 疾病
                break;
        }

        switch (stateIndex) {
            case 3:
                fillPaint.setColor(whiteColor);
                break;
            case 0:
                fillPaint.setColor(healthColor);
                break;
            case 1:
                fillPaint.setColor(subhealthColor);
                break;
            case 2:
                fillPaint.setColor(diseaseColor);
        }
    }


    /**
     * Has to be set before the user taps a day; see onTouchEvent.
     */
    public void setCalendarClickListener(OnDateChangeListener clickListener) {
        this.clickListener = clickListener;
    }
}
