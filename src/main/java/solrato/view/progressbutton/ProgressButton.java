/*
 * Draws a status label centred on top of a ProgressBar, with the text and its colour picked from
 * the progress value. The constructors build the Paint and set the idle label. onSizeChanged
 * stores the view size that drawText later uses to centre the label. setProgress maps each value
 * to a label, a colour and an enabled state, and it redraws only when the label changes. onDraw
 * lets ProgressBar paint the bar first and then draws the label over it.
 */
package solrato.view.progressbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.log.AppLog;

import solrato.utilpackage.DensityUtil;

/**
 * @描述:在进度条上显示状态文字的进度按钮
 */

public class ProgressButton extends ProgressBar {

    /**
     * setProgress only ever picks TEXT_IDLE, TEXT_DONE or TEXT_ERROR; for every other positive
     * value it builds a percentage string instead.
     */
    public static final String TEXT_IDLE = "立即更新";
    public static final String TEXT_DONE = "立即安装";
    public static final String TEXT_ERROR = "网络异常请重试";
    public static final String TEXT_DISMISS = "不再提示";
    public static final String TEXT_CLOSE = "关闭";

    private Context context;
    /**
     * viewWidth and viewHeight stay 0 until onSizeChanged runs, so a draw before the first layout
     * puts the label near the top-left corner.
     */
    private int viewWidth, viewHeight, textSize;
    private Paint paint;
    /**
     * Holds the label being drawn; setProgress compares against it to decide whether a redraw is
     * needed.
     */
    private String text;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();//初始化画笔
        initText();//初始化文字
    }

    private void initText() {
        AppLog.logDebug("ProgressButton   init()");
        text = ProgressButton.TEXT_IDLE;
    }

    //初始化画笔
    private void initPaint() {
        // Pixel size that DensityUtil.dp returns for 18, applied as the paint's text size.
        textSize = DensityUtil.dp(context, 18.0F);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // STROKE makes drawText paint the outlines of the glyphs rather than filled glyphs.
        paint.setStyle(Paint.Style.STROKE);
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only logs the spec sizes; the measured dimensions stay as ProgressBar's onMeasure set
        // them.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        AppLog.logError("onMeasure    width:" + width + "    height:" + height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        AppLog.logDebug("width:" + w + "    height:" + h + "    oldWidth:" + oldw + "    oldHeight:" + oldh);
        //在此处拿到自定义View的宽高
        if (w != oldw || h != oldh) {
            // Kept for drawText, which centres the label at half of each dimension.
            this.viewWidth = w;
            this.viewHeight = h;
        }
    }

    @Override
    public void setProgress(int progress) {
        // If the superclass constructor calls setProgress, this class's fields are not yet
        // assigned, so context and paint are still null; the value goes straight to ProgressBar.
        if (context == null) {
            super.setProgress(progress);
            return;
        }
        final String newText;
        final int textColor;
        boolean enabled;
        // For example, 0 gives the idle label, 100 the done label, -1 the error label, and 37
        // gives "37%" with the view disabled; a value above 100, such as 150, also takes the
        // percentage branch.
        if (progress == 0) {
            enabled = true;
            newText = TEXT_IDLE;
            textColor = Color.WHITE;
            paint.setColor(textColor);
        } else if (progress == 100) {
            enabled = true;
            newText = TEXT_DONE;
            textColor = Color.WHITE;
            paint.setColor(textColor);
        } else if (progress < 0) {
            enabled = true;
            newText = TEXT_ERROR;
            textColor = 0xff4d4d4d;
            paint.setColor(textColor);
        } else {
            enabled = false;
            newText = String.valueOf(progress).concat("%");
            textColor = 0xff4d4d4d;
            paint.setColor(textColor);
        }
        // Runs on every call, even when the label is unchanged.
        setEnabled(enabled);
        // ProgressBar's own progress and invalidate() are reached only when the label changes, so
        // a colour change alone does not trigger a redraw; the very first setProgress(0) is
        // skipped because the label already reads TEXT_IDLE.
        if (!TextUtils.equals(text, newText)) {
            text = newText;
            super.setProgress(progress);
            invalidate();
        }
    }

    /***
     *画文本
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        int x = viewWidth / 2;
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // top is negative and bottom positive, so the baseline puts the middle of the glyph box at
        // viewHeight/2; with viewHeight 100, top -50 and bottom 13, y = (100 - 13 + 50) / 2 = 68.
        int y = (viewHeight - fontMetricsInt.bottom - fontMetricsInt.top) / 2;//计算文本baseLine
        canvas.drawText(text, x, y, paint);
    }

}
