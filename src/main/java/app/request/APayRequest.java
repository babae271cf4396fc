/*
 * Issues the three payment-account calls (binding, binding info, and account info) through
 * ApiClient and hands each outcome to the one APayBindingListener passed to the constructor. Every
 * call does its network work on the RxJava io scheduler and reports to the listener on the Android
 * main thread, so listener methods may update views directly. On success the server bean goes to
 * the listener unchanged. On any error the listener gets a new bean of the same type with code -1
 * and the throwable's message, so each request produces exactly one callback and the listener must
 * branch on the code. The three calls are independent, and none of them is cancelled here.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.APayBindingListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;

/**
 * 绑定支付账户{@link APayRequest}
 *   用于与服务器交互的具体操作
 *
 */
public class APayRequest {

    /**
     * Receives every result from the main-thread callbacks below. It must stay valid until each
     * request started through this object has reported back.
     */
    private APayBindingListener view;

    public APayRequest(APayBindingListener view) {
        this.view = view;
    }

    /**
     * 请求绑定支付账户
     *
     * @param userId    用户的id
     * @param authInfo  授权信息
     */
    public void requestBindAPay(String userId, String authInfo) {
        // Building and subscribing the chain starts the request at once. subscribeOn moves the
        // call onto the io pool, and observeOn moves both the success and the error callbacks onto
        // the main thread.
        ApiClient.getApi().bindAPay(userId, authInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayBindingCallBackBean>() {
                    @Override
                    public void call(APayBindingCallBackBean aPayBindingCallBackBean) {
                        view.onBindAPayResult(aPayBindingCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Any error becomes a bean with code -1, so the listener has one result
                        // path. Throwable.getMessage can return null, so msg may be null here.
                        APayBindingCallBackBean aPayBindingCallBackBean = new APayBindingCallBackBean();
                        aPayBindingCallBackBean.setCode(-1);
                        aPayBindingCallBackBean.setMsg(throwable.getMessage());
                        view.onBindAPayResult(aPayBindingCallBackBean);
                    }
                });
    }

    /**
     * 获取APP用户的支付账户绑定信息
     *
     * @param userId    用户的id
     * @param token     token令牌
     * @param sign      签名
     */
    public void requestBindAPayUserInfo(String userId, String token, String sign) {
        // Uses the same threading and error mapping as requestBindAPay. userId, token and sign are
        // forwarded unchanged, with no local check for null or empty values.
        ApiClient.getApi().bindAPayUserInfo(userId, token, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayBindingUserInfoCallbackBean>() {
                    @Override
                    public void call(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) {
                        view.onBindAPayUserInfoResult(aPayBindingUserInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean has code -1 and the error text, so the listener can
                        // tell it apart from a server reply by its code alone.
                        APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean = new APayBindingUserInfoCallbackBean();
                        aPayBindingUserInfoCallbackBean.setCode(-1);
                        aPayBindingUserInfoCallbackBean.setMsg(throwable.getMessage());
                        view.onBindAPayUserInfoResult(aPayBindingUserInfoCallbackBean);
                    }
                });
    }

    /**
     * 获取APP用户的支付账户信息
     *
     * @param userId 用户的id
     * @param token  token令牌
     */
    public void requestAPayUserInfo(String userId, String token) {
        // Follows the same pattern with two arguments. A reply goes to onAPayUserInfoResult
        // unchanged, and an error becomes a code -1 bean.
        ApiClient.getApi().getAPayUserInfo(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayGetUserinfoCallbackBean>() {
                    @Override
                    public void call(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) {
                        view.onAPayUserInfoResult(aPayGetUserinfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean = new APayGetUserinfoCallbackBean();
                        aPayGetUserinfoCallbackBean.setCode(-1);
                        aPayGetUserinfoCallbackBean.setMsg(throwable.getMessage());
                        view.onAPayUserInfoResult(aPayGetUserinfoCallbackBean);
                    }
                });
    }
}
