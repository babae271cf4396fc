package app.callback.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;

/**
 * 系统设置相关回调接口
 */
public interface SystemSettingCallback {

    /**
     * 设置更新结果回调
     */
    void onSettingUpdateResult(int resultCode, int levelSate, String message);
    
    /**
     * 系统设置信息回调
     */
    void onSystemSettingLoaded(SystemSettingInfoCallbackBean bean);
    
    /**
     * 服务协议信息回调
     */
    void onServiceProtocolLoaded(ServiceProtrolCallBackBean bean);
    
    /**
     * 设置操作完成回调
     */
    void onSettingActionDone(NotDataResponseBean bean);
}
