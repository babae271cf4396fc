/*
 * Searches for doctors by name. searchDoctors reads the stored phone and token, logs the query and
 * sends it through DoctorSearchRequest. onDoctorSearch then gives the listener the code and
 * message, plus the response on code 200 or null on any other code.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.DoctorSearchCallback;
import app.doctor.callback.DoctorSearchListener;
import app.log.DebugLog;
import app.doctor2.DoctorSearchRequest;
import app.base.BasePresenter;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 医生搜索P
 */
public class DoctorSearchPresenter extends BasePresenter implements DoctorSearchCallback {
    private DoctorSearchListener listener;
    private DoctorSearchRequest model;

    public DoctorSearchPresenter(Context context, DoctorSearchListener listener) {
        this.context = context;
        this.listener = listener;
        model = new DoctorSearchRequest(this);
    }

    /**
     * 加载医生搜索
     */
    public void searchDoctors(String names) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("搜索参数1-----" + names);
        DebugLog.debug("搜索参数2-----" + phone);
        // names is sent unchanged, whether empty or not.
        model.requestDoctorSearch(phone, token, names);
    }

    @Override
    public void onDoctorSearch(DoctorSearchCallbackbean response) {
        // On failure the listener sees the server's original code and a null result; for example,
        // code 404 with message "m" arrives as (404, "m", null).
        if (response.getCode() == 200) {
            listener.onDoctorSearch(response.getCode(), response.getMsg(), response);
        } else {
            CounseListBean errorResponse = new CounseListBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onDoctorSearch(response.getCode(), response.getMsg(), null);
        }
    }
}
