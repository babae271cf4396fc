/*
 * Single-method listener receiving a registration code error as an int plus
 * NotDataRegisterResponseBean.
 */
package app.callback.register;

import solrato.entitybean.base.NotDataRegisterResponseBean;

public interface RegisterCodeCallback {

    void onRegisterCodeError(int code, NotDataRegisterResponseBean bean);
}
