/*
 * Draws a ring timer with 12px strokes: a full white circle with an orange arc laid over it from
 * the top, plus a centred text line. setAngel and setTimeText store their values and invalidate. A
 * flag set by setResetPending makes the next draw zero the angle and paint the white circle back
 * over the arc. onDraw paints the ring first and the text last, and the view measures itself to
 * three quarters of the offered size.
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
public class RoundWaittingViewForCredit extends View {
    private Paint trackPaint;//↙轨道画笔↙
    private Paint progressPaint;//↙进度画笔↙
    private Paint timePaint;//↙中间时间画笔↙
    private int  angle=0;//↙ 初始进度↙
    private String  timeText="0s";
    private int    reserved = 0;
    private Canvas  canvas = null;
    /**
     * Read and cleared by drawRing. Setting it does not invalidate, so it waits for the next
     * redraw from setAngel, setTimeText or the system.
     */
    boolean resetPending = false;

    public RoundWaittingViewForCredit(Context context) {
        super(context);
        initPaints();
    }

    public RoundWaittingViewForCredit(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWaittingViewForCredit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
    private void initPaints(){
        trackPaint=new Paint();
        progressPaint =new Paint();
        timePaint=new Paint();
        timePaint.setTextAlign(Paint.Align.CENTER);
        trackPaint.setColor(Color.parseColor("#FF9001"));
        trackPaint.setStrokeWidth(12);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setColor(Color.parseColor("#FFFFFF"));
        progressPaint.setStrokeWidth(12);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        timePaint.setColor(Color.parseColor("#000000"));
        timePaint.setAntiAlias(true);
        timePaint.setStrokeWidth(5);
        timePaint.setTextSize(40);
    }

    private void drawTime(Canvas canvas){
        Rect rect = new Rect();
        timePaint.getTextBounds(timeText, 0, timeText.length(), rect);
        // Centre alignment makes x the middle of the text; y puts the baseline one text height
        // below the view centre.
        canvas.drawText(timeText,this.getWidth()/2,this.getHeight()/2+rect.height(),timePaint);
    }

    public void  setResetPending(boolean reset){
        resetPending = reset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        drawRing(canvas);
        drawTime(canvas);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division before the multiply: 401px offered gives 100*3 = 300px, whatever the
        // spec mode.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec) / 4 * 3, View.MeasureSpec.getSize(heightMeasureSpec) / 4 * 3);

    }
    public  void  setAngel(int  angle){
        // Values above 360 are ignored, keeping the old angle; the view redraws either way.
        if (angle<=360) this.angle=angle;
        invalidate();
    }
    public  void  setTimeText(String  text){
        this.timeText=text;
        invalidate();
    }

    private void drawRing(Canvas canvas){
        // The 20px inset leaves 20-6 = 14px clear outside the 12px stroke.
        RectF rectF = new RectF(20, 20, this.getWidth()- 20, this.getHeight()- 20);
        canvas.drawArc(rectF, 0, 360, false, progressPaint);
        canvas.drawArc(rectF, 270, angle, false, trackPaint);
        // The orange arc is drawn first and then covered by the white circle in the same frame, so
        // a reset shows an empty ring at once; a later setAngel restarts from the value it passes.
        if (resetPending) {
            angle = 0;
            canvas.drawArc(rectF, 0, 360, false, progressPaint);
            resetPending = false;
        }
    }
}
