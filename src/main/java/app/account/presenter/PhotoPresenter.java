/*
 * Loads a single image at the requested size through an AvatarLoader built with this presenter as
 * its listener, and passes the decoded bitmap straight on to the BitmapCallback.
 */
package app.account.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import app.base.BasePresenter;
import app.callback.personal.BitmapCallback;
import app.listener.personal.BitmapListener;
import app.request.AvatarLoader;

public class PhotoPresenter extends BasePresenter implements BitmapListener {
    private BitmapCallback callback;
    private AvatarLoader model;

    public PhotoPresenter(Context context, BitmapCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new AvatarLoader(this);
    }

    public void loadImage(String url, int width, int height) {
        // The context comes from the constructor, so it has to be set before any load is
        // requested.
        model.loadAvatar(context, url, width, height);
    }

    @Override
    public void onBitmapReceived(Bitmap bitmap) {
        callback.onBitmapLoaded(bitmap);
    }
}
