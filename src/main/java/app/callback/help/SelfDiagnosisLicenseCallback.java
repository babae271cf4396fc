/*
 * Reports self-diagnosis license approval data, and the result of adding, deleting or changing a
 * license, each in its own bean.
 */
package app.callback.help;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;

public interface SelfDiagnosisLicenseCallback {

    /**
     * 成功获取自诊断执照准可回调
     *
     * @param callbackBean
     */
    void onDiagnosisLicense(SelfDiagnosisLicenseCallbackBean callbackBean);

    /**
     * 自诊断执照的添加，删除，修改回调
     *
     * @param callbackBean
     */
    void onDiagnosisOperate(SelfDiagnosisOperateCallbackBean callbackBean);

    /**
     * Failure arrives here as a raw code and message, not as a response bean.
     */
    void onOperationError(int beaCode, String beanMessage);

}
