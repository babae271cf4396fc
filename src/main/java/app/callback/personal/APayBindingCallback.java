package app.callback.personal;

import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;

/** 支付宝绑定相关回调接口 */
public interface APayBindingCallback {
  /** 支付宝绑定数据回调 */
  void onAPayBound(APayBindingCallBackBean bean);

  /**
   * 支付宝绑定用户信息数据回调
   *
   * @param bean 支付宝绑定用户信息数据
   */
  void onAPayBindingUserInfoLoaded(APayBindingUserInfoCallbackBean bean);

  /**
   * 支付宝用户信息数据回调
   *
   * @param bean 支付宝用户信息数据
   */
  void onAPayUserInfoLoaded(APayGetUserinfoCallbackBean bean);
}
