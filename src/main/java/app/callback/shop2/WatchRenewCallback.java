/*
 * Receives watch renewal user info together with its status and message.
 */
package app.callback.shop2;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

public interface WatchRenewCallback {
    void onWatchRenewUserInfoLoaded(int status, String message, WatchRenewUserInfoCallBackBean bean);
}
