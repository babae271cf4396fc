/*
 * Collects the listener methods for an electronic image identification flow, covering dropdown
 * data, photo upload, identification, image report, confirmation and saving. Failures go to two
 * separate methods, one for identification errors and one for upload errors.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public interface ElectronicIdentifyCallback {

    void onIdentifyError(NotDataResponseBean bean);

    void onIdentifyDropdown(ElectronicIdentifyDropdownBean bean);

    void onIdentifySuccess(ElectronicIdentifySuccessBean bean);

    void onPhotoUploaded(ElectronicPhotoUploadBean bean);

    void onImageReport(ImageReportBean bean);

    /**
     * Takes the same bean type as onIdentifySuccess, so an implementer tells the two results apart
     * only by which method is called.
     */
    void onIdentifyConfirmed(ElectronicIdentifySuccessBean bean);

    void onElectronicSaved(ElectronidSavedSuccessfully bean);

    void onUploadError(NotDataResponseBean bean);

}
