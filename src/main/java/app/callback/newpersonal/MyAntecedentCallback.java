package app.callback.newpersonal;

import solrato.entitybean.new_personal.MyAntecedentBean;

/** 描述：我的既往史相关的回调 */
public interface MyAntecedentCallback {
  /** 既往史数据回调 */
  void onAntecedentLoaded(int statusCode, String messageInfo, MyAntecedentBean bean);
}
