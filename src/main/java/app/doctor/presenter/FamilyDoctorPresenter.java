/*
 * Fetches the user's family doctor list. loadFamilyDoctors sends the stored phone and token to
 * FamilyDoctorListRequest, and onDoctorFamilyList forwards the returned bean to a
 * DoctorFamilyListListener.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.DoctorFamilyCallback;
import app.doctor.callback.DoctorFamilyListListener;
import app.doctor2.FamilyDoctorListRequest;
import app.base.BasePresenter;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 家庭医生相关P
 */
public class FamilyDoctorPresenter extends BasePresenter implements DoctorFamilyCallback {
    private DoctorFamilyListListener listener;
    private FamilyDoctorListRequest model;

    public FamilyDoctorPresenter(Context context, DoctorFamilyListListener listener) {
        this.context = context;
        this.listener = listener;
        model = new FamilyDoctorListRequest(this);
    }

    /**
     * 获取家庭医生列表
     */
    public void loadFamilyDoctors() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the credentials are sent, with no paging or filter values.
        model.requestFamilyDoctorList(phone,token);
    }

    @Override
    public void onDoctorFamilyList(AndunDoctorFamilyListCallbackBean bean) {
        // There is no code check here, so error replies reach the listener the same way as
        // successes.
        listener.onFamilyDoctorList(bean);
    }
}
