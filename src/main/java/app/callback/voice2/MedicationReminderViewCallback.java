/*
 * Receives loaded medication reminder data, and separately a data-less response bean for a
 * reminder request.
 */
package app.callback.voice2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

public interface MedicationReminderViewCallback {
    void onReminderResponse(NotDataResponseBean bean);

    void onMedicationReminderLoaded(MedicationReminderCallbackBean bean);
}
