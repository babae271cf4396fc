package app.callback.personal;

import java.util.List;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

/**
 * 健康报表相关回调接口 用于处理健康报表相关的统一回调
 */
public interface HealthReportCallback {
    /**
     * 健康报表月份数据列表回调
     */
    void onShareMonthLoaded(int statusCode, String messageInfo, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonthList);
}
