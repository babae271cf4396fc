/*
 * Maps a voice URL to a file in the voice folder under the app cache and checks whether that file
 * exists; one lazily created shared instance serves all callers.
 */
package app.voice.cache;

import com.solrato.safe.SafeApplication;

import java.io.File;

/**
 * 语音文件缓存：下载的语音按地址的文件名存在应用缓存目录的 voice 子目录。
 */
public class VoiceCache {
    private static VoiceCache instance;

    public static synchronized VoiceCache getInstance() {
        if (instance == null) {
            instance = new VoiceCache();
        }
        return instance;
    }

    public String getCacheDir() {
        return new File(SafeApplication.getAppContext().getCacheDir(), "voice").getAbsolutePath();
    }

    public String getFileName(String url) {
        // For example, ".../a/b.mp3?t=1" gives "b.mp3?t=1" and then "b.mp3"; with no slash,
        // lastIndexOf returns -1, so the whole string is kept.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    /** 已缓存的文件，没有时为 null */
    public File findCached(String url) {
        File file = new File(getCacheDir(), getFileName(url));
        return file.exists() ? file : null;
    }
}
