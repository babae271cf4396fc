/*
 * Receives the loaded wear-user bean for an integral exchange through one method.
 */
package app.callback.shop2;

import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

public interface IntegralExchangeWearUserCallback {
    void onIntegralExchangeWearUserLoaded(IntegralExchangeWearUserCallbackBean bean);
}
