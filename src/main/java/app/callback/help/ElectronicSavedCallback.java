/*
 * Pairs each of two results, saving electronic data and loading an image report, with its own
 * error method that carries a NotDataResponseBean.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public interface ElectronicSavedCallback {

    void onElectronicError(NotDataResponseBean bean);

    void onElectronicSaved(ElectronidSavedSuccessfully bean);

    void onImageReport(ImageReportBean bean);

    void onImageError(NotDataResponseBean bean);

}
