/*
 * Tells the server that payment for an order succeeded and reports the reply to a ShopAckCallback.
 * The request runs on an IO thread. The reply, or a code -1 error bean, reaches onShopAckFailed on
 * the main thread.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.ShopAckCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 本类作用描述：支付成功接口
 */
public class PaymentPresenter {

    private ShopAckCallback view;

    public PaymentPresenter(ShopAckCallback view) {
        this.view = view;
    }

    /**
     * 支付成功接口
     */
    public void confirmPaymentSuccess(String timeToken, String userId, String orderId) {
        // The method takes timeToken before userId, but the endpoint receives userId first, so
        // callers must pass values in the method's order, not the API's.
        ApiClient.getApiService().confirmPaymentSuccess(userId, timeToken, orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {

                    @Override
                    public void call(NotDataResponseBean bean) {

                        // A reply with any code goes to onShopAckFailed; the bean's code tells the
                        // view whether the confirmation was accepted.
                        view.onShopAckFailed(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestPaymentSuccess   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Exceptions produce code -1 and the exception's message, which may be
                        // null.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onShopAckFailed(bean);
                    }
                });

    }
}
