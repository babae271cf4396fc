/*
 * Single-method listener receiving wearer data for a points exchange as one bean.
 */
package app.callback.shop;

import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

/**
 * 积分兑换佩戴者回调
 */
public interface IntegralExchangeWearUserCallback {
    void onIntegralExchangeWearUser(IntegralExchangeWearUserCallbackBean bean);
}
