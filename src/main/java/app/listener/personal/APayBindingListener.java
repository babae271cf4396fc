package app.listener.personal;

import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;

/**
 * All three callbacks are abstract, so every implementer must supply each one.
 */
public interface APayBindingListener {
    void onPayBindingDone(APayBindingCallBackBean bean);
    void onPayUserInfoLoaded(APayGetUserinfoCallbackBean bean);
    void onPayBindingUserInfoLoaded(APayBindingUserInfoCallbackBean bean);
}
