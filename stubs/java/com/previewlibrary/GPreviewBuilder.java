package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import solrato.view.zoom.UserViewInfo;

/**
 * Stand-in for ZoomPreviewPicture's preview starter (image preview library, not served): start()
 * shows the picture full screen in a dialog; with single fling on, a tap closes it.
 */
public class GPreviewBuilder {
    private final Activity activity;
    private UserViewInfo info;
    private boolean singleFling = true;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setSingleData(UserViewInfo info) {
        this.info = info;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public void start() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (singleFling) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Unlike the library, which opens its own preview screen through the loader set on
        // ZoomMediaLoader, this stub loads with Glide into a plain dialog.
        Glide.with(activity).load(info.getUrl()).into(imageView);
        dialog.show();
    }
}
