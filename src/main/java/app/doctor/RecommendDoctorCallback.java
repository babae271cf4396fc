/*
 * Listener for home-page doctor lists: community doctors and recommended doctors arrive through
 * separate methods with distinct beans.
 */
package app.doctor;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

/**
 * 首页推荐医生列表逇更新
 */
public interface RecommendDoctorCallback {
    public void onCommunityDoctors(CommunityDoctorCallbackbean communityDoctorCallbackbean);

    public void onRecommendDoctors(RecommendDoctorListCallbackBean recommendDoctorListCallbackBean);
}
