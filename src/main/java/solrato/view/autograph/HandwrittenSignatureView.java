/*
 * Lets the user draw a signature by touch and export it. onSizeChanged creates an off-screen
 * bitmap filled with backColor. Touch events build a smoothed Path, which onDraw paints over the
 * bitmap until the finger lifts; the path is then committed into the bitmap and reset.
 * getBaseString and saveCroppedToFile read that bitmap and can crop it to the area whose pixels
 * differ from backColor, while getBitMap copies the view's drawing cache instead. Listeners report
 * drawing, clearing and touch state.
 */
package solrato.view.autograph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import app.log.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 功能:创建    编辑电子签名界面
 */
public class HandwrittenSignatureView extends View {
    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * Created in onSizeChanged, so drawing, clearing and exporting need a laid-out view first;
     * clear checks bitmapCanvas for this.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    /**
     * Last point added to the path; touchMove measures from it and moves it only when the finger
     * has moved far enough.
     */
    private float lastX;//手指触摸的前一位置x
    private float lastY;//手指触摸的前一位置y
    /**
     * Set by the first move event and cleared by onSizeChanged and clear; a tap without movement
     * leaves it false.
     */
    private boolean touched = false; // 是否书写了签名
    private SignatureChangedListener changeListener;
    private Context context;

    private int strokeWidth=10;
    private int penColor=Color.BLACK;
    /**
     * Colour that fills the bitmap and that cropBitmap treats as empty.
     */
    private int backColor=Color.WHITE;
    private TouchListener touchListener;

    public TouchListener getTouch() {
        return touchListener;
    }

    public boolean getTouched(){
        return touched;
    }
    public void setTouch(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public HandwrittenSignatureView(Context context) {
        super(context);
        init(context);
    }

    public HandwrittenSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HandwrittenSignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The shared paint draws both the live path and committed strokes, so setPaintWidth and
     * setPenColor affect the current stroke and later ones, not strokes already in the bitmap.
     */
    public void init(Context context) {
        this.context = context;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(penColor);
    }

    /**
     * 转换成base64
     * @return
     */
    public String getBaseString(){
        // Crops with a 10 px margin, encodes as lossless PNG and returns it as Base64.DEFAULT
        // text, which includes line breaks.
        Bitmap croppedBitmap=cropBitmap(bitmap,10);
        ByteArrayOutputStream baos =new  ByteArrayOutputStream();
        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100,baos);
        return   Base64.encodeToString(baos.toByteArray(),Base64.DEFAULT);
    }

    /**
     * 获取Bitmap
     * @return
     */
    public Bitmap getBitMap() {
        // The drawing cache renders the whole view, including an unfinished path; the copy stays
        // usable after the cache is released below.
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap cache = this.getDrawingCache();
        Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
        this.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * 绘制位图
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Committed strokes come from the bitmap; the stroke in progress is drawn from the path on
        // top of them.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 用于缓冲的Bitmap，以便在paint时使用
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // 使用在Bitmap上绘图的Canvas进行绘图
        bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawColor(backColor);//背景色
        touched = false; // 标识没有签名
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports true for every touch event before handling it; move events then also report
        // false.
        if (touchListener != null){
            touchListener.onTouchStateChanged(true);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);//手指按下时执行
                break;
            case MotionEvent.ACTION_MOVE:
                // 已经签名
                touched = true;
                if (changeListener != null) {
                    changeListener.onSignatureDrawn();
                }
                if (touchListener != null){
                    touchListener.onTouchStateChanged(false);
                }
                touchMove(event);//手指移动时执行
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起时，把绘制的路径用画笔一次性画到缓冲的Bitmap中
                bitmapCanvas.drawPath(path, paint);
                path.reset(); // 重置path，因为它的内容已经绘制到Bitmap上
                break;
            default:
                break;
        }
        invalidate();
        // Returning true consumes ACTION_DOWN, which makes the view receive the MOVE and UP events
        // that follow.
        return true;
    }

    /**
     * 设置背景颜色
     */

    public void setBackColor(@ColorInt int color){
        // The current bitmap keeps its fill until the next size change or clear, but cropBitmap
        // compares against the new colour at once.
        this.backColor=color;
    }
    /**
     * 设置画笔的粗细
     */
    public void setPaintWidth(int width){
    // Zero or negative widths fall back to 10.
    if(width<=0){
        width=10;
    }
        this.strokeWidth=width;
        paint.setStrokeWidth(width);

    }
    /**
     * 设置画笔的颜色
     */
    public void setPenColor(int color){
        this.penColor=color;
        paint.setColor(color);

    }
    /**
     * 设置监听器
     */
    public void setSignatureChangedListener(SignatureChangedListener listener) {
        this.changeListener = listener;
    }

    //手指按下时执行
    private void touchDown(MotionEvent event) {
        path.reset();//重置Path数据
        float x = event.getX();
        float y = event.getY();
        lastX = x;
        lastY = y;
        path.moveTo(x, y); // 将所绘制的路径起点移动到(x,y)点
    }


    //手指移动时执行
    private void touchMove(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final float previousX = lastX; // 事件的最后一点x
        final float previousY = lastY; // 事件的最后一点y

        final float dx = Math.abs(x - previousX); // 距离差值绝对值
        final float dy = Math.abs(y - previousY); // 距离差值绝对值

        // Moves under 3 px on both axes are ignored, and lastX and lastY are kept, so small moves
        // add up until they pass the threshold.
        if (dx >= 3 || dy >= 3) {
            // 产生平滑的涂鸦路径
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            // 画出两点之间的贝塞尔曲线
            path.quadTo(previousX, previousY, cX, cY);
            lastX = x;
            lastY = y;
        }
    }

    /**
     * 清除签名
     */
    public void clear() {
        // Does nothing before the first size change, since there is no bitmap yet; the listener is
        // told before the bitmap is wiped.
        if (bitmapCanvas != null) {
            touched = false; // 标识没有签名
            //调用接口
            if (changeListener != null) {
                changeListener.onSignatureCleared();
            }
            paint.setColor(penColor);
            // 清空缓冲区中的Bitmap
            bitmapCanvas.drawColor(backColor, PorterDuff.Mode.CLEAR);
            // 重新将画面填充为白色
            bitmapCanvas.drawColor(backColor);
            paint.setColor(penColor);
            invalidate();
        }
    }

    /**
     * 保存
     *
     * @param nameFile
     * @throws IOException
     */
    public void saveToFile(String nameFile) throws IOException {
        // Saves the full bitmap with no cropping; the margin argument is then not used.
        saveCroppedToFile(nameFile, false, 0);
    }

    /**
     * saveCroppedToFile
     *
     * @param nameFile        文件名称
     * @param crop            是否裁剪
     * @param marginsToPreserve
     * @throws IOException
     */
    public void saveCroppedToFile(String nameFile, boolean crop, int marginsToPreserve) throws IOException {
        Bitmap outputBitmap;
        if (crop) {
            outputBitmap = cropBitmap(bitmap, marginsToPreserve);
        } else {
            outputBitmap = bitmap;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        /**
         * 把位图的压缩信息写入到一个指定的输出流中
         *
         * public abstract boolean compress(CompressFormat format, int quality, OutputStream stream)
         *
         * 参数：
         *      format	    对图片进行压缩的格式
         *      quality	    压缩的比例，如果是PNG的话，0是被忽略的，因为PNG是无损压缩的
         *      stream	    写入压缩数据的输出流
         *  返回值
         *      boolean	    Returns true if successfully compressed to the specified stream.
         */
        outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] buf = baos.toByteArray();
        // Logs every byte of the encoded PNG.
        DebugLog.debug("转换成String----" + Arrays.toString(buf));

        if (buf != null) {
            File file = new File(nameFile);
            // Any existing file is deleted and replaced; closing in finally releases the stream
            // even if the write throws.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fs = new FileOutputStream(file);
            try {
                fs.write(buf);
            } finally {
                fs.close();
            }
        }
    }
    /**
     * 功能:裁剪位图
     *
     * @param originalBitmap 原始Bitmap
     * @param marginsToPreserve
     * @return Bitmap裁剪后的Bitmap
     */
    private Bitmap cropBitmap(Bitmap originalBitmap, int marginsToPreserve) {
        // Finds the box around pixels that differ from backColor by exact ARGB comparison. Whole
        // rows are scanned from the top and from the bottom, then whole columns from the left and
        // from the right, each scan stopping at its first hit. If no pixel differs, all four
        // bounds stay 0.
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int firstX = 0;
        int firstY = 0;
        int lastX = 0;
        int lastY = 0;

        //横向扫描
        int[] pixels = new int[width];
        boolean isStop = false;
        //从上到下
        for (int y = 0; y < height; y++) {
            originalBitmap.getPixels(pixels, 0, width, 0, y, width, 1);

            for (int pixelBlack : pixels) {
                if (pixelBlack != backColor) {
                    firstY = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        isStop = false;
        //从下到上
        for (int y = height - 1; y >= 0; y--) {
            originalBitmap.getPixels(pixels, 0, width, 0, y, width, 1);

            for (int pixelBlack : pixels) {
                if (pixelBlack != backColor) {
                    lastY = y;
                    isStop = true;
                    break;
                }
            }

            if (isStop) {
                break;
            }
        }

        //下面是纵向扫描
        pixels = new int[height];
        isStop = false;

        //从左向右
        for (int x = 0; x < width; x++) {
            originalBitmap.getPixels(pixels, 0, 1, x, 0, 1, height);

            for (int pixelBlack : pixels) {
                if (pixelBlack != backColor) {
                    firstX = x;
                    isStop = true;
                    break;
                }
            }

            if (isStop) {
                break;
            }

        }


        isStop = false;
        //从右向左
        for (int x = width - 1; x > 0; x--) {
            originalBitmap.getPixels(pixels, 0, 1, x, 0, 1, height);

            for (int pixelBlack : pixels) {
                if (pixelBlack != backColor) {
                    lastX = x;
                    isStop = true;
                    break;
                }
            }

            if (isStop) {
                break;
            }

        }

        // A negative margin counts as 0. Each bound is then widened by the margin and clamped to
        // the bitmap: with margin 10, firstX 40 becomes 30 and firstX 5 becomes 0, and a lastX
        // near the right edge becomes width - 1.
        if (marginsToPreserve < 0) {
            marginsToPreserve = 0;
        }
        if (firstX - marginsToPreserve > 0) {
            firstX -= marginsToPreserve;
        } else {
            firstX = 0;
        }
        if (firstY - marginsToPreserve > 0) {
            firstY -= marginsToPreserve;
        } else {
            firstY = 0;
        }
        if (lastX + marginsToPreserve < width - 1) {
            lastX += marginsToPreserve;
        } else {
            lastX = width - 1;
        }
        if (lastY + marginsToPreserve < height - 1) {
            lastY += marginsToPreserve;
        } else {
            lastY = height - 1;
        }
        // The crop starts at (firstX, firstY) and spans lastX - firstX columns and lastY - firstY
        // rows.
        return Bitmap.createBitmap(originalBitmap, firstX, firstY, lastX - firstX, lastY - firstY);
    }

    /**
     * onSignatureDrawn fires on every move event, not once per stroke; onSignatureCleared fires
     * from clear.
     */
    public interface SignatureChangedListener {
        void onSignatureDrawn();//签名时调用

        void onSignatureCleared();//清除签名时调用
    }

    /**
     * Receives true at the start of each touch event and false on each move event.
     */
    public interface TouchListener {
        void onTouchStateChanged(boolean touch);

    }

}
