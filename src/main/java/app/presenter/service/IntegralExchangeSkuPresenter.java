/*
 * Requests the SKU list of a goods item offered for points exchange and passes it to an
 * IntegralExchangeSkuCallback. The goods id is sent along with the user id and timestamp. The
 * request runs on an IO thread, and the reply or a code -1 error bean reaches
 * onIntegralExchangeSku on the main thread.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.IntegralExchangeSkuCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;

/**
 * 本类作用描述：积分兑换商品SKU列表
 */
public class IntegralExchangeSkuPresenter {

    private IntegralExchangeSkuCallback view;

    public IntegralExchangeSkuPresenter(IntegralExchangeSkuCallback view) {
        this.view = view;
    }

    /**
     * 积分兑换商品SKU列表
     */
    public void  loadIntegralExchangeSkus(String userId, String timeStamp, String goodsId){
        // Arguments go to getIntegralExchangeSkus in the order userId, timeStamp, goodsId,
        // unchanged.
        ApiClient.getApiService().getIntegralExchangeSkus(userId, timeStamp, goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntegralExchangeShopSkuCallbackBean>() {

                    @Override
                    public void call(IntegralExchangeShopSkuCallbackBean bean) {

                        view.onIntegralExchangeSku(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // This handler logs only the message, without printing the stack trace. It
                        // then reports a code -1 bean, so the view handles failures the same way
                        // as server replies.
                        AppLog.logDebug("requestIntegralExchangeShoppingSku   异常：" + throwable.getMessage());
                        IntegralExchangeShopSkuCallbackBean bean = new IntegralExchangeShopSkuCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onIntegralExchangeSku(bean);

                    }
                });

    }
}
