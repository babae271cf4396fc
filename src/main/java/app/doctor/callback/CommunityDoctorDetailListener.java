/*
 * Declares three callbacks: a doctor detail bean, a NotDataResponseToastBean result, and a
 * CommunityDoctorIsInquiryCallback for the inquiry check.
 */
package app.doctor.callback;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;

public interface CommunityDoctorDetailListener {
    void onDoctorDetail(CommunityDoctorDetailCallbackBean communityDoctorDetailCallbackBean);
    void onDoctorDetailToast(NotDataResponseToastBean notDataResponseToastBean);
    void onDoctorInquiryCheck(CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback);
}
