/*
 * Draws a small battery icon whose inner bar fills in proportion to a percentage level. The
 * constructor converts the fixed body size from dp and builds the two paints. onMeasure stores the
 * spec sizes that onDraw and its helpers read, and setElectricity changes the level and requests a
 * redraw. The icon sits at the bottom of the view, so any extra height stays above it.
 */
package solrato.view.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

/**
 * description:电池状态
 */

public class BatteryView extends View {
    /**
     * Starts at 100, so the bar draws full until setElectricity is called.
     */
    private int level = 100;
    private int bodyHeight;
    private int bodyWidth;
    private Paint strokePaint;
    private Paint fillPaint;
    private Context context;
    private int measuredWidth;
    private int measuredHeight;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        // The body size does not follow the measured size; at density 2 the body is 44 by 20 px.
        bodyWidth = DensityUtil.dpToPx(context, 22);//电量条宽度
        bodyHeight = DensityUtil.dpToPx(context, 10);//电量条高度

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);//去除的锯齿
        strokePaint.setDither(true);//防抖
        strokePaint.setStrokeWidth(1f);//设置画笔的粗细

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);//设置防锯齿
        fillPaint.setDither(true);//防抖
        //设置颜色
        fillPaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
        fillPaint.setStyle(Paint.Style.FILL);//设置画笔的样式
    }

    /**
     * 设置电量
     *
     * @param percent
     */
    public void setElectricity(int percent) {
        // Values above 100 keep the old level, yet the view is still invalidated.
        if (percent <= 100) {
            level = percent;
        }
        invalidate();//重新绘制
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//测量宽高
        // Spec sizes are stored whatever the measure mode, and the drawing helpers use them as the
        // drawing area.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }

        // Fill is drawn first so the outline lands on top of it; a level of zero or below shows
        // only the outline.
        if (level > 0) {
            drawLevel(canvas);
        }
        drawOutline(canvas);

    }

    /**
     * 画电池边框
     *
     * @param canvas
     */
    private void drawOutline(Canvas canvas) {
        //画电池
        strokePaint.setColor(Color.BLACK);
        // The stroke paint is reused for the terminal below, so its color and style are set again
        // before each shape.
        strokePaint.setStyle(Paint.Style.STROKE);
        RectF bodyRect = new RectF();
        // rx is the body's corner radius and, halved, the gap before the terminal: 4 px at density
        // 2, so the terminal starts 2 px past the body's right edge.
        int rx = DensityUtil.dpToPx(context, 2);
        int ry = measuredHeight - bodyHeight;
        bodyRect.left = 1;
        bodyRect.top = ry;
        bodyRect.right = bodyWidth;
        bodyRect.bottom = measuredHeight - 1;
        canvas.drawRoundRect(bodyRect, rx, rx, strokePaint);//画电量边框

        //画电池头
        strokePaint.setColor(0xCC505050);
        strokePaint.setStyle(Paint.Style.FILL);
        RectF terminalRect = new RectF();//电池正负极
        terminalRect.left = bodyWidth + rx / 2;
        // measuredHeight - ry equals bodyHeight, so this is half the body height minus 1, measured
        // from the body's top edge. A 20px body gives ry + 9.
        terminalRect.top = ry + (measuredHeight - ry) / 2 - 1;
        terminalRect.right = terminalRect.left + DensityUtil.dpToPx(context, 1);
        terminalRect.bottom = terminalRect.top + DensityUtil.dpToPx(context, 4);
        canvas.drawRoundRect(terminalRect, 1, 1, strokePaint);
    }

    /**
     * 画电量
     *
     * @param canvas
     */
    private void drawLevel(Canvas canvas) {
        int left = DensityUtil.dpToPx(context, 1) + 1;
        int top = (measuredHeight - bodyHeight) + DensityUtil.dpToPx(context, 1);
        // At density 2 and level 50 the right edge is (44 - 2) * 50 / 100 = 21 px, with the left
        // edge at 3 px.
        int right = ((bodyWidth - DensityUtil.dpToPx(context, 1)) * level) / 100;
        int bottom = measuredHeight - 1 - DensityUtil.dpToPx(context, 1);
        Rect fillRect = new Rect(left, top, right, bottom);
        canvas.drawRect(fillRect, fillPaint);//填充电量部分
    }
}
