/*
 * Callback passing a changed quantity to the implementer as an int.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

/**
 * 描述：数量
 *
 */
public interface QuantityListener {
    void onQuantityChanged(int number);
}
