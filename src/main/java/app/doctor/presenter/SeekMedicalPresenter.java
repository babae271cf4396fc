/*
 * Handles medical visit requests. It reads the stored phone and token and, through
 * MedicalServiceRequest, loads visit records, submits a question and confirms a visit as complete.
 * Three callbacks forward replies to a CommunityDoctorSeekListener, each sending the response
 * unchanged whatever its code: onSeekMedicalResult, onSeekMedicalError (which calls
 * onSeekMedicalFailed) and onSeekMedical.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.SeekMedicalCallback;
import app.doctor.callback.CommunityDoctorSeekListener;
import app.log.DebugLog;
import app.doctor2.MedicalServiceRequest;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class SeekMedicalPresenter extends BasePresenter implements SeekMedicalCallback {
    private CommunityDoctorSeekListener listener;
    private MedicalServiceRequest model;

    public SeekMedicalPresenter(Context context, CommunityDoctorSeekListener listener) {
        this.context = context;
        this.listener = listener;
        model = new MedicalServiceRequest(this);
    }

    @Override
    public void onSeekMedicalResult(NotDataResponseBean response) {
        // Both branches forward the same response, so the listener receives every code and must
        // check it.
        if (response.getCode() != 200) {
            listener.onSeekMedicalResult(response);
        } else {
            listener.onSeekMedicalResult(response);
        }
    }

    public void loadSeekMedicalList(String phone, int types, int emp) {
        // The phone, types and emp parameters follow the stored credentials; the debug labels call
        // them wearUserId, pageNum and appointmentStatus.
        String aaPhone = SharedPrefUtil.getUserString("phone");
        String aaToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("phone:" + aaPhone);
        DebugLog.debug("wearUserId：" + phone);
        DebugLog.debug("pageNum：" + types);
        DebugLog.debug("appointmentStatus：" + emp);
        model.requestSeekMedicalRecords(aaPhone, aaToken, phone, types, emp);
    }

    @Override
    public void onSeekMedicalError(NotDataResponseBean response) {
        // Uses the same pass-through, but to onSeekMedicalFailed, which therefore also receives
        // code 200 replies.
        if (response.getCode() != 200) {
            listener.onSeekMedicalFailed(response);
        } else {
            listener.onSeekMedicalFailed(response);
        }
    }

    public void submitQuestion(String problemName, String explain) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // problemName and explain are sent unchanged after the stored phone and token.
        model.requestSubmitQuestion(phone, token, problemName, explain);
    }

    public void confirmCompletion(String phone, int types) {
        String aaPhone = SharedPrefUtil.getUserString("phone");
        String aaToken = SharedPrefUtil.getUserString("token");

        // phone and types follow the stored credentials, as in loadSeekMedicalList but without
        // emp.
        model.requestConfirmCompletion(aaPhone, aaToken, phone, types);
    }

    @Override
    public void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean response) {
        // Any code reaches onSeekMedical unchanged, so the listener tells success apart by
        // getCode().
        if (response.getCode() != 200) {
            listener.onSeekMedical(response);
        } else {
            listener.onSeekMedical(response);
        }
    }
}
