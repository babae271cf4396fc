/*
 * Sends a withdrawal request and a phone check through ApiClient and reports both to one
 * WithDrawalListener. Each call runs on the io scheduler, and its result arrives on the Android
 * main thread. A withdrawal error becomes a WithDrawalCallBackBean with code -1 and the error
 * message. A phone-check error reports code -1 with a null bean, so the listener must check the
 * code before reading that bean. The two calls do not depend on each other here.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.WithDrawalListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;

/**
 * 提现请求
 *
 */
public class WithDrawalRequest {

    private WithDrawalListener view;

    public WithDrawalRequest(WithDrawalListener view) {
        this.view = view;
    }

    /**
     * 提现申请
     *
     * @param userId    用户的id
     * @param authText  密级
     * @param type      账号类型
     * @param account   支付账号
     */
    public void requestWithDrawal(String userId, String authText, int type, String account) {
        // userId, authText, type and account are forwarded in order to withDrawal. type is not
        // checked locally.
        ApiClient.getApi().withDrawal(userId, authText, type, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithDrawalCallBackBean>() {
                    @Override
                    public void call(WithDrawalCallBackBean withDrawalCallBackBean) {
                        view.onWithDrawalResult(withDrawalCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean uses code -1 and the throwable's message, which may be
                        // null.
                        WithDrawalCallBackBean withDrawalCallBackBean = new WithDrawalCallBackBean();
                        withDrawalCallBackBean.setCode(-1);
                        withDrawalCallBackBean.setMsg(throwable.getMessage());
                        view.onWithDrawalResult(withDrawalCallBackBean);
                    }
                });
    }

    /**
     * 校验手机号
     *
     * @param phone 用户的手机号
     */
    public void requestCheckPhone(String phone) {
        // The same checkPhone call and result handling appear in AccountRequest and
        // RegisterRequest.
        ApiClient.getApi().checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The code is passed separately so a listener can branch on it even on the
                        // error path below, where no bean exists.
                        view.onCheckPhoneResult(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // No bean is created on failure; -1 with null is the only error signal
                        // this callback gets.
                        view.onCheckPhoneResult(-1, null);
                    }
                });
    }

}
