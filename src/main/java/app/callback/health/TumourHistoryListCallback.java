/*
 * Delivers the tumour medical history list to a listener once it loads successfully.
 */
package app.callback.health;

import solrato.entitybean.help.TumourHistoryListCallbackBean;

public interface TumourHistoryListCallback {

    /**
     * 成功获取肿瘤病史列表
     *
     * @param tumourHistoryListCallbackBean
     */
    void onTumourHistoryList(TumourHistoryListCallbackBean tumourHistoryListCallbackBean);
}
