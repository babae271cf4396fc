/*
 * Callback that receives the chosen RefundReasonListBean together with an int proposersIndex.
 */
package com.solrato.safe.task.listener;

import solrato.entitybean.new_personal.RefundReasonCallBackBean;

/**
 * 选择退款原因回调接口
 */

public interface RefundReasonListener {
    public void onRefundReasonSelected(RefundReasonCallBackBean.DataBean.RefundReasonListBean selectedReason, int proposersIndex);
}
