package app.family;

import solrato.entitybean.family.UploadUserProtrolCallBackBean;
import solrato.entitybean.family.UserProtrolCallBackBean;

/**
 * 获取用户协议
 *
 */
public interface UserProtocolCallback {
    /*获取用户协议的接口回调*/
    public void onUserProtocol(UserProtrolCallBackBean userProtrolCallBackBean);

    /*修改用户协议接口回调*/
    public void onUploadUserProtocol(UploadUserProtrolCallBackBean uploadUserProtrolCallBackBean);
}
