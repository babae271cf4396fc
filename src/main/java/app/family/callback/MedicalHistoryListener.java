/*
 * Declares one callback delivering a MedicalHistoryCallBack to its receiver.
 */
package app.family.callback;

import solrato.entitybean.family.MedicalHistoryCallBack;

public interface MedicalHistoryListener {

    void onMedicalHistory(MedicalHistoryCallBack medicalHistoryCallBack);
}
