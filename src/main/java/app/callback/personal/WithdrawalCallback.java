package app.callback.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;

/**
 * 提现相关回调接口 用于处理提现信息加载和提现申请提交的回调
 */
public interface WithdrawalCallback {

  /**
   * 提现信息加载回调
   *
   * @param bean 提现信息数据
   */
  void onWithdrawalInfoLoaded(WithDrawalCallBackBean bean);

  /**
   * 提现申请提交结果回调
   *
   * @param statusCode 状态码
   * @param bean 响应数据
   */
  void onSmsCountLoaded(int statusCode, NotDataRegisterResponseBean bean);
}
