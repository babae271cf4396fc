/*
 * Callback receiving the refund-reason bean when loaded and a NotDataResponseBean once a refund
 * submission completes.
 */
package app.listener.newpersonal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

public interface RefundReasonListener {
    void onRefundReasonLoaded(RefundReasonCallBackBean bean);
    void onRefundSubmitDone(NotDataResponseBean bean);
}
