/*
 * Single-method listener receiving SKU data for a points exchange product.
 */
package app.callback.shop;

import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;

/**
 * 积分兑换商品SKU回调
 */
public interface IntegralExchangeSkuCallback {
    void onIntegralExchangeSku(IntegralExchangeShopSkuCallbackBean bean);
}
