/*
 * Places an order paid with points for a chosen SKU and delivery address, and reports the outcome
 * to a ShopResultCallback. The request runs on an IO thread. The server's reply and any exception
 * both arrive on the main thread at onShopRequestFailed.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.ShopResultCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 本类作用描述：积分兑换下单
 */
public class IntegralExchangePresenter {

    private ShopResultCallback view;

    public IntegralExchangePresenter(ShopResultCallback view) {
        this.view = view;
    }

    /**
     * The four strings go to the endpoint in the order received; the reply is a
     * NotDataResponseBean, read only by its code and msg.
     */
    public void exchangeIntegralDownOrder(String userId, String timeStamp, String skuId, String addressId) {
        ApiClient.getApiService().exchangeIntegralDownOrder(userId, timeStamp, skuId, addressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {

                    @Override
                    public void call(NotDataResponseBean bean) {

                        // Success is also reported through onShopRequestFailed, so the view
                        // decides from the bean's code.
                        view.onShopRequestFailed(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestIntegralExchangeDownOrder   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Exceptions become a bean with code -1 and the exception message, which
                        // may be null.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onShopRequestFailed(bean);
                    }
                });
    }
}
