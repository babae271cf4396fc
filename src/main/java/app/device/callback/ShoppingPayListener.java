/*
 * Declares three callbacks for a shopping purchase: service details, plus Alipay and WeChat Pay
 * order info, which reuse the same order bean types as DeviceRenewListener.
 */
package app.device.callback;

import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

public interface ShoppingPayListener {
    void onShoppingServicePatent(ShoppingServicePatentCallBackbean shoppingServicePatentCallBackbean);
    void onAlipayShoppingOrder(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean);
    void onWeChatShoppingOrder(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean);
}
