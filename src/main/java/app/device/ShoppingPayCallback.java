package app.device;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * 回调接口
 * 设备续费商城订单回调接口
 */
public interface ShoppingPayCallback {
    /*设备中心获取设备中心商城套餐回调*/
    public void onShoppingServicePatent(ShoppingServicePatentCallBackbean shoppingServicePatent);

    /*绑定成功后下单成功回调*/
    public void onShoppingResult(NotDataResponseBean notDataResponseBean);

    /*支付宝续费订单信息回调*/
    public void onShoppingAlipayOrder(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean);

    /*微信续费订单信息回调*/
    public void onShoppingWeChatOrder(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean);
}
