package app.callback.main;

import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.YunYingDeviceDialogCallbackBean;

/** 弹窗数据回调接口 */
public interface DialogDataCallback {
    
    /**
     * 云营设备弹窗数据回调
     */
    void onYunYingDeviceLoaded(YunYingDeviceDialogCallbackBean callback);
    
    /**
     * 手环完整视频指南弹窗数据回调
     */
    void onBandGuideLoaded(BandCompleteVideoGuideDialogBean callback);
    
    /**
     * 错误回调
     */
    void onDialogError(int errorCode, String errorMessage);

}
