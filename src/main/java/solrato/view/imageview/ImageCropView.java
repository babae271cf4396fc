/*
 * Shows a photo fitted inside the view and lets the user frame a rectangular crop over it, then
 * cuts that region out of the decoded bitmap. loadImage decodes and rotates the file on a
 * background thread and hands the bitmap to the UI thread; the first draw afterwards lays out
 * imageRect, the fitted on-screen image area, and an initial cropRect inside it. Touches either
 * drag the whole crop or, through a picked corner handle, resize it, with the resize and move
 * routines clamping it to imageRect and then refreshing handles and redrawing. getSubBitmap maps
 * cropRect back to bitmap pixels, returns the crop and releases the source.
 */
package solrato.view.imageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.log.DebugLog;

public class ImageCropView extends ImageView {

    /**
     * Half the side of each drawn corner handle oval, in view pixels; hit testing adds the same
     * amount again around the oval.
     */
    private static final int HANDLE_RADIUS = 20;
    // handle identifiers
    private static final int HANDLE_BOTTOM_LEFT = 0;
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_BOTTOM_RIGHT = 2;
    private static final int HANDLE_TOP_RIGHT = 3;
    /**
     * Smallest width and height, in view pixels, that the corner resize methods let the crop
     * shrink to.
     */
    private static final int MIN_CROP_SIZE = 200;
    /**
     * Alpha applied to the shade paint, whose colour stays the Paint default of black, dimming the
     * image outside the crop.
     */
    private static final int MAX_SHADE_ALPHA = 150;
    private Bitmap sourceBitmap = null;
    private Bitmap croppedBitmap = null;
    /**
     * On-screen rectangle the bitmap occupies after fitting, set by layoutCropRect; all crop
     * limits are measured against it.
     */
    private RectF imageRect = null;
    /**
     * Crop selection in view coordinates; the handles and shades are derived from it.
     */
    private RectF cropRect = null;
    private Paint borderPaint = null;
    /**
     * Last touch position; each move step takes its delta from it and then overwrites it, so
     * deltas are incremental.
     */
    private int lastTouchX = 0;
    private int lastTouchY = 0;
    /**
     * One of the HANDLE_ constants while a corner is being dragged, -1 otherwise; reset on
     * ACTION_UP.
     */
    private int activeHandle = -1;
    /**
     * Set on init and after a crop so the next draw that has a bitmap recomputes imageRect and
     * cropRect from the measured size.
     */
    private boolean needsLayout = false;
    private RectF topLeftHandle = null;
    private RectF topRightHandle = null;
    private RectF bottomLeftHandle = null;
    private RectF bottomRightHandle = null;
    /**
     * Four dimming rectangles around the crop; created in loadImage rather than init, and only
     * drawn once a bitmap is loaded.
     */
    private RectF leftShade = null;
    private RectF rightShade = null;
    private RectF topShade = null;
    private RectF bottomShade = null;
    private Paint shadePaint = null;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public ImageCropView(Context context) {
        super(context);
        this.init();
    }

    /**
     * Moves the top-left corner by the drag delta while the right and bottom edges stay fixed.
     * Each moved edge is clamped on its own: with crop (100,100,500,500) in an image starting at
     * 50, dx -80 gives left 20, pinned to 50, and dy +250 gives top 350, pinned to 500 - 200 =
     * 300. The literal 200 here equals MIN_CROP_SIZE.
     */
    private void resizeTopLeft(int dx, int dy) {
        float left = this.cropRect.left + dx;
        float right = this.cropRect.right;
        float top = this.cropRect.top + dy;
        float bottom = this.cropRect.bottom;
        float max_left = right - 200f;
        if (left > max_left || left < this.imageRect.left || top > bottom - MIN_CROP_SIZE || top < this.imageRect.top) {
            float new_left = imageRect.left;
            if (!(left < imageRect.left)) {
                if (left > max_left)
                    new_left = max_left;
                else
                    new_left = left;
            }
            float new_top = imageRect.top;
            if (!(top < imageRect.top)) {
                if (top > bottom - MIN_CROP_SIZE)
                    new_top = bottom - MIN_CROP_SIZE;
                else
                    new_top = top;
            }
            this.cropRect.set(new_left, new_top, right, bottom);
            this.updateHandles();
        } else {
            this.cropRect.set(left, top, right, bottom);
            this.updateHandles();
        }
    }

    /**
     * Same clamping for the bottom-right corner: right may not pass imageRect.right or come within
     * MIN_CROP_SIZE of left, and likewise bottom against top, with left and top fixed.
     */
    private void resizeBottomRight(int dx, int dy) {
        float left = this.cropRect.left;
        float right = this.cropRect.right + dx;
        float top = this.cropRect.top;
        float bottom = this.cropRect.bottom + dy;
        if (right > imageRect.right || right < left + MIN_CROP_SIZE || bottom > imageRect.bottom || bottom < top + MIN_CROP_SIZE) {
            float new_right = imageRect.right;
            if (!(right > imageRect.right)) {
                if (right < left + MIN_CROP_SIZE)
                    new_right = left + MIN_CROP_SIZE;
                else
                    new_right = right;
            }
            float new_bottom = imageRect.bottom;
            if (!(bottom > imageRect.bottom)) {
                if (bottom < top + MIN_CROP_SIZE)
                    new_bottom = top + MIN_CROP_SIZE;
                else
                    new_bottom = bottom;
            }
            this.cropRect.set(left, top, new_right, new_bottom);
        } else
            this.cropRect.set(left, top, right, bottom);
        this.updateHandles();
    }

    /**
     * Top-right variant: right is clamped as in resizeBottomRight and top as in resizeTopLeft,
     * while left and bottom stay put.
     */
    private void resizeTopRight(int dx, int dy) {
        float left = this.cropRect.left;
        float right = this.cropRect.right + dx;
        float top = this.cropRect.top + dy;
        float bottom = this.cropRect.bottom;
        if (right > imageRect.right || right < left + MIN_CROP_SIZE || top > bottom - MIN_CROP_SIZE || top < imageRect.top) {
            float new_right = imageRect.right;
            if (!(right > imageRect.right)) {
                if (right < left + MIN_CROP_SIZE)
                    new_right = left + MIN_CROP_SIZE;
                else
                    new_right = right;
            }
            float new_top = imageRect.top;
            if (!(top < imageRect.top)) {
                if (top > bottom - MIN_CROP_SIZE)
                    new_top = bottom - MIN_CROP_SIZE;
                else
                    new_top = top;
            }
            this.cropRect.set(left, new_top, new_right, bottom);
        } else
            this.cropRect.set(left, top, right, bottom);
        this.updateHandles();
    }

    /**
     * Scales the crop from view pixels to bitmap pixels: a 1080-px-wide bitmap shown 540 px wide
     * gives xrate 2, so a crop starting 100 px into the image starts at x 200. Width is the
     * truncated end minus x, so start and end are rounded down the same way. Needs imageRect laid
     * out and sourceBitmap still held.
     */
    public Bitmap getSubBitmap() {
        float xrate = (float) sourceBitmap.getWidth() / (imageRect.right - imageRect.left);
        float yrate = (float) sourceBitmap.getHeight() / (imageRect.bottom - imageRect.top);

        int x = (int) ((cropRect.left - imageRect.left) * xrate);
        int y = (int) ((cropRect.top - imageRect.top) * yrate);
        int width = (int) (x + (cropRect.right - cropRect.left) * xrate) - x;
        int height = (int) (y + (cropRect.bottom - cropRect.top) * yrate) - y;
        // Requests a fresh layout for the next draw, which only takes effect once a new bitmap is
        // loaded, since onDraw returns early while sourceBitmap is null.
        needsLayout = true;

        croppedBitmap = Bitmap.createBitmap(sourceBitmap, x, y, width, height);
        // The source bitmap is taken off the view and recycled once cropped. From then on onDraw
        // returns early, because sourceBitmap is null. A crop of the whole immutable bitmap is the
        // source itself, so that one is kept.
        if (sourceBitmap != null && !sourceBitmap.isRecycled() && sourceBitmap != croppedBitmap) {
            setImageDrawable(null);
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        return croppedBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is overlaid until loadImage has set a bitmap, which also keeps the
        // not-yet-created shade rects from being drawn.
        if (sourceBitmap == null)
            return;

        // Layout waits for the draw pass because it needs both the measured view size and the
        // bitmap dimensions.
        if (needsLayout) {
            this.layoutCropRect();
            needsLayout = false;
        }

        this.updateShades();

        canvas.drawRect(leftShade, shadePaint);
        canvas.drawRect(rightShade, shadePaint);
        canvas.drawRect(topShade, shadePaint);
        canvas.drawRect(bottomShade, shadePaint);

        // The one paint is switched to stroke for the border and back to fill for the handle dots,
        // so this order must be kept.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        canvas.drawRect(cropRect, borderPaint);
        borderPaint.setStyle(Paint.Style.FILL);
        canvas.drawOval(topLeftHandle, borderPaint);
        canvas.drawOval(bottomLeftHandle, borderPaint);
        canvas.drawOval(topRightHandle, borderPaint);
        canvas.drawOval(bottomRightHandle, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press well inside the crop starts a move and turns the border red; otherwise a press
        // on a handle selects it for resizing. The inside test runs first, so a press more than 10
        // px inside the border counts as a move even near a handle.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = (int) event.getX();
            lastTouchY = (int) event.getY();

            if (isInsideCrop(lastTouchX, lastTouchY)) {
                borderPaint.setColor(Color.RED);
                invalidate();
                return true;
            }
            if (pickHandle((int) event.getX(), (int) event.getY()))
                return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // An active handle takes the move; otherwise the whole crop is dragged, unless it
            // exactly covers the image and so has no room to move.
            if (dragHandle((int) event.getX(), (int) event.getY()))
                return true;
            if (cropRect.left != imageRect.left || cropRect.top != imageRect.top || cropRect.right != imageRect.right || cropRect.bottom != imageRect.bottom) {
                moveCropRect(((int) event.getX() - lastTouchX), ((int) event.getY() - lastTouchY));
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();
            }
        }
        // Ends any drag and restores the white border.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activeHandle = -1;
            borderPaint.setColor(Color.WHITE);
            invalidate();
        }

        // Anything not already consumed above goes to the ImageView handling.
        return super.onTouchEvent(event);
    }

    /**
     * Applies the delta since the last touch to the selected corner and records the new touch
     * point; with no handle selected (-1) it returns false so onTouchEvent moves the crop instead.
     */
    private boolean dragHandle(int x, int y) {
        int deltaX;
        int deltaY;
        switch (this.activeHandle) {
            case HANDLE_BOTTOM_LEFT:
                deltaX = x - lastTouchX;
                deltaY = y - lastTouchY;
                this.resizeBottomLeft(deltaX, deltaY);
                lastTouchX = x;
                lastTouchY = y;
                this.invalidate();
                return true;
            case HANDLE_TOP_LEFT:
                deltaX = x - lastTouchX;
                deltaY = y - lastTouchY;
                this.resizeTopLeft(deltaX, deltaY);
                lastTouchX = x;
                lastTouchY = y;
                this.invalidate();
                return true;
            case HANDLE_BOTTOM_RIGHT:
                deltaX = x - lastTouchX;
                deltaY = y - lastTouchY;
                this.resizeBottomRight(deltaX, deltaY);
                lastTouchX = x;
                lastTouchY = y;
                this.invalidate();
                return true;
            case HANDLE_TOP_RIGHT:
                deltaX = x - lastTouchX;
                deltaY = y - lastTouchY;
                this.resizeTopRight(deltaX, deltaY);
                lastTouchX = x;
                lastTouchY = y;
                this.invalidate();
                return true;
            default:
                return false;
        }
    }

    /**
     * Bottom-left variant: left is clamped as in resizeTopLeft and bottom as in resizeBottomRight,
     * with right and top fixed.
     */
    private void resizeBottomLeft(int dx, int dy) {
        float left = this.cropRect.left + dx;
        float right = this.cropRect.right;
        float top = this.cropRect.top;
        float bottom = this.cropRect.bottom + dy;
        float max_left = right - MIN_CROP_SIZE;
        if (left > max_left || left < this.imageRect.left || bottom > this.imageRect.bottom || bottom < top + MIN_CROP_SIZE) {
            float new_left = imageRect.left;
            if (!(left < imageRect.left)) {
                if (left > max_left)
                    new_left = max_left;
                else
                    new_left = left;
            }
            float new_bottom = imageRect.bottom;
            if (!(bottom > imageRect.bottom)) {
                if (bottom < top + MIN_CROP_SIZE)
                    new_bottom = top + MIN_CROP_SIZE;
                else
                    new_bottom = bottom;
            }
            this.cropRect.set(new_left, top, right, new_bottom);
            this.updateHandles();
        } else {
            this.cropRect.set(left, top, right, bottom);
            this.updateHandles();
        }
    }

    /**
     * Fits the bitmap centred in the view, keeping its aspect ratio, by comparing height/width
     * ratios: a picture relatively taller than the view fills the height, otherwise the width. For
     * a 1000x500 picture in a 1080x1920 view, 0.5 < 1.78, so shownHeight = 1080*500/1000 = 540 and
     * top = (1920-540)/2 = 690.
     */
    public void layoutCropRect() {
        /*计算比例宽高*/
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        float ratio = (float) getMeasuredHeight() / (float) getMeasuredWidth();

        int left = 0;
        int top = 0;
        int shownWidth = getMeasuredWidth();
        int shownHeight = getMeasuredHeight();

        float picRatio = (float) height / (float) width;
        if (picRatio >= ratio) {
            shownWidth = getMeasuredHeight() * width / height;
            left = (getMeasuredWidth() - shownWidth) / 2;
        } else {
            shownHeight = getMeasuredWidth() * height / width;
            top = (getMeasuredHeight() - shownHeight) / 2;
        }
        int right = shownWidth + left;
        int bottom = top + shownHeight;
        this.imageRect.set(left, top, right, bottom);

        // For a wide image the crop is a square the height of the image, centred horizontally; in
        // the example above that is (270, 690, 810, 1230).
        if (shownWidth >= shownHeight)
            this.cropRect.set((getMeasuredWidth() - shownHeight) / 2, top, (getMeasuredWidth() + shownHeight) / 2, bottom);
        else {
            // A 1000x3000 picture in a 1080x1920 view is shown 640 wide from x 220, so the crop
            // becomes (270, 490, 810, 1430).
            DebugLog.debug("------------------------------------22222222222");
            // For a tall image the crop is inset 50 px on each side and is shownWidth + 300 px
            // tall, centred vertically, but no taller than the image.
            this.cropRect.set(left + 50, Math.max(top, (getMeasuredHeight() - shownWidth) / 2 - 150), right - 50, Math.min(bottom, (getMeasuredHeight() + shownWidth) / 2 + 150));
        }
        this.updateHandles();
    }

    /**
     * Creates the handle, image and crop rects and the paints; needsLayout starts true so the
     * first draw after a bitmap arrives lays out the crop.
     */
    public void init() {
        topLeftHandle = new RectF();
        bottomLeftHandle = new RectF();
        topRightHandle = new RectF();
        bottomRightHandle = new RectF();

        imageRect = new RectF();

        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);

        cropRect = new RectF();

        needsLayout = true;

        shadePaint = new Paint();
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setAlpha(MAX_SHADE_ALPHA);
    }

    /**
     * Splits the image area outside the crop into four strips: full-height left and right strips,
     * plus top and bottom strips spanning only the crop width, so no area is shaded twice.
     */
    public void updateShades() {
        this.leftShade.set(imageRect.left, imageRect.top, cropRect.left, imageRect.bottom);
        this.rightShade.set(cropRect.right, imageRect.top, imageRect.right, imageRect.bottom);
        this.topShade.set(cropRect.left, imageRect.top, cropRect.right, cropRect.top);
        this.bottomShade.set(cropRect.left, cropRect.bottom, cropRect.right, imageRect.bottom);
    }

    /**
     * Centres a square of side 2*HANDLE_RADIUS on each crop corner; must follow every cropRect
     * change so drawing and hit tests match.
     */
    private void updateHandles() {
        topLeftHandle.set(cropRect.left - HANDLE_RADIUS, cropRect.top - HANDLE_RADIUS, cropRect.left + HANDLE_RADIUS, cropRect.top + HANDLE_RADIUS);
        bottomLeftHandle.set(cropRect.left - HANDLE_RADIUS, cropRect.bottom - HANDLE_RADIUS, cropRect.left + HANDLE_RADIUS, cropRect.bottom + HANDLE_RADIUS);
        topRightHandle.set(cropRect.right - HANDLE_RADIUS, cropRect.top - HANDLE_RADIUS, cropRect.right + HANDLE_RADIUS, cropRect.top + HANDLE_RADIUS);
        bottomRightHandle.set(cropRect.right - HANDLE_RADIUS, cropRect.bottom - HANDLE_RADIUS, cropRect.right + HANDLE_RADIUS, cropRect.bottom + HANDLE_RADIUS);
    }

    /**
     * Decodes the file off the UI thread, then posts setImageBitmap back to the UI thread, where
     * views may be changed. Rotation 1 turns the image by 90 degrees and 2 keeps it as decoded;
     * any other value leaves sourceBitmap as it was.
     */
    public void loadImage(final Activity activity, final String path, final int rotation) {
        new Thread(new Runnable() {
            private Bitmap bm = null;

            @Override
            public void run() {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // This first decode reads only the dimensions and allocates no pixels.
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bitmapOptions);

                // Integer downsampling factor from file width to screen width, such as 4000 / 1080
                // = 3; BitmapFactory treats values below 1 as 1 and rounds others down to a power
                // of two, so 3 decodes at half size.
                int sampleSize = bitmapOptions.outWidth / getResources().getDisplayMetrics().widthPixels;
                bitmapOptions.inJustDecodeBounds = false;
                bitmapOptions.inSampleSize = sampleSize;
                bm = BitmapFactory.decodeFile(path, bitmapOptions);
                if (rotation == 1) {
                    DebugLog.debug("----------------------------------------------------90度");
                    sourceBitmap = rotateBitmap(bm, 90);
                } else if (rotation == 2) {
                    DebugLog.debug("----------------------------------------------------0度");
                    sourceBitmap = rotateBitmap(bm, 0);
                }

                // Created here so the shade rects exist before the first draw that gets past the
                // bitmap check.
                bottomShade = new RectF();
                leftShade = new RectF();
                rightShade = new RectF();
                topShade = new RectF();

                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        setImageBitmap(sourceBitmap);
                    }
                });
            }
        }
        ).start();
    }

    /**
     * Checks the corners in a fixed order and keeps the first whose hit area contains the point.
     */
    public boolean pickHandle(int x, int y) {
        if (isInHandle(x, y, bottomLeftHandle)) {
            activeHandle = HANDLE_BOTTOM_LEFT;
            return true;
        } else if (isInHandle(x, y, topLeftHandle)) {
            activeHandle = HANDLE_TOP_LEFT;
            return true;
        } else if (isInHandle(x, y, bottomRightHandle)) {
            activeHandle = HANDLE_BOTTOM_RIGHT;
            return true;
        } else if (isInHandle(x, y, topRightHandle)) {
            activeHandle = HANDLE_TOP_RIGHT;
            return true;
        } else
            return false;
    }

    /**
     * Translates the crop by the delta when it stays inside the image. Otherwise a side that would
     * cross is pinned to the image edge while the other axis still takes its delta, but each pin
     * applies only while the other axis stays strictly inside the image.
     */
    public void moveCropRect(int dx, int dy) {
        if (cropRect.left + dx < imageRect.left || cropRect.right + dx > imageRect.right || cropRect.top + dy < imageRect.top || cropRect.bottom + dy > imageRect.bottom) {
            if (cropRect.left + dx < imageRect.left && cropRect.top + dy > imageRect.top && cropRect.bottom + dy < imageRect.bottom)
                cropRect.set(imageRect.left, cropRect.top + dy, cropRect.right, cropRect.bottom + dy);
            if (cropRect.right + dx > imageRect.right && cropRect.top + dy > imageRect.top && cropRect.bottom + dy < imageRect.bottom)
                cropRect.set(cropRect.left, cropRect.top + dy, imageRect.right, cropRect.bottom + dy);
            if (cropRect.top + dy < imageRect.top && cropRect.left + dx > imageRect.left && cropRect.right + dx < imageRect.right)
                cropRect.set(cropRect.left + dx, imageRect.top, cropRect.right + dx, cropRect.bottom);
            if (cropRect.bottom + dy > imageRect.bottom && cropRect.left + dx > imageRect.left && cropRect.right + dx < imageRect.right)
                cropRect.set(cropRect.left + dx, cropRect.top, cropRect.right + dx, imageRect.bottom);
            this.updateHandles();
            this.invalidate();
            return;
        }
        cropRect.set(cropRect.left + dx, cropRect.top + dy, cropRect.right + dx, cropRect.bottom + dy);
        this.updateHandles();
        this.invalidate();
    }

    /**
     * The hit area is the handle rect grown by HANDLE_RADIUS on every side, an 80-px square around
     * the corner; x bounds are inclusive, y bounds exclusive.
     */
    public boolean isInHandle(int x, int y, RectF r) {
        if (x >= r.left - HANDLE_RADIUS && x <= r.right + HANDLE_RADIUS && y > r.top - HANDLE_RADIUS && y < r.bottom + HANDLE_RADIUS)
            return true;
        return false;
    }

    /**
     * True only more than 10 px inside every crop edge, leaving a border band where presses go to
     * the handles instead.
     */
    public boolean isInsideCrop(float x, float y) {
        float x1 = cropRect.left;
        float y1 = cropRect.top;
        float x2 = cropRect.right;
        float y2 = cropRect.bottom;
        if (x > x1 + 10f && x < x2 - 10 && y > y1 + 10 && y < y2 - 10)
            return true;
        return false;
    }

    /**
     * Rotates with bitmap filtering; if memory runs out the unrotated original is returned. The
     * original is recycled only when a new bitmap was made, because createBitmap can return the
     * source itself, such as for a 0-degree turn of an immutable bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap original, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                    original.getHeight(), matrix, true);
        } catch (OutOfMemoryError err) {
        }
        if (result == null)
            result = original;

        if (original != result)
            original.recycle();
        return result;
    }
}
