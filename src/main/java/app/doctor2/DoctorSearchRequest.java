/*
 * Runs a doctor keyword search through ApiClient's service, with the request on the IO scheduler,
 * and hands the result to the DoctorSearchCallback on the Android main thread. A failure is turned
 * into a bean of the same type with code -1 and the throwable's message, so onDoctorSearch is the
 * only outlet for both outcomes.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.DoctorSearchCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;

/**
 * 模块: 搜索医生接口
 */
public class DoctorSearchRequest {


    private DoctorSearchCallback view;

    public DoctorSearchRequest(DoctorSearchCallback view) {
        this.view = view;
    }


    /**
     * 搜索医生，接口的前两个参数顺序与本方法相反
     */
    public void requestDoctorSearch(String keyword, String userId, String privatekey) {
        // Example: requestDoctorSearch("heart", "u1", key) sends searchDoctor("u1", "heart", key);
        // both are Strings, so the compiler cannot catch a swap.
        ApiClient.getApiService().searchDoctor(userId, keyword, privatekey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<DoctorSearchCallbackbean>() {
                            @Override
                            public void call(DoctorSearchCallbackbean model) {
                                view.onDoctorSearch(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Code -1 plus the throwable's message, which may be null, marks a
                                // failure raised on the client side.
                                DoctorSearchCallbackbean model = new DoctorSearchCallbackbean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onDoctorSearch(model);
                            }
                        });


    }


}
