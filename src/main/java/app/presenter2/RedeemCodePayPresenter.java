/*
 * Sends a redeem-code payment request and reports the outcome to the view as a code, a message and
 * the bean. The request is built from the stored phone and token plus address, goods, remark, SKU
 * and three flags. The requester is created with this presenter as its callback. On any code other
 * than 200, the code handed to the view is normalised to 100.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.RedeemCodePayCallback;
import app.log.DebugLog;
import app.presenter.service.RedeemPayPresenter;
import solrato.entitybean.shop.RedeemCoodPayBean;
import solrato.utilpackage.SharedPrefUtil;

public class RedeemCodePayPresenter extends BasePresenter implements RedeemCodePayCallback {
    private app.callback.shop2.RedeemCodePayCallback view;
    private RedeemPayPresenter model;
    public RedeemCodePayPresenter(Context context, app.callback.shop2.RedeemCodePayCallback view) {
        this.view=view;
        this.context=context;
        model = new RedeemPayPresenter(this);
    }

    @Override
    public void onRedeemCodePay(RedeemCoodPayBean redeemCoodPayBean) {
        // Success passes the server's code, message and bean as they are.
        if (redeemCoodPayBean.getCode() == 200) {
            view.onRedeemCodePayLoaded(redeemCoodPayBean.getCode(), redeemCoodPayBean.getMsg(), redeemCoodPayBean);
        }
        else{
            // Example: a response with code 500 and message m calls onRedeemCodePayLoaded(100, m,
            // original bean). The first argument says 100 while the bean still carries 500.
            RedeemCoodPayBean redeemCoodPayBean1=new RedeemCoodPayBean();
            redeemCoodPayBean1.setCode(100);
            redeemCoodPayBean1.setMsg(redeemCoodPayBean.getMsg());
            view.onRedeemCodePayLoaded(redeemCoodPayBean1.getCode(), redeemCoodPayBean1.getMsg(), redeemCoodPayBean);
        }
    }

    public void requestRedeemPay(String addressId, String goodsId, String remark, String sku, int payPage, int hasAddress, String isMail) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token= SharedPrefUtil.getUserString("token");
        // The two logged values are the payPage and hasAddress ints, and both are passed on
        // unchanged.
        DebugLog.debug("价格1----"+payPage);
        DebugLog.debug("价格2----"+hasAddress);
        model.redeemCoodPay(phone,token,addressId,goodsId,remark,sku,payPage,hasAddress,isMail);
    }
}
