/*
 * Listener for consultation checks: the check data and a plain no-data result arrive through
 * separate methods.
 */
package app.doctor;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;

/**
 * 问诊回调接口
 *
 */

public interface ConsultCheckCallback {
    void onConsultCheck(CommunityDoctorCheckConsultCallback communityDoctorCheckConsultCallback);

    void onConsultCheckResult(NotDataResponseBean notDataResponseBean);
}
