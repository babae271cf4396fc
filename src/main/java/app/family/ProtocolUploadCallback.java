package app.family;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;

/**
 * 上传授权确认书
 */
public interface ProtocolUploadCallback {
    /*老代码接口*/
    public void onProtocolUploadResult(NotDataResponseBean notDataResponseBean);
    /*上传二维码版上传授权确认等接口返回*/
    public void onUploadFileProtocol(UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean);
}
