/*
 * Receives the outcome bean of an integral exchange through one method.
 */
package app.callback.shop2;

import solrato.entitybean.help.IntegralExchangeCallbackBean;

public interface IntegralExchangeCallback {
    void onIntegralExchanged(IntegralExchangeCallbackBean bean);
}
