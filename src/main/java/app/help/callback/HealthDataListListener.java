/*
 * Declares one callback delivering the health data list bean.
 */
package app.help.callback;

import solrato.entitybean.help.HealthDataListCallbackBean;

public interface HealthDataListListener {
    void onHealthDataList(HealthDataListCallbackBean healthDataListCallbackBean);
}
