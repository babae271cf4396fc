/*
 * Requests VIP purchase data for a user on the io scheduler and reports it on the Android main
 * thread to a VipPurchaseCallback. On error the stack trace is printed and a
 * VIP_PurchaseCallbackBean with code -1 and the throwable's message goes to the same onVipPurchase
 * method.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.VipPurchaseCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;

public class VipPurchaseRequester {

    private VipPurchaseCallback vipPurchaseView;

    public VipPurchaseRequester(VipPurchaseCallback view) {
        this.vipPurchaseView = view;
    }

    public void requestVipPurchase(String userId, String token) {
        ApiClient.getInstance().vipPurchase(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<VIP_PurchaseCallbackBean>() {
            @Override
            public void call(VIP_PurchaseCallbackBean callbackBean) {

                vipPurchaseView.onVipPurchase(callbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Only code and msg are set on the failure bean, and no AppLog entry is written.
                VIP_PurchaseCallbackBean responseBean = new VIP_PurchaseCallbackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                vipPurchaseView.onVipPurchase(responseBean);
            }
        });
    }
}
