package app.device.callback;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 描    述：设备通用操作回调（解绑、设置、绑定）
 */
public interface DeviceOperationListener {
    /**
     * 解绑成功
     *
     * @param notDataBean
     */
    void onUnbindSuccess(NotDataResponseBean notDataBean);

    /**
     * 设置成功
     *
     * @param notDataBean
     */
    void onSettingSuccess(NotDataResponseBean notDataBean);

    /**
     * 绑定成功
     *
     * @param notDataBean
     */
    void onBindSuccess(NotDataResponseBean notDataBean);
}
