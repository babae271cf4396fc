/*
 * Passes every scroll change to the one listener set. It then also signals the top when the offset
 * is zero or less, or the bottom when the offset plus the visible height reaches the first child's
 * height.
 */
package solrato.view.slidingmonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll, and when it reaches the top or the bottom, to one listener.
 */
public class SlidingMonitorScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollToBottom();

        void onScrollToTop();

        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private OnScrollListener onScrollListener;

    public SlidingMonitorScrollView(Context context) {
        super(context);
    }

    public SlidingMonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener == null) {
            return;
        }
        onScrollListener.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        if (t <= 0) {
            onScrollListener.onScrollToTop();
        } else if (child != null && t + getHeight() >= child.getHeight()) {
            onScrollListener.onScrollToBottom();
        }
    }
}
