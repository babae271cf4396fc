/*
 * Adapts the picker's ImageLoader interface to Glide, loading each picture from a local file path
 * into the given view.
 */
package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.gallerypick.inter.ImageLoader;

import java.io.File;

/**
 * Draws the picker's pictures with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        // The path is opened as a file, not a URL. The picture is decoded at the requested width
        // and height, then cropped to fill the view.
        Glide.with(context).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
