/*
 * Wraps three doctor invitation and follow requests on ApiClient's service for the
 * DoctorInvitationCallback given to the constructor. Each call is subscribed with the network work
 * on the IO scheduler and the handlers on the Android main thread. The list and follow requests
 * pass either the server reply or a failure bean with code -1 and the throwable's message to the
 * view, so each has a single view method for both outcomes. The invitation response is subscribed
 * the same way, but neither of its handlers calls the view.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.DoctorInvitationCallback;
import app.log.AppLog;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationCallbackBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

/**
 * 模块: 社区医生p层
 */
public class DoctorInvitationPresenter {


    /**
     * Set once by the constructor; used only from main-thread callbacks.
     */
    private DoctorInvitationCallback view;
    public DoctorInvitationPresenter(DoctorInvitationCallback view){
        this.view = view;

    }

    /**
     * The list arrives through onDoctorInvitation on the main thread whether it comes from the
     * server or from the error handler below.
     */
    public void requestInvitationList(final String userId, String deviceId, String realName) {
        ApiClient.getApiService().getInvitationList(userId, deviceId, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<DoctorinvitationNewCallbackBean>() {
                            @Override
                            public void call(DoctorinvitationNewCallbackBean model) {
                                view.onDoctorInvitation(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("请求社区医生列表   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // The failure bean carries code -1 so the view can tell it from a
                                // server reply; msg is null when the throwable has no message.
                                DoctorinvitationNewCallbackBean model = new DoctorinvitationNewCallbackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onDoctorInvitation(model);
                            }
                        });


    }


    /**
     * 回应医生邀请，结果不回传给界面
     */
    public void requestRespondInvitation(String realName, int doctorId,int isAccept,
                                         int isLove,int loverId) {
        // realName and the four ints go to respondInvitation in the order received.
        ApiClient.getApiService().respondInvitation(realName,   doctorId,   isAccept,
                 isLove,loverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<DoctorinvitationCallbackBean>() {
                            // The success handler does nothing, so a server reply has no effect
                            // here, whatever its code.
                            @Override
                            public void call(DoctorinvitationCallbackBean model) {


                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the error is written to AppLog and the stack trace
                                // printed; the view is not called on this path.
                                AppLog.logDebug("请求社区医生列表   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                DoctorinvitationCallbackBean model = new DoctorinvitationCallbackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());

                            }
                        });


    }


    /**
     * 关注或者取消关注
     */
    public void requestFollowDoctor(String docid, String privatekey, String doctorId, int currentRole, int attention) {
        // The five arguments go to followDoctor in the order received; the outcome reaches
        // onInvitationResult on both paths.
        ApiClient.getApiService().followDoctor(docid, privatekey, doctorId, currentRole, attention)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean model) {
                                DebugLog.debug("关注或取消关注请求成功-----");
                                view.onInvitationResult(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                DebugLog.debug("关注或取消关注请求失败-----");
                                throwable.printStackTrace();
                                // Failure bean with code -1 and the throwable's message, possibly
                                // null, so the view handles it like a server error reply.
                                NotDataResponseBean model = new NotDataResponseBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onInvitationResult(model);
                            }
                        });


    }


}
