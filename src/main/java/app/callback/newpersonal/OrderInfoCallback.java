package app.callback.newpersonal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;

/** 描述：我的订单相关回调 */
public interface OrderInfoCallback {

  /** 订单列表数据回调 */
  void onOrderInfoLoaded(int statusCode, String messageInfo, MyOrderInfoNewCallback.DataBean dataBean);

  /**
   * 订单详情数据回调
   *
   * @param statusCode  状态码
   * @param messageInfo 状态码提示
   * @param bean        订单详情数据
   */
  void onOrderItemLoaded(int statusCode, String messageInfo, MyOrderinfoItemCallback bean);

  /**
   * 订单操作结果回调
   */
  void onOrderActionDone(NotDataResponseBean bean);
}
