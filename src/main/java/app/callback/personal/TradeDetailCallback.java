package app.callback.personal;

import java.util.List;

import solrato.entitybean.personal.TradeDetailListCallbackBean;

/**
 * 交易明细相关回调接口 用于处理交易明细加载的回调
 */
public interface TradeDetailCallback {

  /**
   * 交易明细数据回调
   *
   * @param statusCode 状态码
   * @param numberOfBill 账单数量
   * @param billBeanList 账单列表
   */
  void onTradeDetailLoaded(int statusCode, int numberOfBill, String messageInfo, List<TradeDetailListCallbackBean.DataBean.BillBeanListBean> billBeanList);
  
  /**
   * 交易明细错误回调
   *
   * @param statusCode 状态码
   * @param messageInfo 错误信息
   */
  void onTradeError(int statusCode, String messageInfo);
}
