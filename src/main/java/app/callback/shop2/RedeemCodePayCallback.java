/*
 * Receives redeem-code pay data together with its status and message.
 */
package app.callback.shop2;

import solrato.entitybean.shop.RedeemCoodPayBean;

public interface RedeemCodePayCallback {
    void onRedeemCodePayLoaded(int status, String message, RedeemCoodPayBean bean);
}
