/*
 * Draws a filled ellipse that covers the whole view, with a top icon and one or two centred text
 * lines stacked under it. setDataInfo turns a state number into a main text and a background
 * colour. updateTexts and setViceDataInfo set the texts directly with a fixed colour. Each setter
 * then calls measureContent to store contentHeight. onDraw centres that stored height vertically
 * and draws background, icon, optional subtitle and main text in that order, each starting from
 * the same beginY.
 */
package solrato.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.log.AppLog;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

/**
 * 自定义显示圆环的控件
 */
public class RoundTextView extends View {
    private Context context;
    private Paint backgroundPaint;//用于↖绘制背景圆的画笔↖
    private Paint mainTextPaint;//绘制主文字的画笔↖
    private Paint viceTextPaint;//绘制副标题的画笔
    private int viewWidth;//↙ view的宽(px)↙
    private int viewHeight;//↙ view的高(px)↙
    private int halfWidth;//↙ view宽度的一半↙
    private int halfHeight;//↙ view高度的一半↙
    private Bitmap topIcon;//↖上面小图标↖
    private int contentHeight; //↙测量出来的内容高度↙
    private int beginY;//↙中间内容开始的Y的位置↙
    private int radius;//↙ 背景的半径(px)↙
    private int textColor;//↙ 主文字的颜色↙
    private int currentState = 0;//↙当前传入的状态0为无效↙
    private String viceText;//↙圆环上的副标题↙
    private String mainText;//↙圆环上的主要文字，比如无，健康，疾病等↙
    private float textSize;//↙ 主文字的字体大小(px)↙
    private float titleSize;//↙ 副标题的字体大小(px)↙
    private int spacing;//↙ 图标与文字之间的间隔↙

    /**
     * Only the XML-inflation constructor exists; attributes are read before the paints are built
     * so the paints take the configured colour and sizes.
     */
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    //↖动态读取自定义属性↖
    private void readAttributes(AttributeSet attrs) {
        //↖检查属性是否为空↖
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView, 0, 0);
            // Without these attributes the text is white, the subtitle 12dp and the main text
            // 10dp, converted to px.
            textColor = typedArray.getColor(R.styleable.RoundTextView_roundTextColor, 0xffffffff);
            titleSize = typedArray.getDimension(R.styleable.RoundTextView_roundTitleSize, DensityUtil.dip2px(context, 12f));
            textSize = typedArray.getDimension(R.styleable.RoundTextView_roundTextSize, DensityUtil.dip2px(context, 10f));
            Drawable drawable = typedArray.getDrawable(R.styleable.RoundTextView_roundTopIcon);
            if (drawable != null) {
                // The cast requires the icon attribute to be a bitmap image.
                BitmapDrawable bd = (BitmapDrawable) drawable;
                topIcon = bd.getBitmap();
            }
            typedArray.recycle();
        }
        // Runs even when attrs is null, in which case the colour and both text sizes stay zero.
        initPaints();
    }

    private void computeVerticalOffset() {
        int iconHeight = topIcon.getHeight();
        int textHeight = 0;
        Rect rect = new Rect();
        mainTextPaint.getTextBounds(mainText, 0, mainText.length(), rect);
        if (TextUtils.isEmpty(viceText)) {
            textHeight = rect.height();
        } else {
            textHeight = rect.height() + rect.height();
        }
        beginY = (viewHeight - (iconHeight + textHeight + spacing + spacing)) / 2;
        AppLog.logDebug("iconHeight:" + iconHeight + "    textHeight:" + textHeight + "    spacing:" + spacing + "    mBeginY:" + beginY);
    }

    //↖初始化画笔↖
    private void initPaints() {
        //↖绘制背景圆的画笔↖
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        //↖绘制副标题的画笔↖
        viceTextPaint = new Paint();
        viceTextPaint.setAntiAlias(true);
        viceTextPaint.setDither(true);
        viceTextPaint.setColor(textColor);
        viceTextPaint.setTextSize(titleSize);

        mainTextPaint = new Paint();
        mainTextPaint.setAntiAlias(true);
        mainTextPaint.setDither(true);
        mainTextPaint.setColor(textColor);
        mainTextPaint.setTextSize(textSize);
    }

    /**
     * Returns the last value passed to setDataInfo; updateTexts and setViceDataInfo do not change
     * it.
     */
    public int getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mainText stays null until a setter runs, so a fresh view draws nothing, not even the
        // background.
        if (TextUtils.isEmpty(mainText)) {
            return;
        }
        // Example: a view 200px high, an icon 40px high, main text bounds 30px high, spacing 4px
        // and no subtitle give contentHeight 40+30+4+4 = 78 and beginY (200-78)/2 = 61.
        beginY = (viewHeight - contentHeight) / 2;
        drawBackground(canvas);
        drawIcon(canvas);
        drawTexts(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken whatever the mode, so wrap_content gets the full size offered
        // by the parent.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        halfWidth = viewWidth / 2;
        halfHeight = viewHeight / 2;
        radius = Math.min(halfWidth, halfHeight);
        // spacing is set only here, and neither onMeasure nor onDraw recomputes contentHeight, so
        // a setter called before the first measure stores a height without spacing.
        spacing = DensityUtil.dip2px(context, 2f);
        //↙重新设置控件的宽高↙
        setMeasuredDimension(viewWidth, viewHeight);

    }

    /**
     * 数据传递
     *
     * @param state
     */
    public void setDataInfo(int state) {
        currentState = state;
        // Clearing the subtitle makes the state display a single text line.
        viceText = null;
        // 1, 2 and 3 each pick their own text and colour; 0, negative and any other value show the
        // grey none state.
        switch (currentState) {
            case 1:
                mainText = "健康";
                backgroundPaint.setColor(ContextCompat.getColor(context, R.color.health_state_color));
                break;
            case 2:
                mainText = "亚健康";
                backgroundPaint.setColor(ContextCompat.getColor(context, R.color.subhealth_state_color));
                break;
            case 3:
                mainText = "疾病";
                backgroundPaint.setColor(ContextCompat.getColor(context, R.color.disease_state_color));
                break;
            default:
                //↖默认是无，此时圆环是灰色的↖
                mainText = "无";
                backgroundPaint.setColor(ContextCompat.getColor(context, R.color.title_text_color_d9gray));
                break;
        }
        measureContent();
        // Before the first measure both sizes are zero, so the invalidate is skipped and the first
        // layout pass draws the new content.
        if (viewWidth != 0 && viewHeight != 0) {
            invalidate();
        }
    }

    public void setViceDataInfo(String text) {
        // The text fills the main line, not the subtitle line, and no subtitle is shown.
        updateTexts(null, text);
    }

    //↖绘制文字↖
    private void drawTexts(Canvas canvas) {
        // drawText takes a baseline, so each line first moves the running y down by its own bounds
        // height; continuing the onDraw example, y starts at 61+40+4 = 105 and the main text is
        // drawn at 105+30+4 = 139.
        int beginY = this.beginY + topIcon.getHeight() + spacing;
        if (!TextUtils.isEmpty(viceText)) {
            Rect rect = new Rect();
            viceTextPaint.getTextBounds(viceText, 0, viceText.length(), rect);
            int subX = (viewWidth - rect.width()) / 2;
            beginY += rect.height();
            canvas.drawText(viceText, subX, beginY, viceTextPaint);
        }
        Rect rect = new Rect();
        mainTextPaint.getTextBounds(mainText, 0, mainText.length(), rect);
        //↙这里需要计算居中的问题↙
        int mainX = (viewWidth - rect.width()) / 2;
        //↖为了使text Y居中↖
        beginY = beginY + rect.height() + spacing;
        canvas.drawText(mainText, mainX, beginY, mainTextPaint);

    }

    /**
     * 更新TextView的显示内容
     *
     * @param viceText
     * @param mainText
     */
    public void updateTexts(String viceText, String mainText) {
        // The colour is the same for any text and replaces a state colour chosen earlier by
        // setDataInfo.
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.vice_theme_color));
        this.viceText = viceText;
        this.mainText = mainText;
        // The fallback keeps mainText non-empty, so onDraw never returns early after this call.
        if (TextUtils.isEmpty(this.mainText)) {
            this.mainText = "无";
        }
        measureContent();
        if (viewWidth != 0 && viewHeight != 0) {
            invalidate();
        }
    }

    //↖绘制图标↖
    private void drawIcon(Canvas canvas) {
        // Centres the icon horizontally; its top edge sits at beginY, the top of the content
        // block.
        int left = (viewWidth - topIcon.getWidth()) / 2;
        //↖顶部居中显示↖
        canvas.drawBitmap(topIcon, left, beginY, mainTextPaint);
    }

    //↖测量内容高度↖
    private void measureContent() {
        int iconHeight = topIcon.getHeight();
        int textHeight = 0;
        Rect rect = new Rect();
        mainTextPaint.getTextBounds(mainText, 0, mainText.length(), rect);
        if (TextUtils.isEmpty(viceText)) {
            textHeight = rect.height();
        } else {
            // With a subtitle, the main text's bounds height is counted once for each line; the
            // subtitle's own height is not measured.
            textHeight = rect.height() + rect.height();
        }
        contentHeight = iconHeight + textHeight + spacing + spacing;
    }

    //↖绘制背景↖
    private void drawBackground(Canvas canvas) {
        // Corner radii of half the width and half the height turn the rectangle into an ellipse
        // filling the view, a circle when the view is square.
        canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), halfWidth, halfHeight, backgroundPaint);
    }
}
