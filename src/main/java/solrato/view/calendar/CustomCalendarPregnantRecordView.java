/*
 * Draws a one-month calendar grid with a row of weekday headers, day numbers, and per-day marks
 * for either a preparation or a pregnancy record list, and reports taps on day cells. A caller
 * picks the mode by calling setPreparationData or setPregnancyData with the month's first-weekday
 * offset, day count, record list and selected index; both request a new layout and a redraw.
 * onMeasure derives the cell size and row count from those values. onDraw rebuilds dayRects, one
 * Rect per day, before the mode-specific overlays run, and both the overlays and onTouchEvent look
 * up cells through that list by day index.
 */
package solrato.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.log.DebugLog;
import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.calendar.listener.OnDateChangeListener;

/**
 * 备孕/怀孕记录日历
 */
public class CustomCalendarPregnantRecordView extends View {
    /**
     * Header labels in Sunday-first order, so column 0 is Sunday and firstWeekdayOffset counts
     * columns from it; entry 0 is also the glyph measured for textHeight.
     */
    private static String[] weekNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    /**
     * 日历控件尺寸
     */
    private int width, height, cellWidth, cellHeight;

    /**
     * 测量文字高度
     */
    private int textHeight;
    /**
     * 文字画笔
     */
    private Paint weekTextPaint, dayTextPaint, selectedTextPaint;
    /**
     * 日期背景画笔
     */
    private Paint roundBgPaint;
    /**
     * 底部位置横线
     */
    private Paint bottomLinePaint;

    /**
     * Opaque white fill paint, configured in initPaints.
     */
    private Paint whitePaint;
    /**
     * 描边画笔
     */
    private Paint strokePaint;

    /**
     * Decoded once in initCalendarData and drawn anchored to the view's bottom-right corner on
     * every frame.
     */
    private Bitmap background;

    /**
     * 怀孕日期内容
     */
    private List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> pregnancyData;
    /**
     * 备孕日期内容
     */
    private List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationData;
    /**
     * 该月第一天是星期几
     */
    private int firstWeekdayOffset;
    /**
     * 该月天数
     */
    private int dayCount;
    /**
     * 被选中的选项
     */
    private int selectedIndex;
    /**
     * 日期点击回调
     */
    private OnDateChangeListener clickListener;
    /**
     * 0无显示 1备孕  2 怀孕数据
     */
    private int dataMode;

    /**
     * 月经期背景颜色
     */
    private int menstrualColor;
    /**
     * 易孕期背景颜色
     */
    private int fertileColor;
    /**
     * 记录月经颜色
     */
    private int menstrualRecordColor;
    /**
     * 月经预测颜色
     */
    private int menstrualPredictColor;
    /**
     * 易孕期预测颜色
     */
    private int fertilePredictColor;

    /**
     * 怀孕孕早期颜色
     */
    private int firstTrimesterColor;
    /**
     * 孕中期
     */
    private int secondTrimesterColor;

    /**
     * 孕晚期颜色
     */
    private int thirdTrimesterColor;
    /**
     * 日期颜色
     */
    private int blackColor;
    /**
     * 星期颜色
     */
    private int grayColor;
    /**
     * 图标上日期文字颜色
     */
    private int whiteColor;
    /**
     * 日期文字水平方向偏差
     */
    private float textOffsetX;
    /**
     * 日期文字垂直方向偏差
     */
    private float textOffsetY;
    /**
     * 每个该月内具体日期位置的记录
     */
    private ArrayList<Rect> dayRects;

    /**
     * Code-only constructor; delegates with no attributes so all setup runs in the three-argument
     * constructor.
     */
    public CustomCalendarPregnantRecordView(Context context) {
        this(context, null);
    }

    /**
     * Layout-inflation constructor; delegates with a default style attribute of 0.
     */
    public CustomCalendarPregnantRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Paints must exist before initCalendarData runs, because that method measures text with
     * weekTextPaint.
     */
    public CustomCalendarPregnantRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
        initCalendarData();
    }

    /**
     * 初始化画笔
     *
     * @param context 上下文
     */
    private void initPaints(Context context) {
        // Resolves every state color once, so the per-day setters only swap already-resolved ints
        // into the shared paints.
        menstrualColor = ContextCompat.getColor(context, R.color.pregnant_menstrual_color);
        fertileColor = ContextCompat.getColor(context, R.color.pregnant_fertile_color);
        menstrualRecordColor = ContextCompat.getColor(context, R.color.pregnant_menstrual_record_color);
        menstrualPredictColor = ContextCompat.getColor(context, R.color.pregnant_menstrual_predict_color);
        fertilePredictColor = ContextCompat.getColor(context, R.color.pregnant_fertile_predict_color);

        firstTrimesterColor = ContextCompat.getColor(context, R.color.pregnant_firstTrimester_color);
        secondTrimesterColor = ContextCompat.getColor(context, R.color.pregnant_secondTrimester_color);
        thirdTrimesterColor = ContextCompat.getColor(context, R.color.pregnant_thirdTrimester_color);

        grayColor = ContextCompat.getColor(context, R.color.title_text_color_80gray);
        blackColor = ContextCompat.getColor(context, R.color.pregnant_black_color);
        whiteColor = ContextCompat.getColor(context, R.color.default_background_white);
        // Stroke and text sizes are given in dp and converted to pixels here, so text scales with
        // screen density while other insets in the draw methods are raw pixels.
        int textStroke = DensityUtil.dip2px(context, 1);
        int textSize = DensityUtil.dip2px(context, 13);
        weekTextPaint = new Paint();
        weekTextPaint.setAntiAlias(true);
        weekTextPaint.setDither(true);
        weekTextPaint.setColor(grayColor);
        weekTextPaint.setStyle(Paint.Style.FILL);
        weekTextPaint.setStrokeWidth(textStroke);
        weekTextPaint.setTextSize(textSize);
        weekTextPaint.setTextAlign(Paint.Align.CENTER);

        dayTextPaint = new Paint();
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setDither(true);
        dayTextPaint.setColor(blackColor);
        dayTextPaint.setStyle(Paint.Style.FILL);
        dayTextPaint.setStrokeWidth(textStroke);
        dayTextPaint.setTextSize(textSize);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);

        // Draws day numbers in white on top of the menstrual and ovulation icons, where the dark
        // dayTextPaint would not stand out.
        selectedTextPaint = new Paint();
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setDither(true);
        selectedTextPaint.setColor(whiteColor);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setStrokeWidth(textStroke);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        // No color is set here; setRoundBgPaintColor changes it per day, and the last color chosen
        // stays on the paint, which is also passed to every drawBitmap call.
        roundBgPaint = new Paint();
        roundBgPaint.setAntiAlias(true);
        roundBgPaint.setDither(true);
        roundBgPaint.setStyle(Paint.Style.FILL);

        // The 3 dp stroke gives the bottom lines their thickness; the starting color is
        // overwritten by setDaysBottomLinePaintColor before each line is drawn.
        bottomLinePaint = new Paint();
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setDither(true);
        bottomLinePaint.setColor(menstrualRecordColor);
        bottomLinePaint.setStyle(Paint.Style.FILL);
        bottomLinePaint.setStrokeWidth(DensityUtil.dip2px(context, 3));
        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#FFFFFFFF"));
        whitePaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        // Outline paint with a fixed 3-pixel width that is not scaled by density.
        strokePaint.setColor(Color.parseColor("#59ff8084"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);
    }

    /**
     * 初始化数据
     */
    private void initCalendarData() {
        // Decoded a single time so onDraw only blits it instead of decoding on every frame.
        background = BitmapFactory.decodeResource(getResources(), R.drawable.calendar_bg);
        //获取文字的高度
        Rect rect = new Rect();
        // The height of one header glyph is used by onMeasure and drawWeekHeaders for vertical
        // centering of all text.
        weekTextPaint.getTextBounds(weekNames[0], 0, weekNames[0].length(), rect);
        textHeight = rect.height();
        // Created here so the data setters can clear it even before the first draw.
        dayRects = new ArrayList<>();

    }

    /**
     * 备孕日历界面记录的状态日期显示
     * @param preparationWeekOffset   每月第一天是周几
     * @param preparationCount   该月有多少天
     * @param preparationPregnancyDay 日期数据
     * @param index   被记录的事件索引
     */
    public void setPreparationData(int preparationWeekOffset, int preparationCount, List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationPregnancyDay, int index) {
        // Mode 1 makes onDraw run the preparation overlays; the list is stored as given, and index
        // is zero-based, so day 1 is index 0.
        this.dataMode = 1;
        this.firstWeekdayOffset = preparationWeekOffset;
        this.dayCount = preparationCount;
        this.preparationData = preparationPregnancyDay;
        this.selectedIndex = index;
        // Old cell rectangles are dropped because the new offset or day count can move every cell;
        // drawDayNumbers rebuilds them on the next draw.
        dayRects.clear();
        // The number of rows depends on dayCount and the offset, so the height is measured again
        // as well as redrawing.
        requestLayout();
        invalidate();
    }

    /**
     * 怀孕期记录的状态日期显示
     * @param pregnancyWeekOffset   每月的第一天是周几
     * @param count  该月有多少天
     * @param list   日期数据
     * @param index  被记录的事件索引
     */
    public void setPregnancyData(int pregnancyWeekOffset, int count, List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> list, int index) {
        // Mode 2 makes onDraw run the pregnancy overlays instead; the pregnancy list replaces any
        // earlier one, and the preparation list is left in place but no longer drawn.
        this.dataMode = 2;
        this.firstWeekdayOffset = pregnancyWeekOffset;
        this.dayCount = count;
        this.pregnancyData = list;
        this.selectedIndex = index;
        // Stale cells are dropped for the same reason as in setPreparationData; taps before the
        // next draw find no cell.
        dayRects.clear();
        requestLayout();
        invalidate();
    }

    /**
     * 测量自定义控件的尺寸
     *
     * @param widthMeasureSpec  控件的宽度
     * @param heightMeasureSpec 控件的默认高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width from the parent's spec is used; the height spec is ignored and replaced
        // by the row count computed below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度的测量
        width = MeasureSpec.getSize(widthMeasureSpec);
        //每一个日期格  每月日历控件的宽除以7个日期格得出每个日期格子的宽度
        cellWidth = width / 7;
        // Cells are 90% as tall as they are wide; for example, a 1080 px width gives cellWidth 154
        // and cellHeight (int) 138.6 = 138.
        cellHeight = (int) (cellWidth * 0.9f);
        //通过该布局内容，定义为长度的默认值为宽度值
        height = height == 0 ? width : height;
        // Days left after the first week row; e.g. 31 days with offset 3 gives 31 - 4 = 27, week =
        // 3, height = 5 rows, plus one because 27 % 7 = 6, so 6 rows: headers, the partial first
        // week, 3 full weeks and 1 partial week (828 px at cellHeight 138).
        int monthDaysCount = dayCount - (7 - firstWeekdayOffset);
        int week = monthDaysCount / 7;
        height = (week + 2) * cellHeight;
        // A trailing partial week needs its own row. With dayCount 0 and offset 0 the result is
        // -7, so week is -1 and only the header row remains.
        if (monthDaysCount % 7 > 0) {
            height += cellHeight;
        }
        //日期文字在格子内的偏移
        textOffsetX = cellWidth / 2;
        // cellHeight / 2 is integer division; adding textHeight / 2.5 moves the baseline below the
        // center so the centered-aligned digits look vertically centered in the cell.
        textOffsetY = cellHeight / 2 + textHeight / 2.5f;
        setMeasuredDimension(width, height);
    }

    /**
     * The float-coordinate drawRoundRect used in drawPreparationDays needs API 21, which is why
     * the annotation sits on onDraw.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: drawDayNumbers fills dayRects, which every overlay below indexes, and
        // overlays drawn later paint over the plain day numbers.
        drawBackground(canvas);
        drawWeekHeaders(canvas);
        drawDayNumbers(canvas);
        if (dataMode == 1) {
            //备孕
            drawPreparationDays(canvas);
            drawSelectedPreparationDay(canvas);
        } else if (dataMode == 2) {
            //怀孕
            drawPregnancyHabitMarks(canvas);
            drawPregnancyBottomLines(canvas);
            drawSelectedPregnancyDay(canvas);
        }
    }

    /**
     * Reports hardware acceleration as on no matter how the window is actually configured.
     */
    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    /**
     * 绘制背景
     *
     * @param canvas 画布
     */
    private void drawBackground(Canvas canvas) {
        // Anchors the bitmap to the bottom-right; if the bitmap is larger than the view the
        // offsets are negative and its top-left part falls outside the canvas.
        int offsetX = width - background.getWidth();
        int offsetY = height - background.getHeight();
        canvas.drawBitmap(background, offsetX, offsetY, roundBgPaint);
    }

    /**
     * 绘制网格线
     *
     * @param canvas 画布
     */
    private void drawGridLines(Canvas canvas) {
        // Draws six interior lines each way, both spaced by cellWidth, so horizontal lines follow
        // column width rather than cellHeight.
        for (int i = 1; i < weekNames.length; i++) {
            float position = cellWidth * i;
            canvas.drawLine(0, position, width, position, roundBgPaint);
            canvas.drawLine(position, 0, position, height, roundBgPaint);
        }
    }

    /**
     * 绘制星期栏 周日-周六
     *
     * @param canvas 画布
     */
    private void drawWeekHeaders(Canvas canvas) {
        int x = 0;
        for (int i = 0; i < weekNames.length; i++, x += cellWidth) {
            // Text is centered in each column, and the baseline (cellHeight + textHeight) / 2
            // centers the glyphs vertically in the header row.
            canvas.drawText(weekNames[i], x + cellWidth / 2, (cellHeight + textHeight) / 2, weekTextPaint);
        }
    }

    /**
     * 绘制该月日期的存在
     *
     * @param canvas 画布
     */
    private void drawDayNumbers(Canvas canvas) {
        // Cells are rebuilt on every draw so that they always match the current width, offset and
        // day count.
        dayRects.clear();
        if (dayCount <= 0) {
            return;
        }
        //记录绘制点的位置 每个日期的存在
        int x = firstWeekdayOffset * cellWidth;
        int y = cellHeight;
        for (int i = 1; i <= dayCount; i++) {
            String text = String.valueOf(i);
            //写字函数 在画布中央开始绘制  text要绘制的文字 x绘制文本起点的x坐标
            canvas.drawText(text, x + textOffsetX, y + textOffsetY, dayTextPaint);
            dayRects.add(new Rect(x, y, x + cellWidth, y + cellHeight));
            x += cellWidth;
            // Wraps once x reaches the full row width of 7 cells; comparing with >= also catches
            // the case where x lands exactly on 7 * cellWidth.
            if (x >= cellWidth * 7) {
                x = 0;
                y += cellHeight;
            }
        }
    }

    /**
     * 绘制有状态日期数据
     *
     * @param canvas 画布
     */
    private void drawPreparationDays(Canvas canvas) {
        // Returns with nothing drawn when there is no data. Otherwise each entry must name a day
        // that has a cell, because dayRects.get throws for a day outside 1..dayCount.
        if (preparationData == null || preparationData.size() == 0) {
            return;
        }
        DebugLog.error("calendarView................");
        int halfCellWidth = cellWidth / 2;
        int halfCellHeight = cellHeight / 2;
        for (int i = 0; i < preparationData.size(); i++) {
            String day = preparationData.get(i).getTime();
            // The day of month is the text after the last "-" in getTime(), so a value ending in
            // "-07" maps to day 7 and dayRects index 6. A value that is not numeric there makes
            // parseInt throw.
            int dayOfMonth = Integer.parseInt(day.substring(day.lastIndexOf("-") + 1));
            Rect rect = dayRects.get(dayOfMonth - 1);
            int left = rect.left;
            int top = rect.top;
            boolean needBg = false;
            boolean monthle = false;
            // Menstruation, whether analysed or recorded, takes priority over analysed ovulation;
            // monthle marks days whose later habit icon must be the white variant to stay visible.
            if (preparationData.get(i).getIsAnalysisMenstruation() == 1 || preparationData.get(i).getIsRecordMenstruation() == 1) {
                setRoundBgPaintColor(1);
                needBg = true;
                monthle = true;
            }//排卵日期
            else if (preparationData.get(i).getIsAnalysisOvulation() == 1) {
                setRoundBgPaintColor(2);
                needBg = true;
            }


            // An ovulation-date entry always gets an icon: the menstrual icon if the day is also
            // menstrual, otherwise the ovulation icon.
            if (preparationData.get(i).getIsAnalysisOvulationDate() == 1) {
                if (preparationData.get(i).getIsAnalysisMenstruation() == 1 || preparationData.get(i).getIsRecordMenstruation() == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.record_menstrual_pregnant);
                    //创建bitmap对象
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // The icon is scaled to fill the cell minus 20 px left/right and 15 px
                    // top/bottom; e.g. a 154x138 cell gives a 114x108 icon drawn at (left+20,
                    // top+15).
                    int warnWidth = cellWidth - 40;
                    int warnHeight = cellHeight - 30;
                    float scaleWidth = ((float) warnWidth / bitmap.getWidth());
                    float scaleHeight = ((float) warnHeight / bitmap.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    int offsetX = left + 20;
                    int offsetY = top + 15;
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    canvas.drawBitmap(newBitmap, offsetX, offsetY, roundBgPaint);
                    String text = String.valueOf(dayOfMonth);
                    // The day number is redrawn in white over the icon, which covers the dark
                    // number drawn by drawDayNumbers.
                    canvas.drawText(text, left + textOffsetX, top + textOffsetY, selectedTextPaint);

                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.record_ovulation_pregnant);
                    //创建bitmap对象
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    int warnWidth = cellWidth - 40;
                    int warnHeight = cellHeight - 30;
                    float scaleWidth = ((float) warnWidth / bitmap.getWidth());
                    float scaleHeight = ((float) warnHeight / bitmap.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    int offsetX = left + 20;
                    int offsetY = top + 15;
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    canvas.drawBitmap(newBitmap, offsetX, offsetY, roundBgPaint);
                    String text = String.valueOf(dayOfMonth);
                    // On the ovulation icon the number is raised 10 px above its usual baseline.
                    canvas.drawText(text, left + textOffsetX, top + textOffsetY - 10, selectedTextPaint);
                    // Set so the habit mark below uses the white variant over the ovulation icon
                    // as well.
                    monthle = true;
                }
            } else {
                // Days that are neither menstrual nor analysed ovulation get no mark here, and
                // their plain number from drawDayNumbers stays as it is.
                if (needBg) {
                    if (preparationData.get(i).getIsAnalysisMenstruation() == 1 || preparationData.get(i).getIsRecordMenstruation() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.record_menstrual_pregnant);
                        //创建bitmap对象
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        int warnWidth = cellWidth - 40;
                        int warnHeight = cellHeight - 30;
                        float scaleWidth = ((float) warnWidth / bitmap.getWidth());
                        float scaleHeight = ((float) warnHeight / bitmap.getHeight());
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        int offsetX = left + 20;
                        int offsetY = top + 15;
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        canvas.drawBitmap(newBitmap, offsetX, offsetY, roundBgPaint);
                        String text = String.valueOf(dayOfMonth);
                        canvas.drawText(text, left + textOffsetX, top + textOffsetY, selectedTextPaint);
                    } else {
                        // Only analysed ovulation reaches this branch, so roundBgPaint holds
                        // fertileColor; a 30 px-radius rounded rect is inset 20/15 px like the
                        // icons, and the number stays dark.
                        canvas.drawRoundRect(rect.left + 20, rect.top + 15, rect.right - 20, rect.bottom - 15, 30, 30, roundBgPaint);
                        String text = String.valueOf(dayOfMonth);
                        canvas.drawText(text, left + textOffsetX, top + textOffsetY, dayTextPaint);
                    }
                }
            }
            //判断是否与同房情况
            if (preparationData != null && preparationData.size() > 0) {
                // Habit icon centered horizontally (8 px left of the cell center) and 30 px below
                // the cell top, drawn after the background so it sits on top.
                if (preparationData.get(i).getIsTongfang() == 1) {
                    DebugLog.debug("同房日期：" + preparationData.get(i).getTime());
                    Bitmap sportImage = null;
                    if (monthle) {
                        sportImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.habit_record_pencial_pregnant_white)).getBitmap();
                    } else {
                        sportImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.habit_record_pencial_pregnant)).getBitmap();
                    }
                    float offsetX = left + textOffsetX;
                    int offsetY = top + 30;
                    canvas.drawBitmap(sportImage, offsetX - 8f, offsetY, roundBgPaint);
                }
            }
        }
    }

    /**
     * 绘制备孕期日期底部横线
     * @param canvas  画板参数
     */

    private void drawPreparationBottomLines(Canvas canvas) {
        // Unlike drawPreparationDays, this walks cells by position and ignores getTime(), so entry
        // i is drawn under day i + 1; the list must start at day 1 with one entry per day.
        if (preparationData == null || preparationData.size() == 0) {
            return;
        }
        int offsetWidth = firstWeekdayOffset * cellWidth;
        int offsetHeight = cellHeight;
        for (int i = 0; i < preparationData.size(); i++) {
            boolean needDraw = false;
            // Priority is recorded menstruation, then forecast menstruation, then forecast
            // ovulation; an entry with none of these flags still moves on one cell.
            if (preparationData.get(i).getIsRecordMenstruation() == 1) {
                setDaysBottomLinePaintColor(1);
                needDraw = true;
            } else if (preparationData.get(i).getIsForecastMenstruation() == 1) {
                setDaysBottomLinePaintColor(2);
                needDraw = true;
            } else if (preparationData.get(i).getIsForecastOvulation() == 1) {
                //对应相应的备孕期分析特征日期
                setDaysBottomLinePaintColor(3);
                needDraw = true;
            }
            if (needDraw) {
                // The line spans the cell's full width, 5 px above its bottom edge (offsetHeight
                // is the cell top).
                canvas.drawLine(offsetWidth, offsetHeight + cellHeight - 5, offsetWidth + cellWidth, offsetHeight + cellHeight - 5, bottomLinePaint);
            }
            offsetWidth += cellWidth;
            if (offsetWidth >= cellWidth * 7) {
                offsetWidth = 0;
                offsetHeight += cellHeight;
            }
        }

    }

    /**
     * 绘制怀孕期同房日期标记
     *
     * @param canvas 画布
     */
    private void drawPregnancyHabitMarks(Canvas canvas) {
        // Only the habit flag is drawn in pregnancy mode; cells are found from getTime() the same
        // way as in drawPreparationDays.
        if (pregnancyData == null || pregnancyData.size() == 0) {
            return;
        }
        for (int i = 0; i < pregnancyData.size(); i++) {
            String day = pregnancyData.get(i).getTime();
            int dayOfMonth = Integer.parseInt(day.substring(day.lastIndexOf("-") + 1));
            Rect rect = dayRects.get(dayOfMonth - 1);
            int left = rect.left;
            int top = rect.top;
            if (pregnancyData != null && pregnancyData.size() > 0) {
                if (pregnancyData.get(i).getIsTongfang() == 1) {
                    DebugLog.debug("同房日期：" + pregnancyData.get(i).getTime());
                    // Always the dark icon variant, because pregnancy days get no colored
                    // background underneath.
                    Bitmap sportImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.habit_record_pencial_pregnant)).getBitmap();

                    float offsetX = left + textOffsetX;
                    int offsetY = top + 30;
                    canvas.drawBitmap(sportImage, offsetX - 8, offsetY, roundBgPaint);
                }
            }
        }
    }


    /**
     * 绘制怀孕期各阶段日期底部横线
     *
     * @param canvas 画布
     */

    private void drawPregnancyBottomLines(Canvas canvas) {
        if (pregnancyData == null || pregnancyData.size() == 0) {
            return;
        }
        // Positional walk like drawPreparationBottomLines: entry i is taken as day i + 1, starting
        // at the first-weekday column of the row below the headers.
        int offsetWidth = firstWeekdayOffset * cellWidth;
        int offsetHeight = cellHeight;
        for (int i = 0; i < pregnancyData.size(); i++) {
            boolean needDraw = false;
            // Status 1, 2 and 3 map to the three trimester colors; any other status leaves the
            // cell without a line.
            if (pregnancyData.get(i).getPregnancyStatus() == 1) {
                setDaysBottomLinePaintColor(4);
                needDraw = true;
            } else if (pregnancyData.get(i).getPregnancyStatus() == 2) {
                setDaysBottomLinePaintColor(5);
                needDraw = true;
            } else if (pregnancyData.get(i).getPregnancyStatus() == 3) {
                //孕晚期
                setDaysBottomLinePaintColor(6);
                needDraw = true;
            }
            if (needDraw) {
                canvas.drawLine(offsetWidth, offsetHeight + cellHeight - 5, offsetWidth + cellWidth, offsetHeight + cellHeight - 5, bottomLinePaint);
            }
            offsetWidth += cellWidth;
            if (offsetWidth >= cellWidth * 7) {
                offsetWidth = 0;
                offsetHeight += cellHeight;
            }
        }

    }

    /**
     * 绘制选中备孕日期
     *
     * @param canvas 画布
     */
    private void drawSelectedPreparationDay(Canvas canvas) {
        // Draws nothing if selectedIndex is outside 0..dayCount - 1, since no cell index matches
        // it.
        for (int i = 0; i < dayRects.size(); i++) {
            Rect rect = dayRects.get(i);
            if (i == selectedIndex) {
                Drawable drawable = getResources().getDrawable(R.drawable.record_selectday_pregnant);
                //创建bitmap对象
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // The selection icon is inset only 10/6 px per side, so it is larger than the
                // 20/15 px status icons and covers them.
                int warnWidth = cellWidth - 20;
                int warnHeight = cellHeight - 12;
                float scaleWidth = ((float) warnWidth / bitmap.getWidth());
                float scaleHeight = ((float) warnHeight / bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                int offsetX = rect.left + 10;
                int offsetY = rect.top + 6;
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                canvas.drawBitmap(newBitmap, offsetX, offsetY, roundBgPaint);
                // selectedIndex + 1 is the day number, in dark text over the selection icon.
                String text = String.valueOf(selectedIndex + 1);
                canvas.drawText(text, rect.left + textOffsetX, rect.top + textOffsetY, dayTextPaint);
                //判断是否与同房情况
                if (preparationData != null && preparationData.size() > 0) {
                    // Reads the list by selectedIndex rather than by parsing the date, so the list
                    // must hold the selected day at that position; the habit icon is redrawn
                    // because the selection icon covered it.
                    if (preparationData.get(selectedIndex).getIsTongfang() == 1) {
                        DebugLog.debug("同房日期：" + preparationData.get(selectedIndex).getTime());
                        Bitmap sportImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.habit_record_pencial_pregnant)).getBitmap();
                        float offsetX1 = rect.left + textOffsetX;
                        int offsetY1 = rect.top + 30;
                        canvas.drawBitmap(sportImage, offsetX1 - 8, offsetY1, roundBgPaint);
                    }
                }
            }
        }
    }

    /**
     * 绘制选中怀孕日期
     *
     * @param canvas 画布
     */
    private void drawSelectedPregnancyDay(Canvas canvas) {
        // Same as drawSelectedPreparationDay but reads the habit flag from pregnancyData.
        for (int i = 0; i < dayRects.size(); i++) {
            Rect rect = dayRects.get(i);
            if (i == selectedIndex) {
                Drawable drawable = getResources().getDrawable(R.drawable.record_selectday_pregnant);
                //创建bitmap对象
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                int warnWidth = cellWidth - 20;
                int warnHeight = cellHeight - 12;
                float scaleWidth = ((float) warnWidth / bitmap.getWidth());
                float scaleHeight = ((float) warnHeight / bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                int offsetX = rect.left + 10;
                int offsetY = rect.top + 6;
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                canvas.drawBitmap(newBitmap, offsetX, offsetY, roundBgPaint);
                String text = String.valueOf(selectedIndex + 1);
                canvas.drawText(text, rect.left + textOffsetX, rect.top + textOffsetY, dayTextPaint);

                //判断是否与同房情况
                if (pregnancyData != null && pregnancyData.size() > 0) {
                    // Positional lookup as in the preparation version: entry selectedIndex must be
                    // the selected day.
                    if (pregnancyData.get(selectedIndex).getIsTongfang() == 1) {
                        DebugLog.debug("同房日期：" + pregnancyData.get(selectedIndex).getTime());
                        Bitmap sportImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.habit_record_pencial_pregnant)).getBitmap();
                        float offsetX1 = rect.left + textOffsetX;
                        int offsetY1 = rect.top + 30;
                        canvas.drawBitmap(sportImage, offsetX1 - 8, offsetY1, roundBgPaint);
                    }
                }
            }

        }
    }

    /**
     * 点击View事件
     *
     * @param event 获取点击坐标点
     * @return 是否执行该事件方法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only ACTION_DOWN is handled; the hit test uses the cells from the last draw, so before
        // the first draw nothing matches.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (int j = 0; j < dayRects.size(); j++) {
                    Rect rect = dayRects.get(j);
                    if (rect.contains((int) x, (int) y)) {
                        DebugLog.debug("点击了" + (j));
                        // Reports the zero-based cell index (day - 1). clickListener is
                        // dereferenced without a check, so it must be set before taps land on a
                        // day; the highlight only moves once the caller passes the new index back
                        // through a data setter.
                        clickListener.onDateChanged(j);
                        invalidate();
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Must be called before the user taps a day cell, as onTouchEvent calls this listener
     * unconditionally.
     */
    public void setCalendarClickListener(OnDateChangeListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置日期背景绘制颜色
     *
     * @param state 类型 1月经期  2易孕期
     */
    private void setRoundBgPaintColor(int state) {
        // Only states 1 and 2 change the color; any other value keeps the previous color on the
        // shared paint.
        switch (state) {
            case 1:
                roundBgPaint.setColor(menstrualColor);
                break;
            case 2:
                roundBgPaint.setColor(fertileColor);
                break;
        }
    }

    /**
     * 设置日期底部横线颜色
     *
     * @param state 类型 1记录月经期  2月经预测期  3易孕期预测  4孕早期  5孕中期  6孕晚期
     */
    private void setDaysBottomLinePaintColor(int state) {
        // Mutates the shared bottomLinePaint just before each drawLine, so the color applies only
        // to the next line; unknown states keep the last color.
        switch (state) {
            case 1://有记录是经期
                bottomLinePaint.setColor(menstrualRecordColor);
                break;
            case 2:
                bottomLinePaint.setColor(menstrualPredictColor);
                break;
            case 3:
                bottomLinePaint.setColor(fertilePredictColor);
                break;

            //怀孕

            case 4:
                bottomLinePaint.setColor(firstTrimesterColor);//孕早期
                break;
            case 5:
                bottomLinePaint.setColor(secondTrimesterColor);
                break;
            case 6:
                bottomLinePaint.setColor(thirdTrimesterColor);
                break;

        }
    }
}
