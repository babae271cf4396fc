package app.callback.newpersonal;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

/** 消息管理相关回调 */
public interface MsgManagementCallback {

  /** 消息管理列表回调 */
  void onMsgManagementLoaded(MsgManagementCallBackBean bean);
}
