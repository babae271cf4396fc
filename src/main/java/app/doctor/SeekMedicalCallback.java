/*
 * Listener for medical visit reminders: the reminder data bean, a plain result and an error each
 * come through their own method.
 */
package app.doctor;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

/**
 * 就医提醒回调
 */
public interface SeekMedicalCallback {
    /**
     * Shares its bean type with onSeekMedicalError, so the method invoked tells success from
     * error.
     */
    void onSeekMedicalResult(NotDataResponseBean notDataResponseBean);

    void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean communityDoctorSeekMedicalCallbackBean);

    void onSeekMedicalError(NotDataResponseBean notDataResponseBean);
}
