/*
 * Draws a horizontal pill-shaped progress bar: a light grey rounded track with a green rounded
 * fill whose width is currentCount / maxCount of the view width. onMeasure stores the size in
 * viewWidth and viewHeight for onDraw. The setters clamp the value to the maximum and request a
 * redraw.
 */
package solrato.view.cake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条
 */

public class ProgressView extends View {
    private float maxCount = 100;//最大值
    private float currentCount;//当前值
    private Paint paint;//画笔
    private int viewWidth;//控件宽度
    private int viewHeight;//控件高度

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ProgressView(Context context) {
        super(context);

    }

    // dp转px
    private int dpToPx(int value) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (value * scale + (value >= 0 ? 0.5f : -0.5f));
    }

    public double getMaxCount() {
        return this.maxCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 抗锯齿
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // A corner radius of half the height gives both rectangles fully round ends.
        int viewRadius = viewHeight / 2;
        RectF leftowrRect = new RectF(0, 0, viewWidth, viewHeight);
        paint.setColor(Color.parseColor("#EDEDED"));
        RectF rectf = new RectF(2, 2, viewWidth - 2, viewHeight - 2);
        canvas.drawRoundRect(rectf, viewRadius, viewRadius, paint);
        float leftlength = currentCount / maxCount;
        // 进度条的宽度
        int hypotenuse = viewWidth;
        // The fill is inset 3 px, 1 px inside the 2 px track inset, and its right edge is (width −
        // 3) times the fraction; width 300 at 50 of 100 ends at 148.5.
        RectF rectfleft = new RectF(3, 3, (hypotenuse - 3) * leftlength, viewHeight - 3);
        if (leftlength != 0) {
            paint.setColor(Color.GREEN);
            canvas.drawRoundRect(rectfleft, viewRadius, viewRadius, paint);
        } else {
            // At zero progress the same shape is drawn transparent, so only the track shows.
            paint.setColor(Color.TRANSPARENT);
            canvas.drawRoundRect(rectfleft, viewRadius, viewRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width mode gives a width of 0.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }

        // wrap_content or unspecified heights become 20 dp; only an exact height is used as given.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = dpToPx(20);
        } else {
            viewHeight = heightSize;

        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    // 设置进度条的当前值
    public void setCurrentCount(float currentCount) {
        // Only values above the maximum are clamped; negative values pass through unchanged.
        currentCount = (currentCount > maxCount) ? maxCount : currentCount;
        this.currentCount = currentCount;
        invalidate();
    }

    public void setMaxCount(float maxCount) {
        // Re-clamps the current value against the new maximum and redraws.
        this.maxCount = maxCount;
        setCurrentCount(currentCount);
    }
}
