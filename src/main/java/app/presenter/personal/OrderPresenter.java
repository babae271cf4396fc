/*
 * Handles the order screens: cancelling a refund, loading the order home page, and loading the
 * order items for a device. Each request goes through ApiClient's service on the io scheduler, and
 * its result reaches OrderListener on the main thread through its own callback. A failure becomes
 * a bean with code -1 and the throwable's message, sent to that same callback. The methods share
 * only the listener and can be called in any order.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.OrderListener;
import app.log.AppLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;

public class OrderPresenter {

    private OrderListener view;

    public OrderPresenter(OrderListener view) {
        this.view = view;
    }

    /**
     * Cancels a refund request; the result is only a code and a message, passed to
     * onOrderActionDone.
     */
    public void requestCancelReturn(String phoneNumber, String code, String token) {
        // The service takes code before phoneNumber, the reverse of this method's parameter order;
        // the arguments are matched by name here.
        ApiClient.getService().cancelRefund(code, phoneNumber, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        view.onOrderActionDone(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogin   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onOrderActionDone(bean);
                    }
                });
    }

    //订单首页
    public void requestOrderInfo(String userId, String token) {
        // The service takes token first and userId second, the reverse of how this method receives
        // them.
        ApiClient.getService().orderList(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyOrderInfoNewCallback>() {
                    @Override
                    public void call(MyOrderInfoNewCallback callback) {
                        view.onOrderInfoLoaded(callback);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestOrderList   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // This failure bean carries no order data, so onOrderInfoLoaded must check
                        // code -1 before reading the list.
                        MyOrderInfoNewCallback bean = new MyOrderInfoNewCallback();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onOrderInfoLoaded(bean);
                    }
                });
    }

    //订单列表
    public void requestOrderItem(String token,String userId, String deviceId) {
        // The method receives token before userId, but the service expects userId, token,
        // deviceId; deviceId limits the items to one device.
        ApiClient.getService().orderItemInfo(userId, token, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyOrderinfoItemCallback>() {
                    @Override
                    public void call(MyOrderinfoItemCallback callback) {
                        view.onOrderItemLoaded(callback);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestOrderListIteminfo   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // This is the same failure shape as the other requests, so all three
                        // listener callbacks can share one error check.
                        MyOrderinfoItemCallback bean = new MyOrderinfoItemCallback();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onOrderItemLoaded(bean);
                    }
                });
    }
}
