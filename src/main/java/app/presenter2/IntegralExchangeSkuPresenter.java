/*
 * Requests the SKU list of one goods item for integral exchange, using the stored phone and token,
 * and passes the requester's bean straight to the SKU listener. The requester is a same-named
 * class in another package, hence the fully qualified type. It receives this presenter as its
 * callback.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.IntegralExchangeSkuCallback;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class IntegralExchangeSkuPresenter extends BasePresenter implements IntegralExchangeSkuCallback {
    private app.help.callback.IntegralSkuListener view;
    private app.presenter.service.IntegralExchangeSkuPresenter model;
    public IntegralExchangeSkuPresenter(Context context, app.help.callback.IntegralSkuListener view){
        this.context=context;
        this.view=view;
        model=new app.presenter.service.IntegralExchangeSkuPresenter(this);
    }
    @Override
    public void onIntegralExchangeSku(IntegralExchangeShopSkuCallbackBean integralExchangeShopSkuCallbackBean) {
        // No code check: the listener gets every bean as delivered.
        view.onIntegralSku(integralExchangeShopSkuCallbackBean);
    }
    public void requestExchangeSku(String goodId){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // goodId is passed through without any checks here.
        model.loadIntegralExchangeSkus(phone,token,goodId);
    }
}
