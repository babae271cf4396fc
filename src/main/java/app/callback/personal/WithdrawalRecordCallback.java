package app.callback.personal;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

/**
 * 提现记录相关回调接口 用于处理提现记录加载的回调
 */
public interface WithdrawalRecordCallback {

  /**
   * 提现记录加载回调
   *
   * @param bean 提现记录数据
   */
  void onWithdrawalRecordsLoaded(WithDrawalRecordCallBackBean bean);
}
