/*
 * Declares two callbacks tied to a user agreeing to the protocol: one for uploading the agreement
 * record and one for the record itself, each with its own bean.
 */
package app.family.callback;

import solrato.entitybean.family.UploadUserProtrolCallBackBean;
import solrato.entitybean.family.UserProtrolCallBackBean;

public interface UserProtocolListener {
    /**
     *
     * 描    述：当用户同意时调用接口通知后台上传用户的同意记录
     */
    void onUploadUserProtocol(UploadUserProtrolCallBackBean uploadUserProtrolCallBackBean);

    /**
     *
     * 描    述：当用户同意时调用接口通知后台用户的同意记录
     */
    void onUserProtocol(UserProtrolCallBackBean userProtrolCallBackBean);
}
