package app.listener.personal;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

/**
 * Single-method callback handed the WithDrawalRecordCallBackBean result.
 */
public interface WithDrawalRecordListener {
    void onWithDrawalRecordResult(WithDrawalRecordCallBackBean bean);
}
