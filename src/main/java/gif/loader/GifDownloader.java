/*
 * Fetches a URL asynchronously, stores the bytes through a CacheWriter and shows them in an
 * ImageView. The network callback runs off the main thread, so the view update is posted to a
 * main-looper Handler.
 */
package gif.loader;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a GIF, writes it to the cache under the url's safe file name and shows it in the view.
 */
public class GifDownloader {
    /**
     * One client is shared by every download, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void download(final String url, final ImageView imageView, final CacheWriter cache) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A failed status or a missing body writes nothing to the cache and leaves the
                // view as it was.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    return;
                }
                // Reads the whole body into memory at once.
                final byte[] bytes = body.bytes();
                String key = GifUtils.toSafeFileName(url);
                // An empty key or an empty body is not cached, but the bytes are still posted to
                // the view.
                if (!key.isEmpty() && bytes.length > 0) {
                    cache.write(key, bytes);
                }
                // Views may only be touched on the main thread.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        GifUtils.setGifFromBytes(imageView, bytes);
                    }
                });
            }
        });
    }
}
