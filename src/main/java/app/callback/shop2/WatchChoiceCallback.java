/*
 * Receives the bean for a chosen watch wearer.
 */
package app.callback.shop2;

import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;

public interface WatchChoiceCallback {
    void onWatchWearerChosen(WatchChoiceWearerCallBackBean bean);
}
