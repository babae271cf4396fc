/*
 * Handles the WeChat token and user-info requests and the app's third-party login, and reports
 * each to the WeChatLoginCallback set at construction. Token and user-info calls go through
 * ApiServiceHolder's service, while the login submissions go through ApiClient. The caller
 * supplies the accessToken and openid values taken by getWeChatUserInfo and the login methods,
 * because the presenter stores none of them between calls. Every call runs on the IO scheduler and
 * reports on the main thread, and each failure path builds its own bean instead of passing an
 * error on.
 */
package app.login.presenter;

import app.api.ApiClient;
import app.api.ApiServiceHolder;
import app.callback.login.WeChatLoginCallback;

import rx.schedulers.Schedulers;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

public class ThirdPartyLoginPresenter {

    private WeChatLoginCallback view;

    public ThirdPartyLoginPresenter(WeChatLoginCallback view){
        this.view = view;
    }

    public void getAccessToken(String appid ,String secret, String code, String grantType){
        // Exchanges code for an access token. Both outcomes reach onAccessToken.
        ApiServiceHolder.getService()
                .getAccessToken(appid,secret, code, grantType)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AccessTokenBean>() {
                    @Override
                    public void call(AccessTokenBean accessTokenBean) {
                        view.onAccessToken(accessTokenBean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();
                        // On failure the bean is built with only openid set, to the literal text
                        // openid, and every other field is left at its default.
                        AccessTokenBean accessTokenBean = new AccessTokenBean();
                        accessTokenBean.setOpenid("openid");
                        view.onAccessToken(accessTokenBean);
                    }
                });
    }


    /**
     * 刷新access_token
     */
    public void refreshAccessToken(String appid, String refreshToken, String grantType) {
        // Refreshes the token with refreshToken. It reports through the same onAccessToken with
        // the same failure bean as getAccessToken, so the view handles both requests alike.
        ApiServiceHolder.getService()
                .refreshAccessToken(appid, refreshToken, grantType)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AccessTokenBean>() {
                    @Override
                    public void call(AccessTokenBean accessTokenBean) {
                        view.onAccessToken(accessTokenBean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();
                        AccessTokenBean accessTokenBean = new AccessTokenBean();
                        accessTokenBean.setOpenid("openid");
                        view.onAccessToken(accessTokenBean);

                    }
                });
    }

    public void getWeChatUserInfo(String accessToken, String openid) {
        ApiServiceHolder.getService()
                .getWeChatUserInfo(accessToken, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<WeCharUserInfo>() {
                    @Override
                    public void call(WeCharUserInfo userInfoBean) {
                        view.onWeChatUserInfo(userInfoBean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failure is marked by errcode 100 on an otherwise default
                        // WeCharUserInfo, and it reaches the same onWeChatUserInfo as a real
                        // reply.
                        WeCharUserInfo userInfoBean = new WeCharUserInfo();
                        userInfoBean.setErrcode(100);
                        view.onWeChatUserInfo(userInfoBean);
                    }
                });
    }

    /**
     * 第三方账号登录，提交openid到服务器
     */
    public void loginByThirdParty(int account_type, String sign, String t, String openid, String terminalInfo, String nickname, String headimg, String header, String accessToken, String refreshToken, String union_id, String reqNum) {
        // Submits the third-party identity to the app server. Results of either kind go to
        // onWeChatLogin.
        ApiClient.getApi()
                .loginByThirdParty(account_type, sign, t, openid, terminalInfo, nickname, headimg, header, accessToken, refreshToken, union_id, reqNum)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean bean) {
                        view.onWeChatLogin(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // The failure bean gets no code or message, so the view receives a
                            // LoginCallbackBean holding only default field values.
                            LoginCallbackBean bean = new LoginCallbackBean();
                            view.onWeChatLogin(bean);
                    }
                });
    }


    /**
     * 第三方账号登录，提交openid到服务器
     */
    public void loginByThirdPartyExtended(String sign, String t, int account_type, String openid, String terminalInfo, String nickname, String headimg, String header, String accessToken, String refreshToken, String union_id, String reqNum, String serialNo,String apikey) {
        // Makes the same kind of submission with serialNo and apikey added, and with sign, t and
        // account_type in a different argument order. Callers must match this order, because most
        // of the arguments share the String type.
        ApiClient.getApi()
                .loginByThirdPartyExtended(sign, t, account_type, openid, terminalInfo, nickname, headimg, header, accessToken, refreshToken, union_id, reqNum,serialNo,apikey)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean bean) {
                        view.onWeChatLogin(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failure produces the same default-valued bean as in loginByThirdParty.
                        LoginCallbackBean bean = new LoginCallbackBean();
                        view.onWeChatLogin(bean);
                    }
                });
    }
}
