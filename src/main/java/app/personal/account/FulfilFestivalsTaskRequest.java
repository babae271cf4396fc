package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.ProfileResultCallback;
import app.log.AppLog;
import rx.k.e.a;
import rx.m.b;
import rx.q.c_2;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * Reports a completed festival task by its name.
 */
public class FulfilFestivalsTaskRequest {

    private ProfileResultCallback callback;

    public FulfilFestivalsTaskRequest(ProfileResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The server's reply and a failure both reach onProfileFailed; only code -1 with the
     * throwable's message shows the request itself failed.
     */
    public void requestFulfilFestivalsTask(String userId, String token, String festivalsName) {
        ApiClient.getApiService()
                .fulfilFestivalsTask(userId, token, festivalsName)
                .d(c_2.c())
                .a(a.b())
                .b(new b<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // A reply from the server is passed on unchanged, whatever its code.
                        callback.onProfileFailed(bean);
                    }
                }, new b<Throwable>() {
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
