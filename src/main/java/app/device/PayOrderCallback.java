package app.device;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 *回调接口
 *支付宝、微信支付回调接口
 */
public interface PayOrderCallback {

   /*支付宝订单信息回调*/
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean);

    /*微信订单信息回调*/
    public void onWeChatOrderInfo(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean);
}
