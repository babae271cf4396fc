/*
 * Loads value-added service data for integral exchange with the stored phone and token, and
 * forwards the result bean to the view as is. Two callback interfaces share the
 * IntegralExchangeCallback name. The shop one receives requester results; the shop2 one is the
 * view.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.presenter.service.ValueAddServicePresenter;
import solrato.entitybean.help.IntegralExchangeCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class IntegralExchangePresenter extends BasePresenter implements app.callback.shop.IntegralExchangeCallback {
    private app.callback.shop2.IntegralExchangeCallback view;
    private ValueAddServicePresenter model;
    public IntegralExchangePresenter(Context context,app.callback.shop2.IntegralExchangeCallback view){
    this.view=view;
    this.context=context;
    model=new ValueAddServicePresenter(this);
    }
    @Override
    public void onIntegralExchange(IntegralExchangeCallbackBean integralExchangeCallbackBean) {
        view.onIntegralExchanged(integralExchangeCallbackBean);
    }
    public void requestIntegralExchange(){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // Takes no arguments beyond the stored credentials.
        model.loadValueAddServices(phone,token);
    }
}
