/*
 * onDoctorInvitation passes an int code and a result string alongside its bean, while
 * onInvitationResult takes only a NotDataResponseBean.
 */
package app.doctor.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

public interface DoctorInvitationListener {
    void onDoctorInvitation(int code, String result, DoctorinvitationNewCallbackBean doctorinvitationNewCallbackBean);
    void onInvitationResult(NotDataResponseBean notDataBean);
}
