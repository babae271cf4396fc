/*
 * Checks and buys doctor consultations. checkConsult and buyConsult read the stored phone and
 * token as aaPhone and aaToken and send them to DoctorConsultPresenter, ahead of the caller's
 * phone and type values. The two callbacks forward each reply to a DoctorConsultCheckListener
 * without any code check.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.ConsultCheckCallback;
import app.doctor.callback.DoctorConsultCheckListener;
import app.doctor2.DoctorConsultPresenter;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.utilpackage.SharedPrefUtil;

public class ConsultCheckPresenter extends BasePresenter implements ConsultCheckCallback {
    private DoctorConsultCheckListener listener;
    /**
     * DoctorConsultPresenter serves as the request model here and receives this presenter as its
     * callback.
     */
    private DoctorConsultPresenter model;

    public ConsultCheckPresenter(Context context, DoctorConsultCheckListener listener) {
        this.context = context;
        this.listener = listener;
        model = new DoctorConsultPresenter(this);
    }

    public void checkConsult(String phone, int types) {
        String aaPhone = SharedPrefUtil.getUserString("phone");
        String aaToken = SharedPrefUtil.getUserString("token");
        // The phone parameter is separate from the stored login phone; both are sent, with the
        // stored one first.
        model.requestCheckConsult(aaPhone, aaToken, phone, types);
    }

    @Override
    public void onConsultCheckResult(NotDataResponseBean response) {
        listener.onConsultCheckResult(response);
    }

    public void buyConsult(String phone, int types, int emp) {
        String aaPhone = SharedPrefUtil.getUserString("phone");
        String aaToken = SharedPrefUtil.getUserString("token");
        // emp is appended after types; apart from that, buyConsult sends the same values as
        // checkConsult.
        model.requestBuyConsult(aaPhone, aaToken, phone, types, emp);
    }


    @Override
    public void onConsultCheck(CommunityDoctorCheckConsultCallback response) {
        listener.onConsultCheck(response);
    }
}
