/*
 * Passes the loaded list of urine test items to a listener.
 */
package app.callback.help;

import solrato.entitybean.help.UrineFieldBean;

public interface UrineFieldCallback {

    //获取尿检项目列表成功
    void onUrineField(UrineFieldBean bean);

}
