/*
 * Medication reminder listener that pairs a failure method with a success method for the reminder
 * bean.
 */
package app.callback.voice;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

/** 用药提醒回调 */
public interface MedicationReminderCallback {

    void onMedicationReminderFailed(NotDataResponseBean bean);

    void onMedicationReminder(MedicationReminderCallbackBean bean);
}
