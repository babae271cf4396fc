/*
 * Loads the medical-history list in two variants that differ only in the boolean passed to
 * MedicalHistoryRequest: true for loadMedicalHistory and false for loadMedicalHistoryAll.
 * Successful replies are forwarded to the MedicalHistoryListener.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.MedicalHistoryCallback;
import app.family.callback.MedicalHistoryListener;
import app.family2.MedicalHistoryRequest;
import solrato.entitybean.family.MedicalHistoryCallBack;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能:历史疾病
 */
public class MedicalHistoryPresenter extends BasePresenter implements MedicalHistoryCallback {
    //父类view接收
    private MedicalHistoryListener view;
    private MedicalHistoryRequest model;

    public MedicalHistoryPresenter(MedicalHistoryListener view, Context context) {
        this.view = view;
        this.context = context;
        model = new MedicalHistoryRequest(this);
    }


    /**
     * 功能：历史疾病
     */
    public void loadMedicalHistory() {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        // Phone and token are read again on every call and passed ahead of the boolean flag.
        model.requestMedicalHistory(phone, token,true);

    }



    /**
     * 功能：历史疾病
     */
    public void loadMedicalHistoryAll() {

        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        model.requestMedicalHistory(phone, token,false);

    }

    /**
     * 功能：历史疾病
     */
    @Override
    public void onMedicalHistory(MedicalHistoryCallBack MedicalHistoryCallBack) {
        // Replies with a code other than 200 are dropped, so for either variant the view is called
        // only on success.
        if (MedicalHistoryCallBack.getCode() == 200) {
            view.onMedicalHistory(MedicalHistoryCallBack);
        }
    }
}
