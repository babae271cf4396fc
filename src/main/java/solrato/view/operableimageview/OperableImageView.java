/*
 * Shows one bitmap with a round close button on its top-right corner and reports a tap on that
 * button to a delete listener. setImage stores the bitmap, the listener and an id in the view tag,
 * then requests a draw. Drawing scales the image to the width left after padding and the button
 * radius, paints the button, and records the cross's square for the hit test. A touch counts as a
 * tap only if the finger moves at most crossSize between down and up, and the down point must land
 * within crossSize of that square.
 */
package solrato.view.operableimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import solrato.utilpackage.DensityUtil;

/**
 * Description:可删除的图片
 */
public class OperableImageView extends View {
    private int viewWidth; //当前view的宽度
    private int viewHeight; //当前view的高度
    private int closeRadius; //关闭按钮的半径
    private int imagePadding; //图片的边距
    private int crossSize; //关闭部分X的半径
    private Bitmap image; //图片
    private Paint imagePaint; //绘画图片的画笔
    private Paint closeBgPaint; //绘画关闭按钮背景的画笔
    private Paint closePaint; //绘画关闭按钮的画笔
    private Rect closeRect; //关闭按钮的区域
    private int downX; //记录手指按下的坐标
    private int downY;
    private OnDeleteListener listener;
    private Context context;

    public OperableImageView(Context context) {
        this(context, null);
    }

    public OperableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
        initSizes();
    }

    /**
     * Description:初始化尺寸相关属性
     */
    private void initSizes() {
        closeRadius = DensityUtil.dpToPx(context, 10.0F);
        imagePadding = DensityUtil.dpToPx(context, 5.0F);
        crossSize = DensityUtil.dpToPx(context, 4.0F);
    }

    /**
     * Description:初始化画笔相关属性
     */
    private void initPaints() {
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        imagePaint.setDither(true);
        imagePaint.setStyle(Paint.Style.FILL);

        closeBgPaint = new Paint();
        closeBgPaint.setAntiAlias(true);
        closeBgPaint.setDither(true);
        closeBgPaint.setColor(0xFF000000); //黑色背景
        closeBgPaint.setStyle(Paint.Style.FILL);

        closePaint = new Paint();
        closePaint.setAntiAlias(true);
        closePaint.setDither(true);
        closePaint.setColor(0xFFFFFFFF); //白色按钮
        closePaint.setStyle(Paint.Style.FILL);
        int strokeWidth = DensityUtil.dpToPx(context, 1.0F);
        closePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            drawImage(canvas); //绘制图片
            drawCloseButton(canvas); //绘制关闭按钮
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec); //获取View宽度
        viewHeight = MeasureSpec.getSize(heightMeasureSpec); //获取View高度
    }

    /**
     * Description:设置图片
     * @param image    图片对象
     * @param listener 删除图片监听器
     * @param imageId  图片Id
     */
    public void setImage(Bitmap image, OnDeleteListener listener, String imageId) {
        this.image = image;
        this.listener = listener;
        // The id goes into the view tag, so a listener that receives only the View can read it
        // back with getTag.
        this.setTag(imageId);
        invalidate();
    }

    /**
     * Description:绘制图片
     * @param canvas 画布
     */
    private void drawImage(Canvas canvas) {
        // Target width is viewWidth - imagePadding - closeRadius; for example, 300 - 15 - 30 = 255
        // for a 510px image gives a ratio of 0.5.
        float ratio = (viewWidth - imagePadding - closeRadius) * 1.0F / image.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // The scaled copy replaces the field, so later draws compute their ratio from the already
        // scaled width, which is about 1.
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        // The image's right edge lands at viewWidth - closeRadius and its top at imagePadding +
        // closeRadius, which is exactly the close button's centre, so the button sits on the
        // image's top-right corner.
        canvas.drawBitmap(image, imagePadding, imagePadding + closeRadius, imagePaint);
    }

    /**
     * Description:绘制关闭按钮
     * @param canvas 画布
     */
    private void drawCloseButton(Canvas canvas) {
        Point center = new Point();
        // A centre one radius from the right edge makes the circle touch the view's right side.
        center.set(viewWidth - closeRadius, imagePadding + closeRadius);
        canvas.drawCircle(center.x, center.y, closeRadius, closeBgPaint);

        Point pointRU = new Point(); //右上角的点
        pointRU.set(center.x + crossSize, center.y - crossSize);
        Point pointLU = new Point(); //左上角的点
        pointLU.set(center.x - crossSize, center.y - crossSize);
        Point pointLD = new Point(); //左下角的点
        pointLD.set(center.x - crossSize, center.y + crossSize);
        Point pointRD = new Point(); //右下角的点
        pointRD.set(center.x + crossSize, center.y + crossSize);
        //绘制斜线部分
        canvas.drawLine(pointLU.x, pointLU.y, pointRD.x, pointRD.y, closePaint);
        canvas.drawLine(pointRU.x, pointRU.y, pointLD.x, pointLD.y, closePaint);
        // closeRect stays null until the first draw with an image, so taps before that are
        // ignored; it spans the cross, 2 * crossSize on each side.
        closeRect = new Rect();
        closeRect.left = pointLU.x;
        closeRect.top = pointLU.y;
        closeRect.right = pointRD.x;
        closeRect.bottom = pointRD.y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: { //触摸屏幕时刻
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: { //松开手指时刻
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // Up and down must be within crossSize of each other on both axes, for example
                // 4dp, or the gesture counts as a drag and nothing is deleted.
                if (Math.abs(eventX - downX) <= crossSize && Math.abs(eventY - downY) <= crossSize) { //如果按下区域与抬起屏幕区域相近，视为是一次点击
                    // The hit test uses the down point, not the up point, against the cross square
                    // grown by crossSize on every side; with crossSize 4dp that is a 16dp square.
                    if (closeRect != null && downX >= (closeRect.left - crossSize) && downX <= (closeRect.right + crossSize) && downY >= (closeRect.top - crossSize) && downY <= (closeRect.bottom + crossSize)) {
                        if (listener != null) {
                            listener.onDelete(this);
                        }
                    }
                }
                break;
            }
        }
        // Always returning true keeps the view receiving the up event that completes a tap.
        return true;
    }

    public interface OnDeleteListener {
        void onDelete(View view);
    }
}
