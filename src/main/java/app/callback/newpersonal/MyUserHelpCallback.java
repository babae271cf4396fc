package app.callback.newpersonal;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

/** 描述：帮助与反馈相关回调 */
public interface MyUserHelpCallback {
  /** 帮助数据回调 */
  void onUserHelpLoaded(MyUserHelpCallBackBean bean);
}
