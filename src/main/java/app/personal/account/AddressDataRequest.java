package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.AddressDataCallback;
import app.log.AppLog;
import rx.k.e.a;
import rx.m.b;
import rx.q.c_2;
import solrato.entitybean.personal.AddressDataCallbackBean;

/**
 * Fetches address data; this request takes no user id or token.
 */
public class AddressDataRequest {

    private AddressDataCallback callback;

    public AddressDataRequest(AddressDataCallback callback) {

        this.callback = callback;
    }


    /**
     * onAddressDataLoaded fires once, with the server's bean or a locally built one.
     */
    public void requestAddressData() {
        ApiClient.getApiService()
                .getAddressData()
                .d(c_2.c())
                .a(a.b())
                .b(new b<AddressDataCallbackBean>() {
                    @Override
                    public void call(AddressDataCallbackBean responseBody) {
                        callback.onAddressDataLoaded(responseBody);
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestAddressData   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 marks a request that failed before any reply; the message comes
                        // from the throwable and may be null.
                        AddressDataCallbackBean bean = new AddressDataCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onAddressDataLoaded(bean);
                    }
                });
    }


}
