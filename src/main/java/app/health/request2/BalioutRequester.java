/*
 * Asks the backend, through ApiClient's service, to create a report for a user and provider code,
 * and passes the outcome to the BalioutCallback given at construction. The request runs on
 * RxJava's IO scheduler and the callback is invoked on the Android main thread.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.BalioutCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.help.BalioutCallBackBean;

public class BalioutRequester {

    private BalioutCallback callback;

    public BalioutRequester(BalioutCallback callback) {
        this.callback = callback;
    }


    /**
     * The server's bean goes to onBalanceOut as it arrives. Any error from the stream also reaches
     * onBalanceOut, as a bean built here with code -1, the throwable's message (which can be null)
     * and data set to null.
     */
    public void createReport(String userId, final String token, String providerCode) {
        ApiClient.getService().createReport(userId,token, providerCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BalioutCallBackBean>() {
            @Override
            public void call(BalioutCallBackBean balioutCallBackBean) {
                AppLog.logDebug("healthstateanalysis", "code" + balioutCallBackBean.getCode());
                callback.onBalanceOut(balioutCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage() + throwable.getMessage());
                throwable.printStackTrace();
                BalioutCallBackBean bean=new BalioutCallBackBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                bean.setData(null);
                callback.onBalanceOut(bean);
            }
        });
    }
}
