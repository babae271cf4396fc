/*
 * Fetches the user's family doctor list and hands it to the DoctorFamilyCallback given at
 * construction. The request runs on the IO scheduler and the result is delivered on the main
 * thread. A request error reaches the same callback method as a new bean with code -1 and the
 * exception message.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.DoctorFamilyCallback;

import app.log.DebugLog;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;

/**
 * description ：查看云医馆家庭医生列表请求
 *
 */
public class FamilyDoctorListRequest {
    private DoctorFamilyCallback callback;

    public FamilyDoctorListRequest(DoctorFamilyCallback DoctorFamilyCallback) {
        this.callback = DoctorFamilyCallback;
    }

    /**
     * 获取我的家庭安顿医生列表
     *
     * @param userId 用户id
     * @param token  用户Token
     */
    public void requestFamilyDoctorList(String userId, String token) {
        // Argument order is userId then token, matching this method's parameters.
        ApiClient.getApiService().familyDoctorList(userId, token).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<AndunDoctorFamilyListCallbackBean>() {
                    @Override
                    public void call(AndunDoctorFamilyListCallbackBean andunDoctorFamilyListCallbackBean) {
                        DebugLog.debug("社区医生请求成功-----");

                        callback.onDoctorFamilyList(andunDoctorFamilyListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("社区医生请求失败-----");
                        throwable.printStackTrace();
                        // A new bean is built for the error, so the callback receives an instance
                        // with only code and msg set.
                        AndunDoctorFamilyListCallbackBean andunDoctorFamilyListCallbackBeanError = new AndunDoctorFamilyListCallbackBean();
                        andunDoctorFamilyListCallbackBeanError.setCode(-1);
                        andunDoctorFamilyListCallbackBeanError.setMsg(throwable.getMessage());
                        callback.onDoctorFamilyList(andunDoctorFamilyListCallbackBeanError);
                    }
                });
    }

}
