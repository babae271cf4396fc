package app.listener.personal;

import android.graphics.Bitmap;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

/**
 * Callback receiving user-info update and picture-upload beans, a decoded avatar Bitmap, and a
 * NotDataResponseBean for other user-info actions, each through a separate method.
 */
public interface UserInfoListener {
    void onUserInfoUpdated(UpdateUserInfoCallbackBean bean);
    void onPictureUploaded(UploadPictureCallbackBean bean);
    void onAvatarLoaded(Bitmap bitmap);
    void onUserInfoActionDone(NotDataResponseBean bean);
}
