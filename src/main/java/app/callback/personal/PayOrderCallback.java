package app.callback.personal;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/** 描述：支付订单相关回调 */
public interface PayOrderCallback {
  /** 微信支付订单信息返回 */
  void onWeChatPayOrderLoaded(WeChatPayOrderInfoCallbackBean bean);

  /** 支付宝支付订单信息返回 */
  void onAPayOrderLoaded(APayOrderInfoCallbackBean bean);
}
