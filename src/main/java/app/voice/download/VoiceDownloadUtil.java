/*
 * Downloads voice files with OkHttp into the directory VoiceCache reports, naming each file by
 * VoiceCache's mapping of its URL. init must supply a Context before download, which otherwise
 * throws; prefetch skips that check. download reports an already cached file at once or enqueues a
 * request, and both download and prefetch pass the response to saveResponse, which streams it to
 * disk and reports progress, completion or failure to any listener.
 */
package app.voice.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import app.voice.cache.VoiceCache;
import app.voice.callback.DownloadListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Suppresses the lint warning about keeping a Context in the static appContext field.
 */
@SuppressLint("StaticFieldLeak")
public class VoiceDownloadUtil {
    private  final String logTag = VoiceDownloadUtil.class.getSimpleName();
    private static VoiceDownloadUtil instance;
    private static Context appContext;
    private OkHttpClient httpClient;
    /**
     * Overwritten by each download call and read by DownloadHandler; the OkHttp callbacks use the
     * listener passed into that call instead.
     */
    private DownloadListener listener;
    private DownloadHandler handler;

    public VoiceDownloadUtil() {
        httpClient =new OkHttpClient();
    }

    /**
     * Lazily creates one shared instance on first call and returns it afterwards.
     */
    public static VoiceDownloadUtil getInstance(){
        if (instance==null)
            instance = new VoiceDownloadUtil();
        return instance;
    }

    public static void init(Context context){
        appContext = context;
    }

    public void download(final String url, final DownloadListener listener) {
        if (appContext==null)
            throw new RuntimeException("VoiceDownloadUtil请在Application中使用 SPlayer.init()方法");
        this.listener = listener;
        // A null from findCached means not cached, so a request is enqueued; otherwise the cached
        // file is reported straight away with 100 percent progress.
        if (VoiceCache.getInstance().findCached(url)==null){
            Request request = new Request.Builder().url(url).build();
            // OkHttp runs enqueue callbacks on its own worker thread, so listener methods are
            // called off the caller's thread.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    if (listener!=null)
                        listener.onFailure(e);
                }
                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) {
                    saveResponse(url,response,listener);
                }
            });
        }else if (listener!=null) {
            listener.onProgress(100);
            listener.onComplete(new File(VoiceCache.getInstance().getCacheDir(), VoiceCache.getInstance().getFileName(url)));
        }
    }

    /**
     * 预缓存，下载失败也没事
     */
    public void prefetch(final String url) {
        // Same fetch-and-save as download, but with no listener, so progress and HTTP errors are
        // silent and only transport failures are logged.
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Log.d(logTag,"onFailure"+ e.toString());
            }
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                saveResponse(url,response,null);
            }
        });
    }

    private void saveResponse(String url,Response response,DownloadListener listener){
        InputStream is = null;
        byte[] buf = new byte[10240];
        int len;
        OutputStream os = null;
        File saveDir = new File(VoiceCache.getInstance().getCacheDir());
        if (!saveDir.exists())
            saveDir.mkdirs();
        File file = new File(saveDir, VoiceCache.getInstance().getFileName(url));
        // Any status outside 200–299 closes the response and reports an IOException carrying the
        // code, before any file is opened.
        if (!response.isSuccessful()) {
            response.close();
            if (listener!=null)
                listener.onFailure(new IOException("HTTP " + response.code()));
            return;
        }
        is = Objects.requireNonNull(response.body()).byteStream();
        boolean failed = false;
        try {
            long total = 0;
            os = new FileOutputStream(file);
            // contentLength is -1 when the server sends no length; the length > 0 check below then
            // suppresses progress reports.
            long length = Objects.requireNonNull(response.body()).contentLength();
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                total += len;
                // Percent of bytes written so far, e.g. 5120 of 20480 bytes gives 25.
                int progress = (int) (total * 1.0f / length *100);
                if (listener!=null && length > 0)
                    listener.onProgress(progress);
            }
        } catch (IOException e) {
            // The partial file is deleted in finally, and onComplete is skipped.
            failed = true;
            if (listener!=null)
                listener.onFailure(e);
        } finally {
            // completion is reported once the streams are closed
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
                // onComplete follows only a read and close that both succeeded, and it reports the
                // same path the file was written to.
                if (failed)
                    file.delete();
                else if (listener!=null)
                    listener.onComplete(new File(VoiceCache.getInstance().getCacheDir(), VoiceCache.getInstance().getFileName(url)));
            } catch (IOException e) {
                if (listener!=null)
                    listener.onFailure(e);
            }
        }
    }

    /**
     * Maps message codes to listener calls: 1 reports the cached file for the URL in obj, 2
     * progress, 3 an exception, 4 a given File.
     */
    private class DownloadHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    listener.onProgress(100);
                    listener.onComplete(new File(VoiceCache.getInstance().getCacheDir(), VoiceCache.getInstance().getFileName(String.valueOf(msg.obj))));
                    break;
                case 2:
                    listener.onProgress((Integer) msg.obj);
                    break;
                case 3:
                    listener.onFailure((Exception) msg.obj);
                    break;
                case 4:
                    listener.onComplete((File) msg.obj);
                    break;
            }
        }
    }
}
