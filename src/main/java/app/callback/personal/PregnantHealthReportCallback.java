package app.callback.personal;

import java.util.List;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

/**
 * 孕产妇健康报表相关回调接口 用于处理孕产妇健康报表相关的统一回调
 */
public interface PregnantHealthReportCallback {
    /**
     * 孕产妇健康报表数据列表回调
     */
    void onPregnantReportLoaded(int statusCode, String messageInfo, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> healthReportList);
}
