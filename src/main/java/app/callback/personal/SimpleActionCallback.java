package app.callback.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 简单操作回调接口，用于处理简单操作的回调
 */
public interface SimpleActionCallback {

  /**
   * 操作完成回调
   *
   * @param bean 操作结果数据
   */
  void onActionDone(NotDataResponseBean bean);

  /**
   * 操作结果回调
   *
   * @param statusCode 状态码
   * @param bean 响应数据
   */
  void onRegisterResult(int statusCode, NotDataRegisterResponseBean bean);
}
