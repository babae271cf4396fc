package com.solrato.safe.mvp_view.adapter.viewpager;

/**
 * 描述：页面变化监听
 */
public interface PageSelectListener {
    /**
     * 页面选择监听
     */
    void onPrimaryPageSet(int position);
}
