package com.solrato.safe.mvp_view.activity.doctor.listener;

import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

/**
 * Callbacks for handling a doctor invitation entry: accept, reject, or one result call with an
 * isAccept flag.
 */
public interface InvitationListener {
    void onInviteAccepted(DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean invite);
    void onInviteRejected(DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean invite);
    void onInviteResult(DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean invite, boolean isAccept);
}
