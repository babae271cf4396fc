/*
 * Receives the response bean after an order succeeds.
 */
package app.callback.shop2;

import solrato.entitybean.base.NotDataResponseBean;

public interface OrderCallback {
    void onOrderSucceeded(NotDataResponseBean bean);
}
