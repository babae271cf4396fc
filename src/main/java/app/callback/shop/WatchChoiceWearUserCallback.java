/*
 * Single-method listener receiving the health watch wearer choice bean.
 */
package app.callback.shop;

import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;

/**
 * 健康手表佩戴者回调
 */
public interface WatchChoiceWearUserCallback {
    void onWatchChoice(WatchChoiceWearerCallBackBean bean);
}
