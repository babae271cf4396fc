/*
 * Single-method callback passing one HealthReportListBean from
 * HealthReportListPregnantNewCallbackBean to its implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

public interface PregnantReportListener {
    void onPregnantReportSelected(HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean healthReportListBean);
}
