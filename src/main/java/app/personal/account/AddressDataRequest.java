/*
 * Loads address data, which needs no user id or token, and delivers it to onAddressDataLoaded on
 * the Android main thread. The network call runs on the io scheduler. A server reply and any error
 * from the stream take that same path. An error arrives as a new bean with code -1 and the
 * throwable's message.
 */
package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.AddressDataCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.AddressDataCallbackBean;

public class AddressDataRequest {

    /**
     * Set once in the constructor; it receives both the success and the error result.
     */
    private AddressDataCallback callback;

    public AddressDataRequest(AddressDataCallback callback) {

        this.callback = callback;
    }


    public void requestAddressData() {
        ApiClient.getApiService()
                .getAddressData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddressDataCallbackBean>() {
                    @Override
                    public void call(AddressDataCallbackBean responseBody) {
                        callback.onAddressDataLoaded(responseBody);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestAddressData   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The stack trace is printed, and the failure is folded into the normal
                        // callback as code -1 instead of being thrown to the caller.
                        AddressDataCallbackBean bean = new AddressDataCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onAddressDataLoaded(bean);
                    }
                });
    }


}
