package com.solrato.safe;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.g0;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solrato.safe.lite.R;

/**
 * Image loader for the preview library, backed by Glide and tied to the given fragment's
 * lifecycle.
 */
public class GlidePreviewImageLoader implements com.previewlibrary.d.a {

    public GlidePreviewImageLoader() {
    }

    @Override
    public void a(@g0 Fragment fragment, @g0 String imgUrl, ImageView imgPreview, @g0 final com.previewlibrary.d.b callback) {

        // Loads the URL as an animated GIF; the listener types are GifDrawable.
        Glide.with(fragment)
                .load(imgUrl)
                .j()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)  //使用Glide缓存源文件
                .c(R.drawable.ic_default_image)
                .f()
                .listener(new RequestListener<String, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GifDrawable> target, boolean isFirstResource) {
                        callback.a();
                        // Returning false lets Glide go on with its normal handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String s, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Here success calls a(null) and failure calls a(); the static image
                        // loader below uses the opposite mapping.
                        callback.a(null);
                        return false;
                    }
                })
                .into(imgPreview);
    }


    @Override
    public void b(@g0 Fragment fragment, @g0 String imgUrl, ImageView imgPreview, @g0 final com.previewlibrary.d.b callback) {
        // Static image variant, delivered as a Bitmap, with the same default image.
        Glide.with(fragment).load(imgUrl).i().c(R.drawable.ic_default_image).listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String s, Target<Bitmap> target, boolean isFirstResource) {
                callback.a(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String s, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                callback.a();
                return false;
            }
        }).into(imgPreview);
    }

    @Override
    public void a(@g0 Fragment fragment) {
        Glide.with(fragment).b();
    }

    @Override
    public void a(@g0 Context context) {
        Glide.a(context).b();
    }
}
