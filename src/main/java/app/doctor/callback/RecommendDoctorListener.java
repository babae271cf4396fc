/*
 * Declares two callbacks: a recommended-doctor list bean on its own, and a community doctor bean
 * accompanied by an int code and an error string.
 */
package app.doctor.callback;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

/**
 * 类名介绍：获取社区推荐医生
 */
public interface RecommendDoctorListener {
    void onRecommendDoctorList(RecommendDoctorListCallbackBean recommendDoctorListCallbackBean);
    void onCommunityDoctor(int code, String error, CommunityDoctorCallbackbean communityDoctorCallbackbean);
}
