/*
 * Draws a grey full ring and, over it, a rounded arc whose sweep is the progress share of 360
 * degrees, starting at the top and going clockwise. Colour resources are resolved once into ints
 * when set. Every setter calls invalidate, so onDraw repaints with the new state.
 */
package solrato.view.progerssbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Ring that fills clockwise from the top by a percentage (0-100), in a gradient between two colours.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int startColor = Color.GRAY;
    private int endColor = Color.GRAY;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp in pixels, so 18 px at density 3. Both paints share it, so the arc
        // lies exactly on the track.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * @param startColorRes colour resource at the start of the arc
     * @param endColorRes   colour resource at its end
     */
    public void setGradientColor(int startColorRes, int endColorRes) {
        startColor = ContextCompat.getColor(getContext(), startColorRes);
        endColor = ContextCompat.getColor(getContext(), endColorRes);
        invalidate();
    }

    /** The same as {@link #setGradientColor(int, int)}, under the name the home cards call. */
    public void setProgressColors(int startColorRes, int endColorRes) {
        setGradientColor(startColorRes, endColorRes);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0, and the sweep never passes a full
        // turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // Insets the oval by half the stroke so that the stroke, which is centred on the path,
        // stays inside the padded bounds. With an 18 px stroke the oval starts 9 px in.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        if (progress > 0) {
            // With no positions given, the three colours are spread evenly around the centre:
            // start at 0, end at 180 degrees and start again at 360. The colour therefore meets
            // itself at the seam.
            progressPaint.setShader(new SweepGradient(oval.centerX(), oval.centerY(),
                    new int[]{startColor, endColor, startColor}, null));
            canvas.save();
            // SweepGradient begins at the 3 o'clock angle, and this rotation moves both the arc
            // start and the gradient seam to the top. Progress 75 then sweeps 270 degrees.
            canvas.rotate(-90, oval.centerX(), oval.centerY());
            canvas.drawArc(oval, 0, 360f * progress / 100, false, progressPaint);
            canvas.restore();
        }
    }
}
