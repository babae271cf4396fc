/*
 * Declares two callbacks: a NotDataResponseBean for a bind request result and a
 * BandDeviceCallBackBean listing the user's bound devices.
 */
package app.family.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;

public interface BandDeviceListener {
    /**
     *
     * 描    述：绑定设备回调
     */
    void onBandDeviceResult(NotDataResponseBean bean);

    /**
     *
     * 描    述：获取用户绑定设备回调
     */
    void onBandDevice(BandDeviceCallBackBean bandDeviceCallBackBean);
}
