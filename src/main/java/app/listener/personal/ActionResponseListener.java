/*
 * Callback taking NotDataResponseBean results for sending a code and for checking it.
 */
package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;

public interface ActionResponseListener {
    void onSendCodeResult(NotDataResponseBean bean);
    void onCheckCodeResult(NotDataResponseBean bean);
}
