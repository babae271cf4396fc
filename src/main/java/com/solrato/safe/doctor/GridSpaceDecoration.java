package com.solrato.safe.doctor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds horizontal gaps between grid cells. An outer edge gets edgeSpacing, and an inner side gets
 * a fifth of totalSpacing.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private int totalSpacing;
    private int edgeSpacing;
    private int spanCount;

    public GridSpaceDecoration(int edgeSpacing, int totalSpacing, int spanCount) {
        this.edgeSpacing = edgeSpacing;
        this.totalSpacing = totalSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The value tested is the item's adapter position modulo spanCount, which gives its column.
        // For example, position 3 with 3 columns gives 0, so left = edgeSpacing.
        // spanCount must not be 0.
        int itemCount = parent.getChildAdapterPosition(view);
        // Offsets are set only once the parent already has children. Otherwise outRect stays as
        // passed in.
        if (parent.getChildCount() > 0) {
            if (itemCount % spanCount == 0) {
                outRect.left = edgeSpacing;
                // This uses integer division: a totalSpacing of 52 gives 10.
                outRect.right = totalSpacing / 5;
            } else if (itemCount % spanCount == (spanCount - 1)) {
                outRect.left = totalSpacing / 5;
                outRect.right = edgeSpacing;
            } else {
                outRect.left = totalSpacing / 5;
                outRect.right = totalSpacing / 5;
            }
        }
    }
}
