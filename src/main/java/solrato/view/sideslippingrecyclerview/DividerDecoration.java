/*
 * Paints a thin strip below the bottom edge of a RecyclerView's children, spanning the horizontal
 * extent of the first visible child. The strip height is fixed at construction and getItemOffsets
 * leaves item offsets untouched. onDraw runs before the items themselves are drawn.
 */
package solrato.view.sideslippingrecyclerview;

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
 * Description:ItemDecoration
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Strip thickness in pixels, computed once from 1 dp in the constructor.
     */
    private final int dividerHeight;

    public DividerDecoration(Context context) {
        // 分割线高度，dp转px
        dividerHeight = DensityUtil.dp2px(context, 1);
    }

    /**
     * 分割线
     */
    private Drawable divider = new ColorDrawable(Color.parseColor("#D9D9D9"));

    @Override
    public void getItemOffsets(Rect outRect, View view,
                  RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no children there is nothing to measure, so nothing is drawn.
        View child = parent.getChildAt(0);
        if (null == child) return;
        // left and right come from the first child only and are reused for every strip.
        int left = child.getLeft();
        int right = child.getRight();
        Rect mBounds = new Rect();
        for (int index = 0; index < parent.getChildCount(); index++) {
            // Each pass draws under the child currently held, then fetches the child at index for
            // the next pass.
            int top = child.getBottom();
            int bottom = top + dividerHeight;
            mBounds.set(left, top, right, bottom);
            divider.setBounds(mBounds);
            divider.draw(c);
            child = parent.getChildAt(index);
        }
    }
}
