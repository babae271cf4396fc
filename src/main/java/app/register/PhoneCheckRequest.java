/*
 * Checks a phone number with the server and reports through onRegisterCodeError on the Android
 * main thread. It passes the reply's code together with the reply itself. On error it passes -1
 * and a null bean, so the callback must handle a null bean.
 */
package app.register;

import app.api.ApiClient;
import app.callback.register.RegisterCodeCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;

public class PhoneCheckRequest {

    private RegisterCodeCallback callback;

    public PhoneCheckRequest(RegisterCodeCallback callback) {
        this.callback = callback;
    }


    public void requestCheckPhone(String phone) {
        ApiClient.getApiService()
                .checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The code is passed as a separate int, so the callback gets the same
                        // shape on both paths even when no bean exists.
                        callback.onRegisterCodeError(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // No bean exists on this path. The error message is only logged and is not
                        // passed to the callback.
                        callback.onRegisterCodeError(-1, null);
                    }
                });

    }


}
