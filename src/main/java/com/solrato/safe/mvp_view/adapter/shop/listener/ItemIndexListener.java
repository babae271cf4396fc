/*
 * Callback passing a single int index to the implementer, with no range imposed here.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

/**
 * 描述：选中位置
 *
 */
public interface ItemIndexListener {
    void onItemIndex(int index);
}
