package app.main.ui.upload.listener;

/**
 * Told which source the user picked in the upload popup.
 */
public interface AttachmentListener {
    void openCamera();

    void openAlbum();
}
