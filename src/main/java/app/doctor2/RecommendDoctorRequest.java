/*
 * Requests the community doctor list and the recommended doctor list and delivers them to separate
 * methods of the RecommendDoctorCallback given at construction. Both requests run on the IO
 * scheduler and report on the main thread. Both turn a request error into a new bean of the
 * expected type, with code -1 and the exception message.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.RecommendDoctorCallback;

import app.log.DebugLog;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

/**
 * description ：查看云医馆首页推荐和社区医生列表请求
 *
 */
public class RecommendDoctorRequest {
    /**
     * Shared by both request methods; assigned only in the constructor.
     */
    private RecommendDoctorCallback callback;

    public RecommendDoctorRequest(RecommendDoctorCallback recommendDoctorCallback) {
        this.callback = recommendDoctorCallback;
    }

    /**
     * 请求安顿医生列表
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     */
    public void requestCommunityDoctorList(String userId, String token, String doctorId) {
        // token comes before userId in this call, the reverse of the parameter order; doctorId is
        // forwarded unchanged.
        ApiClient.getApiService().communityDoctorList(token, userId, doctorId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorCallbackbean>() {
                    @Override
                    public void call(CommunityDoctorCallbackbean communityDoctorCallbackbean) {
                        DebugLog.debug("社区医生请求成功-----");

                        callback.onCommunityDoctors(communityDoctorCallbackbean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("社区医生请求失败-----");
                        throwable.printStackTrace();
                        CommunityDoctorCallbackbean communityDoctorCallbackbean = new CommunityDoctorCallbackbean();
                        communityDoctorCallbackbean.setCode(-1);
                        communityDoctorCallbackbean.setMsg(throwable.getMessage());
                        callback.onCommunityDoctors(communityDoctorCallbackbean);
                    }
                });
    }

    /**
     * 仅请求推荐医生列表
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param doctorId 安顿医生id
     * @param longitude  经度
     * @param isHttp   是否使用http
     */
    public void requestRecommendDoctorList(String userId, String token, String doctorId, String longitude,int isHttp) {
        // Uses the same token-first order; longitude and isHttp are passed through as given, with
        // no check on their format. The two list requests are independent, so a screen showing
        // both must handle them arriving in either order.
        ApiClient.getApiService().recommendDoctorList(token, userId, doctorId, longitude,isHttp).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecommendDoctorListCallbackBean>() {
                    @Override
                    public void call(RecommendDoctorListCallbackBean recommendDoctorListCallbackBean) {
                        DebugLog.debug("仅请求推荐医生列表-----");

                        callback.onRecommendDoctors(recommendDoctorListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("仅请求推荐医生列表-----");
                        throwable.printStackTrace();
                        RecommendDoctorListCallbackBean recommendDoctorListCallbackBean = new RecommendDoctorListCallbackBean();
                        recommendDoctorListCallbackBean.setCode(-1);
                        recommendDoctorListCallbackBean.setMsg(throwable.getMessage());
                        callback.onRecommendDoctors(recommendDoctorListCallbackBean);
                    }
                });

    }

}
