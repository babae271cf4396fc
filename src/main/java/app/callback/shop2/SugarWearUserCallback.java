/*
 * Receives sugar wear-user info together with a code and message.
 */
package app.callback.shop2;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

public interface SugarWearUserCallback {
    void onSugarWearUserInfoLoaded(int code, String msg, SugarWearUserInfoCallBackBean bean);
}
