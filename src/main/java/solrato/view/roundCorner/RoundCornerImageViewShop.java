/*
 * Clips the image to a rounded rectangle with a 6 dp corner radius that covers the whole view,
 * before the image is drawn.
 */
package solrato.view.roundCorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import solrato.utilpackage.DensityUtil;

/**
 * 商城资讯封面图：四角圆角的图片控件
 */
public class RoundCornerImageViewShop extends ImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundCornerImageViewShop(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dip2px(context, 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip has to be in place before super.onDraw so the drawable is painted inside it.
        // The path is rebuilt on every draw, so a change of size is followed.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
