/*
 * Receives an extra response bean that carries no data payload.
 */
package app.callback.shop2;

import solrato.entitybean.base.NotDataResponseBean;

public interface ExtraResponseCallback {
    void onExtraResponse(NotDataResponseBean bean);
}
