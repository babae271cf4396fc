/*
 * Callback covering feedback submission, a doctor-inquiry check, a toast-style result, OSS
 * parameters, and sending or refreshing leaving messages. Each of these results is delivered as
 * its own bean type.
 */
package app.listener.personal;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;

public interface FeedbackListener {
    void onFeedbackSubmitted(SubmitFeedbackInfoCallbackBean bean);
    void onDoctorInquiryLoaded(CommunityDoctorIsInquiryCallback bean);
    /**
     * Takes NotDataResponseToastBean, the same type ToastListener.onFeedbackResult receives.
     */
    void onFeedbackToast(NotDataResponseToastBean bean);
    void onOssParameterLoaded(OSSParameterCallbackBean bean);
    /**
     * Sending and refreshing leaving messages use separate bean types and methods, so an
     * implementer handles each result independently.
     */
    void onLeavingMessageSent(UserLeavingAMessageBean bean);
    void onLeavingMessageRefreshed(UserLeavingRefreshBean bean);
}
