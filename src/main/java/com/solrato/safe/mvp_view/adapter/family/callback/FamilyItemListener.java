/*
 * Declares one callback, onPositionChanged, which hands the implementer a single int type.
 */
package com.solrato.safe.mvp_view.adapter.family.callback;

/**
 * Description:子控件点击事件
 */
public interface FamilyItemListener {
    void onPositionChanged(int type);
}
