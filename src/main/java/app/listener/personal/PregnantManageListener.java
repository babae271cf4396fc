package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

/**
 * Callback receiving the pregnancy-management bean, its setting-info bean, and a
 * NotDataResponseBean after a management action, each through a separate method.
 */
public interface PregnantManageListener {
    void onPregnantManageLoaded(PregnantManageCallBackBean bean);
    void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean bean);
    void onPregnantManageDone(NotDataResponseBean bean);
}
