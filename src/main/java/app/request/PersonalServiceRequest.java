/*
 * Wraps six calls to the shared API service covering leave-a-message, feedback, upload parameters,
 * and doctor inquiry and follow status. Each result is routed to its own method on one
 * FeedbackListener. Every call subscribes on the IO scheduler and observes on the Android main
 * thread, so listener methods run on the UI thread. On failure each call builds a bean of the
 * success type with code -1 and hands it to the same listener method, so callers handle both
 * outcomes in one place. The calls differ in what they log and in whether a message is attached.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.FeedbackListener;
import app.log.AppLog;
import app.log.DebugLog;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;

public class PersonalServiceRequest {
    /**
     * This listener receives every result from this class, and it is not null-checked.
     */
    private FeedbackListener callback;


    public PersonalServiceRequest(FeedbackListener callback) {
        this.callback = callback;
    }

    /**
     * 上拉刷新留言消息
     */
    public void requestLeavingRefresh(String token, String userId, String imId, int fristTimeStr) {
        // Each call starts a new, independent request. Nothing stops two refreshes from
        // overlapping, and their replies reach onLeavingMessageRefreshed in the order they
        // complete.
        ApiClient.getApiService().getUserLeavingRefresh(token, userId, imId, fristTimeStr).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<UserLeavingRefreshBean>() {
            @Override
            public void call(UserLeavingRefreshBean userLeavingRefreshBean) {
                callback.onLeavingMessageRefreshed(userLeavingRefreshBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // This -1 bean, like the others in this class, carries the throwable's message,
                // which may be null.
                UserLeavingRefreshBean userLeavingRefreshBean = new UserLeavingRefreshBean();
                userLeavingRefreshBean.setCode(-1);
                userLeavingRefreshBean.setMsg(throwable.getMessage());
                callback.onLeavingMessageRefreshed(userLeavingRefreshBean);
            }
        });
    }


    /**
     * 用户留言
     */
    public void requestLeavingMessage(String token, String userId, String content, int doctorId, String imageAddress, String imageKey, int userType) {
        // The seven arguments pass to sendUserLeavingMessage in the order received. Nothing here
        // validates them, so empty content or image fields reach the server as given.
        ApiClient.getApiService().sendUserLeavingMessage(token, userId, content, doctorId, imageAddress, imageKey, userType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<UserLeavingAMessageBean>() {
            @Override
            public void call(UserLeavingAMessageBean userLeavingAMessageBean) {
                callback.onLeavingMessageSent(userLeavingAMessageBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                UserLeavingAMessageBean userLeavingAMessageBean = new UserLeavingAMessageBean();
                userLeavingAMessageBean.setCode(-1);
                userLeavingAMessageBean.setMsg(throwable.getMessage());
                callback.onLeavingMessageSent(userLeavingAMessageBean);
            }
        });
    }


    /**
     * 提交反馈
     */
    public void requestSubmitFeedback(String token, String userId, String contactWays, String feedbackTitle, int doctorId, int consultType) {

        // The result is reported through onFeedbackSubmitted. Here doctorId is an int, while
        // requestDoctorInquiry and requestFollowDoctor take it as a String.
        ApiClient.getApiService().submitFeedbackInfo(token, userId, contactWays, feedbackTitle, doctorId, consultType)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SubmitFeedbackInfoCallbackBean>() {
            @Override
            public void call(SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean) {
                callback.onFeedbackSubmitted(submitFeedbackInfoCallbackBean);
            }

        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // onFeedbackSubmitted sees code -1 with the throwable's message when either the
                // request or the handling of its response throws.
                SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean = new SubmitFeedbackInfoCallbackBean();
                submitFeedbackInfoCallbackBean.setCode(-1);
                submitFeedbackInfoCallbackBean.setMsg(throwable.getMessage());
                callback.onFeedbackSubmitted(submitFeedbackInfoCallbackBean);
            }
        });
    }

    /**
     * 获取oss上传的所需参数
     */
    public void requestOssParameter(String token, String userId, String imId) {
        // The literal "consult" is always sent as the third argument, so every parameter request
        // from this class uses that value.
        ApiClient.getApiService().getOssParameter(token, userId, "consult", imId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<OSSParameterCallbackBean>() {
            @Override
            public void call(OSSParameterCallbackBean ossParameterCallbackBean) {
                callback.onOssParameterLoaded(ossParameterCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustOSSuploadParameter   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Unlike the other failure paths, this one sets no message, so the listener gets
                // code -1 with whatever message the bean holds by default.
                OSSParameterCallbackBean ossParameterCallbackBean = new OSSParameterCallbackBean();
                ossParameterCallbackBean.setCode(-1);
                callback.onOssParameterLoaded(ossParameterCallbackBean);
            }
        });
    }


    /**
     * 获取医生是否能发起咨询回调
     */
    public void requestDoctorInquiry(String token, String userId, String doctorId, int userType) {
        ApiClient.getApiService().getDoctorIsInquiry(token, userId, doctorId, userType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<CommunityDoctorIsInquiryCallback>() {
            @Override
            public void call(CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback) {
                callback.onDoctorInquiryLoaded(communityDoctorIsInquiryCallback);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // This failure path prints the stack trace but skips AppLog, so it leaves no debug
                // log line.
                throwable.printStackTrace();
                CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback = new CommunityDoctorIsInquiryCallback();
                communityDoctorIsInquiryCallback.setCode(-1);
                communityDoctorIsInquiryCallback.setMsg(throwable.getMessage());
                callback.onDoctorInquiryLoaded(communityDoctorIsInquiryCallback);

            }
        });
    }

    /**
     * 关注或取消关注
     */
    public void requestFollowDoctor(String token, String userId, String doctorId, int userType, int status) {
        // status is passed straight through, and this class does not define which value means
        // follow or unfollow.
        ApiClient.getApiService().followDoctorAlt(token, userId, doctorId, userType, status)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseToastBean>() {
            @Override
            public void call(NotDataResponseToastBean notDataResponseToastBean) {
                // Logging here goes through DebugLog instead of AppLog, and the success path logs
                // as well.
                DebugLog.debug("关注或取消关注请求成功-----");
                // The follow result arrives as a toast bean on onFeedbackToast, separate from
                // onFeedbackSubmitted.
                callback.onFeedbackToast(notDataResponseToastBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.debug("关注或取消关注请求失败-----");
                throwable.printStackTrace();
                // The bean is built after the debug line, so the log records the failure before
                // the listener runs.
                NotDataResponseToastBean notDataResponseToastBean = new NotDataResponseToastBean();
                notDataResponseToastBean.setCode(-1);
                notDataResponseToastBean.setMsg(throwable.getMessage());
                callback.onFeedbackToast(notDataResponseToastBean);
            }
        });
    }


}
