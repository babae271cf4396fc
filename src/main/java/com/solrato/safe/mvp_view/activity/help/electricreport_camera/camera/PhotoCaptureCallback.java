/*
 * Reports whether a capture succeeded, with the resulting photo path.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera;

public interface PhotoCaptureCallback {
    void onPhotoTaken(boolean isSuccess, String photoPath);

}
