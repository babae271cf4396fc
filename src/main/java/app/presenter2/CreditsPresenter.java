/*
 * Places an integral-exchange order through the exchange requester, using the stored phone and
 * token plus the given id and type. The requester's response bean is passed on to the order view.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.ShopResultCallback;
import app.callback.shop2.OrderCallback;
import app.presenter.service.IntegralExchangePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class CreditsPresenter extends BasePresenter implements ShopResultCallback {
    private OrderCallback view;
    private IntegralExchangePresenter model;
    public CreditsPresenter(Context context,OrderCallback view){
        this.context=context;
        this.view=view;
        model=new IntegralExchangePresenter(this);
    }
    public void requestCredits(String extraId,String extraType){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // extraId and extraType are sent as given, after phone and token.
        model.exchangeIntegralDownOrder(phone,token,extraId,extraType);
    }
    @Override
    public void onShopRequestFailed(NotDataResponseBean notDataResponseBean) {
        // Every response the requester reports here goes to onOrderSucceeded unchanged, whatever
        // its code, so the view must read the bean's code.
        view.onOrderSucceeded(notDataResponseBean);
    }
}
