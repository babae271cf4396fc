/*
 * Queries a tumour history list for one wear user and date and passes the bean to a
 * TumourHistoryListCallback. The request is subscribed on the RxJava io scheduler and observed on
 * the Android main thread. Errors produce a bean with code -1 and the exception message.
 */
package app.health.request;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.health.TumourHistoryListCallback;
import app.log.AppLog;
import solrato.entitybean.help.TumourHistoryListCallbackBean;

/**
 * Holds one callback and a single request method.
 */
public class TumourHistoryRequest {
    private TumourHistoryListCallback callback; // 访问数据的回调接口
    public TumourHistoryRequest(TumourHistoryListCallback callback) {
        this.callback = callback;
    }

    /**
     * 查询肿瘤史数据列表
     */
    public void getTumourHistoryList(String token, String userId,String familyId,String wearUserId,String date) {
        // All five Strings are forwarded positionally, with date last; a swapped argument would
        // still compile.
        ApiClient.getApiService().getTumourHistoryList(token, userId, familyId,wearUserId,date)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<TumourHistoryListCallbackBean>() {
                    @Override
                    public void call(TumourHistoryListCallbackBean bean) {
                        callback.onTumourHistoryList(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        TumourHistoryListCallbackBean bean = new TumourHistoryListCallbackBean();
                        // Code -1 lets the callback tell a locally built failure from a server
                        // reply; msg may be null.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onTumourHistoryList(bean);
                    }
                });
    }
}
