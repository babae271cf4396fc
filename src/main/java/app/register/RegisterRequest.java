/*
 * Submits a registration with phone, send type, SMS code, password, name, email, invite code and
 * source. The server's RegisterCallbackBean goes to onRegisterResult on the Android main thread,
 * with the call made on the io scheduler. Any error from the stream is logged, its stack trace is
 * printed, and it is turned into a bean with code -1 and the throwable's message. The callback is
 * reached on either path.
 */
package app.register;

import app.api.ApiClient;
import app.callback.register.RegisterResultCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.register.RegisterCallbackBean;

public class RegisterRequest {

    /**
     * Set once in the constructor; it receives the reply and the error bean alike.
     */
    private RegisterResultCallback callback;

    public RegisterRequest(RegisterResultCallback callback) {
        this.callback = callback;
    }


    /**
     * All eight arguments are forwarded to register in the same order, with no checks here.
     */
    public void requestRegister(String phone, int sendType, String phoneCode, String password, String name, String email, String inviteCode, String source) {
        ApiClient.getApiService()
                .register(phone, sendType, phoneCode, password, name, email, inviteCode, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RegisterCallbackBean>() {
                    @Override
                    public void call(RegisterCallbackBean registerCallbackBean) {
                        callback.onRegisterResult(registerCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestRegister   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        RegisterCallbackBean bean = new RegisterCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onRegisterResult(bean);
                    }
                });
    }


}
