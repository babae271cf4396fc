/*
 * Glide bitmap transformation that center-crops the source to the output's aspect ratio and draws
 * it with rounded corners, with some corners optionally squared. The radius and the pool come from
 * the constructor, and the corner flags come from setCorners; getId folds all of them into the id
 * string. transform computes the crop size, scales the radius, takes a bitmap from Glide's pool
 * and paints the source through a shifted shader.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 描述：商城图片转换类，用于控制圆角
 */
public class RoundedCornersTransformation2 implements com.bumptech.glide.load.Transformation<Bitmap> {

    private float radius;
    private boolean topLeft;
    private boolean topRight;
    private boolean bottomLeft;
    private boolean bottomRight;
    /**
     * Glide's shared bitmap pool. It is used both to reuse a target bitmap and to take the bitmap
     * back when the resulting resource is released.
     */
    private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    /**
     * Constructor
     *
     * @param context Context
     * @param radius  Corner radius
     */
    public RoundedCornersTransformation2(Context context, float radius) {
        bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * Sets rounded corners for transformation
     *
     * @param topLeft     Top left
     * @param topRight    Top right
     * @param bottomLeft  Bottom left
     * @param bottomRight Bottom right
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // A true flag makes transform paint a square patch over that corner, so the corner ends up
        // square instead of rounded. All four flags default to false, which leaves every corner
        // rounded.
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Returns the class name together with the radius and corner settings, so instances with
     * different settings yield different strings.
     */
    @Override
    public String getId() {
        return RoundedCornersTransformation2.class.getName() + "(radius=" + radius + ", topLeft=" + topLeft
                + ", topRight=" + topRight + ", bottomLeft=" + bottomLeft + ", bottomRight=" + bottomRight + ")";
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth,
                               int outHeight) {

        Bitmap source = resource.get();
        int targetWidth = 0;
        int targetHeight = 0;
        // Example for the wide case: output 200x100 with a 400x300 source gives a ratio of 0.5, so
        // the crop is 400x200. With a 400x150 source the height 200 exceeds 150, so the crop
        // becomes 150 high and 300 wide.
        if (outWidth > outHeight) {
            //输出宽大于高：以源图宽为准，按输出宽高比裁剪
            float af = outHeight;
            float bf = outWidth;
            float a2 = af / bf;
            targetWidth = source.getWidth();
            targetHeight = (int) (source.getWidth() * a2);
            if (targetHeight > source.getHeight()) {
                targetHeight = source.getHeight();
                targetWidth = (int) (source.getHeight() * (bf / af));
            }
        } else if (outWidth < outHeight) {
            //输出宽小于高：以源图高为准，按输出宽高比裁剪
            float af = outWidth;
            float bf = outHeight;
            float a2 = af / bf;
            // The tall case mirrors the wide one on the other axis: output 100x200 with a 300x400
            // source gives a 200x400 crop.
            targetHeight = source.getHeight();
            targetWidth = (int) (source.getHeight() * a2);
            if (targetWidth > source.getWidth()) {
                targetWidth = source.getWidth();
                targetHeight = (int) (source.getWidth() * (bf / af));
            }

        } else {
            // Square output uses the shorter source side for both sides.
            targetHeight = Math.min(source.getWidth(), source.getHeight());
            targetWidth = targetHeight;
        }

        // The radius is given in output pixels, and scaling it by crop height over output height
        // keeps it in proportion. In the 200x100 example the crop is 200 high, so a radius of 10
        // becomes 20 on the crop.
        float psf = (float) targetHeight / outHeight;
        float radius = this.radius * psf;
        // Initialize target Bitmap
        Bitmap target = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // When the pool has no bitmap of this size and config, it yields null here and a fresh
        // bitmap is created.
        if (target == null) {
            target = Bitmap.createBitmap(targetWidth, targetHeight,
                    Bitmap.Config.ARGB_8888);
        }

        // Canvas
        Canvas canvas = new Canvas(target);

        // Paint
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // These are half of the trimmed width and height, and shifting the shader by them centers
        // the crop. For a 400x300 source cropped to 400x200, dy is 50, so source rows 50 to 249
        // are drawn.
        int dx = (source.getWidth() - targetWidth) / 2;
        int dy = (source.getHeight() - targetHeight) / 2;

        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Rectangle
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // Draw rounded corners
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Top left corner
        if (topLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        // Top right conner
        if (topRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius,
                    paint);
        }

        // Bottom left corner
        if (bottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius,
                    canvas.getHeight(), paint);
        }

        // Bottom right corner
        if (bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius,
                    canvas.getHeight() - radius, canvas.getWidth(),
                    canvas.getHeight(), paint);
        }

        // Wraps the target with the pool, so the bitmap can go back to the pool once the resource
        // is released.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(target, bitmapPool);
    }
}
