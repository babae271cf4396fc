/*
 * Single-method callback passing one ShareMonthBeanBean from HealthReportListNewCallbackBean to
 * its implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

public interface ShareMonthListener {
    void onShareMonthSelected(HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean shareMonthBeanBean);
}
