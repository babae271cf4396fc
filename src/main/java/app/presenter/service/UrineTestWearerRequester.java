/*
 * Fetches the list of urine test wearers to choose from and delivers it on the Android main thread
 * to a UrineTestWearUserCallback. The request runs on the io scheduler. A failure prints its stack
 * trace and becomes a UrineTestChoiceWearerCallBackBean with code -1 and the throwable's message,
 * which goes to the same onUrineTestChoice method.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.UrineTestWearUserCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

public class UrineTestWearerRequester {

    private UrineTestWearUserCallback urineTestWearerView;

    public UrineTestWearerRequester(UrineTestWearUserCallback urineTestWearerView) {
        this.urineTestWearerView = urineTestWearerView;
    }

    public void requestUrineTestWearers(String userId, String token) {
        ApiClient.getInstance().urineTestWearers(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UrineTestChoiceWearerCallBackBean>() {
            @Override
            public void call(UrineTestChoiceWearerCallBackBean callBackBean) {
                urineTestWearerView.onUrineTestChoice(callBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // No AppLog entry is written on this path. The printed stack trace and the bean's
                // msg are the only record of the failure.
                throwable.printStackTrace();
                UrineTestChoiceWearerCallBackBean responseBean = new UrineTestChoiceWearerCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                urineTestWearerView.onUrineTestChoice(responseBean);
            }
        });
    }
}
