/*
 * Single-method listener receiving the points exchange result as an IntegralExchangeCallbackBean.
 */
package app.callback.shop;

import solrato.entitybean.help.IntegralExchangeCallbackBean;

/**
 * 积分兑换回调
 */
public interface IntegralExchangeCallback {
    void onIntegralExchange(IntegralExchangeCallbackBean bean);
}
