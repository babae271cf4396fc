/*
 * Draws a 1-unit strip under the visible items of a RecyclerView, inset on both sides. The
 * constructor resolves the strip height and the inset through DensityUtil.dp. onDraw narrows the
 * first child's horizontal extent by the inset and walks the children, painting a shared drawable
 * below each child reached. getItemOffsets reserves nothing, so the strip overlaps the next item's
 * top.
 */
package solrato.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solrato.utilpackage.DensityUtil;

/**
 * @描述:递进分割线，左右都有间隙
 */

public class InsetDividerDecoration extends RecyclerView.ItemDecoration{
    /**
     * Both are pixel values from DensityUtil.dp, for 1 and 12.
     */
    private final int dividerSize,insetSize;
    private Drawable divider = new ColorDrawable(Color.parseColor("#D9D9D9"));

    public InsetDividerDecoration(Context context) {
        dividerSize = DensityUtil.dp(context,1.0F);
        insetSize = DensityUtil.dp(context,12.0F);
    }


    /**
     * Leaving outRect unchanged keeps every item's spacing the same as without the decoration.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View firstView = parent.getChildAt(0);
        if (firstView == null) {
            return;
        }
        //左右空出insetSize，两边没有分割线
        int left = firstView.getLeft()+insetSize;
        // For example, a first child spanning 0..1080 with a 36-pixel inset gives strips from 36
        // to 1044.
        int right = firstView.getRight()-insetSize;
        // 分割线画在前一个子项下方，最后一项下方不画
        View child = firstView;
        // The drawing lags the child reference by one pass, so the child taken on the final pass
        // has no strip drawn beneath it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            int top = child.getBottom();
            int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
            child = parent.getChildAt(i);
        }
    }
}
