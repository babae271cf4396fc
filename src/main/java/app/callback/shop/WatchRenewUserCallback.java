/*
 * Single-method listener receiving user information for health watch renewal.
 */
package app.callback.shop;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

/**
 * 健康手表续费用户信息回调
 */
public interface WatchRenewUserCallback {
    void onWatchRenewUserInfo(WatchRenewUserInfoCallBackBean bean);
}
