/*
 * Declares three callbacks: one for a renewal result bean, and one each for Alipay and WeChat Pay
 * order info, which arrive as separate bean types.
 */
package app.device.callback;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 *
 * 描    述：设备续费相关回调接口
 */
public interface DeviceRenewListener {
    void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean);
    void onAlipayOrderInfo(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean);
    void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean);
}
