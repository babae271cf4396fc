/*
 * Passes blood sugar renewal fee information to a listener once it has been fetched.
 */
package app.callback.help;

import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;

public interface HealthSugarRenewalFeeCallback {

    //获取血糖续费信息
    void onSugarRenewalFee(HealthSugarRenewalFeeCallBackBean bean);

}
