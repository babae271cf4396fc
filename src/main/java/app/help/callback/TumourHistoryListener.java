/*
 * Declares one callback delivering the tumour history list bean.
 */
package app.help.callback;

import solrato.entitybean.help.TumourHistoryListCallbackBean;

public interface TumourHistoryListener {
    void onTumourHistoryList(TumourHistoryListCallbackBean tumourHistoryListBean);
}
