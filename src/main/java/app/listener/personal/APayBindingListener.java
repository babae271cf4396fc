/*
 * Callback for APay binding with one method per result bean: the bind result, the fetched user
 * info, and the result of binding that user info.
 */
package app.listener.personal;

import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;

public interface APayBindingListener {
    void onBindAPayResult(APayBindingCallBackBean bean);
    void onAPayUserInfoResult(APayGetUserinfoCallbackBean bean);
    void onBindAPayUserInfoResult(APayBindingUserInfoCallbackBean bean);
}
