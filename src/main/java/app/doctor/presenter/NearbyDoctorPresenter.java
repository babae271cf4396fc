/*
 * Loads nearby doctors. loadNearbyDoctors reads the stored phone and token, logs them with the
 * name argument and sends all three through NearbyDoctorRequest. onNearbyDoctors gives a
 * NearbyDoctorListener the code and message, plus the response on code 200 or null on any other
 * code.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.NearbyDoctorCallback;
import app.doctor.callback.NearbyDoctorListener;
import app.log.DebugLog;
import app.doctor2.NearbyDoctorRequest;
import app.base.BasePresenter;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

public class NearbyDoctorPresenter extends BasePresenter implements NearbyDoctorCallback {
    private NearbyDoctorListener listener;
    private NearbyDoctorRequest model;

    public NearbyDoctorPresenter(Context context, NearbyDoctorListener listener) {
        this.context = context;
        this.listener = listener;
        model = new NearbyDoctorRequest(this);
    }

    public void loadNearbyDoctors(String name) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求附近医生------" + phone);
        DebugLog.debug("请求附近医生------" + name);
        // name is the only search input and is sent unchanged.
        model.requestNearbyDoctors(phone, token, name);
    }

    @Override
    public void onNearbyDoctors(NearbyDoctorCallbackbean response) {
        // The listener receives the server's own code and message; for example, code 500 with "m"
        // arrives as (500, "m", null), so the third argument must be null-checked.
        if (response.getCode() == 200) {
            listener.onNearbyDoctor(response.getCode(), response.getMsg(), response);
        } else {
            CounseListBean errorResponse = new CounseListBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onNearbyDoctor(response.getCode(), response.getMsg(), null);
        }
    }
}
