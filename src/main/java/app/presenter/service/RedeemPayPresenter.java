/*
 * Places an order paid with a redeem code and reports the result to a RedeemCodePayCallback. The
 * request runs on an IO thread. The server reply, or a code -1 bean built from an exception,
 * reaches onRedeemCodePay on the main thread.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.RedeemCodePayCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.RedeemCoodPayBean;

/**
 * 本类作用描述：兑换码兑换下单
 */
public class RedeemPayPresenter {

    private RedeemCodePayCallback view;

    public RedeemPayPresenter(RedeemCodePayCallback view) {
        this.view = view;
    }

    /**
     * 兑换码兑换下单
     */
    public void redeemCoodPay(String timeStamp, String userId, String skuId,String orderNo, String addressId,String remark,int royaltyPay,int useName,String useSex){
        // The method takes timeStamp before userId, but the endpoint gets userId first. Literal 1
        // values are fixed at the seventh and eleventh positions, so callers cannot choose them.
        // The other nine arguments pass through in order.
        ApiClient.getApiService().redeemCoodPay(userId, timeStamp, skuId,orderNo,addressId,remark,1,royaltyPay,useName,useSex,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RedeemCoodPayBean>() {

                    @Override
                    public void call(RedeemCoodPayBean bean) {

                        view.onRedeemCodePay(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 separates local failures from server replies in onRedeemCodePay;
                        // msg is the exception's message and may be null.
                        RedeemCoodPayBean bean = new RedeemCoodPayBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRedeemCodePay(bean);
                    }
                });
    }
}
