/*
 * Share statistics listener: success delivers a point id bean, and failure delivers a
 * NotDataResponseBean.
 */
package app.callback.profile;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;

/**
 * 分享统计回调
 */
public interface ShareStatisticCallback {

    void onShareStatisticPointId(ShareStatisticGetPointIdCallbackBean bean);

    void onShareStatisticFailed(NotDataResponseBean bean);
}
