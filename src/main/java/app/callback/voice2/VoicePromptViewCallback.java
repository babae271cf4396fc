/*
 * Receives voice prompt results. A data-less response and a fetched administration bean arrive on
 * their own. The open-close state and the load, save and update administration results arrive with
 * a status and message beside the bean.
 */
package app.callback.voice2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;

public interface VoicePromptViewCallback {
    void onVoicePromptResponse(NotDataResponseBean bean);

    void onVoicePromptAdministrationFetched(VoicePromptAdministationData bean);

    void onVoiceOpenCloseStateLoaded(int status, String message, VoiceOpenCloseState voiceOpenCloseState);

    void onVoicePromptAdministrationLoaded(int status, String message, VoicePromptAdministationData data);

    void onVoicePromptAdministrationSaved(int status, String message, VoicePromptAdministationData data);

    void onVoicePromptAdministrationUpdated(int status, String message, VoicePromptAdministationData data);
}
