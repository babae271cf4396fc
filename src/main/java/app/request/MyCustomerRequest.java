/*
 * Loads the personal-centre customer summary and two kinds of customer list through the shared API
 * service. Each call runs on the IO scheduler and delivers on the Android main thread to the
 * CustomerListener given at construction. The summary goes to onCustomerLoaded. The paged list and
 * the filtered list both go to onCustomerListLoaded with the same bean type, so the listener
 * cannot tell from the call which request answered. Failures are logged and replaced by a bean
 * with code -1 and the throwable's message.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.CustomerListener;
import app.log.AppLog;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

public class MyCustomerRequest {

    /**
     * One listener serves all three requests. Results are pushed to it, and nothing is cached
     * here.
     */
    private CustomerListener callback;


    public MyCustomerRequest(CustomerListener callback) {
        this.callback = callback;
    }

    /**
     * 获取个人中心我的客户信息
     */
    public void requestMyCustomer(String token, String userId) {
        ApiClient.getApiService().getMyCustomer(token, userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MyCustomerCallbackBean>() {
            @Override
            public void call(MyCustomerCallbackBean myCustomerCallbackBean) {
                callback.onCustomerLoaded(myCustomerCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MyCustomerCallbackBean myCustomerCallbackBean = new MyCustomerCallbackBean();
                myCustomerCallbackBean.setCode(-1);
                myCustomerCallbackBean.setMsg(throwable.getMessage());
                callback.onCustomerLoaded(myCustomerCallbackBean);
            }
        });
    }

    /**
     * 获取我的客户列表
     */
    public void requestMyCustomerList(int page, String imMsgId, String userId, int doctoerId, int count, int userType) {
        // Unlike the other two requests, this one takes no token. The six values go to
        // getMyCustomerList in the order received, so callers must keep that order.
        ApiClient.getApiService().getMyCustomerList(page, imMsgId, userId, doctoerId, count, userType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MyCustomerListCallbackBean>() {
            @Override
            public void call(MyCustomerListCallbackBean myCustomerListCallbackBean) {
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // This is the same failure bean as the filtered request builds, so a -1 on
                // onCustomerListLoaded does not say which list failed.
                MyCustomerListCallbackBean myCustomerListCallbackBean = new MyCustomerListCallbackBean();
                myCustomerListCallbackBean.setCode(-1);
                myCustomerListCallbackBean.setMsg(throwable.getMessage());
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        });
    }

    /**
     * 我的客户（筛选）
     */
    public void requestCustomerListFiltered(String token, String userId, String detectionType) {
        // Filtered results arrive through the same onCustomerListLoaded as the paged list. If both
        // requests are in flight, their replies land in whatever order they complete.
        ApiClient.getApiService().getMyCustomerListFiltered(token, userId, detectionType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MyCustomerListCallbackBean>() {
            @Override
            public void call(MyCustomerListCallbackBean myCustomerListCallbackBean) {
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MyCustomerListCallbackBean myCustomerListCallbackBean = new MyCustomerListCallbackBean();
                myCustomerListCallbackBean.setCode(-1);
                myCustomerListCallbackBean.setMsg(throwable.getMessage());
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        });
    }


}
