/*
 * A SurfaceView whose surface lifecycle drives the shared CameraVinHelper: the camera opens and
 * starts previewing when the surface is created, and it is released when the surface is destroyed.
 * setPreviewSize fixes the measured size in pixels; until both values are positive the view
 * measures as usual.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera.CameraVinHelper;

/**
 * The camera preview of the report photo screens, sized by setPreviewSize.
 */
public class VinSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private int previewWidth;
    private int previewHeight;

    public VinSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself here is what makes surfaceCreated and surfaceDestroyed reach the
        // camera helper.
        getHolder().addCallback(this);
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        // requestLayout makes onMeasure run again so the new size takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (previewWidth > 0 && previewHeight > 0) {
            // The parent's measure specs are ignored: setPreviewSize(720, 1280) yields exactly 720
            // by 1280, while setPreviewSize(0, 1280) falls back to normal measuring.
            setMeasuredDimension(previewWidth, previewHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraVinHelper.getInstance(getContext()).openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The helper is a single shared instance, so releasing here frees the camera for the next
        // screen that opens it.
        CameraVinHelper.getInstance(getContext()).releaseCamera();
    }
}
