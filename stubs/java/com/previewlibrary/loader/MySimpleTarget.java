package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for ZoomPreviewPicture (image preview library): told whether a preview image loaded.
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
