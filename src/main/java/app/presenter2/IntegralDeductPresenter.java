/*
 * Confirms a payment by credit-details id through the payment requester, with the stored phone and
 * token, and relays the requester's acknowledgement bean to the view. The presenter passes itself
 * to the requester as the callback.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.ShopAckCallback;
import app.callback.shop2.ExtraResponseCallback;
import app.log.DebugLog;
import app.presenter.service.PaymentPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class IntegralDeductPresenter extends BasePresenter implements ShopAckCallback {
    private ExtraResponseCallback view;
    private PaymentPresenter model;
    public IntegralDeductPresenter(Context context,ExtraResponseCallback view){
        this.context=context;
        this.view=view;
        model=new PaymentPresenter(this);
    }
    @Override
    public void onShopAckFailed(NotDataResponseBean notDataResponseBean) {
        // Forwarded for every code; the view reads the outcome from the bean.
        view.onExtraResponse(notDataResponseBean);
    }
    public  void deductIntegral(String creditDetailsId){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        DebugLog.debug("告知后台进行积分扣除orderId："+creditDetailsId);
        // Token goes before phone in this call, the reverse of most calls in these presenters, so
        // keep the argument order when editing.
        model.confirmPaymentSuccess(token,phone,creditDetailsId);
    }

}
