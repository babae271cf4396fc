/*
 * Loads the wearer users available for exchanging one goods item, with the stored phone and token,
 * and forwards the requester's bean to the view untouched. The requester and both callback
 * interfaces share names across packages, so the view and requester types are fully qualified. The
 * requester calls back into this presenter.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.IntegralExchangeWearUserCallback;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class IntegralExchangeWearUserPresenter extends BasePresenter implements IntegralExchangeWearUserCallback {
    private app.callback.shop2.IntegralExchangeWearUserCallback view;
    private app.presenter.service.IntegralExchangeWearUserPresenter model;
    public IntegralExchangeWearUserPresenter(Context context, app.callback.shop2.IntegralExchangeWearUserCallback view){
        this.context=context;
        this.view=view;
        model = new app.presenter.service.IntegralExchangeWearUserPresenter(this);
    }
    @Override
    public void onIntegralExchangeWearUser(IntegralExchangeWearUserCallbackBean integralExchangeWearUserCallbackBean) {
        // Forwarded with no code check.
        view.onIntegralExchangeWearUserLoaded(integralExchangeWearUserCallbackBean);
    }
    public void  requestExchangeWearUser(String goodiId){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // goodiId names the goods whose wearer users are loaded; it is forwarded as given, after
        // the credentials.
        model.loadIntegralExchangeWearUsers(phone,token,goodiId);
    }
}
