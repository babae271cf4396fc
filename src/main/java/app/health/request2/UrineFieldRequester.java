/*
 * Requests the urine field data for a user and clientId from the service. The request runs on
 * RxJava's IO scheduler, and the result goes to UrineFieldCallback on the Android main thread.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.UrineFieldCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.help.UrineFieldBean;

public class UrineFieldRequester {

    private UrineFieldCallback callback;

    public UrineFieldRequester(UrineFieldCallback callback) {
        this.callback = callback;
    }

    /**
     * 电子化验单尿检拍照时，页面显示的所有列标题名称列表
     * */
    public void fetchUrineField(String userId, String token, String clientId) {
        // Any error becomes a UrineFieldBean with code -1 and the throwable's message, so
        // onUrineField is called on failure as well as on success.
        ApiClient.getService().getUrineField(userId, token, clientId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UrineFieldBean>() {
            @Override
            public void call(UrineFieldBean electronicPhotosBean) {
                callback.onUrineField(electronicPhotosBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestElectUrineField   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                UrineFieldBean bean = new UrineFieldBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onUrineField(bean);
            }
        });
    }
}
