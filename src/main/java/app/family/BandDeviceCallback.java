/*
 * Listener for device binding: a plain no-data check result and the binding data bean arrive
 * separately.
 */
package app.family;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;

/**
 * 我的家人绑定设备检测是否已经绑定回调
 *
 */
public interface BandDeviceCallback {
    void onBandDeviceResult(NotDataResponseBean notDataResponseBean);//绑定设备检测是否已经绑定回调

    void onBandDevice(BandDeviceCallBackBean bandDeviceCallBackBean);
}
