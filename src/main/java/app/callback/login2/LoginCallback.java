/*
 * Declares three listener methods, each taking one bean: the login result, the WeChar user info
 * and an access token.
 */
package app.callback.login2;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

/** 描述：登录相关回调 */
public interface LoginCallback {
  /** 登录成功回调 */
  void onLoginSuccess(LoginCallbackBean bean);

  /** 获取微信用户信息回调 */
  void onWeChatUserInfo(WeCharUserInfo weCharUserInfo);

    void onAccessToken(AccessTokenBean bean);

}
