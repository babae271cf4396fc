/*
 * Holds one load from one of three sources: a URL backed by the disk cache, a drawable resource
 * id, or an asset name. load(type) decodes the GIF with GifDrawable and sets it on the view given
 * to setTarget, which must be called first. URL loads look up the cache under the URL's safe file
 * name and show cached bytes when the entry is available. When no entry exists, they hand http
 * URLs to GifDownloader. Decoding errors are printed and leave the view unchanged.
 */
package gif.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.log.DebugLog;
import pl.droidsonroids.gif.GifDrawable;

class GifRequest {
    private Context context;
    private ImageView imageView;
    private DiskCache cache;

    private String url;

    private int drawableRes;

    private String assetName;

    /**
     * The only constructor that sets cache, which the URL branch of load dereferences.
     */
    public GifRequest(Context context, DiskCache cache, String url) {
        this.url = url;
        this.context = context;
        this.cache = cache;
    }

    /**
     * The other constructors leave drawableRes at 0, which load treats as no resource.
     */
    public GifRequest(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    public GifRequest(Context context, String assets) {
        this.context = context;
        this.assetName = assets;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. It returns null if opening or reading
     * throws anything, for example when the file is missing.
     */
    public static byte[] readFileBytes(String filePath) {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(new File(filePath));
            bos = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fis.close();
            byte[] bytes = bos.toByteArray();
            bos.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * type must equal one of the GifLoader constants; any other value matches no case and does
     * nothing.
     */
    public void load(String type) {
        // This guard is needed because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case GifLoader.TYPE_ASSETS:
                DebugLog.debug("333333");
                if (TextUtils.isEmpty(assetName)) {
                    return;
                } else {
                    try {
                        AssetManager assetManager = context.getAssets();
                        GifDrawable gifDrawable = new GifDrawable(assetManager, assetName);
                        imageView.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case GifLoader.TYPE_DRAWABLE:
                // Resource ids are positive, so 0, meaning none was given, returns without
                // touching the view.
                if (drawableRes > 0) {
                    try {
                        GifDrawable gifDrawable = new GifDrawable(context.getResources(), drawableRes);
                        imageView.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }
                break;
            case GifLoader.TYPE_URL:
                // toSafeFileName keeps only letters, digits, '_' and '-', so a URL such as "://."
                // yields an empty key and is skipped.
                if (url != null && !url.isEmpty() && !GifUtils.toSafeFileName(url).isEmpty()) {
                    CacheEntry entry = cache.getEntry(GifUtils.toSafeFileName(url));
                    if (entry != null) {
                        // An entry that exists but is not available shows nothing and does not
                        // trigger a download.
                        if (entry.isAvailable()) {
                            try {
                                GifDrawable gifDrawable = new GifDrawable(entry.getBytes());
                                DebugLog.debug("取本地缓存--------------------------------------------------------" + 666666);
                                imageView.setImageDrawable(gifDrawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Matches both http and https. Other uncached URLs are ignored.
                        if (url.startsWith("http")) {
                            DebugLog.debug("本地无缓存文件------------------进行网络下载");
                            GifDownloader.download(url, imageView, cache);
                        }
                    }
                }
                break;
        }
    }


    /**
     * 将网络请求获取的数据写入缓存
     *
     * @param url      请求数据的 Url
     * @param data     要缓存的数据
     * @param listener 负责写入缓存
     */
    private static void writeToCache(final String url, final byte[] data, final CacheWriter listener) {
        // 将 url 转为只含安全字符的文件名作为 key
        String key = GifUtils.toSafeFileName(url);
        // An empty key would not name a cache file, so the data is dropped.
        if (key.isEmpty()) {
            // 如果 key 为空，不进行缓存
            return;

        }
        listener.write(key, data);
    }
}
