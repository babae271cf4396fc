/*
 * Loads the lookup data for choosing a doctor (ranks, region linkage and department linkage) and
 * submits the doctor choice. Each result goes to its own method of the DoctorChooseCallback given
 * at construction. Every call runs on the IO scheduler and reports on the main thread; the four
 * requests are independent and may complete in any order. On a request error the matching callback
 * method receives a new bean with code -1 and the exception message.
 */
package app.doctor2;

import app.api.ApiClient;
import app.doctor.DoctorChooseCallback;

import app.log.DebugLog;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;

/**
 * description ：请求医馆列表网络请求
 *
 */
public class DoctorListRequest {
    /**
     * Shared by all four request methods; assigned only in the constructor.
     */
    private DoctorChooseCallback callback;

    public DoctorListRequest(DoctorChooseCallback doctorChooseCallback) {
        this.callback = doctorChooseCallback;
    }

    /**
     * 请求医生职级
     *
     * @param userId  用户id
     * @param token   用户Token
     */
    public void requestDoctorRank(String userId,String token) {
        // Passes token before userId, the reverse of this method's parameter order; the region,
        // department and choose requests below do the same.
        ApiClient.getApiService().doctorRank(token, userId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<DoctorRankCallBackBean>() {
            @Override
            public void call(DoctorRankCallBackBean doctorRankCallBackBean) {
                callback.onDoctorRank(doctorRankCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only the failure path logs here; successful rank results are passed on without
                // logging.
                DebugLog.debug("医生职级失败-----");
                throwable.printStackTrace();
                DoctorRankCallBackBean doctorRankCallBackBean = new DoctorRankCallBackBean();
                doctorRankCallBackBean.setCode(-1);
                doctorRankCallBackBean.setMsg(throwable.getMessage());
                callback.onDoctorRank(doctorRankCallBackBean);
            }
        });

    }

    /**
     * 请求地区二级联动
     *
     * @param userId  用户id
     * @param token   用户Token
     */
    public void requestDoctorRegion(String userId,String token) {
        // Region and department data arrive through separate callback methods, so a screen that
        // needs both must wait for both results itself.
        ApiClient.getApiService().doctorRegion(token, userId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<DoctorRegionCallBackBean>() {
            @Override
            public void call(DoctorRegionCallBackBean doctorRegionCallBackBean) {
                DebugLog.debug("请求地区二级联动成功-----");

                callback.onDoctorRegion(doctorRegionCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.debug("请求地区二级联动失败-----");
                throwable.printStackTrace();
                DoctorRegionCallBackBean doctorRegionCallBackBean = new DoctorRegionCallBackBean();
                doctorRegionCallBackBean.setCode(-1);
                doctorRegionCallBackBean.setMsg(throwable.getMessage());
                callback.onDoctorRegion(doctorRegionCallBackBean);
            }
        });
    }

    /**
     * 选择入驻医馆的医生
     *
     * @param userId   用户id
     * @param token    用户Token
     * @param hospId   选择的医生id
     * @param director 进入哪个科室
     * @param legalPerson 法人
     * @param certificateNo 执业证号
     * @param contactNum 手机号
     * @param contact 联系人
     * @param isHttp   是否使用http
     */
    public void requestChooseDoctor(String userId,String token,String hospId,String director,String legalPerson,String certificateNo,String contactNum,String contact,int isHttp) {
        // Sends token, userId, then the registration fields in the order of this method's
        // parameters. None of them is checked here, so empty or null values go to the API layer as
        // given.
        ApiClient.getApiService().chooseDoctor(token, userId,hospId,director,legalPerson,certificateNo,contactNum,contact,isHttp).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChooseDoctorCallbackBean>() {
            @Override
            public void call(ChooseDoctorCallbackBean chooseDoctorCallbackBean) {
                callback.onChooseDoctor(chooseDoctorCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // The failure bean has only code and msg set; anything the caller expects from a
                // successful choice is absent.
                ChooseDoctorCallbackBean chooseDoctorCallbackBean = new ChooseDoctorCallbackBean();
                chooseDoctorCallbackBean.setCode(-1);
                chooseDoctorCallbackBean.setMsg(throwable.getMessage());
                callback.onChooseDoctor(chooseDoctorCallbackBean);
            }
        });
    }

    /**
     * 请求科室二级联动
     *
     * @param userId  用户id
     * @param token   用户Token
     */
    public void requestDoctorDepartment(String userId,String token) {
        ApiClient.getApiService().doctorDepartment(token, userId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<DoctorDepartmentCallBackBean>() {
            @Override
            public void call(DoctorDepartmentCallBackBean doctorDepartmentCallBackBean) {
                DebugLog.debug("请求科室二级联动成功-----");

                callback.onDoctorDepartment(doctorDepartmentCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.debug("请求科室二级联动失败-----");
                throwable.printStackTrace();
                DoctorDepartmentCallBackBean doctorDepartmentCallBackBean = new DoctorDepartmentCallBackBean();
                doctorDepartmentCallBackBean.setCode(-1);
                doctorDepartmentCallBackBean.setMsg(throwable.getMessage());
                callback.onDoctorDepartment(doctorDepartmentCallBackBean);
            }
        });

    }
}
