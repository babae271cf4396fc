/*
 * Declares two callbacks for the preparation step before binding a device, one general and one for
 * the pregnancy check, each with its own bean type.
 */
package app.family.callback;

import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;

public interface BandDevicePrepareListener {
    /**
     *
     * 描    述：获取用户准备绑定设备回调
     */
    void onBandDevicePrepare(BandDevicePrepareCallBackBean bandDevicePrepareCallBackBean);

    /**
     *
     * 描    述：获取检查孕用户绑定设备回调
     */
    void onBandDevicePrepareCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean bandDevicePrepareCheckPregnantCallBackBean);

}
