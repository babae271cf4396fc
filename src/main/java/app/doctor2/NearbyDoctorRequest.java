/*
 * Requests the list of nearby doctors through ApiClient's service on the IO scheduler and passes
 * the reply to the NearbyDoctorCallback on the Android main thread. Debug log lines mark which
 * path ran; a failure is delivered to the same onNearbyDoctors as a bean with code -1 and the
 * throwable's message.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.NearbyDoctorCallback;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

/**
 * 模块: 附近医生 P层
 */
public class NearbyDoctorRequest {


    private NearbyDoctorCallback view;

    public NearbyDoctorRequest(NearbyDoctorCallback view) {
        this.view = view;
    }


    /**
     * 请求附近医生列表，接口的前两个参数顺序与本方法相反
     */
    public void requestNearbyDoctors(String token, String userId, String gpsId) {
        // Example: requestNearbyDoctors("t", "u", "g") sends getNearbyDoctors("u", "t", "g");
        // gpsId stays third.
        ApiClient.getApiService().getNearbyDoctors(userId, token, gpsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NearbyDoctorCallbackbean>() {
                            @Override
                            public void call(NearbyDoctorCallbackbean model) {
                                DebugLog.debug("附近医生请求成功-----");
                                view.onNearbyDoctors(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                DebugLog.debug("附近医生请求失败-----");
                                throwable.printStackTrace();
                                // The view checks code to tell this locally built bean from a
                                // server reply; msg may be null.
                                NearbyDoctorCallbackbean model = new NearbyDoctorCallbackbean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onNearbyDoctors(model);
                            }
                        });


    }


}
