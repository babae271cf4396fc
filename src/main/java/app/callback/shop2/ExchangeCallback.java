/*
 * Receives an exchange response bean that carries no data payload.
 */
package app.callback.shop2;

import solrato.entitybean.base.NotDataResponseBean;

public interface ExchangeCallback {
    void onExchangeResponse(NotDataResponseBean bean);
}
