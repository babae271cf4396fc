/*
 * Single-method listener receiving the VIP purchase result as a VIP_PurchaseCallbackBean.
 */
package app.callback.shop;

import solrato.entitybean.shop.VIP_PurchaseCallbackBean;

/**
 * 购买成为VIP回调
 */
public interface VipPurchaseCallback {
    void onVipPurchase(VIP_PurchaseCallbackBean bean);
}
