/*
 * Declares four save callbacks. onSaveResult and onSaveUpdateResult share NotDataResponseBean, and
 * the saved and image report types match those in ElectronicIdentifyListener.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

/**
 * 描    述：成功保存回调接口
 */
public interface ElectronicSaveListener {
    void onSaveResult(NotDataResponseBean notDataBean);
    void onElectronicSavedUpdate(ElectronidSavedSuccessfully entity);
    void onImageReportUpdate(ImageReportBean entity);
    void onSaveUpdateResult(NotDataResponseBean notDataBean);
}
