/*
 * Connects the message and feedback screen to PersonalServiceRequest. Every request method reads
 * the stored phone and token from SharedPrefUtil and passes them first, followed by its own
 * arguments, to one request call. The results come back through the six listener methods, which
 * forward them to UserLeavingMessageCallback. Only the message-list result is filtered, dropping
 * the bean when its code is not 200; the others pass through whole or as code and message.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.UserLeavingMessageCallback;
import app.listener.personal.FeedbackListener;
import app.request.PersonalServiceRequest;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 留言反馈 Presenter
 */

public class FeedbackPresenter extends BasePresenter implements FeedbackListener {

    private UserLeavingMessageCallback view;  //  View
    private PersonalServiceRequest presenter;  //  留言P

    public FeedbackPresenter(Context context, UserLeavingMessageCallback view) {
        this.context = context;
        this.view = view;
        presenter = new PersonalServiceRequest(this);
    }

    //  查询留言列表
    public void queryLeaveMessages(String userId, int pageNum, String startTime, String endTime, int pageSize) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // These six debug lines log every argument of the list query, including the stored phone
        // number, before it is sent.
        DebugLog.debug("---查询留言列表1---" + userId);
        DebugLog.debug("---查询留言列表2---" + pageNum);
        DebugLog.debug("---查询留言列表3---" + startTime);
        DebugLog.debug("---查询留言列表4---" + endTime);
        DebugLog.debug("---查询留言列表5---" + pageSize);
        DebugLog.debug("---查询留言列表6---" + account);
        presenter.requestLeavingMessage(account, token, userId, pageNum, startTime, endTime, pageSize);
    }

    public void deleteLeaveMessage(int type, String messageId) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The arguments are reordered here: messageId is passed before type, the reverse of this
        // method's parameter order.
        presenter.requestLeavingRefresh(account, token, messageId, type);
    }

    public void submitLeaveMessage(String content, String images, int type, int source) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // content, images, type and source go out unchanged, and the result returns through
        // onFeedbackSubmitted.
        presenter.requestSubmitFeedback(account, token, content, images, type, source);
    }

    public void queryDoctorInquiry(String type) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The type is sent to requestOssParameter, so the answer arrives through
        // onOssParameterLoaded, not onDoctorInquiryLoaded.
        presenter.requestOssParameter(account, token, type);
    }

    public void replyLeaveMessage(String doctorId, int type) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Calls requestDoctorInquiry with the doctor id and type, and its result comes back
        // through onDoctorInquiryLoaded.
        presenter.requestDoctorInquiry(account, token, doctorId, type);
    }

    public void queryLeaveMessagesPage(String messageId, int type, int status) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Passes messageId, type and status to requestFollowDoctor after the credentials.
        presenter.requestFollowDoctor(account, token, messageId, type, status);
    }

    //  返回留言列表
    @Override
    public void onLeavingMessageSent(UserLeavingAMessageBean userLeavingAMessageBean) {
        // On any code other than 200 the view gets null data along with the code and message, so
        // it must not read list content then. For example, code 401 yields (401, msg, null) and
        // code 200 yields (200, msg, bean).
        if (userLeavingAMessageBean.getCode() != 200) {
            view.onLeavingMessageLoaded(userLeavingAMessageBean.getCode(), userLeavingAMessageBean.getMsg(), null);
        } else {
            view.onLeavingMessageLoaded(userLeavingAMessageBean.getCode(), userLeavingAMessageBean.getMsg(), userLeavingAMessageBean);
        }
    }

    @Override
    public void onLeavingMessageRefreshed(UserLeavingRefreshBean userLeavingRefreshBean) {
        view.onLeavingRefresh(userLeavingRefreshBean);
    }

    @Override
    public void onFeedbackSubmitted(SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean) {
        // Submission results are reduced to code and message and always go to onLeavingError,
        // success included; the view decides what happened by the code.
        view.onLeavingError(submitFeedbackInfoCallbackBean.getCode(), submitFeedbackInfoCallbackBean.getMsg());
    }

    @Override
    public void onOssParameterLoaded(OSSParameterCallbackBean ossParameterCallbackBean) {
        view.onOssParameterLoaded(ossParameterCallbackBean);
    }

    @Override
    public void onDoctorInquiryLoaded(CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback) {
        view.onDoctorInquiryStatus(communityDoctorIsInquiryCallback);
    }

    @Override
    public void onFeedbackToast(NotDataResponseToastBean notDataResponseToastBean) {
        view.onLeavingToastResponse(notDataResponseToastBean);
    }
}
