/*
 * Handles the order pages through OrderPresenter: it loads the order list, loads one order's items
 * and cancels a return request, each sent with the stored phone and token. List and item results
 * are filtered by code before they reach OrderInfoCallback, while the cancel result is forwarded
 * whole. A failed item load is always reported with code 100, which hides the server's own code.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.OrderInfoCallback;
import app.listener.newpersonal.OrderListener;
import app.presenter.personal.OrderPresenter;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 我的订单 Presenter
 */

public class MyOrderPresenter extends BasePresenter implements OrderListener {

    private OrderInfoCallback view;  //  View
    private OrderPresenter presenter;  //  订单P

    public MyOrderPresenter(Context context, OrderInfoCallback view) {
        this.context = context;
        this.view = view;
        presenter = new OrderPresenter(this);
    }

    //  请求订单信息
    public void loadOrderInfo() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("参数二" + account);
        presenter.requestOrderInfo(account, token);
    }

    //  取消申请退货
    public void cancelReturnRequest(String orderId) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("取消申请退货参数二" + orderId);
        // orderId goes after the credentials, and the outcome returns through onOrderActionDone.
        presenter.requestCancelReturn(account, token, orderId);
    }

    //  返回取消申请退货结果
    @Override
    public void onOrderActionDone(NotDataResponseBean notDataResponseBean) {
        view.onOrderActionDone(notDataResponseBean);
    }

    //  请求订单条目
    public void loadOrderItem(String orderId) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("参数二" + orderId);
        // The result returns through onOrderItemLoaded, where any code other than 200 is
        // rewritten.
        presenter.requestOrderItem(account, token, orderId);
    }

    //  返回订单信息
    @Override
    public void onOrderInfoLoaded(MyOrderInfoNewCallback myOrderInfoNewCallback) {
        // Only code 200 passes the data on; for example, code 403 reaches the view as (403, msg,
        // null).
        if (myOrderInfoNewCallback.getCode() == 200) {
            view.onOrderInfoLoaded(myOrderInfoNewCallback.getCode(), myOrderInfoNewCallback.getMsg(), myOrderInfoNewCallback.getData());
        } else {
            view.onOrderInfoLoaded(myOrderInfoNewCallback.getCode(), myOrderInfoNewCallback.getMsg(), null);
        }
    }

    //  返回订单条目
    @Override
    public void onOrderItemLoaded(MyOrderinfoItemCallback myOrderinfoItemCallback) {
        if (myOrderinfoItemCallback.getCode() == 200) {
            // On success the whole callback bean, not just its data, goes to the view.
            view.onOrderItemLoaded(myOrderinfoItemCallback.getCode(), myOrderinfoItemCallback.getMsg(), myOrderinfoItemCallback);
        } else {  //  失败统一按 100 返回
            // A fresh bean carries code 100 and the server message, and only those two values
            // reach the view, not the bean itself. For example, server code 500 with message m
            // becomes (100, m, null).
            MyOrderinfoItemCallback failedCallback = new MyOrderinfoItemCallback();
            failedCallback.setCode(100);
            failedCallback.setMsg(myOrderinfoItemCallback.getMsg());
            view.onOrderItemLoaded(failedCallback.getCode(), failedCallback.getMsg(), null);
        }
    }
}
