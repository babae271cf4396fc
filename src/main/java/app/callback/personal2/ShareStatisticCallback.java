/*
 * Receives a share-recording response bean, and separately the loaded share statistic bean with
 * its point id.
 */
package app.callback.personal2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;

public interface ShareStatisticCallback {
    void onShareRecorded(NotDataResponseBean bean);

    void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean bean);
}
