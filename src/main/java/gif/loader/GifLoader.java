/*
 * Fluent entry point for showing a GIF. The constructor opens a disk cache under the app cache
 * directory. A from method picks the source and builds a GifRequest. into then hands the view to
 * that request and starts the load, so into must follow a from call, because request is null until
 * one runs.
 */
package gif.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public class GifLoader {
    private GifRequest request;
    private DiskCache cache;

    private Context context;
    private String type;

    public static final String TYPE_URL = "url";
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_ASSETS = "assets";


    /**
     * 50 * 1024 * 1024 = 52,428,800, the disk cache limit.
     */
    private static final int CACHE_SIZE = 50 * 1024 * 1024;

    public GifLoader(Context context) {
        this.context = context;

        String path = getCachePath(context);
        cache = new DiskCache(path, CACHE_SIZE);
    }

    /**
     * Produces "<app cache dir>/gifCache" using the platform separator.
     */
    private String getCachePath(Context context) {
        String cacheDir = context.getCacheDir().getPath();
        return cacheDir + File.separator + "gifCache";
    }

    /**
     * Only URL requests receive the disk cache. Calling another from method replaces both the
     * pending request and its type.
     */
    public GifLoader fromUrl(String url) {
        type = TYPE_URL;
        request = new GifRequest(context, cache, url);
        return this;
    }

    public GifLoader fromDrawable(int drawableId) {
        type = TYPE_DRAWABLE;
        request = new GifRequest(context, drawableId);
        return this;
    }

    public GifLoader fromAssets(String assets) {
        type = TYPE_ASSETS;
        request = new GifRequest(context, assets);
        return this;
    }

    public void into(ImageView view) {
        request.setTarget(view);
        request.load(type);
    }
}
