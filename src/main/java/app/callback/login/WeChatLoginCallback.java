/*
 * Covers three WeChat login results, each delivered through its own method: an access token, the
 * WeChat user info and the login result itself.
 */
package app.callback.login;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

public interface WeChatLoginCallback {

    /**
     * 获取accessToken回调
     *
     * @param bean
     */
    void onAccessToken(AccessTokenBean bean);

    /**
     * 获取微信用户信息回调
     *
     * @param bean
     */
    void onWeChatUserInfo(WeCharUserInfo bean);

    /**
     * 微信登录回调
     * @param bean
     */
    void onWeChatLogin(LoginCallbackBean bean);

}
