/*
 * Loads two doctor lists through RecommendDoctorRequest with the stored phone and token: a
 * community doctor list filtered by name, and a paged recommended list. The community reply is
 * split on code 200, passing either the response or null along with the original code and message.
 * The recommended reply goes to the listener unchanged.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.RecommendDoctorCallback;
import app.doctor.callback.RecommendDoctorListener;
import app.log.DebugLog;
import app.doctor2.RecommendDoctorRequest;
import app.base.BasePresenter;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

public class RecommendDoctorPresenter extends BasePresenter implements RecommendDoctorCallback {
    private RecommendDoctorListener listener;
    private RecommendDoctorRequest model;

    public RecommendDoctorPresenter(Context context, RecommendDoctorListener listener) {
        this.context = context;
        this.listener = listener;
        model = new RecommendDoctorRequest(this);
    }

    /***
     * 加载社区医生
     * @param name
     */
    public void loadCommunityDoctors(String name) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求社区医生------" + phone);
        DebugLog.debug("请求社区医生------" + name);
        // name follows the credentials unchanged.
        model.requestCommunityDoctorList(phone, token, name);
    }

    /**
     * 加载医生推荐列表
     */
    public void loadRecommendDoctors(String phone, String token, int pageNo) {
        // The phone and token parameters are not the credentials. The stored ones are read as
        // aaPhone and aaToken and sent first, and the debug lines label the parameters wearUserID
        // and entrance.
        String aaPhone = SharedPrefUtil.getUserString("phone");
        String aaToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求推荐医生phone------" + aaPhone);
        DebugLog.debug("请求推荐医生wearUserID------" + phone);
        DebugLog.debug("请求推荐医生entrance------" + token);
        DebugLog.debug("请求推荐医生pageNo------" + pageNo);

        // pageNo is sent as given; the caller keeps track of which page to request next.
        model.requestRecommendDoctorList(aaPhone, aaToken, phone, token, pageNo);
    }


    @Override
    public void onCommunityDoctors(CommunityDoctorCallbackbean response) {
        // Example: code 500 with message "m" reaches onCommunityDoctor as (500, "m", null).
        if (response.getCode() == 200) {
            listener.onCommunityDoctor(response.getCode(), response.getMsg(), response);
        } else {
            CounseListBean errorResponse = new CounseListBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onCommunityDoctor(response.getCode(), response.getMsg(), null);
        }
    }

    @Override
    public void onRecommendDoctors(RecommendDoctorListCallbackBean response) {
        // The recommended list is forwarded with no code check, so failures arrive as a bean whose
        // code the listener must read.
        listener.onRecommendDoctorList(response);
    }
}
