/*
 * Sends inquiry requests to the backend through ApiClient and hands each result back to the
 * InquiryCallback stored at construction. Every method uses the same pipeline. The call runs on
 * the RxJava IO scheduler and the reply is observed on the Android main thread. Then either the
 * server's bean or a locally built failure bean goes to the one view method tied to that request.
 * The view therefore sees success and failure through the same entry point, with failures marked
 * by code -1 and the throwable's message. No state other than the view is kept, and requests may
 * overlap because nothing tracks or cancels them.
 */
package app.inquiry.presenter;

import app.api.ApiClient;
import app.callback.inquiry.InquiryDetailCallback;
import app.log.DebugLog;

import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;

public class InquiryPresenter {
    /**
     * Receiver for every result. It is set once in the constructor and called on the main thread
     * from each subscriber, so it must stay usable until all outstanding requests have answered.
     */
    private InquiryDetailCallback view;

    public InquiryPresenter(InquiryDetailCallback view) {
        this.view = view;
    }

    /**
     * 请求问诊详情
     * Rx订阅请求
     */
    public void getInquiryDetail(String authorization, String userId, String registrationid) {
        // Fetches the detail for one registration. The IO scheduler keeps the network call off the
        // main thread, and observeOn moves delivery back to it, so onInquiryDetail may update UI
        // directly. The returned Subscription is discarded, so the request cannot be cancelled
        // here and its callback fires whenever the reply arrives.
        ApiClient.getApi().getInquiryDetail(authorization, userId, registrationid)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<InquiryDetailCallbackBean>() {
                    @Override
                    public void call(InquiryDetailCallbackBean bean) {
                        DebugLog.debug("请求问诊详情成功");
                        // The server bean is passed on unchanged and its code is not checked here,
                        // so the view has to read the code to learn what the server reported.
                        view.onInquiryDetail(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求问诊详情失败");
                        // printStackTrace only writes the trace to standard error; the view is
                        // still notified below.
                        throwable.printStackTrace();
                        // A network or parsing failure becomes a bean of the same type, so the
                        // view handles both outcomes through onInquiryDetail. For example, a
                        // timeout arrives as code -1 with the exception's message instead of as an
                        // exception.
                        InquiryDetailCallbackBean bean = new InquiryDetailCallbackBean();
                        bean.setCode(-1);
                        // getMessage() can return null for some throwables, so msg may be null on
                        // this path.
                        bean.setMsg(throwable.getMessage());
                        view.onInquiryDetail(bean);
                    }
                });
    }

    /**
     * 请求取消问诊
     * Rx订阅请求
     */
    public void cancelInquiry(final String authorization, final String userId, final String registrationid, final int cancelReason) {
        // Cancels an inquiry with the given reason code. Success and failure both reach
        // view.onRefuseError, and on success the callback carries the server's
        // NotDataResponseBean.
        ApiClient.getApi().cancelInquiry(authorization, userId, registrationid, cancelReason)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求取消问诊成功");
                        view.onRefuseError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求取消问诊失败");
                        throwable.printStackTrace();
                        // A failure becomes a NotDataResponseBean with code -1 and the throwable's
                        // message, which keeps one callback shape for both outcomes.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRefuseError(bean);
                    }
                });
    }

    /**
     * 请求确认开始服药
     * Rx订阅请求
     */
    public void confirmStartMedicine(String authorization, String doctorId, int mid) {
        // Confirms the start of medication for mid under doctorId. Both outcomes are reported
        // through view.onInquiryError, with a failure arriving as code -1.
        ApiClient.getApi()
                .startMedicine(authorization, doctorId, mid)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求确认开始服药 成功");
                        view.onInquiryError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求确认开始服药 失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onInquiryError(bean);
                    }
                });
    }


    /**
     * 请求打赏积分
     * Rx订阅请求
     */
    public void rewardPoints(final String authorization, final String userId, final int jifen, final int mid) {
        // Rewards jifen points against mid. The result, either from the server or as a code -1
        // bean built on failure, is reported through view.onCancelError.
        ApiClient.getApi()
                .rewardPoints(authorization, userId, jifen, mid)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求打赏积分 成功");
                        view.onCancelError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求打赏积分 失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCancelError(bean);
                    }
                });
    }


    /**
     * 请求化验单上传完成/无法上传
     * Rx订阅请求
     */
    public void uploadChecklist(String authorization, String userId, int type, int source, String country) {
        // Reports the checklist upload state with the given type, source and country values.
        // Results of either kind go to view.onRecordError.
        ApiClient.getApi()
                .uploadChecklistResult(authorization, userId, type, source, country)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求化验单上传完成/无法上传 成功");
                        view.onRecordError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求化验单上传完成/无法上传 失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRecordError(bean);
                    }
                });
    }


    /**
     * 请求化验单上传的-提醒医生
     * Rx订阅请求
     */
    public void remindDoctor(String authorization, String userId, int mid) {
        // Sends the remind-doctor request for mid. Results go to view.onCompleteError, with
        // failures arriving as code -1 and the exception message.
        ApiClient.getApi()
                .remindDoctor(authorization, userId, mid)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求化验单上传的-提醒医生 成功");
                        view.onCompleteError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求化验单上传的-提醒医生 失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCompleteError(bean);
                    }
                });
    }



    /**
     * 请求效果反馈
     * Rx订阅请求
     */
    public void submitEffectFeedback(final String authorization, final String userId,
                                     final int doctorInquiryId, final int score) {
        // Submits a feedback score for doctorInquiryId. The reply, or a code -1 bean built on
        // failure, is handed to view.onEndError.
        ApiClient.getApi()
                .submitEffectFeedback(authorization, userId, doctorInquiryId, score)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求效果反馈 成功");
                        view.onEndError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求效果反馈 失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onEndError(bean);
                    }
                });
    }
}
