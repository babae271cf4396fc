/*
 * Queries body temperature monitoring data for one wear user and date and hands the bean to a
 * TemperDataListCallback. Work runs on the RxJava io scheduler and results arrive on the Android
 * main thread. Errors become a bean with code -1 and the exception message.
 */
package app.health.request;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.health.TemperDataListCallback;
import app.log.AppLog;
import solrato.entitybean.help.TemperDataListCallbackBean;

/**
 * Holds one callback and a single request method.
 */
public class TemperDataRequest {
    private TemperDataListCallback callback; // 访问数据的回调接口
    public TemperDataRequest(TemperDataListCallback callback) {
        this.callback = callback;
    }

    /**
     * 查询体温监测数据
     */
    public void getTemperDataList(String token, String userId, String familyId,String wearUserId,String date) {
        // date is passed as given, after wearUserId, with no format check.
        ApiClient.getApiService().getTemperDataList(token, userId, familyId, wearUserId,date)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<TemperDataListCallbackBean>() {
                    @Override
                    public void call(TemperDataListCallbackBean bean) {
                        callback.onTemperDataList(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        TemperDataListCallbackBean bean = new TemperDataListCallbackBean();
                        // The failure bean has code -1 and the exception message, which may be
                        // null, and is delivered through the same callback method as success.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onTemperDataList(bean);
                    }
                });
    }
}
