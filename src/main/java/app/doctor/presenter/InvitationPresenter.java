/*
 * Handles doctor invitations. It reads the stored phone and token, asks DoctorInvitationPresenter
 * for an invitation list or to follow a doctor, and relays the replies to a
 * DoctorInvitationListener. onInvitationResult forwards replies unchanged. onDoctorInvitation
 * passes the response only on code 200, and otherwise passes the original code and message with
 * null data.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.DoctorInvitationCallback;
import app.doctor.callback.DoctorInvitationListener;
import app.log.DebugLog;
import app.doctor2.DoctorInvitationPresenter;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 医生邀请
 */
public class InvitationPresenter extends BasePresenter implements DoctorInvitationCallback {
    private DoctorInvitationListener listener;
    /**
     * DoctorInvitationPresenter serves as the request model here and receives this presenter as
     * its callback.
     */
    private DoctorInvitationPresenter model;

    public InvitationPresenter(Context context, DoctorInvitationListener listener) {
        this.context = context;
        this.listener = listener;
        model = new DoctorInvitationPresenter(this);
    }

    /**
     * 加载医生邀请列表
     */
    public void loadInvitations(String phone) {
        String aaPhone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Unlike the other calls in this presenter, this one sends the token first, then the
        // stored phone, then the caller's phone.
        model.requestInvitationList(token, aaPhone, phone);
    }

    @Override
    public void onInvitationResult(NotDataResponseBean response) {
        listener.onInvitationResult(response);
    }

    public void followDoctor(String doctorId, int doctorState, int doctorLevel) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("111----" + doctorId);
        DebugLog.debug("222----" + doctorState);
        // doctorId, doctorState and doctorLevel follow the credentials; the debug lines log only
        // the first two.
        model.requestFollowDoctor(phone, token, doctorId, doctorState, doctorLevel);
    }


    @Override
    public void onDoctorInvitation(DoctorinvitationNewCallbackBean response) {
        // Example: code 403 with message "m" reaches the listener as (403, "m", null); only code
        // 200 carries the response.
        if (response.getCode() == 200) {
            listener.onDoctorInvitation(response.getCode(), response.getMsg(), response);
        } else {
            CounseListBean errorResponse = new CounseListBean();
            errorResponse.setCode(response.getCode());
            errorResponse.setMsg(response.getMsg());
            listener.onDoctorInvitation(response.getCode(), response.getMsg(), null);
        }
    }

}
