/*
 * Declares one callback delivering the integral exchange shop SKU bean.
 */
package app.help.callback;

import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;

public interface IntegralSkuListener {
    void onIntegralSku(IntegralExchangeShopSkuCallbackBean integralExchangeShopSkuCallbackBean);
}
