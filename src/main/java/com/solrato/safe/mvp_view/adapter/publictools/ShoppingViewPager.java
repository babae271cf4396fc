/*
 * ViewPager that, each time it is attached to a window, sets ViewPager's private mFirstLayout
 * field to false, refreshes its adapter and re-selects the current page. On detach it runs
 * ViewPager's own handling only when swipeEnabled is true, and swipeEnabled starts out false.
 */
package com.solrato.safe.mvp_view.adapter.publictools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ShoppingViewPager extends ViewPager {
    private boolean swipeEnabled = false;

    public ShoppingViewPager(Context context) {
        super(context);
    }

    public ShoppingViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reset the first-layout flag via reflection so the pager refreshes after being re-attached
        try {
            // If the field lookup, the adapter call or the page reset throws, the exception is
            // only printed. For example, a null adapter stops the sequence there, before the page
            // is re-selected.
            Field declaredField = ViewPager.class.getDeclaredField("mFirstLayout");
            declaredField.setAccessible(true);
            declaredField.set(this, Boolean.FALSE);
            getAdapter().notifyDataSetChanged();
            setCurrentItem(getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.swipeEnabled) {
            super.onDetachedFromWindow();
        }
    }
}
