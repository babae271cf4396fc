/*
 * Declares a photos data callback and a NotDataResponseBean result callback.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;

public interface ElectronicPhotosListener {
    void onElectronicPhotos(ElectronicPhotosBean entity);
    void onPhotosResult(NotDataResponseBean entity);
}
