/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item centred in the
 * RecyclerView. smoothScrollToPosition builds a private LinearSmoothScroller subclass, and that
 * scroller measures the distance between the two centres and sets a fixed speed per inch.
 */
package solrato.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @描述:处理RecyclerView滑动到指定item居中
 */

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is made on each call and points only at the requested position; the
        // State argument is not used.
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        //返回：滚动到ItemView到 RecyclerView 中心需要的距离
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box centre minus view centre, ignoring snapPreference; with a box of 0..1000 and a
            // view at 100..300 the result is 500 - 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * 设置滚动速度
         * 返回滚动一个像素所需的时间（每英寸100毫秒）
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 480 dpi this is about 0.208 ms per pixel, so 480 pixels take about 100 ms on any
            // density.
            return 100f / displayMetrics.densityDpi;
        }

    }

}
