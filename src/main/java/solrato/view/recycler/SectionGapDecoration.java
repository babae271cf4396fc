/*
 * Adds a 5-unit gap below every RecyclerView item and fills it with a solid colour. getItemOffsets
 * reserves the gap under each item, including the last, and onDraw paints the shared drawable into
 * the gaps while walking the visible children. Left and right come from the first child for every
 * gap.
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
 * @描述:水平的区域分割
 */

public class SectionGapDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    private Drawable divider = new ColorDrawable(Color.parseColor("#F5F5F5"));

    public SectionGapDecoration(Context context) {
        // Pixel height from DensityUtil.dp for 5; the same value is used for the offset and for
        // the painted strip.
        dividerSize = DensityUtil.dp(context, 5.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to every item, so the last item also gets a gap, even though onDraw leaves the
        // gap under the final child unpainted.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View firstView = parent.getChildAt(0);
        if (firstView == null) {
            return;
        }
        int left = firstView.getLeft();
        // Every strip spans the first child's horizontal extent.
        int right = firstView.getRight();
        // 分割线画在前一个子项下方，最后一项下方不画
        View child = firstView;
        // Each pass paints under the child picked on the previous pass; with two children both
        // passes paint under child 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            int top = child.getBottom();
            int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
            child = parent.getChildAt(i);
        }
    }

}
