/*
 * Submits a new inquiry. requestSubmitInquiry reads the stored phone and token, logs each form
 * field and passes all seven form values to the model's submitInquiry in the order received. The
 * model answers through onInquiry, which hands the bean to the view whatever its code.
 */
package app.inquiry;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.inquiry.InquiryCallback;
import app.log.DebugLog;

import solrato.entitybean.inquiry.InquiryCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 提交问诊逻辑
 */

public class InquirySubmitPresenter extends BasePresenter implements InquiryCallback {


    private app.inquiry.presenter.InquirySubmitPresenter model;//提交问诊逻辑类
    private app.callback.inquiry2.InquiryCallback view;//提交问诊界面

    public InquirySubmitPresenter(Context context, app.callback.inquiry2.InquiryCallback view) {
        this.context = context;
        this.view = view;
        // The model reports to this presenter, which then forwards to the view set just above.
        model = new app.inquiry.presenter.InquirySubmitPresenter(this);
    }

    /**
     * 提交问诊
     *
     * @param deviceId 佩戴用户ID
     * @param content  症状描述
     */
    public void requestSubmitInquiry(String deviceId, int diseaseType, String content, String medicationAllergy, String medicalHistory, String medicationUse, String pregnancyStatus) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("wearUserId:" + deviceId);
        DebugLog.debug("managerId:" + diseaseType);
        DebugLog.debug("症状描述:" + content);
        DebugLog.debug("过敏药物:" + medicationAllergy);
        DebugLog.debug("过往病史:" + medicalHistory);
        DebugLog.debug("服用药物:" + medicationUse);
        DebugLog.debug("备孕情况:" + pregnancyStatus);
        // The argument order must match submitInquiry: phone, token, device ID, disease type, then
        // the five text fields; the strings share one type, so a swap would compile and send the
        // wrong field.
        model.submitInquiry(phone, userToken, deviceId,diseaseType,content,medicationAllergy,medicalHistory,medicationUse,pregnancyStatus);
    }


    @Override
    public void onInquiry(InquiryCallbackBean bean) {
        // Both branches call onInquiryData, so a non-200 reply reaches the view just as a 200 one
        // does.
        if (bean.getCode() != 200) {

            view.onInquiryData(bean);
        } else {
            view.onInquiryData(bean);
        }
    }

}
