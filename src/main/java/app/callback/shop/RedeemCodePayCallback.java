/*
 * Single-method listener receiving a RedeemCoodPayBean for redeem code payment.
 */
package app.callback.shop;

import solrato.entitybean.shop.RedeemCoodPayBean;

/**
 * 兑换码
 */
public interface RedeemCodePayCallback {
    void onRedeemCodePay(RedeemCoodPayBean bean);
}
