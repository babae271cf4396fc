/*
 * Declares license and operate callbacks, each with its own bean, plus an error callback that
 * passes only an int code and a message.
 */
package app.help.callback;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;

public interface SelfDiagnosisLicenseListener {
    void onSelfDiagnosisLicense(SelfDiagnosisLicenseCallbackBean licenseCallbackBean);
    void onSelfDiagnosisOperate(SelfDiagnosisOperateCallbackBean operateCallbackBean);
    void onSelfDiagnosisError(int code, String errorMsg);
}
