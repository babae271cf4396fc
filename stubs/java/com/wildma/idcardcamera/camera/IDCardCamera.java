package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for IDCardCamera (a camera library, not served): the camera is a device, so openCamera
 * asks the device's camera app for a picture (request code = the type given), and getImagePath
 * writes the picture it returned to the app's cache as a JPEG and gives that file's path, or null
 * when there is none.
 */
public class IDCardCamera {
    private static File cacheDir;
    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        cacheDir = activity.getCacheDir();
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
    }

    public static String getImagePath(Intent data) {
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(picture instanceof Bitmap) || cacheDir == null) {
            return null;
        }
        File file = new File(cacheDir, "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
