/*
 * FrameLayout that keeps a band of shadowRadius on every side for a painted shadow and shows its
 * children inside a rounded rectangle with an optional border. onMeasure and onLayout shrink the
 * children's space by that band. onSizeChanged renders a blurred rounded rectangle into a bitmap
 * set as the view background. dispatchDraw draws the children into an off-screen layer bounded by
 * the inner rectangle, adds the border, erases what lies outside the rounded corners and
 * composites the layer over the background. Shadow and content paths share cornerRadii, so their
 * corners match.
 */
package solrato.view.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.solrato.safe.lite.R;

/**
 * 给子布局添加阴影效果
 */
public class RoundShadowLayout extends FrameLayout {

    private Paint clipPaint;
    private Paint shadowPaint;
    private Paint strokePaint;

    /**
     * Four x/y radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] cornerRadii;

    private Path roundPath;
    private Path shadowPath;

    private RectF contentRect;
    private RectF shadowRect;

    private float shadowRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;
    private float strokeWidth = 0;

    private int shadowColor;
    private int strokeColor;

    public RoundShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cornerRadii = new float[8];
        float cornerRadius = 0;
        float topLeftRadius = 0;
        float topRightRadius = 0;
        float bottomLeftRadius = 0;
        float bottomRightRadius = 0;
        // The general radius is read first and is the fallback for each corner without its own
        // attribute; without attrs every radius, width and offset stays 0 and both colors stay 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundShadowLayout);
            cornerRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_radius, 0);
            topLeftRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_topLeftRadius, cornerRadius);
            topRightRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_topRightRadius, cornerRadius);
            bottomLeftRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_bottomLeftRadius, cornerRadius);
            bottomRightRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_bottomRightRadius, cornerRadius);

            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundShadowLayout_strokeWidth, 0);
            strokeColor = typedArray.getColor(R.styleable.RoundShadowLayout_strokeColor, 0x88000000);

            shadowRadius = typedArray.getDimensionPixelSize(R.styleable.RoundShadowLayout_shadowRadius, 0);
            shadowColor = typedArray.getColor(R.styleable.RoundShadowLayout_shadowColor, 0x88757575);
            shadowDx = typedArray.getDimension(R.styleable.RoundShadowLayout_shadow_x, 0);
            shadowDy = typedArray.getDimension(R.styleable.RoundShadowLayout_shadow_y, 0);
            typedArray.recycle();
        }
        // Each corner gets equal x and y radii, so the corners are circular arcs.
        cornerRadii[0] = cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = cornerRadii[3] = topRightRadius;
        cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;

        clipPaint = new Paint();
        roundPath = new Path();
        contentRect = new RectF();
        shadowRect = new RectF();
        shadowPath = new Path();
        shadowPaint = new Paint();
        strokePaint = new Paint();
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The content area is the view minus shadowRadius on each side, the same band onMeasure
        // reserved; bounding the layer to it drops any child pixels drawn into the band.
        contentRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        //1、保存绘图文件接下来创建一新内容，所有接下来的绘图会绘图到离屏位图中。
        canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);

        //2、绘图到离屏位图

        // 绘制 内部 child
        super.dispatchDraw(canvas);
        // 裁剪圆角以外的区域，并绘制圆角外的背景色（通常和页面底色相同）
        roundPath.reset();
        // Rebuilt each frame from the current contentRect so it follows size changes; the stroke
        // is drawn before the corner erase so the erase also trims the border.
        roundPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);

        drawStroke(canvas);

        // Tests the x radius of each corner; when all four are 0 the plain rectangle needs no
        // corner erasing.
        if (!(cornerRadii[0] == 0 && cornerRadii[2] == 0 && cornerRadii[4] == 0 && cornerRadii[6] == 0)) {
            clipOutsideCorners(canvas);
        }
        // 3、保存绘图文件，离屏位图合并到ContentView视图View上
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // FrameLayout gives its children FrameLayout.LayoutParams, a MarginLayoutParams
            // subclass. Each child is placed at the top-left of the inner area, shifted by
            // shadowRadius, padding and its left and top margins; gravity and the right and bottom
            // margins do not move it.
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int left = (int) shadowRadius + layoutParams.leftMargin + getPaddingLeft();
            int top = (int) shadowRadius + layoutParams.topMargin + getPaddingTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Subtracting 2 * shadowRadius from the packed spec lowers its size part and keeps its
            // mode when the size is at least that large; padding passed to getChildMeasureSpec is
            // 0, so padding and margins are not taken from the child's space.
            measureChild(child, getChildMeasureSpec(widthMeasureSpec - (int) shadowRadius * 2, 0, layoutParams.width),
                    getChildMeasureSpec(heightMeasureSpec - (int) shadowRadius * 2, 0, layoutParams.height));
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + childLayoutParams.leftMargin + childLayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin;

            width = Math.max(width, childWidth);
            height = Math.max(height, childHeight);
        }
        // The layout wraps its largest child whatever the parent's spec: a 100 x 50 child with
        // 5-pixel margins, no padding and shadowRadius 8 gives 110 + 16 = 126 by 60 + 16 = 76.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight() + (int) shadowRadius * 2,
                height + getPaddingTop() + getPaddingBottom() + (int) shadowRadius * 2);
    }

    /**
     * 尺寸有效且设置了阴影半径时，生成阴影背景
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bitmap is rebuilt on every size change with a positive size, and only when a shadow
        // radius was set; otherwise the existing background is left as it is.
        if (w > 0 && h > 0) {
            if (shadowRadius > 0) {
                applyShadowBackground(w, h);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void applyShadowBackground(int w, int h) {
        // The bitmap has the full view size, so as the background it also covers the shadow band
        // around the content.
        Bitmap bitmap = createShadowBitmap(w, h,
                shadowRadius, shadowDx, shadowDy, shadowColor);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        setBackground(drawable);
    }


    /**
     * 生成带阴影的圆角背景位图，绘制区域按阴影半径和偏移量两侧同时收缩
     */
    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadiusf, float dx, float dy, int shadowColor) {
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The shape is inset by the shadow radius, which applyShadowBackground passes as
        // cornerRadiusf, then shrunk by |dy| at top and bottom and |dx| at left and right so the
        // offset blur still fits the bitmap. Example: 200 x 100 with radius 10, dx 0 and dy 4
        // gives shadowRect (10, 14, 190, 86).
        shadowRect.set(cornerRadiusf, cornerRadiusf, shadowWidth - cornerRadiusf, shadowHeight - cornerRadiusf);

        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(shadowColor);
        // In the layout editor preview the shadow layer is skipped and only the flat fill is
        // drawn.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(cornerRadiusf, dx, dy, shadowColor);
        }

        shadowPath.reset();
        shadowPath.addRoundRect(shadowRect, cornerRadii, Path.Direction.CW);
        // Fills the path in shadowColor and, through the shadow layer, adds a blur of radius
        // cornerRadiusf offset by dx and dy.
        canvas.drawPath(shadowPath, shadowPaint);
        return output;
    }

    /**
     * 裁剪圆角外内容（子View和背景）
     *
     * @param canvas
     */
    private void clipOutsideCorners(Canvas canvas) {
        // 擦除圆角外的内容（外部背景和子视图）
        clipPaint.setColor(android.graphics.Color.WHITE);
        clipPaint.setAntiAlias(true);
        clipPaint.setStyle(Paint.Style.FILL);

        // Up to API 27 the path is painted with DST_IN, which keeps layer pixels only where the
        // rounded path covers; on later levels the area outside the path is built as the full view
        // rectangle minus roundPath and erased with DST_OUT. Either way the layer keeps only what
        // lies inside the rounded corners.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.O_MR1) {
            // DST_IN：只保留圆角路径内的内容
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(roundPath, clipPaint);
        } else {
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

            //用整个视图矩形减去圆角路径，得到圆角以外的区域
            Path reversePath = new Path();
            reversePath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                //差集模式裁剪圆角以外的区域
                reversePath.op(roundPath, Path.Op.DIFFERENCE);
            }

            // 擦除圆角以外的内容（外部背景和子视图）
            canvas.drawPath(reversePath, clipPaint);
        }
    }


    private void drawStroke(Canvas canvas) {
        // The border is drawn twice along the same path: a DST_OUT stroke of twice the width first
        // erases the pixels under it, then a SRC_OVER stroke of that same width paints
        // strokeColor, so the color is not mixed with child pixels beneath. A stroke straddles its
        // path, so strokeWidth of it lies inside contentRect; the outer half is dropped by the
        // layer bounds and the corner erase.
        if (strokeWidth > 0) {
            //先清除DrawStroke区域，再重绘边
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth * 2);
            strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(roundPath, strokePaint);


            //使用新图层涂上颜色
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(roundPath, strokePaint);
        }
    }


}
