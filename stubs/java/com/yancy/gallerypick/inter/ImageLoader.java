package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Stand-in for GalleryPick's image loader: how the app draws a picture at path into a view.
 */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
