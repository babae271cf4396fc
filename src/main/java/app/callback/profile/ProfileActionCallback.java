/*
 * Listener with three failure methods, for profile update, save and other actions, all taking a
 * NotDataResponseBean.
 */
package app.callback.profile;

import solrato.entitybean.base.NotDataResponseBean;

public interface ProfileActionCallback {

    void onProfileUpdateFailed(NotDataResponseBean bean);

    void onProfileSaveFailed(NotDataResponseBean bean);

    void onProfileActionFailed(NotDataResponseBean bean);
}
