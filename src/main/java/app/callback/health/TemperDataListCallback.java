/*
 * Hands the data for the trend screen to a listener after a successful request.
 */
package app.callback.health;

import solrato.entitybean.help.TemperDataListCallbackBean;

public interface TemperDataListCallback {

    /**
     * 请求成功获取趋势界面数据
     *
     * @param temperDataListCallbackBean
     */
    void onTemperDataList(TemperDataListCallbackBean temperDataListCallbackBean);

}
