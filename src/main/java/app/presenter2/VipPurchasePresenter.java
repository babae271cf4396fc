/*
 * Requests VIP purchase data through a VipPurchaseRequester, using the phone and token stored in
 * SharedPrefUtil. The VIP_PurchaseCallbackBean that arrives in onVipPurchase is forwarded
 * unchanged to the view's onVipPurchased without any code check.
 */
package app.presenter2;

import android.content.Context;

import app.callback.shop.VipPurchaseCallback;
import app.presenter.service.VipPurchaseRequester;
import app.base.BasePresenter;

import solrato.entitybean.shop.VIP_PurchaseCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class VipPurchasePresenter extends BasePresenter implements VipPurchaseCallback {
    /**
     * The fully qualified name is required because this class already imports and implements the
     * app.callback.shop interface with the same simple name.
     */
    private app.callback.shop2.VipPurchaseCallback view;
    private VipPurchaseRequester model;

    public VipPurchasePresenter(Context context, app.callback.shop2.VipPurchaseCallback vipPurchaseCallback) {
        this.context = context;
        this.view = vipPurchaseCallback;
        this.model = new VipPurchaseRequester(this);
    }

    public void loadVipPurchase() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.requestVipPurchase(phone,token);
    }

    @Override
    public void onVipPurchase(VIP_PurchaseCallbackBean vipPurchaseCallbackBean) {
        this.view.onVipPurchased(vipPurchaseCallbackBean);
    }
}
