/*
 * Row callbacks from NearbyDoctorAdapter back to NearbyDoctorActivity.
 */
package com.solrato.safe.mvp_view.activity.doctor.listener;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

/**
 * Description: 附近医生
 */
public interface NearbyDoctorListener {
    void onDoctorItemClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor, boolean isLeftArrow, boolean isRightArrow);

    /**
     * NearbyDoctorActivity handles this by sending a follow request.
     */
    void onInquiryClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor);
}
