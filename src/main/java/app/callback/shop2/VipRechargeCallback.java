/*
 * Receives loaded VIP recharge data, and separately a data-less response bean for a recharge
 * request.
 */
package app.callback.shop2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;

public interface VipRechargeCallback {
    void onVipRechargeLoaded(ShoppingVipRechargeCallBackBean bean);

    void onVipRechargeResponse(NotDataResponseBean bean);
}
