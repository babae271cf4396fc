/*
 * Loads a doctor's service records page by page, submits a question about a record and confirms
 * completion, reporting to the SeekMedicalCallback given at construction. Calls run on the IO
 * scheduler and report on the main thread. The question and completion requests both return a
 * NotDataResponseBean without data, but they report to different methods, onSeekMedicalError and
 * onSeekMedicalResult. Each method sends its success and its failure to that same callback method.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.SeekMedicalCallback;

import app.log.DebugLog;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

/**
 * description ：查看云医馆服务记录请求
 *
 */
public class MedicalServiceRequest {
    /**
     * Shared by all three request methods; set only in the constructor.
     */
    private SeekMedicalCallback callback;

    public MedicalServiceRequest(SeekMedicalCallback seekMedicalCallback) {
        this.callback = seekMedicalCallback;
    }

    /**
     * 请求服务记录列表
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param isHttp   是否使用http
     * @param pageNum  页码
     */
    public void requestSeekMedicalRecords(String userId, String token, String doctorId, int isHttp,int pageNum) {
        // pageNum is forwarded unchanged, so the caller has to track which page it asked for.
        // Results for every page go to onSeekMedical, and if several pages are requested at once
        // they can arrive in any order.
        ApiClient.getApiService().seekMedicalRecords(userId, token, doctorId, isHttp,pageNum).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorSeekMedicalCallbackBean>() {
                    @Override
                    public void call(CommunityDoctorSeekMedicalCallbackBean communityDoctorSeekMedicalCallbackBean) {
                        DebugLog.debug("请求服务记录列表成功");

                        callback.onSeekMedical(communityDoctorSeekMedicalCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求服务记录列表失败");
                        throwable.printStackTrace();
                        // Only code and msg are set on this failure bean, so the receiver must not
                        // read the record list when code is -1.
                        CommunityDoctorSeekMedicalCallbackBean communityDoctorSeekMedicalCallbackBean = new CommunityDoctorSeekMedicalCallbackBean();
                        communityDoctorSeekMedicalCallbackBean.setCode(-1);
                        communityDoctorSeekMedicalCallbackBean.setMsg(throwable.getMessage());
                        callback.onSeekMedical(communityDoctorSeekMedicalCallbackBean);
                    }
                });

    }

    /**
     * 提交疑问记录
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param MediaDoctorId   问诊记录id
     */
    public void requestSubmitQuestion(String userId, String token, String doctorId, String MediaDoctorId) {
        ApiClient.getApiService().submitQuestion(userId, token, doctorId, MediaDoctorId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        DebugLog.debug("请求提交疑问成功");
                        // A successful submission and a failure both go to onSeekMedicalError, so
                        // the receiver tells them apart only by the code, -1 meaning a request
                        // error.
                        callback.onSeekMedicalError(notDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求提交疑问失败");
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        callback.onSeekMedicalError(notDataResponseBean);
                    }
                });

    }

    /**
     * 确认完成按钮
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     */
    public void requestConfirmCompletion(String userId, String token, String doctorId, int isVisit) {
        // isVisit is forwarded as given; the reply goes to onSeekMedicalResult on success and on
        // failure alike.
        ApiClient.getApiService().confirmCompletion(userId, token, doctorId, isVisit).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        DebugLog.debug("请求确认完成成功");
                        callback.onSeekMedicalResult(notDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求确认完成失败");
                        throwable.printStackTrace();
                        // Same failure shape as the other two methods: code -1 and the exception
                        // message.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        callback.onSeekMedicalResult(notDataResponseBean);
                    }
                });

    }

}
