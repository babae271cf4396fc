/*
 * Reports a named festival task for a user and passes the outcome to onProfileFailed on the
 * Android main thread, with the call made on the io scheduler. The server reply and any error take
 * that one path. An error becomes a bean with code -1 and the throwable's message, so the callback
 * must check the code to tell success from failure.
 */
package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.ProfileResultCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

public class FulfilFestivalsTaskRequest {

    /**
     * Set once in the constructor and used for both the reply and the error.
     */
    private ProfileResultCallback callback;

    public FulfilFestivalsTaskRequest(ProfileResultCallback callback) {
        this.callback = callback;
    }

    /**
     * festivalsName is forwarded unchanged to the endpoint, together with user id and token.
     */
    public void requestFulfilFestivalsTask(String userId, String token, String festivalsName) {
        ApiClient.getApiService()
                .fulfilFestivalsTask(userId, token, festivalsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onProfileFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestFulfilFestivalsTask   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onProfileFailed(bean);
                    }
                });
    }


}
