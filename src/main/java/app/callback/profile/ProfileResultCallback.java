/*
 * Single-method listener for a profile failure, given as a NotDataResponseBean.
 */
package app.callback.profile;

import solrato.entitybean.base.NotDataResponseBean;

public interface ProfileResultCallback {

    void onProfileFailed(NotDataResponseBean bean);
}
