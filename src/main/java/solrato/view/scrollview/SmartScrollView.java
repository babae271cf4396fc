/*
 * ScrollView that records whether it sits at its top or bottom edge and reports reaching an edge
 * to one listener. onOverScrolled sets both flags from whether the vertical scroll was clamped;
 * below Gingerbread, onScrollChanged computes them from the scroll position and child height
 * instead. Either path then calls notifyScrollState.
 */
package solrato.view.scrollview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 测量ScrollView是否显示在顶部或者是否滚动到底部
 */
public class SmartScrollView extends ScrollView {

    private boolean atTop = true;
    private boolean atBottom = false;
    private ScanScrollChangedListener scanListener; // 回调监听接口

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 回调ScanScrollChangedListener接口，判断是否滚动到顶部或者底部，并回调
     */
    private void notifyScrollState() {
        // Top wins over bottom, nothing fires in between, and the callback repeats on each
        // notifying event while a flag stays set.
        if (this.atTop) {
            if (this.scanListener != null) {
                this.scanListener.onTopReached();
            }
        } else {
            if (this.atBottom) {
                if (this.scanListener != null) {
                    this.scanListener.onBottomReached();
                }
            }
        }
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    /**
     * 判断是否滚动到顶部
     *
     * @return
     */
    public boolean isAtTop() {
        return atTop;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY means the scroll hit its limit: at scrollY 0 that limit is the top, at any
        // other offset it is the bottom.
        if (scrollY == 0) {
            // reach the top
            this.atTop = clampedY;
            this.atBottom = false;
        } else {
            this.atTop = false;
            // reach the bottom
            this.atBottom = clampedY;
        }
        notifyScrollState(); //回调监听
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // < android2.3
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            // Bottom means scroll plus visible content height equals the child height: scrollY 400
            // in a 600-tall view with 10 padding top and bottom gives 400 + 580 = 980, matching a
            // 980-tall first child.
            if (getScrollY() == 0) {
                //reach top
                this.atTop = true;
                this.atBottom = false;
            } else if (getScrollY() + getHeight() - getPaddingTop()
                    - getPaddingBottom() == getChildAt(0).getHeight()) {
                //reach bottom
                this.atTop = false;
                this.atBottom = true;
            } else {
                this.atTop = false;
                this.atBottom = false;
            }


            notifyScrollState();//回调监听

        }
    }

    /**
     * 设置监听回调
     *
     * @param l
     */
    public void setScanScrollChangedListener(ScanScrollChangedListener l) {
        this.scanListener = l;
    }

    /**
     * 滚动监听事件接口，监听是否滚动到顶部或者底部
     */
    public interface ScanScrollChangedListener {
        /**
         * 当滚动到顶部时回调
         */
        void onTopReached();

        /**
         * 当滚动到底部时回调
         */
        void onBottomReached();
    }
}
