package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryPickActivity;

/**
 * Stand-in for GalleryPick's entry point (the library is not served): getInstance() is the one
 * instance, setGalleryConfig(config) sets the settings, open(activity) opens the picker (the camera
 * when the settings say isOpenCamera) and openCamera(activity) the camera. Both go through
 * GalleryPickActivity, which hands over to the system's picture picker or camera.
 */
public class GalleryPick {
    private static final GalleryPick instance = new GalleryPick();
    private GalleryConfig config;

    public static GalleryPick getInstance() {
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        config = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return config;
    }

    public void open(Activity activity) {
        start(activity, config != null && config.isOpenCamera());
    }

    public void openCamera(Activity activity) {
        start(activity, true);
    }

    private void start(Activity activity, boolean camera) {
        if (config == null) {
            return;
        }
        if (config.getIHandlerCallBack() != null) {
            config.getIHandlerCallBack().onStart();
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class)
                .putExtra(GalleryPickActivity.EXTRA_CAMERA, camera));
    }
}
