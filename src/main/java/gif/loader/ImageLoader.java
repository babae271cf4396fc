/*
 * Shared entry point. with stores a context on the one instance and each load builds a new
 * GifLoader from it, so with must come first, and the last context set is the one used.
 */
package gif.loader;

import android.content.Context;

/**
 * Entry to GifLoader: ImageLoader.getInstance().with(context).load(url or drawable).into(view).
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private Context context;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageLoader with(Context context) {
        // The application context is preferred, so the singleton does not keep an Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public GifLoader load(String url) {
        return new GifLoader(context).fromUrl(url);
    }

    public GifLoader load(int drawableId) {
        return new GifLoader(context).fromDrawable(drawableId);
    }
}
