/*
 * Receives a generic response bean that carries no data payload.
 */
package app.callback.personal2;

import solrato.entitybean.base.NotDataResponseBean;

public interface NotDataResponseCallback {
    void onResponseReceived(NotDataResponseBean bean);
}
