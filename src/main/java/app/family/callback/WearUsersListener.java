/*
 * Declares error, data and toast callbacks for the user and wearer list; the error callback also
 * passes a loginToken string beside the code and message.
 */
package app.family.callback;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;

public interface WearUsersListener {
    /**
     *
     * 描    述：获得用户和穿戴所有者列表回调
     */
    void onWearUsersError(int code, String error, String loginToken);

    /**
     *
     * 描    述：获得用户和穿戴所有者列表回调
     */
    void onWearUsersInfo(WearUsersInfoCallBackBean wearUsersInfoCallBackBean);
    void onWearUsersToast(NotDataResponseToastBean notDataResponseToastBean);
}
