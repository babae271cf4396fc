/*
 * Covers the two verification-code steps of a password reset: sending a code to a phone, then
 * checking the code the user entered. Both calls go through ApiClient on the io scheduler and
 * report to the same ActionResponseListener on the Android main thread. Errors become a
 * NotDataResponseBean with code -1 and the error message, each delivered through the same callback
 * as a server reply. The class does not require the send to come before the check; keeping that
 * order is the caller's job.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.ActionResponseListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 重置密码请求
 */

public class PwdResetRequest {

    private ActionResponseListener view;

    public PwdResetRequest(ActionResponseListener view) {
        this.view = view;
    }

    /**
     * 请求重置密码时的发送验证码
     *
     * @param phone 用户的手机号
     * @param type  类型
     * @param token token令牌
     */
    public void requestUpdatePwdSendCode(String phone, int type, String token) {
        // type is forwarded as an int to sendVerifyCode. No values of it are checked or translated
        // here.
        ApiClient.getApi().sendVerifyCode(phone, type, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onSendCodeResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    // 异常代表发送失败
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUpdatePwdSendCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed send is reported as code -1, so the caller can leave the send
                        // button enabled or retry on that code.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onSendCodeResult(notDataResponseBean);
                    }
                });
    }

    /**
     * 验证重置密码时的验证码
     *
     * @param phone    用户的手机号
     * @param checkVal 验证码的值
     * @param authText 密级
     */
    public void requestUpdatePwdCheckCode(String phone, int checkVal, String authText) {
        // checkVal is an int, so the caller must parse the typed code first. A code entered as
        // "0123" reaches the server as 123.
        ApiClient.getApi().checkVerifyCode(phone, checkVal, authText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onCheckCodeResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUpdatePwdCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Like the send step, a failed check is reported through onCheckCodeResult
                        // with code -1 and the error text.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onCheckCodeResult(notDataResponseBean);
                    }
                });
    }
}
