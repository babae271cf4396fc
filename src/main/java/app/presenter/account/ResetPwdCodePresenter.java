/*
 * Runs two verification-code requests for the password-reset flow on an IO thread and hands each
 * outcome back to the DeviceActionCallback on the Android main thread. Each public method
 * subscribes once. A server reply and a transport error both end in the same view callback, with
 * the error wrapped in a NotDataResponseBean that has code -1 and the exception's message. The two
 * methods report through different callbacks, onDeviceActionFailed and onDeviceUnbindFailed, so
 * the view tells the replies apart by which one fires.
 */
package app.presenter.account;

import app.api.ApiClient;
import app.callback.device.DeviceActionCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

public class ResetPwdCodePresenter {

    /**
     * Receiver for every result of both methods; set only by the constructor.
     */
    private DeviceActionCallback view;

    public ResetPwdCodePresenter(DeviceActionCallback view) {
        this.view = view;
    }

    /**
     * 请求发送验证码接口
     */
    public void sendResetPwdCheckCode(String phone, int isOld, String token) {
        // Calls the checkVerifyCode endpoint with the three arguments in the order given.
        // subscribeOn moves the network call off the caller's thread, and observeOn brings both
        // handlers back to the main thread for UI work.
        ApiClient.getApiService().checkVerifyCode(phone, isOld, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {

                    @Override
                    public void call(NotDataResponseBean bean) {

                        // The server's reply, whatever its code, goes to onDeviceActionFailed, so
                        // the view must read the bean's code to tell success from failure.
                        view.onDeviceActionFailed(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Reply built locally: code -1 marks a local error, and getMessage() may
                        // be null for exceptions without a detail message.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onDeviceActionFailed(bean);
                    }
                });
    }

    /**
     * 请求校验验证码接口
     */
    public void checkResetPwdCheckCode(String phone, int isOld, String token) {
        // Uses the sendVerifyCode endpoint with the same three arguments as sendResetPwdCheckCode,
        // but reports through onDeviceUnbindFailed.
        ApiClient.getApiService().sendVerifyCode(phone, isOld, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {

                    @Override
                    public void call(NotDataResponseBean bean) {

                        view.onDeviceUnbindFailed(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestResetPwdCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onDeviceUnbindFailed(bean);

                    }
                });
    }
}
