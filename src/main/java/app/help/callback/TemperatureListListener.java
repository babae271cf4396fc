/*
 * Declares one callback delivering the temperature data list bean.
 */
package app.help.callback;

import solrato.entitybean.help.TemperDataListCallbackBean;

public interface TemperatureListListener {
    void onTemperatureList(TemperDataListCallbackBean temperatureListBean);
}
