/*
 * Receives the outcome bean of a VIP purchase.
 */
package app.callback.shop2;

import solrato.entitybean.shop.VIP_PurchaseCallbackBean;

public interface VipPurchaseCallback {
    void onVipPurchased(VIP_PurchaseCallbackBean bean);
}
