/*
 * Listener for doctor invitations: the invitation data bean and a plain no-data result arrive
 * through separate methods.
 */
package app.doctor;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

/**
 * 图文邀请医生回调接口
 */
public interface DoctorInvitationCallback {
    void onDoctorInvitation(DoctorinvitationNewCallbackBean doctorinvitationNewCallbackBean);

    void onInvitationResult(NotDataResponseBean notDataResponseBean);
}
