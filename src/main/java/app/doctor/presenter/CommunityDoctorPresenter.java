/*
 * Backs a community doctor's detail screen. It reads the stored phone and token, forwards detail,
 * inquiry and follow requests to CommunityDoctorRequest, and relays replies to a
 * CommunityDoctorDetailListener. Detail and inquiry replies reach the listener unchanged whatever
 * their code, and toast replies go to onDoctorDetailToast. followDoctor and followDoctorAlt send a
 * doctor alias with state and level values; only followDoctor also sends isDeleted.
 */
package app.doctor.presenter;

import android.content.Context;

import app.doctor.CommunityDoctorCallback;
import app.doctor.callback.CommunityDoctorDetailListener;
import app.doctor2.CommunityDoctorRequest;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 社区医生详情P
 */
public class CommunityDoctorPresenter extends BasePresenter implements CommunityDoctorCallback {
    private CommunityDoctorDetailListener listener;
    private CommunityDoctorRequest model;

    public CommunityDoctorPresenter(Context context, CommunityDoctorDetailListener listener) {
        this.context = context;
        this.listener = listener;
        // The request object receives this presenter as its callback.
        model = new CommunityDoctorRequest(this);
    }

    /**
     * 加载社区医生详情
     */
    public void loadDoctorDetail(String name, int code) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // name and code are passed unchanged after the phone and token.
        model.requestCommunityDoctorDetail(phone, token, name, code);
    }

    public void checkInquiry(String alias, int code) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // alias and code follow the stored phone and token unchanged.
        model.requestCommunityDoctorInquiry(phone, token, alias, code);
    }

    public void followDoctorStub(String alias, int doctorState, int doctorLevel, int isDeleted, int deleteId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
    }


    public void followDoctor(String alias, int doctorState, int doctorLevel, int isDeleted) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // isDeleted is the only difference from followDoctorAlt, which calls
        // requestFollowDoctorAlt without it.
        model.requestFollowDoctor(phone, token, alias, doctorState, doctorLevel, isDeleted);
    }

    public void followDoctorAlt(String alias, int doctorState, int doctorLevel) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestFollowDoctorAlt(phone, token, alias, doctorState, doctorLevel);
    }


    @Override
    public void onCommunityDoctorDetail(CommunityDoctorDetailCallbackBean response) {
        // Both branches forward the same response, so the listener receives failures too and must
        // check getCode() itself.
        if (response.getCode() != 200) {
            listener.onDoctorDetail(response);
        } else {
            listener.onDoctorDetail(response);
        }
    }

    @Override
    public void onCommunityDoctorInquiry(CommunityDoctorIsInquiryCallback response) {
        // Uses the same pass-through as onCommunityDoctorDetail: any code reaches
        // onDoctorInquiryCheck unchanged.
        if (response.getCode() != 200) {
            listener.onDoctorInquiryCheck(response);
        } else {
            listener.onDoctorInquiryCheck(response);
        }
    }

    @Override
    public void onToastResponse(NotDataResponseToastBean response) {
        // Toast replies are forwarded without their code being inspected.
        listener.onDoctorDetailToast(response);
    }


}
