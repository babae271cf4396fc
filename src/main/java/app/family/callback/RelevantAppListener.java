/*
 * Declares a data callback plus two separate code-and-message callbacks, onRelevantAppError and
 * onRelevantAppFailure.
 */
package app.family.callback;

import solrato.entitybean.family.RelevanlyAppCallBackBean;

public interface RelevantAppListener {
    void onRelevantApp(RelevanlyAppCallBackBean relevanlyAppCallBackBean);
    void onRelevantAppError(int code, String error);
    void onRelevantAppFailure(int code, String msg);
}
