/*
 * Single-method listener that receives device status results as a NotDataResponseBean.
 */
package app.device;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 设备状态返回
 */
public interface DeviceStatusCallback {
    void onDeviceStatusResult(NotDataResponseBean notDataResponseBean);
}
