package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryPickActivity;

/**
 * Stand-in for GalleryPick's entry point (obfuscated as config.a; the library is not served):
 * c() is the one instance, a(config) sets the settings, a(activity) opens the picker (the camera
 * when the settings say isOpenCamera) and b(activity) the camera. Both go through
 * GalleryPickActivity, which hands over to the system's picture picker or camera.
 */
public class a {
    private static final a instance = new a();
    private GalleryConfig config;

    public static a c() {
        return instance;
    }

    public a a(GalleryConfig galleryConfig) {
        config = galleryConfig;
        return this;
    }

    public GalleryConfig b() {
        return config;
    }

    public void a(Activity activity) {
        start(activity, config != null && config.isOpenCamera());
    }

    public void b(Activity activity) {
        start(activity, true);
    }

    private void start(Activity activity, boolean camera) {
        if (config == null) {
            return;
        }
        if (config.getCallback() != null) {
            config.getCallback().a();
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class)
                .putExtra(GalleryPickActivity.EXTRA_CAMERA, camera));
    }
}
