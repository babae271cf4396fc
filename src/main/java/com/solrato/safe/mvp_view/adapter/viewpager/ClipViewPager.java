/*
 * ViewPager that consumes every touch and reacts only to a finger lift, paging to the visible
 * child under it; findTouchedChild maps the lift point to a child, and dispatchTouchEvent turns
 * that child's offset into a page index.
 */
package com.solrato.safe.mvp_view.adapter.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;

/**
 * 描述：Viewpage事件拦截
 */
public class ClipViewPager extends ViewPager {

    private int touchedIndex = -1;

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 抬起时切换到被点击的页面，事件始终被消费
     *
     * @param ev 点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = findTouchedChild(ev);
            if (v != null) // 如果按到了child,切换到该页面
            {
                // Current item plus the child's distance from the visible left edge in page widths
                // including margin; e.g. current 2, left 1200, scrollX 800, padding 0, width 380,
                // margin 20 gives 2 + round(400/400) = 3.
                int index = getCurrentItem() + Math.round((v.getLeft() - getScrollX() - getPaddingLeft())
                        / (float) (v.getWidth() + getPageMargin()));
                if (getCurrentItem() != index) {
                    setCurrentItem(index);
                }

            }
        }
        // super.dispatchTouchEvent is never called, so neither the pager's own drag handling nor
        // its children receive touches.
        return true;
    }

    /**
     * 找到点击位置所在的child
     */
    private View findTouchedChild(MotionEvent event) {
        View child = null;
        int childCount = getChildCount();
        int[] root_location = new int[2];
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            root_location[0] = v.getLeft() - getScrollX();
            // 范围根据实际情况控制
            int MinX = root_location[0];
            int MinY = 0;

            int MaxX = root_location[0] + v.getWidth();
            int MaxY = getHeight();

            float allX = event.getX();
            float allY = event.getY();
            AppLog.logDebug("ontouchEv", "minX:" + MinX + "minY:" + MinY + "maxX:" + MaxX + "maxY:" + MaxY
                    + "allx:" + allX + "ally" + allY);
            // Bounds are strict, so a touch exactly on a child's edge matches nothing; the first
            // child in child order containing the point wins.
            if (allX > MinX && allX < MaxX && allY > MinY && allY < MaxY) {

                child = v;
                break;//找到就跳出循环
            }
        }

        return child;
    }


}
