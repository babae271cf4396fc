/*
 * Fetches the pregnancy-version health-report list for a share time, signed with the stored phone
 * and token, and hands the report list to the view.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.PregnantHealthReportCallback;
import app.listener.personal.PregnantReportListener;
import app.log.DebugLog;
import app.request.PregnantHealthReportRequest;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class PregnantHealthReportPresenter extends BasePresenter implements PregnantReportListener {

    private PregnantHealthReportCallback view;

    private PregnantHealthReportRequest model;

    public PregnantHealthReportPresenter(Context context, PregnantHealthReportCallback view) {
        this.context = context;
        this.view = view;
        model = new PregnantHealthReportRequest(this);
    }

    public void requestPregnantHealthReportList(String shareTime) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Both the phone and the shareTime are written to the debug log before the request goes
        // out.
        DebugLog.debug("孕妇版健康报告列表+++"+phone);
        DebugLog.debug("孕妇版健康报告列表+++"+shareTime);
        model.requestPregnantHealthReportList(phone, token, shareTime);
    }

    @Override
    public void onPregnantHealthReportListResult(HealthReportListPregnantNewCallbackBean bean) {
        // Only code 200 unpacks getData() and passes its health-report list; any other code gives
        // the view null with the code and message.
        if (bean.getCode()!=200){
            view.onPregnantReportLoaded(bean.getCode(),bean.getMsg(),null);
        }else {
            view.onPregnantReportLoaded(bean.getCode(),bean.getMsg(), bean.getData().getHealthReportList());
        }
    }
}
