/*
 * Receives loaded medication prompt data, and separately a data-less response bean for a prompt
 * request.
 */
package app.callback.voice2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

public interface MedicationPromptViewCallback {
    void onMedicationPromptLoaded(MedicationPromptCallbackBean bean);

    void onMedicationPromptResponse(NotDataResponseBean bean);
}
