/*
 * Declares registration listener methods: failures arrive as an int code plus message strings, and
 * success arrives as a status code with a NotDataRegisterResponseBean.
 */
package app.callback.login2;

import solrato.entitybean.base.NotDataRegisterResponseBean;

/** 描述：注册相关回调 */
public interface RegisterCallback {
  /** 发送验证码结果回调 */
  void onVerifyFailed(int errorCode, String errorDesc, String errorMsg);

  /** 提交注册结果回调 */
  void onRegisterSuccess(
      int statusCode, NotDataRegisterResponseBean notDataRegisterResponseBean);

  /** 验证码错误 */
  void onCodeError(int errorCode, String errorMsg);

  /** 服务错误 */
  void onServerError(int errorCode, String errorMsg);
  /**
   * Takes three int values and one String in this order, and overriding methods must keep it.
   */
  void onRegisterProgress(int PostRequest,int total, String progress,int progresss);
}
