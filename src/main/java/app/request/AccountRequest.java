/*
 * Sends the account-update and phone-check calls through ApiClient and reports both to one
 * RegisterListener. Network work runs on the io scheduler and callbacks run on the Android main
 * thread. The two error paths differ: an update error becomes a NotDataResponseBean with code -1
 * and the error message, while a phone-check error reports code -1 with a null bean. Callers of
 * onCheckPhoneResult must therefore null-check the bean before reading it.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.RegisterListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 账号请求
 * 用于与后台交互
 *
 */
public class AccountRequest {

    private RegisterListener view;

    public AccountRequest(RegisterListener view) {
        this.view = view;
    }


    /**
     * 修改用户的账号信息
     *
     * @param userId   用户id
     * @param authText 密级
     * @param account  账号
     */
    public void requestUpdateAccount(String userId, String authText, String account) {
        // Forwards userId, authText and account in that order to removeAliUserInfo. The listener
        // gets the server bean on success, or a code -1 bean built from the error.
        ApiClient.getApi().removeAliUserInfo(userId, authText, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onUpdateAccountResult(notDataResponseBean);
                    }
                }), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onUpdateAccountResult(notDataResponseBean);
                    }
                });
    }
    /**
     * 校验手机号
     *
     * @param phone 用户的手机号
     */
    public void requestCheckPhone(String phone) {
        ApiClient.getApi().checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The code is passed on its own as well as inside the bean. A listener can
                        // then branch on it without touching the bean, which is null on the error
                        // path below.
                        view.onCheckPhoneResult(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // No bean is built here, unlike in the update path. The -1 code is the
                        // only sign of failure the listener receives.
                        view.onCheckPhoneResult(-1, null);
                    }
                });
    }
}
