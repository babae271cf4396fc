/*
 * Adapts Glide to the preview library's loader interface. Both display methods start a Glide
 * request bound to the fragment's activity, show a default drawable on error, and report success
 * or failure to the given MySimpleTarget before Glide places the result in the ImageView. onStop
 * and clearMemory pass lifecycle and memory signals straight to Glide.
 */
package com.solrato.safe;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solrato.safe.lite.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class GlidePreviewImageLoader implements IZoomMediaLoader {

    public GlidePreviewImageLoader() {
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String imgUrl, ImageView imgPreview, @NonNull final MySimpleTarget callback) {

        // asGif accepts only animated GIF data, SOURCE caches the downloaded original rather than
        // transformed output, and dontAnimate turns off the fade-in.
        Glide.with(fragment.getActivity())
                .load(imgUrl)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)  //使用Glide缓存源文件
                .error(R.drawable.ic_default_image)
                .dontAnimate()
                .listener(new RequestListener<String, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GifDrawable> target, boolean isFirstResource) {
                        // Failure is reported with a null argument, so the callback gets no
                        // drawable from here.
                        callback.onLoadFailed(null);
                        // Returning false lets Glide continue its own handling, which shows the
                        // error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String s, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        callback.onResourceReady();
                        // False leaves Glide to set the GIF into imgPreview after the callback is
                        // told.
                        return false;
                    }
                })
                .into(imgPreview);
    }


    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String imgUrl, ImageView imgPreview, @NonNull final MySimpleTarget callback) {
        // Same flow as the GIF method but decoded as a static Bitmap, using Glide's default disk
        // caching and animation.
        Glide.with(fragment.getActivity()).load(imgUrl).asBitmap().error(R.drawable.ic_default_image).listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String s, Target<Bitmap> target, boolean isFirstResource) {
                callback.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String s, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                callback.onResourceReady();
                return false;
            }
        }).into(imgPreview);
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the requests tied to the fragment's activity.
        Glide.with(fragment.getActivity()).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }
}
