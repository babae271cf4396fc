/*
 * Passes fetched data as a BalioutCallBackBean to its single listener method.
 */
package app.callback.help;

import solrato.entitybean.help.BalioutCallBackBean;

public interface BalioutCallback {

    /**
     * 获取数据成功回调
     *
     * @param bean
     */
    void onBalanceOut(BalioutCallBackBean bean);
}
