/*
 * Listener with two voice failure methods, for the general result and for save, both taking a
 * NotDataResponseBean.
 */
package app.callback.voice;

import solrato.entitybean.base.NotDataResponseBean;

public interface VoiceResultCallback {

    void onVoiceResultFailed(NotDataResponseBean bean);

    void onVoiceSaveFailed(NotDataResponseBean bean);
}
