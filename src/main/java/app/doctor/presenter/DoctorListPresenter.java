/*
 * Drives a filtered doctor list. It reads the stored phone and token and asks DoctorListRequest
 * for a filtered, paged list of doctors and for the rank, region and department options. The list
 * and region replies are split on code 200: on success the response itself is passed, and on
 * failure the listener gets the original code and message with null data. Department and rank
 * replies are forwarded unchanged.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.DoctorChooseCallback;
import app.doctor.callback.DoctorSelectListener;
import app.log.DebugLog;
import app.doctor2.DoctorListRequest;
import app.base.BasePresenter;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 医生列表P
 */
public class DoctorListPresenter extends BasePresenter implements DoctorChooseCallback {
    private DoctorSelectListener listener;
    private DoctorListRequest model;

    public DoctorListPresenter(Context context, DoctorSelectListener listener) {
        this.context = context;
        this.listener = listener;
        model = new DoctorListRequest(this);
    }

    /**
     * 加载筛选医生
     */
    public void loadChooseDoctor(String ismobile, String city, String aids,
                                 String imgurl,String gender,String degree,int currentPage) {
        // The parameters go to the request in the order given, after the credentials. The debug
        // labels describe imgurl as the sort rule, gender as the hospital grade and degree as the
        // doctor rank.
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求医生列表------" + phone);
        DebugLog.debug("请求医生列表------" + ismobile);
        DebugLog.debug("城市码" + city);
        DebugLog.debug("科室码" + aids);
        DebugLog.debug("排序规则" + imgurl);
        DebugLog.debug("医院等级" + gender);
        DebugLog.debug("医生职级:" + degree);
        DebugLog.debug("页码" + currentPage);
        // currentPage is sent as given; no paging state is kept here, so the caller tracks the
        // page.
        model.requestChooseDoctor(phone, token, ismobile, city, aids, imgurl,gender,degree,currentPage);
    }

    /**
     * 加载医生职级
     */
    public void loadRankList() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求医生职级------" + phone);
        // Only the credentials are sent; the rank options need no filter input.
        model.requestDoctorRank(phone, token);
    }

    /**
     * 加载地区二级联动
     */
    public void loadRegionLinkage() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("地区二级联动------" + phone);
        model.requestDoctorRegion(phone, token);
    }

    /**
     * 加载科室二级联动
     */
    public void loadDepartmentLinkage() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("科室二级联动------" + phone);
        model.requestDoctorDepartment(phone, token);
    }


    @Override
    public void onChooseDoctor(ChooseDoctorCallbackBean response) {
        // Example: code 200 gives the listener (200, msg, response), while code 500 with message
        // "m" gives (500, "m", null), so listeners must null-check the third argument.
        if (response.getCode() == 200) {
            listener.onChooseDoctor(response.getCode(), response.getMsg(), response);
        } else {
            ChooseDoctorCallbackBean errorResponse = new ChooseDoctorCallbackBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onChooseDoctor(response.getCode(), response.getMsg(), null);
        }

    }

    @Override
    public void onDoctorRegion(DoctorRegionCallBackBean response) {
        // Uses the same split as onChooseDoctor: on failure the listener gets the original code
        // and message and null in place of the region data.
        if (response.getCode() == 200) {
            listener.onDoctorRegion(response.getCode(), response.getMsg(),  response);
        } else {
            DoctorRegionCallBackBean errorResponse = new DoctorRegionCallBackBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onDoctorRegion(response.getCode(), response.getMsg(), null);
        }
    }

    @Override
    public void onDoctorDepartment(DoctorDepartmentCallBackBean response) {
        // There is no code check, so the department bean reaches the listener whatever its code,
        // unlike the region reply.
        listener.onDoctorDepartment(response);
    }

    @Override
    public void onDoctorRank(DoctorRankCallBackBean response) {
        // The rank reply likewise passes through without a code check.
        listener.onDoctorRank(response);
    }
}
