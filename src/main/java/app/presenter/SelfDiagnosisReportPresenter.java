/*
 * Loads the list of self-diagnosis reports for a device. requestSelfDiagnosisReport adds the
 * stored phone and token and calls DiagnosisReportListPresenter. Its reply comes back through
 * onReport and goes to the view unchanged.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.SelfDiagnosisReportCallback;
import app.health.request2.DiagnosisReportListPresenter;
import app.help.callback.SelfDiagnosisReportListener;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 自诊报告的逻辑
 */

public class SelfDiagnosisReportPresenter extends BasePresenter implements SelfDiagnosisReportCallback {


    private DiagnosisReportListPresenter model;//自诊报告的逻辑类
    private SelfDiagnosisReportListener view;//自诊的界面

    public SelfDiagnosisReportPresenter(Context context, SelfDiagnosisReportListener view) {
        this.context = context;
        this.view = view;
        model = new DiagnosisReportListPresenter(this);
    }

    /**
     * 请求自诊报告数据
     *
     * @param deviceId    设备id
     * @param pageSize 每页请求的数量
     */
    public void requestSelfDiagnosisReport(String deviceId, int pageSize) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // The int argument is forwarded as the fourth model argument; this class keeps no paging
        // state, so the caller decides what to ask for next.
        model.loadDiagnosisReportList(phone, userToken, deviceId, pageSize);
    }



    @Override
    public void onReport(SelfDiagnosisReportCallbackBean bean) {
        // Both branches forward the bean, so the list view must check the code itself.
        if (bean.getCode() != 200) {

            view.onSelfDiagnosisReport(bean);
        } else {
            view.onSelfDiagnosisReport(bean);
        }
    }


}
