package app.device;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * 设备续费回调接口
 */
public interface RenewPayCallback {
    /*设备续费订单回调*/
    public void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean);

    /*支付宝续费订单信息回调*/
    public void onAlipayRenewOrderInfo(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean);

    /*微信续费订单信息回调*/
    public void onWeChatRenewOrderInfo(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean);
}
