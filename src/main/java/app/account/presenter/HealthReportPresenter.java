/*
 * Fetches the health-report list for a share time using the stored phone and token, and passes the
 * share-month data from the result to the view.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.HealthReportCallback;
import app.listener.personal.HealthReportListener;
import app.log.DebugLog;
import app.request.HealthReportRequest;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class HealthReportPresenter extends BasePresenter implements HealthReportListener {

    private HealthReportCallback view;

    private HealthReportRequest model;

    public HealthReportPresenter(Context context, HealthReportCallback view) {
        this.context = context;
        this.view = view;
        model = new HealthReportRequest(this);
    }

    public void requestHealthReportList(String shareTime) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("健康报告列表+++"+phone);
        // shareTime is passed through as given, with no parsing here.
        model.requestHealthReportList(phone, token, shareTime);
    }

    @Override
    public void onHealthReportListResult(HealthReportListNewCallbackBean bean) {
        // A non-200 code sends null to the view; only code 200 reaches into getData() for the
        // share-month bean, so a failed response is never unpacked.
        if (bean.getCode()!=200){
            view.onShareMonthLoaded(bean.getCode(),bean.getMsg(),null);
        }else {
            view.onShareMonthLoaded(bean.getCode(),bean.getMsg(), bean.getData().getShareMonthBean());
        }
    }
}
