/*
 * RecyclerView decoration that gives every item the same fixed inset on each side, in pixels, as
 * Rect offsets are.
 */
package com.solrato.safe.mvp_view.adapter.publictools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    int bottom;
    int left;
    int right;
    int top;

    /**
     * Parameters arrive in top, bottom, left, right order, unlike Rect's left, top, right, bottom.
     */
    public ItemSpacingDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // These are set after super, so they replace the base offsets for every item regardless of
        // its position.
        rect.left = this.left;
        rect.right = this.right;
        rect.bottom = this.bottom;
        rect.top = this.top;
    }
}
