/*
 * Callback grouping code sending, code checking, register submit and phone-check results. The
 * phone-check and verify-code methods also take an int code alongside their payload.
 */
package app.listener.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

public interface BatchResultListener {
    void onSendCodeResult(NotDataResponseBean bean);
    void onCheckCodeResult(NotDataResponseBean bean);
    void onRegisterSubmitResult(NotDataResponseBean bean);
    void onCheckPhoneResult(int code, NotDataRegisterResponseBean bean);
    void onRegisterVerifyCodeResult(int code, String msg, String interfaceName);
}
