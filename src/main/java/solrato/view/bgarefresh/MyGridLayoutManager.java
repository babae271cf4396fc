/*
 * A grid layout manager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled.
 */
package solrato.view.bgarefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * description:自定义MyGridLayoutManager：可以决定RecyclerView是否禁止滑动
 */

public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true, so the grid scrolls normally until it is disabled.
     */
    private boolean scrollEnabled = true;//是否允许滑动

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //关闭滑动时不允许滚动
    @Override
    public boolean canScrollVertically() {
        // When scrolling is off this returns false without consulting the parent's canScrollVertically().
        return scrollEnabled && super.canScrollVertically();
    }

    /**
     * Only vertical scrolling is gated, and canScrollHorizontally is inherited unchanged; the new
     * value applies the next time canScrollVertically is asked.
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
