/*
 * Voice prompt listener with one failure method, four methods for administration data and one for
 * on/off state.
 */
package app.callback.voice;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;

/** 语音提醒事件 */
public interface VoicePromptCallback {

    void onVoicePromptFailed(NotDataResponseBean bean);

    /**
     * Add, delete and update share one bean type, so only the method called shows which action
     * finished.
     */
    void onVoicePromptAdded(VoicePromptAdministationData bean);

    void onVoicePromptDeleted(VoicePromptAdministationData bean);

    void onVoicePromptUpdated(VoicePromptAdministationData bean);

    void onVoicePromptAdministration(VoicePromptAdministationData bean);

    void onVoiceOpenCloseState(VoiceOpenCloseState bean);
}
