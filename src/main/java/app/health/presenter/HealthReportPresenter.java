/*
 * Asks the server to build a health report for the given wearUserID and passes the heart-rate
 * analysis from the reply to the listener given at construction. requestReport reads the saved
 * phone number and token and hands them, with the caller's arguments, to the request model. The
 * model answers through onHealthReport, which always forwards the code and message, and adds
 * analysis data only when the code is 200.
 */
package app.health.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.health.HealthReportCallback;
import app.health.callback.HeartRateAnalysisListener;
import app.health.request.HealthReportRequest;
import solrato.entitybean.health.HealthReportCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 创建健康报告
 */
public class HealthReportPresenter extends BasePresenter
    implements HealthReportCallback {

    /**
     * Built in the constructor with this presenter as its callback, so replies come back through
     * onHealthReport.
     */
    private HealthReportRequest model;

    private HeartRateAnalysisListener callback;

    public HealthReportPresenter(Context context, HeartRateAnalysisListener callback) {
        this.context = context;
        this.callback = callback;
        model = new HealthReportRequest(this);
    }

    /**
     * 创建健康报告
     */
    public void requestReport(String wearUserID, String flag, String startDate,
        String endDate) {
        // Phone and token are read from saved user data on each call, not passed in by the caller.
        String mPhoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.createHealthReport(mPhoneNum, token, wearUserID, flag, startDate, endDate);
    }

    @Override
    public void onHealthReport( HealthReportCallbackBean healthReportCallbackBean ) {
        // Any code other than 200 sends null data, so the listener must check the code before
        // using the analysis.
        if (healthReportCallbackBean.getCode() != 200) {
            callback.onHeartRateAnalysis(healthReportCallbackBean.getCode(),healthReportCallbackBean.getMsg(),null);
        } else {
            // On 200 the reply's data object is assumed present; only its heart-rate analysis part
            // is passed on.
            HealthReportCallbackBean.DataBean.HeartRateAnalysisObjBean data = healthReportCallbackBean.getData().getHeartRateAnalysisObj();
            callback.onHeartRateAnalysis(healthReportCallbackBean.getCode(),healthReportCallbackBean.getMsg(),data);
        }
    }
}
