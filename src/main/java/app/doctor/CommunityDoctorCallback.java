/*
 * Listener for consultation setup results. A toast-style bean, a doctor detail bean and an
 * inquiry-status bean each arrive through a separate method, so implementers handle messages,
 * details and inquiry state independently.
 */
package app.doctor;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;

/**
 * 初始化问诊接口结果
 */
public interface CommunityDoctorCallback {
    void onToastResponse(NotDataResponseToastBean responseToastBean);

    void onCommunityDoctorDetail(CommunityDoctorDetailCallbackBean communityDoctorDetailCallbackBean);

    void onCommunityDoctorInquiry(CommunityDoctorIsInquiryCallback communityDoctorInquiryCallback);
}
