/*
 * Sends two consult-related requests through ApiClient's service and reports each outcome to the
 * ConsultCheckCallback given to the constructor. Each method subscribes to the service's
 * Observable with the network work on the RxJava IO scheduler and the callbacks on the Android
 * main thread, so the view is always called on the UI thread. Success and failure reach the same
 * view method: a failure becomes a response bean with code -1 and the throwable's message.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.ConsultCheckCallback;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;

/**
 * 模块:  医生咨询 p层
 */
public class DoctorConsultPresenter {


    /**
     * Receiver of both results; set once in the constructor and read only inside the main-thread
     * callbacks.
     */
    private ConsultCheckCallback view;

    public DoctorConsultPresenter(ConsultCheckCallback view) {
        this.view = view;
    }


    /**
     * 检测是否开启咨询
     */
    public void requestCheckConsult(String userId, String privatekey, String doctorId, int type) {
        // Nothing is returned, so the caller learns the outcome only through onConsultCheck, which
        // is called once on either path.
        ApiClient.getApiService().checkConsult(userId, privatekey, doctorId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<CommunityDoctorCheckConsultCallback>() {
                            @Override
                            public void call(CommunityDoctorCheckConsultCallback model) {
                                view.onConsultCheck(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side rather than a
                                // server reply; getMessage can return null, in which case msg is
                                // null too.
                                CommunityDoctorCheckConsultCallback model = new CommunityDoctorCheckConsultCallback();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onConsultCheck(model);
                            }
                        });


    }


    /**
     * 购买咨询服务
     */
    public void requestBuyConsult(String userId, String privatekey, String doctorId, int type, int MoneyType) {
        // MoneyType is forwarded unchanged as the fifth argument of buyConsult; the outcome
        // reaches onConsultCheckResult on both paths.
        ApiClient.getApiService().buyConsult(userId, privatekey, doctorId, type, MoneyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean model) {
                                DebugLog.debug("购买咨询服务成功-----");
                                view.onConsultCheckResult(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                DebugLog.debug("购买咨询服务失败-----");
                                throwable.printStackTrace();
                                // Same failure convention as the check request: code -1 plus the
                                // throwable's message, which may be null.
                                NotDataResponseBean model = new NotDataResponseBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onConsultCheckResult(model);
                            }
                        });


    }


}
