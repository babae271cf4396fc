/*
 * Listener for the steps before binding a device: preparation data and a pregnancy check result
 * arrive through separate methods and beans.
 */
package app.family;

import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;

/**
 * 绑定设备前准备回调
 */
public interface BandDevicePrepareCallback {
    public void onBandDevicePrepare(BandDevicePrepareCallBackBean bandDevicePrepareCallBackBean);

    public void onBandPrepareCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean bandDevicePrepareCheckPregnantCallBackBean);
}
