/*
 * Callback contract through which an implementer receives an updated count as an int.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

/**
 * 描述：选择个数
 *
 */
public interface CountListener {
    void onCountUpdated(int count);
}
