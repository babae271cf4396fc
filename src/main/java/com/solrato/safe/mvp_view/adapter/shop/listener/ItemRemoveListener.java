/*
 * Callback reporting the int position of an item that was removed.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

/**
 * 描述：移除位置
 */
public interface ItemRemoveListener {
    void onItemRemoved(int position);
}
