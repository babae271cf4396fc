/*
 * Declares one callback delivering a BalioutCallBackBean to its receiver.
 */
package app.help.callback;

import solrato.entitybean.help.BalioutCallBackBean;

public interface BalioutListener {
    void onBaliout(BalioutCallBackBean callBackBean);
}
