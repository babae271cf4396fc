package app.listener.personal;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

public interface PregnantReportListener {
    void onPregnantReportLoaded(HealthReportListPregnantNewCallbackBean bean);
}
