/*
 * Receives loaded service wear-user info as one bean.
 */
package app.callback.shop2;

import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;

public interface WearUserInfoCallback {
    void onServiceWearUserInfoLoaded(BaseServiceWearUserInfoCallBackBean bean);
}
