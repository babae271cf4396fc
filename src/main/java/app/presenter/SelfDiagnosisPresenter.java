/*
 * Wraps the self-diagnosis flow for one device: checking whether diagnosis is permitted, acting on
 * that permission, submitting an operation and uploading the record. Request methods read the
 * stored phone and token and call the matching model method. Replies come back through the three
 * overrides, each of which forwards to one view method whatever the code.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.SelfDiagnosisLicenseCallback;
import app.help.callback.SelfDiagnosisLicenseListener;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 自诊的逻辑
 */

public class SelfDiagnosisPresenter extends BasePresenter implements SelfDiagnosisLicenseCallback {


    private app.health.request2.SelfDiagnosisPresenter model;//自诊的逻辑类
    private SelfDiagnosisLicenseListener view;//自诊的界面

    public SelfDiagnosisPresenter(Context context, SelfDiagnosisLicenseListener view) {
        this.context = context;
        this.view = view;
        // The model reports to this presenter, so each reply passes through an override below.
        model = new app.health.request2.SelfDiagnosisPresenter(this);
    }

    /**
     * 查询自诊许可
     *
     * @param deviceId 设备id
     */
    public void requestSelfDiagnosisLicense(String deviceId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // Sends phone and token ahead of the device ID to loadDiagnosisLicense.
        model.loadDiagnosisLicense(phone, userToken,deviceId);
    }

    /**
     * 自诊设备用户操作请求
     *
     * @param deviceId     设备id
     * @param operateType  操作类型
     * @param declineCause 否决理由
     */
    public void requestSelfDiagnosisOperate(String deviceId, String appDeviceId,int operateType, String declineCause) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // appDeviceId travels with deviceId; both go in this order to operateSelfDiagnosis,
        // followed by the int operation type and the refusal reason text.
        model.operateSelfDiagnosis(phone, userToken, deviceId,appDeviceId, operateType,declineCause);
    }
    /**
     * 请求提交诊断操作
     *
     * @param deviceId    设备id
     * @param operateType 操作类型
     * @param diagnosisId 自诊ID
     */
    public void requestDiagnosisStatus(String deviceId, int operateType,String diagnosisId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // submitSelfDiagnosisOperation receives only the device ID, operation type and diagnosis
        // ID.
        model.submitSelfDiagnosisOperation(deviceId, operateType,diagnosisId);
    }

    /**
     * 请求自诊结果
     *
     * @param deviceId 设备id
     */
    public void requestSelfDiagnosisResult(String deviceId,String appDeviceId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // Sends phone, token, device ID and app device ID, in that order, to
        // uploadDiagnosisRecord.
        model.uploadDiagnosisRecord(phone, userToken, deviceId,appDeviceId);
    }


    @Override
    public void onDiagnosisLicense(SelfDiagnosisLicenseCallbackBean bean) {
        // Every license reply, 200 included, goes to onSelfDiagnosisLicense.
        if (bean.getCode() != 200) {

            view.onSelfDiagnosisLicense(bean);
        } else {
            view.onSelfDiagnosisLicense(bean);
        }
    }

    @Override
    public void onDiagnosisOperate(SelfDiagnosisOperateCallbackBean bean) {
        if (bean.getCode() != 200) {

            view.onSelfDiagnosisOperate(bean);
        } else {
            view.onSelfDiagnosisOperate(bean);
        }
    }

    @Override
    public void onOperationError(int code, String msg) {
        // Code and message pass through unchanged on both branches, 200 included.
        if (code != 200) {
            view.onSelfDiagnosisError(code, msg);
        } else {
            view.onSelfDiagnosisError(code, msg);
        }
    }
}
