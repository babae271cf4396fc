package app.listener.personal;

import solrato.entitybean.personal.MyLeaseDeviceCallbackBean;
import solrato.entitybean.personal.SubmitReturnDepositCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

/**
 * Callback for leased devices: one method gets the lease-device bean, one the return-deposit
 * submit result, and one the result of uploading a picture.
 */
public interface LeaseDeviceListener {
    void onLeaseDeviceLoaded(MyLeaseDeviceCallbackBean bean);
    void onReturnDepositSubmitted(SubmitReturnDepositCallbackBean bean);
    void onLeasePictureUploaded(UploadPictureCallbackBean bean);
}
