/*
 * Declares two listener methods: refund reasons arrive as a RefundReasonCallBackBean and action
 * results as a NotDataResponseBean.
 */
package app.callback.newpersonal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

/** 描述：申请退款相关回调 */
public interface RefundReasonCallback {
  void onRefundReasonLoaded(RefundReasonCallBackBean bean);

  void onRefundActionDone(NotDataResponseBean bean);
}
