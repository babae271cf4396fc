/*
 * Draws a horizontal colour bar along the bottom of the view, with a rounded label box and a small
 * pointer just above it, in one of two modes. setTargetData stores a value, thresholds and two
 * labels, picks a scale maximum for the target kind, clamps the value and invalidates. onDraw then
 * converts values to x positions through ratio and draws segmented gradients, the marker at the
 * value and the labels. setMonitorData clears thresholds and splits a string into one or two
 * texts, giving a plain grey bar with a centred marker. Each marker method sets barLeft and
 * barTop, which the text methods read afterwards, so the marker must be drawn first.
 */
package solrato.view.gradientprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;
import solrato.view.graphs.utils.MonitorTarget;

/**
 * 功能：目标监测渐变view
 */
public class TargetMonitorGradientView extends View {

    private int viewWidth;
    private int viewHeight;
    /**
     * In gradient mode these are read as ascending boundaries on the 0..maxValue scale: indexes 0
     * and 1 always, and indexes 2 and 3 only when the target is not OXYGEN.
     */
    private int[] thresholds;//阀值
    private int marginLeft;//渐变条距离屏幕边距离
    public String topText;//表上部显示的文字
    public String bottomText;//表下部显示的文字
    /**
     * barLeft and barTop are written by the marker drawing and read by the text drawing in the
     * same onDraw pass.
     */
    private int barLeft;//标签色块左边位置
    private int barTop;//标签色块上部位置
    private int labelHeight;//标签色块的高度
    private int barWidth;//标签色块的宽度
    private int barHeight;//渐变色块的高度
    private int spacing;//渐变色块离底部的距离
    private int cornerRadius;//渐变色块的圆角
    private int maxValue;//本色块表示的最大值
    public int value;//色块表示的当前值
    private MonitorTarget monitorTarget;
    /**
     * Pixels per value unit, recomputed on every gradient-mode draw.
     */
    private float ratio;//比例
    private int healthColor;//健康时的颜色
    private int subhealthColor;//亚健康时的颜色
    private int diseaseColor;//患病时的颜色
    private Context context;

    private Paint textPaint;
    private Paint barPaint;
    private Paint gradientPaint;
    /**
     * Holds one or two entries; drawTexts never reads beyond index 1.
     */
    private String[] texts;

    public TargetMonitorGradientView(Context context) {
        this(context, null);
    }

    public TargetMonitorGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetMonitorGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Sizes are converted from dp to pixels once, at construction.
        marginLeft = DensityUtil.dp2px(this.context, 12);
        spacing = DensityUtil.dp2px(this.context, 5);
        barHeight = DensityUtil.dp2px(this.context, 10);
        cornerRadius = DensityUtil.dp2px(this.context, 5);
        labelHeight = DensityUtil.dp2px(this.context, 30);

        initPaints();
    }

    /**
     * 初始化参数
     */
    private void initPaints() {
        healthColor = ContextCompat.getColor(context, R.color.health_state_color);
        subhealthColor = ContextCompat.getColor(context, R.color.subhealth_state_color);
        diseaseColor = ContextCompat.getColor(context, R.color.disease_state_color);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(DensityUtil.sp2px(context, 12));
        textPaint.setStyle(Paint.Style.FILL);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        barPaint.setTextAlign(Paint.Align.LEFT);
        barPaint.setStyle(Paint.Style.FILL);


        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);
        gradientPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setTextAlign(Paint.Align.LEFT);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setColor(healthColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing can be placed before onMeasure has stored a size.
        if (viewWidth == 0 && viewHeight == 0) {
            return;
        }
        // Non-null thresholds with at least two entries select gradient mode. setMonitorData nulls
        // thresholds, so its texts take over until setTargetData is called again.
        if (thresholds != null && thresholds.length > 1) {
            // The usable width is the view width minus both margins. For example, a width of 1080
            // px, a margin of 36 px and maxValue 260 give (1080 - 72) / 260 ≈ 3.88 px per unit.
            ratio = (float) (viewWidth - marginLeft - marginLeft) / maxValue;

            // The marker must come before the labels because it sets the box position that the
            // labels centre in.
            drawGradientBar(canvas);
            drawValueMarker(canvas);
            drawValueLabels(canvas);

        } else {
            if (texts != null && texts.length > 0) {
                drawBackground(canvas);
                drawFixedMarker(canvas);
                drawTexts(canvas);
            }
        }
    }

    /**
     * 绘制渐变条
     */
    private void drawGradientBar(Canvas canvas) {

        int barStart = marginLeft;//起始x坐标
        // For example, thresholds[0] = 60 with ratio 3.88 and a margin of 36 gives 60 * 3.88 + 36
        // = 268.8, truncated to 268.
        int firstEnd = (int) (thresholds[0] * ratio + marginLeft);//第一段终点坐标x
        int top = viewHeight - barHeight - spacing;
        int bottom = top + barHeight;
        // Radii go in pairs for top-left, top-right, bottom-right and bottom-left. inner rounds
        // only the left corners and outer only the right corners, so just the two ends of the bar
        // are rounded.
        float[] inner = new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius};
        float[] outer = new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0};
        RectF rectF = new RectF();


        //1. 第一个渐变色（疾病最大值到亚健康最小值）
        LinearGradient gradient1 = new LinearGradient(barStart, 0, firstEnd, 0, new int[]{diseaseColor, subhealthColor}, null, Shader.TileMode.CLAMP);
        // Each gradient spans exactly its own segment's x range; CLAMP holds the end colours at
        // the edges.
        gradientPaint.setShader(gradient1);
        Path p1 = new Path();
        rectF.left = barStart;
        rectF.top = top;
        rectF.right = firstEnd; //终点坐标x
        rectF.bottom = bottom;
        p1.addRoundRect(rectF, inner, Path.Direction.CW);
        canvas.drawPath(p1, gradientPaint);

        //2. 第二个渐变色（亚健康最小值到最大值）
        int secondEnd = (int) (firstEnd + ratio * (thresholds[1] - thresholds[0]));
        LinearGradient gradient2 = new LinearGradient(firstEnd, 0, secondEnd, 0, new int[]{subhealthColor, healthColor}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient2);
        Path p2 = new Path();
        rectF.left = firstEnd;
        rectF.top = top;
        rectF.right = secondEnd; //终点坐标x
        rectF.bottom = bottom;
        p2.addRect(rectF, Path.Direction.CW);
        canvas.drawPath(p2, gradientPaint);

        // For OXYGEN the bar has three parts: the last runs from thresholds[1] to the right margin
        // and is rounded on the right. The return skips the later segments, so thresholds[2] and
        // thresholds[3] are not read.
        if (monitorTarget == MonitorTarget.OXYGEN) {
            int thirdEnd = (int) (viewWidth - marginLeft); //终点坐标x

            // With the shader removed, the paint falls back to healthColor, which initPaints set
            // as its colour.
            gradientPaint.setShader(null);
            Path p3 = new Path();
            rectF.left = secondEnd;
            rectF.top = top;
            rectF.right = thirdEnd; //终点坐标x
            rectF.bottom = bottom;
            p3.addRoundRect(rectF, outer, Path.Direction.CW);
            canvas.drawPath(p3, gradientPaint);
            return;
        }

        //3. 第三段纯色（健康最小值到最大值）
        int thirdEnd = (int) (secondEnd + ratio * (thresholds[2] - thresholds[1]));

        gradientPaint.setShader(null);
        Path p3 = new Path();
        rectF.left = secondEnd;
        rectF.top = top;
        rectF.right = thirdEnd; //终点坐标x
        rectF.bottom = bottom;
        p3.addRect(rectF, Path.Direction.CW);
        canvas.drawPath(p3, gradientPaint);


        //4. 第四个渐变色（健康最大值到亚健康最小值）
        int fourthEnd = (int) (thirdEnd + ratio * (thresholds[3] - thresholds[2]));
        LinearGradient gradient3 = new LinearGradient(thirdEnd, 0, fourthEnd, 0, new int[]{healthColor, subhealthColor}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient3);
        Path p4 = new Path();
        rectF.left = thirdEnd;
        rectF.top = top;
        rectF.right = fourthEnd; //终点坐标x
        rectF.bottom = bottom;
        p4.addRect(rectF, Path.Direction.CW);
        canvas.drawPath(p4, gradientPaint);

        //5. 第五个渐变色（亚健康最大值到疾病最小值）
        int fifthEnd = (int) (viewWidth - marginLeft); //终点坐标x
        LinearGradient gradient4 = new LinearGradient(fourthEnd, 0, fifthEnd, 0, new int[]{subhealthColor, diseaseColor}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient4);
        Path p5 = new Path();
        rectF.left = fourthEnd;
        rectF.top = top;
        rectF.right = fifthEnd; //终点坐标x
        rectF.bottom = bottom;
        p5.addRoundRect(rectF, outer, Path.Direction.CW);
        canvas.drawPath(p5, gradientPaint);

    }

    /**
     * 绘制当前值标签
     *
     * @param canvas 画布
     */
    private void drawValueLabels(Canvas canvas) {
        Rect bounds = new Rect();
        // topText and bottomText must be non-null, because their lengths are read here.
        textPaint.getTextBounds(topText, 0, topText.length(), bounds);
        int spacing = DensityUtil.dp2px(context, 2);
        // This centres the text horizontally inside the label box.
        int textLeft = barLeft + (barWidth - bounds.width()) / 2;
        // The top line's baseline sits one text height plus two 2dp gaps below the box top. The
        // bottom line follows one text height and one gap lower. This local spacing hides the
        // field of the same name.
        int textBottom = barTop + bounds.height() + spacing + spacing;
        canvas.drawText(topText, textLeft, textBottom, textPaint);

        textPaint.getTextBounds(bottomText, 0, bottomText.length(), bounds);
        textLeft = barLeft + (barWidth - bounds.width()) / 2;
        textBottom = textBottom + bounds.height() + spacing;
        canvas.drawText(bottomText, textLeft, textBottom, textPaint);
    }

    /**
     * 绘制当前值标识
     *
     * @param canvas 画布
     */
    private void drawValueMarker(Canvas canvas) {
        int indent = cornerRadius;//标签距左右边的最小距离
        // The box is clamped so that it stays at least cornerRadius from both view edges. For
        // example, a value of 0 puts setit at the margin, which makes barLeft negative, so it is
        // raised to indent. The pointer still stays at setit.
        int maxRight = viewWidth - indent - barWidth;
        int setit = (int) (value * ratio + marginLeft);
        barLeft = setit - barWidth / 2;
        if (barLeft < indent) {
            barLeft = indent;
        } else if (barLeft > maxRight) {
            barLeft = maxRight;
        }
        int right = barLeft + barWidth;
        // The box bottom is barHeight + 2 * spacing above the view bottom. The pointer tip at
        // bottom + spacing therefore lands exactly on the bar's top edge.
        barTop = viewHeight - barHeight - spacing - spacing - labelHeight;
        int bottom = barTop + labelHeight;

        RectF rectF = new RectF(barLeft, barTop, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);

        // The pointer triangle is spacing wide and spacing tall, with its tip pointing down at
        // setit.
        int lineHeight = spacing / 2;

        Path p2 = new Path();
        p2.moveTo(setit, bottom + spacing);//终点
        p2.lineTo(setit - lineHeight, bottom);//B点
        p2.lineTo(setit + lineHeight, bottom);//c点
        p2.lineTo(setit, bottom + spacing);//终点
        canvas.drawPath(p2, barPaint);
    }

    /**
     * 绘制背景矩形
     *
     * @param canvas 画布
     */
    private void drawBackground(Canvas canvas) {
        // This uses the same geometry as the gradient bar, but draws one rounded rectangle in
        // barPaint's colour.
        int left = marginLeft;
        int right = viewWidth - marginLeft;
        int top = viewHeight - barHeight - spacing;
        int bottom = top + barHeight;

        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);
    }

    /**
     * 绘制固定标识
     *
     * @param canvas 画布
     */
    private void drawFixedMarker(Canvas canvas) {
        int indent = cornerRadius;//标签距左右边的最小距离
        int maxRight = viewWidth - indent - barWidth;
        // The marker is fixed at the horizontal centre instead of a value position. The same edge
        // clamp is applied.
        int setit = viewWidth / 2;
        barLeft = setit - barWidth / 2;
        if (barLeft < indent) {
            barLeft = indent;
        } else if (barLeft > maxRight) {
            barLeft = maxRight;
        }
        int right = barLeft + barWidth;
        barTop = viewHeight - barHeight - spacing - spacing - labelHeight;
        int bottom = barTop + labelHeight;

        RectF rectF = new RectF(barLeft, barTop, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);

        int lineHeight = spacing / 2;

        Path p2 = new Path();
        p2.moveTo(setit, bottom + spacing);//终点
        p2.lineTo(setit - lineHeight, bottom);//B点
        p2.lineTo(setit + lineHeight, bottom);//c点
        p2.lineTo(setit, bottom + spacing);//终点
        canvas.drawPath(p2, barPaint);
    }

    /**
     * 绘制text
     *
     * @param canvas 画布
     */
    private void drawTexts(Canvas canvas) {
        Rect bounds = new Rect();
        String item = texts[0];
        textPaint.getTextBounds(item, 0, item.length(), bounds);

        // A single text has its baseline one text height above the box bottom. Two texts are
        // stacked like the value labels but with one 2dp gap at the top.
        if (texts.length == 1) {
            int left = barLeft + (barWidth - bounds.width()) / 2;
            int bottom = barTop + labelHeight - bounds.height();

            canvas.drawText(item, left, bottom, textPaint);
        } else {
            int spacing = DensityUtil.dp2px(context, 2);
            int left = barLeft + (barWidth - bounds.width()) / 2;
            int bottom = barTop + bounds.height() + spacing;

            canvas.drawText(item, left, bottom, textPaint);

            item = texts[1];
            textPaint.getTextBounds(item, 0, item.length(), bounds);

            left = barLeft + (barWidth - bounds.width()) / 2;
            bottom = bottom + bounds.height() + spacing;

            canvas.drawText(item, left, bottom, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec size is taken whatever the mode. With AT_MOST this is the largest size offered,
        // not a content size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 功能：设置目标信息
     *
     * @param monitorTarget 显示的数据（如心率，血压，血氧）
     * @param value         当前值
     * @param topText       上标签
     * @param bottomText    下标签
     * @param thresholds    阀值
     */
    public void setTargetData(MonitorTarget monitorTarget, int value, String topText, String bottomText, int[] thresholds) {
        // Gradient mode shows white text on a box in the health colour, 80dp wide.
        textPaint.setColor(Color.WHITE);
        barPaint.setColor(healthColor);

        barWidth = DensityUtil.dp2px(context, 80);
        this.monitorTarget = monitorTarget;
        this.value = value;
        this.bottomText = bottomText;
        this.thresholds = thresholds;
        this.topText = topText;

        // Each listed target sets its scale maximum; any other constant keeps the previous
        // maxValue. monitorTarget must be non-null, because switching on a null enum throws.
        switch (this.monitorTarget) {
            case BLOOD_PRESSURE:
                maxValue = 260;
                break;
            case HEART_RATE:
                maxValue = 260;
                break;
            case OXYGEN:
                maxValue = 100;
                break;
        }
        // The value is clamped into 0..maxValue. For example, a heart rate of 300 is drawn at 260,
        // at the bar's right end.
        if (value < 0) {
            this.value = 0;
        } else if (value > maxValue) {
            this.value = maxValue;
        } else {
            this.value = value;
        }
        invalidate();//重回onDraw方法
    }

    //仅有文字的显示
    public void setMonitorData(String monitorData) {
        // Text mode shows dark grey text on a light grey box, 100dp wide.
        textPaint.setColor(0xff4d4d4d);
        barPaint.setColor(0xffd9d9d9);

        barWidth = DensityUtil.dp2px(context, 100);

        // Clearing thresholds makes onDraw choose the text branch.
        thresholds = null;

        texts = null;


        // The split happens only when the full-width comma appears after the first character. For
        // example, "a，b" gives ["a", "b"], while a string starting with that comma stays whole.
        // monitorData must be non-null.
        if (monitorData.indexOf("，") > 0) {
            texts = monitorData.split("，");
        } else {
            texts = new String[]{monitorData};
        }

        // invalidate only schedules onDraw; nothing is drawn within this call.
        invalidate();// 重回onDraw方法
    }
}
