package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;

/**
 * Callback carrying system-setting info, the user-setting update result, the service-protocol
 * bean, and a generic NotDataResponseBean for other setting actions. Each result arrives on its
 * own method.
 */
public interface SystemSettingListener {
    void onSystemSettingLoaded(SystemSettingInfoCallbackBean bean);
    void onUserSettingUpdated(UpdateUserSettingCallbackBean bean);
    void onServiceProtocolLoaded(ServiceProtrolCallBackBean bean);
    void onSettingActionDone(NotDataResponseBean bean);
}
