package app.callback.voice2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

/**
 * The loaded prompt data and a payload-free response arrive separately.
 */
public interface MedicationPromptCallback {
    void onMedicationPromptLoaded(MedicationPromptCallbackBean bean);

    void onMedicationPromptResponse(NotDataResponseBean bean);
}
