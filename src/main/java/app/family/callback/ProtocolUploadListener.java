/*
 * Declares two protocol callbacks: a NotDataResponseBean result for the file upload and an
 * UploadFileProtrolCallBackBean for the agreement response.
 */
package app.family.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;

public interface ProtocolUploadListener {
    /**
     *
     * 描    述：上传用户同意的协议文件成功
     */
    void onProtocolUploadResult(NotDataResponseBean notDataBean);

    /**
     *
     * 描    述：同意用户服务协议及法律法规
     */
    void onUploadFileProtocol(UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean);
}
