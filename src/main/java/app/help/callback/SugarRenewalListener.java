package app.help.callback;

import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;

/**
 *
 * 描    述：形成数字血糖仪续费费用接口回调（可能扩展其它设备续费费用回调）
 */
public interface SugarRenewalListener {
    /**
     *
     * 描    述：形成数字血糖仪续费费用
     */
    void onSugarRenewalFee(HealthSugarRenewalFeeCallBackBean healthSugarRenewalFeeCallBackBean);
}
