/*
 * Connects the self-diagnosis report detail screen to its model: one request loads the data needed
 * to share a report, another records whether the report helped. Both read the stored phone and
 * token first. Replies come back either as a detail bean or as a response bean with no data, and
 * each is forwarded unchanged to its matching view method.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.SelfDiagnosisReportDetailCallback;
import app.help.callback.SelfDiagnosisReportDetailListener;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 自诊报告的逻辑类
 */

public class SelfDiagnosisReportDetailPresenter extends BasePresenter implements SelfDiagnosisReportDetailCallback {


    private app.health.request2.SelfDiagnosisReportPresenter model;//自诊报告的逻辑
    private SelfDiagnosisReportDetailListener view;//自诊报告界面

    public SelfDiagnosisReportDetailPresenter(Context context, SelfDiagnosisReportDetailListener view) {
        this.context = context;
        this.view = view;
        // The model reports to this presenter, and both overrides below forward to the view.
        model = new app.health.request2.SelfDiagnosisReportPresenter(this);
    }

    /**
     * 自诊报告详情--分享
     *
     * @param deviceId           佩戴用户ID
     * @param prescriptionResult 自诊ID
     */
    public void requestReportDetailShare(String deviceId, String prescriptionResult) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求自诊报告详情分享所需的数据：wearUserId:" + deviceId + ",diagnosisId:" + prescriptionResult);
        // prescriptionResult is sent in the diagnosis ID position, as the log line labels it.
        model.loadReportDetailShare(phone, userToken,deviceId, prescriptionResult);
    }

    /**
     * 设置有无帮助
     *
     * @param isHelp      是否有帮助
     * @param diagnosisId 自诊ID
     */
    public void requestSetDiagnosisHelpful(int isHelp, String diagnosisId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求设置有无帮助：isHelp:" + isHelp + ",diagnosisId:" + diagnosisId);
        // isHelp is an int flag and goes before the diagnosis ID.
        model.markReportHelpfulness(phone, userToken, isHelp,diagnosisId);
    }


    @Override
    public void onReportDetailError(NotDataResponseBean bean) {
        // Every reply of this kind, 200 included, goes to onSelfDiagnosisReportResult.
        if (bean.getCode() != 200) {

            view.onSelfDiagnosisReportResult(bean);
        } else {
            view.onSelfDiagnosisReportResult(bean);
        }
    }

    @Override
    public void onReportDetail(SelfDiagnosisReportDetailCallbackBean bean) {
        // Both branches forward the detail bean, so the view has to read its code.
        if (bean.getCode() != 200) {

            view.onSelfDiagnosisReportDetail(bean);
        } else {
            view.onSelfDiagnosisReportDetail(bean);
        }
    }
}
