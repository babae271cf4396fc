/*
 * Draws a thin divider in a fixed colour below the RecyclerView's children, using the first
 * child's left and right edges for every line. No extra space is reserved for it.
 */
package app.device.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solrato.utilpackage.DensityUtil;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;// item之间分割线高度
    private Drawable divider;   // 分割线

    public DividerDecoration(Context context) {
        divider = new ColorDrawable(Color.parseColor("#D9D9D9"));
        this.dividerHeight =  DensityUtil.dp2px(context, 1.0F);
    }

    /**
     * outRect is left untouched, so the divider occupies no layout space. Since onDraw paints
     * before the children, it lies where the next row begins.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 绘制分割线：每次绘制上一次取到的子项下方，最后一项下方不绘制
        View view = parent.getChildAt(0);
        if(view == null) return;
        int childSize = parent.getChildCount();
        int left = view.getLeft();
        int right = view.getRight();
        // The view variable lags one step behind the loop counter. With three children the passes
        // draw below children 0, 0 and 1.
        for (int index = 0; index < childSize; index++) {
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            view = parent.getChildAt(index);
        }
    }
}
