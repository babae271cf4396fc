/*
 * Loads a user's electronic lab report list in two ways, a plain fetch and a query. Both run on
 * the IO scheduler and deliver an ElectronicBean to the same onElectronic callback on the Android
 * main thread. Because both paths share one callback, the receiver cannot tell which request
 * produced a given result. Results of overlapping calls can arrive in either order.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.ElectronicCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.help.ElectronicBean;

public class ElectronicRequester {

    private ElectronicCallback callback;

    public ElectronicRequester(ElectronicCallback callback) {
        this.callback = callback;
    }

    /**
     * 电子化验单列表
     * */
    public void fetchElectronic(String userId, String token) {
        // Only userId and token are sent. Any error is turned into an ElectronicBean with code -1
        // and the throwable's message, so the callback still fires.
        ApiClient.getService().getElectronicList(userId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicBean>() {
            @Override
            public void call(ElectronicBean electronicBean) {
                callback.onElectronic(electronicBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicBean bean = new ElectronicBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onElectronic(bean);
            }
        });
    }

    /**
     * 根据查询条件获得电子化验单列表
     * */
    public void queryElectronic(String userId, String token) {
        // Sends the same two arguments to queryElectronicList instead and delivers to the same
        // callback, with the same -1 error handling.
        ApiClient.getService().queryElectronicList(userId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicBean>() {
            @Override
            public void call(ElectronicBean electronicBean) {
                callback.onElectronic(electronicBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicBean bean = new ElectronicBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onElectronic(bean);
            }
        });
    }
}
