/*
 * ScrollView that hands each change of its vertical scroll offset to one optional listener set
 * through setOnScrollListener.
 */
package solrato.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滑动监听
 */

public class MyScrollView extends ScrollView {
    private ScrollListener listener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计算垂直滚动范围
     * @return
     */
    @Override
    protected int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * The superclass runs first, then the listener gets only the new vertical offset t; horizontal
     * and previous offsets are dropped.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolled(t);
        }
    }

    /**
     * One listener at a time: a later call replaces it, and null stops the callbacks.
     */
    public void setOnScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {
        void onScrolled(int scrollY);
    }
}
