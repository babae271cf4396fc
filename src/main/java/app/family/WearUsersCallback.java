/*
 * Listener for wearer users: wearer info, picture upload results and toast-style messages each
 * arrive through separate methods and beans.
 */
package app.family;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

/**
 * 佩戴用户列表回调接口
 */
public interface WearUsersCallback {
    public void onWearUsersInfo(WearUsersInfoCallBackBean usersInfoCallBackBean);
    public void onPictureUpload(UploadPictureCallbackBean uploadPictureCallbackBean);
    public void onToastResult(NotDataResponseToastBean notDataResponseToastBean);
}
