/*
 * Declares a seek-medical data callback and two NotDataResponseBean callbacks; since those two
 * share a type, the method called marks a failure versus a result.
 */
package app.doctor.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

public interface CommunityDoctorSeekListener{
    void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean communityDoctorSeekMedicalCallbackBean);
    void onSeekMedicalFailed(NotDataResponseBean notDataBean);
    void onSeekMedicalResult(NotDataResponseBean notDataBean);
}
