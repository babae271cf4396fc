package com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Owns the one camera that the report photo screens preview and shoot with. The picture is written
 * to the app's cache as a JPEG and its path handed to the capture callback.
 */
public class CameraVinHelper {

    private static CameraVinHelper instance;
    private final Context context;
    private Camera camera;

    private CameraVinHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CameraVinHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CameraVinHelper(context);
        }
        return instance;
    }

    /**
     * Opens the back camera and shows its preview on the holder's surface.
     */
    public void openCamera(SurfaceHolder holder) {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    public void takePicture(final PhotoCaptureCallback callback) {
        if (camera == null) {
            callback.onPhotoTaken(false, null);
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                File file = new File(context.getCacheDir(), "vin_photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    callback.onPhotoTaken(true, file.getAbsolutePath());
                } catch (IOException e) {
                    callback.onPhotoTaken(false, null);
                }
            }
        });
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
