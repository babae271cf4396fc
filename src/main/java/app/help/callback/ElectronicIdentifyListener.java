/*
 * Declares eight callbacks for recognizing and saving an electronic report. Two pairs share a
 * type: onIdentifySuccess and onIdentifySuccessUpdate both take ElectronicIdentifySuccessBean, and
 * onIdentifyResult and onIdentifyUpdateResult both take NotDataResponseBean, so only the method
 * called separates a first result from an update.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

/**
 * 描    述：识别完成或者报告保存状态更新回调接口
 */
public interface ElectronicIdentifyListener {
    void onIdentifyDropdown(ElectronicIdentifyDropdownBean entity);
    void onIdentifySuccess(ElectronicIdentifySuccessBean entity);
    void onIdentifyResult(NotDataResponseBean entity);
    void onPhotoUpload(ElectronicPhotoUploadBean entity);

    void onElectronicSaved(ElectronidSavedSuccessfully entity);

    void onImageReport(ImageReportBean entity);

    void onIdentifySuccessUpdate(ElectronicIdentifySuccessBean entity);

    void onIdentifyUpdateResult(NotDataResponseBean entity);
}
