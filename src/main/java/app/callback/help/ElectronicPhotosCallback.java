/*
 * Reports either the loaded electronic photos or, on failure, a NotDataResponseBean to a listener.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;

public interface ElectronicPhotosCallback {

    void onPhotosError(NotDataResponseBean bean);

    void onElectronicPhotos(ElectronicPhotosBean bean);

}
