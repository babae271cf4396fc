/*
 * Single-method listener that receives a NotDataResponseBean for a device operation result.
 */
package app.device;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 设备操作回调
 *
 */

public interface DeviceResultCallback {
    public void onDeviceResult(NotDataResponseBean notDataResponseBean);
}
