/*
 * Drawable that paints a rounded rectangle or a circle with a soft shadow behind it and a solid or
 * horizontal gradient fill. A paint that draws only its shadow layer goes first, then the fill
 * paint draws the same shape on top; setBounds computes the rectangle both use, and draw relies on
 * it having run. Builder collects shape, colors, radii and offsets and calls the private
 * constructor, and the static helpers build one and set it as a view's background after switching
 * the view to a software layer.
 */
package solrato.view.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * 给 View 设置阴影等效果
 * <p>
 * 使用时会设置 view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
 * <p>
 * ShadowDrawable.setShadow(v, Color.WHITE, 20, Color.parseColor("#4d000000"), 18, 0, 0);
 */
public class ShadowDrawable extends Drawable {

    /**
     * Any shape value other than SHAPE_ROUND_RECT is drawn as a circle.
     */
    public static final int SHAPE_ROUND_RECT = 1;
    public static final int SHAPE_CIRCLE = 2;

    private int[] colors;
    private int cornerRadius;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    private int shape;

    private RectF drawRect;

    private Paint shadowPaint;
    private Paint fillPaint;


    /**
     * Installs any drawable the way the setShadow helpers do, with the software layer set first.
     */
    public static void applyDrawable(View view, Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    public static class Builder {
        private int[] colors;
        private int dx = 0;
        private int dy = 0;
        private int shape = ShadowDrawable.SHAPE_ROUND_RECT;
        /**
         * Defaults are in pixels: corner radius 12, shadow radius 18, no offset.
         */
        private int cornerRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;

        public Builder() {
            this.dx = 0;
            this.dy = 0;
            // Fill color 0 equals Color.TRANSPARENT, so without setColor or setColors only the
            // shadow shows.
            this.colors = new int[]{0};
        }

        public Builder setColor(int color) {
            // Writes element 0 of whatever array colors holds, so after setColors it changes the
            // caller's array.
            this.colors[0] = color;
            return this;
        }

        public Builder setDx(int dx) {
            this.dx = dx;
            return this;
        }

        public Builder setDy(int dy) {
            this.dy = dy;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setColors(int[] colors) {
            // Kept by reference; more than one color gives a gradient, and null leaves the fill
            // paint at its default color.
            this.colors = colors;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(this.shape, this.colors, this.cornerRadius, this.shadowColor, this.shadowRadius, this.dx, this.dy);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The fill is set up on each draw: one color sets the paint color, several build a
        // left-to-right LinearGradient across drawRect with evenly spaced stops, since positions
        // are null.
        if (colors != null) {
            //单色或渐变色
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                fillPaint.setShader(new LinearGradient(drawRect.left, drawRect.height() / 2, drawRect.right, drawRect.height() / 2, colors, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow paint goes first so the fill covers the shape and only the blur around it
        // stays visible.
        if (shape == SHAPE_ROUND_RECT) {
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The circle's diameter is the shorter side of drawRect, centred in it.
            canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), Math.min(drawRect.width(), drawRect.height()) / 2, shadowPaint);
            canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), Math.min(drawRect.width(), drawRect.height()) / 2, fillPaint);
        }
    }

    @Override
    public void setAlpha(int i) {
        // Alpha and color filter reach only the shadow paint; the fill is unchanged.
        shadowPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the shadow has partly transparent pixels around the
        // shape.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The shape is inset by shadowRadius and moved against the offset so the shifted shadow
        // sits centred in the bounds. Example: bounds (0, 0, 200, 100), shadowRadius 18, dx 4, dy
        // 6 give drawRect (14, 12, 178, 76), and the shadow moved by +4, +6 covers (18, 18, 182,
        // 82), 18 from each edge.
        drawRect = new RectF(left + shadowRadius - shadowDx, top + shadowRadius - shadowDy, right - shadowRadius - shadowDx, bottom - shadowRadius - shadowDy);
    }

    private ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;

        shadowPaint = new Paint();
        //阴影画笔本身透明，只绘制阴影
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // Blur radius and offset reuse shadowRadius, shadowDx and shadowDy, the numbers setBounds
        // uses to inset the shape, so the blur fits inside the bounds.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    /**
     * @param view
     * @param cornerRadius 圆角半径
     * @param shadowColor
     * @param shadowRadius 值越大阴影越大
     * @param dx           阴影 x 轴偏移
     * @param dy           阴影 y 轴偏移
     */
    public static void setShadow(View view, int cornerRadius, int shadowColor, int shadowRadius, int dx, int dy) {
        // No fill color is set, so the Builder's transparent default leaves only the shadow.
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(dx)
                .setDy(dy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void setShadow(View view, int color, int cornerRadius, int shadowColor, int shadowRadius, int dx, int dy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setColor(color)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(dx)
                .setDy(dy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * @param view
     * @param shape        矩形 和 圆形 阴影
     * @param cornerRadius 矩形圆角半径
     * @param shadowColor
     * @param shadowRadius 值越大阴影越大
     * @param dx           阴影 x 轴偏移
     * @param dy           阴影 y 轴偏移
     */
    public static void setShadow(View view, int shape, int color, int cornerRadius, int shadowColor, int shadowRadius, int dx, int dy) {
        // shape selects SHAPE_ROUND_RECT or, for any other value, a circle.
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setShape(shape)
                .setColor(color)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(dx)
                .setDy(dy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * @param view
     * @param colors       填充的多个渐变色
     * @param cornerRadius
     * @param shadowColor
     * @param shadowRadius
     * @param dx
     * @param dy
     */
    public static void setShadow(View view, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int dx, int dy) {
        // The array goes straight to setColors and is kept; a single entry gives a solid fill.
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setColors(colors)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(dx)
                .setDy(dy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }


}
