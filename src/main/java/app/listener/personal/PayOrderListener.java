package app.listener.personal;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * Callback with one method per payment provider, each handed that provider's own pay-order info
 * bean.
 */
public interface PayOrderListener {
    void onAPayOrderLoaded(APayOrderInfoCallbackBean bean);
    void onWeChatOrderLoaded(WeChatPayOrderInfoCallbackBean bean);
}
