/*
 * Loads several images as bitmaps by handing the paths and target size to an AvatarListLoader that
 * reports back to this presenter, then passes the resulting list unchanged to the
 * BitmapListCallback.
 */
package app.account.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.callback.personal.BitmapListCallback;
import app.listener.personal.ImagesListener;
import app.request.AvatarListLoader;

public class ImageListPresenter extends BasePresenter implements ImagesListener {
    private BitmapListCallback callback;
    private AvatarListLoader model;

    public ImageListPresenter(Context context, BitmapListCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new AvatarListLoader(this);
    }

    public void uploadImages(String[] paths, int width, int height) {
        // Uses the context stored in the constructor, so the presenter must be built with a usable
        // Context before this is called.
        model.loadAvatars(context, paths, width, height);
    }


    @Override
    public void onImagesLoaded(ArrayList<Bitmap> bitmaps) {
        callback.onBitmapsLoaded(bitmaps);
    }
}
