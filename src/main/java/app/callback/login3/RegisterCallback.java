/*
 * Receives a registration outcome as a code plus a response bean.
 */
package app.callback.login3;

import solrato.entitybean.base.NotDataRegisterResponseBean;

public interface RegisterCallback {
    void onRegisterResult(int code, NotDataRegisterResponseBean bean);
}
