/*
 * Registration listener: the code result arrives as three plain values, and both failures get a
 * NotDataResponseBean.
 */
package app.callback.register;

import solrato.entitybean.base.NotDataResponseBean;

public interface RegisterActionCallback {

    void onRegisterCodeResult(int code, String message, String messageCode);

    void onRegisterFailed(NotDataResponseBean bean);

    void onRegisterCodeFailed(NotDataResponseBean bean);
}
