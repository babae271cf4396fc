/*
 * Callback delivering one shop list entry from IntegralExchangeCallbackBean data to the
 * implementer.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.help.IntegralExchangeCallbackBean;

public interface IntegralShopListener {
    void onShopItemSelected(IntegralExchangeCallbackBean.DataBean.ShopListBean shopListBean);
}
