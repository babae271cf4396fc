/*
 * Loads the value-added service list on the io scheduler and passes it on the Android main thread
 * to a ValueAddedServiceCallback. An error is logged through AppLog, its stack trace is printed,
 * and it becomes a ValueaddedServicebean with code -1 and the throwable's message, so
 * onValueAddedService receives both outcomes.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.ValueAddedServiceCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.realm.bean.ValueaddedServicebean;

public class ValueAddedServiceRequester {

    private ValueAddedServiceCallback valueAddedServiceView;

    public ValueAddedServiceRequester(ValueAddedServiceCallback valueAddedServiceView) {
        this.valueAddedServiceView = valueAddedServiceView;
    }

    public void requestValueAddedServices(String userId, String token) {
        ApiClient.getInstance().valueAddedServices().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ValueaddedServicebean>() {
            @Override
            public void call(ValueaddedServicebean responseBean) {
                valueAddedServiceView.onValueAddedService(responseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The failure bean is built locally with code -1 and the message, which may be
                // null. It is delivered exactly like a server reply.
                ValueaddedServicebean responseBean = new ValueaddedServicebean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                valueAddedServiceView.onValueAddedService(responseBean);
            }
        });
    }
}
