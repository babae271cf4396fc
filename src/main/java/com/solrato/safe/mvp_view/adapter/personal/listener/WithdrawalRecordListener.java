/*
 * Single-method callback passing one ListWithDrawInfoBean from WithDrawalRecordCallBackBean to its
 * implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

public interface WithdrawalRecordListener {
    void onWithdrawalRecordSelected(WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean listWithDrawInfoBean);
}
