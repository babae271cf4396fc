/*
 * Shows an image with a crop frame over it and cuts the framed area out as a square bitmap. The
 * frame's four edges live in the static CropBorder positions and the touch state in
 * CropTouchHelper, so every instance of this view shares one frame. On each layout, getBitmapRect
 * finds where the image sits on screen from the image matrix and stores it as cropRect, and
 * resetCropRect centres a square frame inside it. Touches pick a region on down, drag or resize
 * the frame within cropRect on move, and pull a resized frame back inside cropRect on up; onDraw
 * layers dimming, border, corner marks and a thirds grid over the image.
 */
package solrato.view.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import solrato.utilpackage.DensityUtil;

/**
 * 带裁剪框的图片控件
 */
public class CropImageView extends ImageView {


    /**
     * Set from DensityUtil.dp2px(context, 20) in initPaints; each corner arm is drawn exactly this
     * long.
     */
    public int cornerLength;
    /**
     * On-screen area of the image in view coordinates, null until the first onLayout, and the
     * bound that frame moves and resizes must respect.
     */
    private RectF cropRect;
    private static final int OVERLAY_COLOR = 0xaa000000; // 遮罩层颜色
    private static final int BORDER_COLOR = 0xBBF5F5F5; // 边界颜色
    private static final int CORNER_COLOR = 0xFAEDEDED; // 边角颜色
    private static final int GRID_COLOR = 0x66FFFFFF; // 网格线颜色

    private Paint overlayPaint; // 遮罩层画笔
    private Paint borderPaint; // 边框画笔
    private Paint cornerPaint; // 边角画笔
    private Paint gridPaint; // 网格线画笔
    private int borderStrokeWidth; // 边框线条宽度
    private  int cornerStrokeWidth; // 边角线条宽度
    private int gridStrokeWidth; // 网格线条宽度
    private float cornerSize; // 边角长度
    private float cornerInset; // 边角内边距
    /**
     * Position of the previous touch event; moveTouch applies the delta since the last event, not
     * since the finger went down.
     */
    private float touchX;
    private float touchY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }


    private void initPaints(Context context) {

        borderStrokeWidth = DensityUtil.dp2px(context, 3.0F);
        cornerStrokeWidth = DensityUtil.dp2px(context, 5.0F);
        gridStrokeWidth = DensityUtil.dp2px(context, 1.0F);

        // 初始化画笔
        overlayPaint = new Paint();
        overlayPaint.setColor(OVERLAY_COLOR);
        overlayPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(BORDER_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderStrokeWidth);

        cornerPaint = new Paint();
        cornerPaint.setColor(CORNER_COLOR);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(cornerStrokeWidth);

        gridPaint = new Paint();
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridStrokeWidth);

        cornerLength = DensityUtil.dp2px(context, 20.0F);
    }

    private void drawBorder(@NonNull Canvas canvas) {

        canvas.drawRect(CropBorder.LEFT.getPosition(), CropBorder.TOP.getPosition(),
                CropBorder.RIGHT.getPosition(), CropBorder.BOTTOM.getPosition(), borderPaint);
    }

    /**
     * Draws two arms per corner, each exactly cornerLength long; value moves an arm outward from
     * the frame edge and adjust slides it outward along its length. For example cornerSize 10 and
     * cornerInset 4 give value 3 and adjust 8, so the top-left horizontal arm runs at y = top - 3
     * from left - 8 to left + cornerLength - 8.
     */
    private void drawCorners(@NonNull Canvas canvas) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();

        float value = (cornerSize - cornerInset) / 2;

        float adjust = cornerSize / 2 + value;
        float startX = left - adjust;
        float startY = top - value;
        canvas.drawLine(startX, startY, left + cornerLength - adjust, startY, cornerPaint);

        startX = left - value;
        startY = top - adjust;
        canvas.drawLine(startX, startY, startX, top + cornerLength - adjust, cornerPaint);

        startX = right + adjust;
        startY = top - value;
        canvas.drawLine(startX - cornerLength, startY, startX, startY, cornerPaint);

        startX = right + value;
        startY = top - adjust;
        canvas.drawLine(startX, startY, startX, top + cornerLength - adjust, cornerPaint);

        startX = left - adjust;
        startY = bottom + value;
        canvas.drawLine(startX, startY, left + cornerLength - adjust, startY, cornerPaint);

        startX = left - value;
        startY = bottom - cornerLength + adjust;
        canvas.drawLine(startX, startY, startX, bottom + adjust, cornerPaint);

        startX = right + adjust;
        startY = bottom + value;
        canvas.drawLine(startX - cornerLength, startY, startX, startY, cornerPaint);

        startX = right + value;
        startY = bottom + adjust - cornerLength;
        canvas.drawLine(startX, startY, startX, startY + cornerLength, cornerPaint);
    }

    /**
     * Top and bottom strips span cropRect's full width while the side strips span only the frame's
     * height, so the four rectangles never overlap and no area is dimmed twice.
     */
    private void drawOverlay(@NonNull Canvas canvas) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();

        canvas.drawRect(cropRect.left, cropRect.top, cropRect.right, top, overlayPaint); // 上
        canvas.drawRect(cropRect.left, top, left, bottom, overlayPaint); // 左
        canvas.drawRect(right, top, cropRect.right, bottom, overlayPaint); // 右
        canvas.drawRect(cropRect.left, bottom, cropRect.right, cropRect.bottom, overlayPaint); // 下
    }

    /**
     * Lines sit at one and two thirds of the frame, matching the corner cells
     * CropTouchHelper.selectRegion tests against.
     */
    private void drawGrid(@NonNull Canvas canvas) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();

        float w = (right - left) / 3;
        float h = (bottom - top) / 3;

        float startY = top + h;
        canvas.drawLine(left, startY, right, startY, gridPaint); // 水平

        startY = bottom - h;
        canvas.drawLine(left, startY, right, startY, gridPaint); // 水平

        float startX = left + w;
        canvas.drawLine(startX, top, startX, bottom, gridPaint); // 垂直

        startX = right - w;
        canvas.drawLine(startX, top, startX, bottom, gridPaint); // 垂直
    }

    /**
     * 获取实际显示的图片的坐标
     */
    private RectF getBitmapRect() {
        // Returns an empty rect when there is no drawable, which makes resetCropRect produce a
        // zero-size frame.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        // Only the scale and translation entries of the 3x3 image matrix are read.
        float[] f = new float[9];
        getImageMatrix().getValues(f);
        // 图片缩放比例
        float scaleX = f[Matrix.MSCALE_X];
        float scaleY = f[Matrix.MSCALE_Y];
        // 图片在view中的位置
        float transX = f[Matrix.MTRANS_X];
        float transY = f[Matrix.MTRANS_Y];
        // 图片原始高、宽
        int org_width = drawable.getIntrinsicWidth();
        int org_height = drawable.getIntrinsicHeight();
        // 计算图片在view中的高、宽
        int width = Math.round(org_width * scaleX);
        int height = Math.round(org_height * scaleY);
        // 限制在控件范围内
        float left = transX > 0 ? transX : 0;
        float top = transY > 0 ? transY : 0;
        float right = left + width > getWidth() ? getWidth() : left + width;
        float bottom = top + height > getHeight() ? getHeight() : top + height;
        // 返回正确的图片  左上右下坐标
        return new RectF(left, top, right, bottom);
    }

    /**
     * Maps the frame back to bitmap pixels by undoing the image matrix and cuts out a square whose
     * side is the smaller frame dimension. Returns null without a drawable; any drawable other
     * than a BitmapDrawable makes the cast throw ClassCastException.
     */
    public Bitmap getCropBitmap() {
        // Get Image Matrix values
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        float[] f = new float[9];
        getImageMatrix().getValues(f);
        float scaleX = f[Matrix.MSCALE_X];
        float scaleY = f[Matrix.MSCALE_Y];
        float transX = f[Matrix.MTRANS_X];
        float transY = f[Matrix.MTRANS_Y];
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        // 裁剪框宽度大于中间面板宽度
        if (CropBorder.getWidth() > cropRect.width()) {
            CropBorder.RIGHT.setPosition(cropRect.width());
            CropBorder.LEFT.setPosition(0);
        }
        // 裁剪框高度大于中间面板高度
        if (CropBorder.getHeight() > cropRect.height()) {
            CropBorder.BOTTOM.setPosition(cropRect.height());
            CropBorder.TOP.setPosition(0);
        }

        // Example with LEFT at 90, transX 0 and scaleX 0.75: x = 90 / 0.75 = 120 in the bitmap. A
        // frame left of or above the image gives a negative value, raised to 0 below.
        int x = (int) ((CropBorder.LEFT.getPosition() - transX) / scaleX);
        int y = (int) ((CropBorder.TOP.getPosition() - transY) / scaleY);
        if (x <= 0) {
            x = 0;
        }
        if (y <= 0) {
            y = 0;
        }
        int minDistance = Math.min((int) (CropBorder.getWidth() / scaleX), (int) (CropBorder.getHeight() / scaleY));

        // 如果x+bitmap的宽剩余的区域小于裁剪框的宽度
        if (bitmap.getWidth() - x <= minDistance) {
            minDistance = bitmap.getWidth() - x;
        }
        if (bitmap.getHeight() - y <= minDistance) {
            minDistance = bitmap.getHeight() - y;
        }
        return Bitmap.createBitmap(bitmap, x, y, minDistance, minDistance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawOverlay(canvas);
        drawBorder(canvas);
        drawCorners(canvas);
        drawGrid(canvas);
    }

    /**
     * Every layout pass recomputes cropRect and recentres the frame, so a layout after the user
     * has moved the frame resets it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        cropRect = getBitmapRect();
        resetCropRect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the finger moves, the parent, such as a scrolling container, is kept from
                // taking over the gesture; the request is dropped again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                endTouch(event.getX(), event.getY());
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 松开触摸屏
     *
     * @param x 触摸点X坐标
     * @param y 触摸点Y坐标
     */
    private void endTouch(float x, float y) {

        // Correction runs only after a corner resize: whole-frame drags already stay inside
        // through moveCrop's bounds check, and touches outside changed nothing.
        if (CropTouchHelper.touchRegion == CropTouchHelper.REGION_NONE || CropTouchHelper.touchRegion == CropTouchHelper.REGION_OUTSIDE) {
            return;
        }

        // Computes the whole-pixel shift that brings an overshooting edge back inside cropRect;
        // ceil and floor round away from zero so the edge lands on or inside the bound, e.g. LEFT
        // 9.3 against cropRect.left 10 gives ceil(0.7) = 1.
        int offset_x = 0;
        int offset_y = 0;
        // 判断裁剪框在图片中的位置-左
        if (CropBorder.LEFT.getPosition() < cropRect.left) {
            offset_x = (int) Math.ceil(cropRect.left - CropBorder.LEFT.getPosition());
        } else if (CropBorder.RIGHT.getPosition() > cropRect.right) { // 裁剪框在图片中的位置-右
            offset_x = (int) Math.floor(cropRect.right - CropBorder.RIGHT.getPosition());
        }
        // 判断裁剪框在面板的位置-上
        if (CropBorder.TOP.getPosition() < cropRect.top) {
            offset_y = (int) Math.ceil(cropRect.top - CropBorder.TOP.getPosition());
        } else if (CropBorder.BOTTOM.getPosition() > cropRect.bottom) { // 裁剪框在图片中的位置-下
            offset_y = (int) Math.floor(cropRect.bottom - CropBorder.BOTTOM.getPosition());
        }

        // moveCrop shifts both edges of an axis together and only if the whole frame fits
        // afterwards, so a frame wider than cropRect is not moved on that axis.
        CropTouchHelper.moveCrop(offset_x, offset_y, cropRect);

        invalidate();
    }

    /**
     * 点击屏幕后，手指进行移动
     *
     * @param x 触摸点X坐标
     * @param y 触摸点Y坐标
     */
    private void moveTouch(float x, float y) {
        // 修正移动距离
        float tempDx = x - touchX;
        float tempDy = y - touchY;

        // 判断点击区域
        if (CropTouchHelper.touchRegion == CropTouchHelper.REGION_NONE) { // 点击裁剪框区域
            // REGION_NONE is the frame interior outside the four corner cells and drags the whole
            // frame; a touch that began outside the frame does nothing.
            CropTouchHelper.moveCrop(tempDx, tempDy, cropRect); // 移动裁剪框
        } else if (CropTouchHelper.touchRegion != CropTouchHelper.REGION_OUTSIDE) { // 点击顶点区域
            CropTouchHelper.resizeCrop(tempDx, tempDy, cropRect); // 修改裁剪框大小

        }
        // 记录本次触摸位置
        touchX = x;
        touchY = y;
        invalidate();
    }

    /**
     * 点击触摸屏
     *
     * @param x 触摸点X坐标
     * @param y 触摸点Y坐标
     */
    private void startTouch(float x, float y) {
        this.touchX = x;
        this.touchY = y;

        // The region is chosen once per gesture from the down position and reused by every
        // following move and by the up event.
        CropTouchHelper.selectRegion(x, y);
    }

    /**
     * 裁剪框初始化
     */
    private void resetCropRect() {
        // Centres a square whose side is 60% of cropRect's shorter side: padding is 20% of that
        // side on each end and some is half the difference between the sides. Example: cropRect
        // (0, 37.5, 300, 262.5) gives padding 45 and some 37.5, so TOP 82.5, BOTTOM 217.5, LEFT
        // 82.5, RIGHT 217.5, a 135x135 frame.
        if (cropRect.width() > cropRect.height()) { // 画面宽度大于高度
            float some = cropRect.width() / 2f - cropRect.height() / 2f;
            float padding = cropRect.height() * 0.2f;

            CropBorder.TOP.setPosition(cropRect.top + padding);
            CropBorder.BOTTOM.setPosition(cropRect.bottom - padding);
            CropBorder.LEFT.setPosition(cropRect.left + some + padding);
            CropBorder.RIGHT.setPosition(cropRect.right - some - padding);
        } else { // 画面高度大于宽度
            float padding = cropRect.width() * 0.2f;
            float some = cropRect.height() / 2f - cropRect.width() / 2f;

            CropBorder.TOP.setPosition(cropRect.top + some + padding);
            CropBorder.BOTTOM.setPosition(cropRect.bottom - some - padding);
            CropBorder.LEFT.setPosition(cropRect.left + padding);
            CropBorder.RIGHT.setPosition(cropRect.right - padding);
        }
    }

    /**
     * Bitmap进行缩放
     *
     * @param orgBitmap 原Bitmap
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 缩放后的Bitmap
     */
    public Bitmap scaleBitmap(Bitmap orgBitmap, int newWidth, int newHeight) {
        // Scales to newWidth by newHeight and recycles orgBitmap unless createBitmap handed back
        // that same object, so callers must not use orgBitmap afterwards.
        if (orgBitmap == null) {
            return null;
        }

        int width = orgBitmap.getWidth();
        int height = orgBitmap.getHeight();
        Matrix matrix = new Matrix();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(orgBitmap, 0, 0, width, height, matrix, false);
        if (orgBitmap.equals(newbmp)) {
            return newbmp;
        }
        orgBitmap.recycle();
        return newbmp;
    }
}
