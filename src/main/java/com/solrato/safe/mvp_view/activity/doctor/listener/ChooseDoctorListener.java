/*
 * Callback for handing a chosen consult-doctor list entry to a listener.
 */
package com.solrato.safe.mvp_view.activity.doctor.listener;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;

public interface ChooseDoctorListener {
    void onConsultDoctorSelected(ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctor);
}
