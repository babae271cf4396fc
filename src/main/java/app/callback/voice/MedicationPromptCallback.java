/*
 * Medication prompt listener: success delivers a MedicationPromptCallbackBean, and failure
 * delivers a NotDataResponseBean.
 */
package app.callback.voice;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

/** 服药提示回调 */
public interface MedicationPromptCallback {

    void onMedicationPrompt(MedicationPromptCallbackBean bean);

    void onMedicationPromptFailed(NotDataResponseBean bean);
}
