/*
 * Fetches the wearers available for watch selection on the io scheduler and hands them to a
 * WatchChoiceWearUserCallback on the Android main thread. A failure prints its stack trace and
 * becomes a WatchChoiceWearerCallBackBean with code -1 and the throwable's message, which goes
 * through the same onWatchChoice method.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.WatchChoiceWearUserCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;

public class WatchChoiceWearerRequester {

    private WatchChoiceWearUserCallback watchChoiceWearerView;

    public WatchChoiceWearerRequester(WatchChoiceWearUserCallback watchChoiceWearerView) {
        this.watchChoiceWearerView = watchChoiceWearerView;
    }

    public void requestWatchChoiceWearers(String userId, String token) {
        ApiClient.getInstance().watchChoiceWearers(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WatchChoiceWearerCallBackBean>() {
            @Override
            public void call(WatchChoiceWearerCallBackBean callBackBean) {
                watchChoiceWearerView.onWatchChoice(callBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Nothing is logged through AppLog here. The view learns of the error only through
                // code -1 and msg.
                throwable.printStackTrace();
                WatchChoiceWearerCallBackBean responseBean = new WatchChoiceWearerCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                watchChoiceWearerView.onWatchChoice(responseBean);
            }
        });
    }
}
