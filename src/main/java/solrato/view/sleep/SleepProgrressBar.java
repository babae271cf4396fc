/*
 * Draws a horizontal bar split between two amounts, the first filling from the left in the stress
 * colour and the second from the right in the theme colour. setValues stores both and their sum
 * and invalidates. onMeasure takes the full width with a fixed height, and onDraw paints the
 * background, then the second bar, then the first, each width being its share of the sum. With a
 * zero sum only the empty-state track shows.
 */
package solrato.view.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

/**
 * 睡眠进度条
 */
public class SleepProgrressBar extends View {

    private int firstValue;
    private int secondValue;
    /**
     * Sum of the two values; each bar's width is its value over this sum.
     */
    private int totalValue;
    private Paint emptyPaint;
    private Paint firstPaint;
    private Paint secondPaint;
    private int barWidth;
    private int barHeight;
    private int cornerRadius;
    private Context context;

    public SleepProgrressBar(Context context) {
        this(context, null);
    }

    public SleepProgrressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepProgrressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        barHeight = DensityUtil.dp2px(this.context, 10);
        // Half the height makes the bar's ends fully round.
        cornerRadius = barHeight / 2;
        initPaints();
    }

    public void setValues(int first, int second) {
        firstValue = first;
        secondValue = second;
        // Example: first 3 and second 1 on a 400 px bar give a first bar of 300 px from the left
        // and a second of 100 px from the right.
        totalValue = firstValue + secondValue;
        invalidate();
    }

    private void initPaints() {
        emptyPaint = new Paint();
        emptyPaint.setAntiAlias(true); //抗锯齿
        emptyPaint.setDither(true);//防抖动
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.title_text_color_d9gray));
        emptyPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setStrokeWidth(1);
        emptyPaint.setPathEffect(new CornerPathEffect(5));// 设置拐角弧度

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true); //抗锯齿
        firstPaint.setDither(true);//防抖动
        firstPaint.setColor(ContextCompat.getColor(context, R.color.stress_theme_color));
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setStrokeWidth(1);
        firstPaint.setPathEffect(new CornerPathEffect(5));// 设置拐角弧度

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true); //抗锯齿
        secondPaint.setDither(true);//防抖动
        secondPaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setStrokeWidth(1);
        secondPaint.setPathEffect(new CornerPathEffect(5));// 设置拐角弧度
    }

    private void drawBackground(Canvas canvas) {
        RectF backgroundRect = new RectF(0, 0, barWidth, barHeight);
        // A positive sum fills the whole track in the second colour, so any gap left by truncating
        // both widths shows that colour rather than the empty one.
        if (totalValue > 0) {
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, secondPaint);
        } else {
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, emptyPaint);
        }
    }

    private void drawFirstBar(Canvas canvas) {
        // When both values are 0 this divides 0.0f by 0, giving NaN, which the int cast turns into
        // 0, so no bar shows.
        int width = (int) (firstValue * 1.0f / totalValue * barWidth);
        RectF firstRect = new RectF(0, 0, width, barHeight);
        canvas.drawRoundRect(firstRect, cornerRadius, cornerRadius, firstPaint);
    }

    private void drawSecondBar(Canvas canvas) {
        int width = (int) (secondValue * 1.0f / totalValue * barWidth);
        // Anchored at the right edge, so it grows leftward.
        RectF secondRect = new RectF(barWidth - width, 0, barWidth, barHeight);
        canvas.drawRoundRect(secondRect, cornerRadius, cornerRadius, secondPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        barWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is always barHeight, whatever the parent's height spec allows.
        setMeasuredDimension(barWidth, barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawSecondBar(canvas);
        // Drawn last so the first bar covers the second where they meet.
        drawFirstBar(canvas);
    }
}
