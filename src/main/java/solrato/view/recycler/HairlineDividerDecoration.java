/*
 * Draws a thin strip below the visible items of a RecyclerView without reserving space for it.
 * onDraw takes the horizontal extent from the first child and paints one shared ColorDrawable
 * below the children while walking them. getItemOffsets is left empty, so the strip sits under the
 * next item's top edge.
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
 * @描述:在子项下方绘制1dp高的灰色分割线，不占用条目间距
 */

public class HairlineDividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    /**
     * A single drawable is reused for every strip, and setBounds moves it before each draw.
     */
    private Drawable divider = new ColorDrawable(Color.parseColor("#EBEBEB"));

    public HairlineDividerDecoration(Context context) {
        dividerSize = DensityUtil.dp(context,1.0F);
    }

    /**
     * No space is reserved, so item layout is the same as without this decoration.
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
        // Every strip gets the first child's horizontal bounds, whatever the width of the other
        // children.
        int left = firstView.getLeft();
        int right = firstView.getRight();
        // 分割线画在前一个子项下方，最后一项下方不画
        View child = firstView;
        // child advances after drawing, so each pass draws under the child from the previous pass;
        // with three children the passes draw under child 0, child 0 and child 1.
        for (int i = 0; i < parent.getChildCount(); i++) {
            int top = child.getBottom();
            int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
            child = parent.getChildAt(i);
        }
    }

}
