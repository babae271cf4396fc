package app.callback.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

/** 描述：孕产妇管理相关回调 */
public interface PregnantManageCallback {

  /** 孕产妇信息数据回调 */
  void onPregnantManageLoaded(PregnantManageCallBackBean bean);

  /**
   * 孕期设置数据回调
   *
   * @param bean 孕期设置数据
   */
  void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean bean);

  /**
   * 执行操作结果回调
   * 
   * @param bean 操作结果数据
   */
  void onPregnantActionDone(NotDataResponseBean bean);
}
