/*
 * Draws a month calendar as a weekday header row above rows of day numbers, and lets the user pick
 * a day by tapping it. setCalendarData stores the layout inputs and the per-day marks, then asks
 * for a new measure and draw. onMeasure turns the width into a cell size and a row count, and
 * onDraw paints the background, header, numbers, selection box with pencil icons, and record
 * circles in that fixed order. drawDayNumbers rebuilds cellRects on each draw, and the later
 * drawing steps and onTouchEvent all look up cells by that list's zero-based index, which is the
 * day number minus one. fillPaint is shared, and its color is whatever the last setAnalysisTagType
 * call chose.
 */
package solrato.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import java.util.ArrayList;

import solrato.entitybean.help.CalendarBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.calendar.listener.OnDateChangeListener;
import app.log.DebugLog;

public class CustomCalendarRecordView extends View {

    /**
     * One label per column, where index 0 is the leftmost column; label 0 is also measured once in
     * initCalendarState to get textHeight for vertical centring.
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
    /**
     * Number of empty columns before day 1 in the first week row, expected in 0..6; onMeasure and
     * drawDayNumbers both assume this range.
     */
    private int firstDayOffset;
    private int dayCount;
    private float textOffsetX;
    private float textOffsetY;
    private Bitmap backgroundBitmap;
    private ArrayList<CalendarBean> records;
    /**
     * Hit and draw rectangles for the days, where index i holds day i + 1; empty from
     * setCalendarData until the next draw fills it.
     */
    private ArrayList<Rect> cellRects;
    /**
     * Zero-based cell index to highlight; a value outside 0..dayCount-1 highlights nothing.
     */
    private int selectedIndex;
    private OnDateChangeListener clickListener;
    /**
     * One-based day numbers that get the pencil icon in drawRecordMarks.
     */
    private ArrayList<Integer> recordDays;
    private Paint selectPaint;
    private Paint strokePaint;
    private int healthColor;
    private int subhealthColor;
    private int diseaseColor;
    private int titleColor;
    private int whiteColor;

    public CustomCalendarRecordView(Context context) {
        this(context, null);
    }

    public CustomCalendarRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        int strokeWidthInPixels = DensityUtil.dpToPx(context, 1f);
        int textSizeInPixels = DensityUtil.dpToPx(context, 14f);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(titleColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth((float) strokeWidthInPixels);
        textPaint.setTextSize((float) textSizeInPixels);
        textPaint.setTextAlign(Paint.Align.CENTER);
        highlightTextPaint = new Paint();
        highlightTextPaint.setAntiAlias(true);
        highlightTextPaint.setDither(true);
        highlightTextPaint.setColor(whiteColor);
        highlightTextPaint.setStyle(Paint.Style.FILL);
        highlightTextPaint.setStrokeWidth((float) strokeWidthInPixels);
        highlightTextPaint.setTextSize((float) textSizeInPixels);
        highlightTextPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        selectPaint = new Paint();
        selectPaint.setColor(Color.parseColor("#E3F4FF"));
        selectPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#0096FF"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3.0f);
    }

    private void initCalendarState() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.calendar_bg);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(weekLabels[0], 0, weekLabels[0].length(), textBounds);
        textHeight = textBounds.height();
        cellRects = new ArrayList<>();
    }

    /**
     * testState sets the starting fillPaint color. requestLayout is needed because the row count,
     * and so the height, depends on firstDayOffset and totalDays. Clearing cellRects means taps
     * hit nothing until the next draw rebuilds them. The lists are stored by reference, so the
     * caller's later changes to them show on the next draw.
     */
    public void setCalendarData(String testState, int firstDayOffset, int totalDays, ArrayList<CalendarBean> records, ArrayList<Integer> recordDays, int selectedIndex) {
        setAnalysisTagType(testState);
        this.firstDayOffset = firstDayOffset;
        this.dayCount = totalDays;
        this.records = records;
        this.recordDays = recordDays;
        this.selectedIndex = selectedIndex;
        cellRects.clear();
        requestLayout();
        invalidate();
    }

    /**
     * Pins the bitmap's bottom-right corner to the view's bottom-right corner; a bitmap larger
     * than the view gets negative offsets and is clipped at the top and left.
     */
    private void drawBackground(Canvas canvas) {
        int leftPadding = viewWidth - backgroundBitmap.getWidth();
        int topPadding = viewHeight - backgroundBitmap.getHeight();
        canvas.drawBitmap(backgroundBitmap, (float) leftPadding, (float) topPadding, fillPaint);
    }

    private void drawWeekHeader(Canvas canvas) {
        int xOffset = 0;
        for (int i = 0; i < weekLabels.length; i++) {
            // A baseline at (cellHeight + textHeight) / 2 centres each label in row 0; with
            // cellHeight 80 and textHeight 20 it sits at y 50.
            canvas.drawText(weekLabels[i], xOffset + (cellWidth / 2), (cellHeight + textHeight) / 2, textPaint);
            xOffset += cellWidth;
        }
    }

    private void drawDayNumbers(Canvas canvas) {
        if (dayCount <= 0) {
            return;
        }
        // Row 0 holds the header, so day 1 starts on row 1, firstDayOffset cells in from the left.
        int startX = cellWidth * firstDayOffset;
        int startY = cellHeight;
        int currentX = startX;
        int currentY = startY;
        cellRects.clear();
        for (int day = 1; day <= dayCount; day++) {
            float textXPosition = currentX + textOffsetX;
            float textYPosition = currentY + textOffsetY;
            canvas.drawText(String.valueOf(day), textXPosition, textYPosition, this.textPaint);
            // Rects are added in day order, so each one's list index is day - 1; drawRecordMarks,
            // drawRecordCircles and onTouchEvent all depend on this.
            cellRects.add(new Rect(currentX, currentY, currentX + cellWidth, currentY + cellHeight));
            currentX += cellWidth;
            // Wraps after the seventh column: with cellWidth 100 and firstDayOffset 5, day 1 sits
            // at x 500, day 2 at x 600, and day 3 starts the next row at x 0.
            if (currentX >= cellWidth * 7) {
                currentX = 0;
                currentY += cellHeight;
            }
        }
    }

    /**
     * Reads the cells that drawDayNumbers just built, so it has to run after it in onDraw; the
     * float-edged drawRoundRect needs API 21, which the annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawRecordMarks(Canvas canvas) {
        for (int i = 0; i < cellRects.size(); i++) {
            Rect cellRect = cellRects.get(i);
            if (i == selectedIndex) {
                // The box is inset 20 px at each side and 5 px at the top and bottom, with 10 px
                // corners; the fill is drawn first, then the outline over it.
                canvas.drawRoundRect(cellRect.left + 20, cellRect.top + 5, cellRect.right - 20, cellRect.bottom - 5, 10f, 10f, selectPaint);
                canvas.drawRoundRect(cellRect.left + 20, cellRect.top + 5, cellRect.right - 20, cellRect.bottom - 5, 10f, 10f, strokePaint);
                // The fill covers the number drawn earlier, so the day number (index + 1) is
                // painted again on top.
                canvas.drawText(String.valueOf(selectedIndex + 1), cellRect.left + textOffsetX, cellRect.top + textOffsetY, textPaint);
            }
            if (recordDays != null && recordDays.size() > 0) {
                DebugLog.debug("记录条数：" + recordDays.size());
                // recordDays holds one-based days, so cell i is matched against i + 1.
                if (recordDays.contains(i + 1)) {
                    canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.habit_record_pencial)).getBitmap(), cellRect.right - 53, cellRect.top + 2, fillPaint);
                }
            } else {
                DebugLog.debug("记录条数：null");
            }
        }
    }

    private void drawGridLines(Canvas canvas) {
        // 绘制水平和垂直分割线
        for (int i = 1; i < weekLabels.length; i++) {
            canvas.drawLine(0, i * cellWidth, viewWidth, i * cellWidth, fillPaint); // 绘制水平分割线
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, viewHeight, fillPaint); // 绘制垂直分割线

        }
    }

    /**
     * Each record's date must lie from 1 to the number of cells built, or cellRects.get throws
     * IndexOutOfBoundsException. Because setAnalysisTagType runs once per record, fillPaint keeps
     * the last record's color, and the next drawBackground uses that paint.
     */
    private void drawRecordCircles(Canvas canvas) {
        int horizontalPadding = cellWidth / 2;
        int verticalPadding = cellHeight / 2;

        if (records == null || records.size() == 0) {
            return;
        }
        DebugLog.error("calendarView................");
        // The radius is 27% of the cell width, so a circle is 54 px across when cellWidth is 100.
        float circleRadius = cellWidth * 0.27f;

        for (int j = 0; j < records.size(); j++) {
            int dayNumber = records.get(j).getDate();
            Rect targetRect = cellRects.get(dayNumber - 1);
            int xPosition = targetRect.left + horizontalPadding;
            int yPosition = targetRect.top + verticalPadding;


            setAnalysisTagType(records.get(j).getSign());
            canvas.drawCircle(xPosition, yPosition, circleRadius, fillPaint);
            canvas.drawText(String.valueOf(dayNumber), targetRect.left + textOffsetX, targetRect.top + textOffsetY, highlightTextPaint);
        }
    }

    /**
     * Always reports true, whatever the window's real acceleration state.
     */
    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    /**
     * The circles come last, so they sit over any selection box and pencil icon on the same day.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawWeekHeader(canvas);
        drawDayNumbers(canvas);
        drawRecordMarks(canvas);
        drawRecordCircles(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width comes from the parent; the height spec is not used, and the height is
        // computed from the row count.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        cellWidth = viewWidth / 7;
        // Cells are 80% as tall as they are wide, e.g. a width of 700 gives cellWidth 100 and
        // cellHeight 80.
        cellHeight = (int) (cellWidth * 0.8f);
        if (viewHeight == 0) {
            viewHeight = viewWidth;
        }
        // Counts the days after the first week row. With firstDayOffset 3 and 31 days this is 31 -
        // 4 = 27, so rows = 27 / 7 + 2 = 5 and the height is 400. The remainder 27 % 7 = 6 adds a
        // partial row, giving 480: the header plus five week rows.
        int remainingDays = (dayCount - (7 - firstDayOffset));
        int rows = remainingDays / 7 + 2;
        viewHeight = rows * cellHeight;
        if (remainingDays % 7 > 0) {
            viewHeight += cellHeight;
        }
        textOffsetX = cellWidth / 2;
        // Baseline offset from a cell's top that roughly centres the digits; cellHeight / 2 is
        // integer division before the float term is added.
        textOffsetY = cellHeight / 2 + textHeight / 2.5f;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            // Rect.contains excludes the right and bottom edges, so two adjacent cells never both
            // match one point. The listener gets the zero-based index (day - 1) and must be set
            // first, or a tap on a day throws NullPointerException. selectedIndex is not changed
            // here, so the highlight moves only when setCalendarData supplies a new one.
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < cellRects.size(); i++) {
                    if (cellRects.get(i).contains((int) touchX, (int) touchY)) {
                        DebugLog.debug("点击了" + i);
                        clickListener.onDateChanged(i);
                        invalidate();
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Maps "1", "2" and "3" to the health, subhealth and disease colors on fillPaint. Any other
     * string leaves the color as it was, and a null string throws NullPointerException from the
     * String switch.
     */
    private void setAnalysisTagType(String testState) {
        int stateIndex = -1;
        switch (testState) {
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
