/*
 * Draws the view's image clipped to a circle, with an optional stroked ring around it. Every image
 * setter turns the new image into a Bitmap and calls initializeBitmap, which builds a clamped
 * BitmapShader and derives the image and ring radii from the view size and border width. It then
 * has updateShaderMatrix scale and centre the bitmap inside the inset area, so onDraw just paints
 * two circles. An image set while the superclass constructor is still running is deferred through
 * pendingSetup and replayed once the constructor has read the border attributes.
 */
package solrato.view.cropview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solrato.safe.lite.R;

/**
 * 原图像会做相自应的缩放，然后保持剧中放置在圆形或环形当中，以Bitmap放入Canvas里的方式实现。
 */
public class CircleImageView extends ImageView {
    /**
     * 缩放类型
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * Bitmap配置
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private static final int DEFAULT_BORDER_COLOR = Color.BLACK; // 黑色

    /**
     * At the default width of 0 no ring is drawn, since onDraw strokes it only when borderWidth is
     * above zero.
     */
    private static final int DEFAULT_BORDER_WIDTH = 0;
    /**
     * Serves as the side of the 1x1 bitmap that a ColorDrawable is rendered into.
     */
    private static final int DEFAULT_BORDER_WIDTH_VALUE = 1;

    /**
     * 图片边界的绘图区域
     */
    private final RectF imageBounds = new RectF();
    /**
     * 控件边界的绘图区域
     */
    private final RectF viewBounds = new RectF();
    /**
     * 图片矩阵
     */
    private final Matrix shaderMatrix = new Matrix();
    /**
     * 绘制图片的画笔
     */
    private final Paint imagePaint = new Paint();
    /**
     * 绘制边界的画笔
     */
    private final Paint borderPaint = new Paint();
    /**
     * 是否完成初始化
     */
    private boolean isReady;
    /**
     * 是否有挂起的初始化
     */
    private boolean pendingSetup;
    /**
     * 控件的半径，就是图片的半径
     */
    private float circleRadius;
    /**
     * 圆环边界半径
     */
    private float borderRadius;
    /**
     * Bitmap位图对象
     */
    private Bitmap bitmap;
    /**
     * Bitmap着色器，绘制图片的着色器
     */
    private BitmapShader bitmapShader;

    /**
     * Bitmap宽
     */
    private int bitmapWidth;

    /**
     * Bitmap高
     */
    private int bitmapHeight;
    /**
     * 绘制边界的颜色
     */
    private int borderColor = DEFAULT_BORDER_COLOR;

    /**
     * 绘制边界的宽度
     */
    private int borderWidth = DEFAULT_BORDER_WIDTH;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * While super(...) runs, this class's field initializers have not yet run, so the paints and
     * rects are still null; the isReady guard keeps initializeBitmap away from them until the
     * border attributes are read here.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Goes to the superclass directly because the override below only validates and never
        // passes the value on.
        super.setScaleType(SCALE_TYPE);

        // 拿到属性的集合类
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        // 读取边界宽度字段
        borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_border_width, DEFAULT_BORDER_WIDTH);
        // 读取边界颜色字段
        borderColor = array.getColor(R.styleable.CircleImageView_border_color, DEFAULT_BORDER_COLOR);

        // 回收资源
        array.recycle();

        // 初始化完成，设置标志
        isReady = true;

        // 如果设置标志置为真
        if (pendingSetup) {
            // 初始化图片
            initializeBitmap();
            // 取消挂起的设置
            pendingSetup = false;
        }
    }

    /**
     * A BitmapDrawable yields its own bitmap, a ColorDrawable is painted into a 1x1 bitmap that
     * the clamped shader stretches over the circle, and anything else is rendered at its intrinsic
     * size. A drawable with no intrinsic size reports -1, createBitmap throws
     * IllegalArgumentException and null is returned, as on OutOfMemoryError, so initializeBitmap
     * stops early.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(DEFAULT_BORDER_WIDTH_VALUE, DEFAULT_BORDER_WIDTH_VALUE, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void initializeBitmap() {
        // 若未初始化好，则进行相关标志的处理，而不继续往下执行
        if (!isReady) {
            pendingSetup = true;
            return;
        }

        // 位图为空，则不继续往下执行；通常情况下，该方法执行时，位图值不为空
        if (bitmap == null) {
            return;
        }

        // 新建位图着色器，填充图片
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // 图片画笔属性设置
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(bitmapShader);

        // 边界画笔属性设置
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // 位图的高度和宽度
        bitmapHeight = bitmap.getHeight();
        // Example for a 100x100 view with borderWidth 10: the stroke is centred on its path, so
        // borderRadius is (100 - 10) / 2 = 45 and the ring covers 40 to 50 from the centre, while
        // imageBounds spans 10 to 90 and circleRadius is 40, meeting the ring's inner edge.
        bitmapWidth = bitmap.getWidth();

        // 整个控件
        viewBounds.set(0, 0, getWidth(), getHeight());
        // 圆环半径
        borderRadius = Math.min((viewBounds.height() - borderWidth) / 2.0f, (viewBounds.width() - borderWidth) / 2.0f);

        // 图片要填充的区域
        imageBounds.set(borderWidth, borderWidth, viewBounds.width() - borderWidth, viewBounds.height() - borderWidth);
        // 设置图片位图的半径
        circleRadius = Math.min(imageBounds.height() / 2.0f, imageBounds.width() / 2.0f);

        // 更新位图着色器的变换矩阵
        updateShaderMatrix();

        // 重绘
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 确实有设置图片
        if (getDrawable() == null) {
            // Clearing the image leaves the previous shader on imagePaint, so this check keeps it
            // from being painted.
            return;
        }

        // 绘制图片的圆形区域
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);

        // 绘制边界的圆环
        if (borderWidth > 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    /**
     * Radii and shader offsets depend on the view size, which is 0 before the first layout, so
     * each size change rebuilds them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        initializeBitmap();
    }

    /**
     * Fits like center-crop: the cross-multiplied test compares aspect ratios without dividing,
     * scales so one side fills imageBounds, and centres the overflow on the other axis. Example: a
     * 200x100 bitmap in an 80x80 area with borderWidth 10 gives scale 0.8 and dx -40; (int)(-39.5)
     * truncates to -39, so the translation is (-29, 10). Needs bitmapShader to exist already.
     */
    private void updateShaderMatrix() {
        // 清空矩阵
        shaderMatrix.set(null);

        // 缩放的核心部分
        float scale;

        // 横向、纵向偏移量
        float dx = 0;
        float dy = 0;

        // 以宽度缩放与以高度缩放比较，采取更大的一个
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            // 按照高度进行缩放
            scale = imageBounds.height() / (float) bitmapHeight;
            // 计算横向的偏移量
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
        } else {
            // 按照宽度进行缩放
            scale = imageBounds.width() / (float) bitmapWidth;
            // 计算纵向的偏移量
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
        }

        // 变换矩阵初始化完毕，进行坐标变换
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        // 重新设置变换矩阵
        bitmapShader.setLocalMatrix(shaderMatrix);
    }

    /**
     * Colour alone leaves the geometry unchanged, so only the paint is updated; initializeBitmap
     * applies borderColor again on the next setup.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);

        // 重绘
        invalidate();
    }

    /**
     * Width feeds both radii and the shader offset, so setup runs again.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;

        initializeBitmap();
    }

    /**
     * Each image setter lets ImageView store the image first, then updates this view's bitmap
     * reference and rebuilds the shader.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        bitmap = bm;

        initializeBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        bitmap = drawableToBitmap(drawable);

        initializeBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        // Reads the drawable back because ImageView resolved the resource itself.
        bitmap = drawableToBitmap(getDrawable());

        initializeBitmap();
    }

    /**
     * Any other type throws IllegalArgumentException; CENTER_CROP is accepted and ignored because
     * the constructor already applied it.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
