/*
 * Draws a ring timer: a full red circle with a light grey arc laid over it from the top, plus a
 * centred text line. setAngel and setTimeText store their values and invalidate. onDraw paints the
 * ring first and the text last, and the view measures itself to three quarters of the offered
 * size.
 */
package solrato.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 自定义显示圆环的控件
 */
public class RoundWaittingView extends View {
    private Paint trackPaint;//↙轨道画笔↙
    private Paint progressPaint;//↙进度画笔↙
    private Paint timePaint;//↙中间时间画笔↙
    private int  angle=0;//↙ 初始进度↙
    private String  timeText="0s";
    private int    reserved = 0;

    public RoundWaittingView(Context context) {
        super(context);
        initPaints();
    }

    public RoundWaittingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWaittingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
    private void initPaints(){
        trackPaint=new Paint();
        progressPaint =new Paint();
        timePaint=new Paint();
        timePaint.setTextAlign(Paint.Align.CENTER);
        trackPaint.setColor(Color.parseColor("#eff0f1"));
        trackPaint.setStrokeWidth(20);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setColor(Color.parseColor("#ED2905"));
        progressPaint.setStrokeWidth(20);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        timePaint.setColor(Color.parseColor("#000000"));
        timePaint.setAntiAlias(true);
        timePaint.setStrokeWidth(5);
        timePaint.setTextSize(40);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas);
        drawTime(canvas);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer maths, whatever the spec mode: an offered 401px becomes 401/4*3 = 300px.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec) / 4 * 3, View.MeasureSpec.getSize(heightMeasureSpec) / 4 * 3);

    }
    private void  drawTime(Canvas canvas){
        Rect rect = new Rect();
        timePaint.getTextBounds(timeText, 0, timeText.length(), rect);
        // Centre alignment makes x the middle of the text; y is a baseline one text height below
        // the centre, for example 150+28 = 178 for a 300px view and 28px-high text.
        canvas.drawText(timeText,this.getWidth()/2,this.getHeight()/2+rect.height(),timePaint);
    }
    public  void  setAngel(int  angle){
        // Values above 360 are ignored and the previous angle stays, but the view still redraws.
        if (angle<=360) this.angle=angle;
        invalidate();
    }
    public  void  setTimeText(String  text){
        this.timeText=text;
        invalidate();
    }

    private void  drawRing(Canvas  canvas){
        // The 20px inset keeps the 20px stroke, which spreads 10px to each side of the path,
        // inside the view; a non-square view gives an ellipse.
        RectF rectF = new RectF(20, 20, this.getWidth()- 20, this.getHeight()- 20);
        canvas.drawArc(rectF, 0, 360, false, progressPaint);
        // Drawn after the full circle, so the grey arc covers the red one, sweeping clockwise from
        // 12 o'clock by angle degrees.
        canvas.drawArc(rectF, 270, angle, false, trackPaint);
    }
}
