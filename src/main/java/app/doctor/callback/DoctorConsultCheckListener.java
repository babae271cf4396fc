/*
 * Declares a consult-check callback with its own bean and a second callback that receives a
 * NotDataResponseBean result.
 */
package app.doctor.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;

public interface DoctorConsultCheckListener {
    void onConsultCheck(CommunityDoctorCheckConsultCallback communityDoctorCheckConsultCallback);
    void onConsultCheckResult(NotDataResponseBean notDataBean);
}
