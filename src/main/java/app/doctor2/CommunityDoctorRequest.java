/*
 * Sends four doctor-related requests, an inquiry check, a detail fetch and two follow variants,
 * and reports each result to the CommunityDoctorCallback passed at construction. Each method runs
 * its API call on the IO scheduler and calls back on the Android main thread. On a failure it
 * builds a new bean of the expected type with code -1 and the exception message, so each callback
 * method receives the same type on both paths.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.CommunityDoctorCallback;

import app.log.DebugLog;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;

/**
 * description ：查看云医馆社区医生详情请求
 *
 */
public class CommunityDoctorRequest {
    /**
     * Shared by all four request methods; set once in the constructor and never replaced.
     */
    private CommunityDoctorCallback callback;

    public CommunityDoctorRequest(CommunityDoctorCallback callback) {
        this.callback = callback;
    }

    /**
     * 咨询安顿医生
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param isHttp   是否使用http
     */
    public void requestCommunityDoctorInquiry(String userId, String token, String doctorId, int isHttp) {
        // The server's reply is passed on unchanged, so a refusal encoded in its code field
        // arrives as a normal result; only request errors produce code -1 here. isHttp is
        // forwarded as given.
        ApiClient.getApiService().getDoctorIsInquiry(userId, token, doctorId, isHttp).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorIsInquiryCallback>() {
                    @Override
                    public void call(CommunityDoctorIsInquiryCallback communityDoctorDetailCallbackBean) {
                        callback.onCommunityDoctorInquiry(communityDoctorDetailCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A fresh inquiry bean is built because no response exists; code -1 is
                        // what marks the failure for the receiver.
                        CommunityDoctorIsInquiryCallback communityDoctorDetailCallbackBean = new CommunityDoctorIsInquiryCallback();
                        communityDoctorDetailCallbackBean.setCode(-1);
                        communityDoctorDetailCallbackBean.setMsg(throwable.getMessage());
                        callback.onCommunityDoctorInquiry(communityDoctorDetailCallbackBean);
                    }
                });
    }

    /**
     * 请求安顿医生详情
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param isHttp   是否使用http
     */
    public void requestCommunityDoctorDetail(String userId, String token, String doctorId, int isHttp) {
        // Takes the same arguments as the inquiry check but uses a separate endpoint and a
        // separate callback method. The two can be issued together, and their results may arrive
        // in either order.
        ApiClient.getApiService().communityDoctorDetail(userId, token, doctorId, isHttp).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorDetailCallbackBean>() {
                    @Override
                    public void call(CommunityDoctorDetailCallbackBean communityDoctorDetailCallbackBean) {
                        DebugLog.debug("安顿医生详情请求成功-----");

                        callback.onCommunityDoctorDetail(communityDoctorDetailCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("安顿医生详情请求失败-----");
                        throwable.printStackTrace();
                        // On failure the detail callback receives a bean with only code and msg
                        // set, so the receiver must treat every other field as absent when code is
                        // -1.
                        CommunityDoctorDetailCallbackBean communityDoctorDetailCallbackBean = new CommunityDoctorDetailCallbackBean();
                        communityDoctorDetailCallbackBean.setCode(-1);
                        communityDoctorDetailCallbackBean.setMsg(throwable.getMessage());
                        callback.onCommunityDoctorDetail(communityDoctorDetailCallbackBean);
                    }
                });
    }

    /**
     * 关注和取消关注请求
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param isHttp   是否使用http
     * @param type     类型
     * @param operate  关注或取消关注
     */
    public void requestFollowDoctor(String userId, String token, String doctorId, int isHttp, int type, int operate) {
        // type and operate are forwarded unchanged, operate choosing between following and
        // unfollowing according to the method's doc. The result goes to onToastResponse.
        ApiClient.getApiService().followDoctor(userId, token, doctorId, isHttp, type, operate).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean notDataResponseToastBean) {
                        DebugLog.debug("关注或取消关注请求成功-----");

                        callback.onToastResponse(notDataResponseToastBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("关注或取消关注请求失败-----");
                        throwable.printStackTrace();
                        NotDataResponseToastBean notDataResponseToastBean = new NotDataResponseToastBean();
                        notDataResponseToastBean.setCode(-1);
                        notDataResponseToastBean.setMsg(throwable.getMessage());
                        callback.onToastResponse(notDataResponseToastBean);
                    }
                });

    }

    /**
     * 关注和取消关注请求
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param isHttp   是否使用http
     * @param type     类型
     */
    public void requestFollowDoctorAlt(String userId, String token, String doctorId, int isHttp, int type) {
        // Same as requestFollowDoctor without the operate argument, sent to a separate endpoint.
        // Both follow methods report to onToastResponse, so when both are in flight the callback
        // cannot tell which request a result belongs to.
        ApiClient.getApiService().followDoctorAlt(userId, token, doctorId, isHttp, type).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean notDataResponseToastBean) {
                        DebugLog.debug("关注或取消关注请求成功-----");

                        callback.onToastResponse(notDataResponseToastBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("关注或取消关注请求失败-----");
                        throwable.printStackTrace();
                        NotDataResponseToastBean notDataResponseToastBean = new NotDataResponseToastBean();
                        notDataResponseToastBean.setCode(-1);
                        notDataResponseToastBean.setMsg(throwable.getMessage());
                        callback.onToastResponse(notDataResponseToastBean);
                    }
                });

    }

}
