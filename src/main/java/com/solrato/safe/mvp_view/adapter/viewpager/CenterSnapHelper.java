/*
 * Snap helper that returns, for each axis the layout manager reports, the offset from the target
 * view's midpoint to the container's midpoint, or zero in the edge cases tested in
 * distanceToCenter. The RecyclerView passed to a(RecyclerView) is kept for those tests.
 */
package com.solrato.safe.mvp_view.adapter.viewpager;

import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s;
import androidx.recyclerview.widget.x;

public class CenterSnapHelper extends s {

    /**
     * Both helpers are created on first request and then cached, so they stay bound to the first
     * layout manager passed in.
     */
    private x verticalHelper;
    private x horizontalHelper;
    private RecyclerView recyclerView;

    private x getVerticalHelper(RecyclerView.o layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = x.a(layoutManager);
        }
        return verticalHelper;
    }

    private x getHorizontalHelper(RecyclerView.o layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = x.b(layoutManager);
        }

        return horizontalHelper;
    }

    @Override
    public int[] a(@g0 RecyclerView.o layoutManager, @g0 View targetView) {
        int[] out = new int[2];

        if (layoutManager.a()) {
            out[0] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.b()) {
            out[1] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    // 首尾两项已贴边时不再居中
    private int distanceToCenter(View targetView, x helper) {
        // Reads the recyclerView field, so a(RecyclerView) must have run before any snap distance
        // is asked for.
        if ((helper.d(targetView) == 0 && recyclerView.e(targetView) == 0) || (helper.a(targetView) == helper.b() && recyclerView.e(targetView) == recyclerView.getAdapter().a() - 1)) {
            return 0;
        }
        // Example: d=100 and a=300 give a child midpoint of 200; b=1000 and g=0 give a container
        // midpoint of 500, so -300 is returned.
        final int childCenter = helper.d(targetView)
                + (helper.a(targetView) - helper.d(targetView)) / 2;
        final int containerCenter = (helper.b() - helper.g()) / 2;
        return childCenter - containerCenter;
    }

    @Override
    public View c(RecyclerView.o layoutManager) {
        return super.c(layoutManager);
    }

    @Override
    public void a(@h0 RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.a(recyclerView);
    }

}
