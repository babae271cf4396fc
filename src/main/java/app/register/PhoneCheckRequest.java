package app.register;

import app.api.ApiClient;
import app.callback.register.RegisterCodeCallback;
import app.log.AppLog;
import rx.k.e.a;
import rx.m.b;
import rx.q.c_2;
import solrato.entitybean.base.NotDataRegisterResponseBean;

/**
 * Checks a phone number with the service.
 */
public class PhoneCheckRequest {

    private RegisterCodeCallback callback;

    public PhoneCheckRequest(RegisterCodeCallback callback) {
        this.callback = callback;
    }


    public void requestCheckPhone(String phone) {
        ApiClient.getApiService()
                .checkPhone(phone)
                .d(c_2.c())
                .a(a.b())
                .b(new b<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The bean's own code is passed alongside the bean, so the listener gets a
                        // code on either path.
                        callback.onRegisterCodeError(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);

                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure the bean argument is null; the listener must check the -1
                        // code before touching it.
                        callback.onRegisterCodeError(-1, null);
                    }
                });

    }


}
