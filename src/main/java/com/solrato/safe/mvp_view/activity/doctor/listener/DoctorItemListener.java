package com.solrato.safe.mvp_view.activity.doctor.listener;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

/**
 * Click callbacks for doctor lists, one for recommended doctors and one for nearby doctors, the
 * latter with two arrow flags.
 */
public interface DoctorItemListener {
    void onRecommendDoctorClick(RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean recommendDoctorListBean);
    void onNearbyDoctorClick(CommunityDoctorCallbackbean.DataBean.NearbyBean nearbyBean, boolean isLeftArrow, boolean isRightArrow);
}
