/*
 * Each call starts a new thread that fetches the URL with a shared OkHttpClient and streams the
 * body into a file of the given name at the external storage root, overwriting any file already
 * there. A non-success status, an I/O error or a malformed URL is logged through DebugLog. The
 * caller gets no result and no completion signal.
 */
package solrato.utilpackage.download;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.DebugLog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a remote file under the given name in external storage, on a background thread. A failed
 * download is only logged.
 */
public class FileDownloader {
    /**
     * One client serves all downloads, so its connection pool and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void download(final String url, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File target = new File(Environment.getExternalStorageDirectory(), fileName);
                // try-with-resources closes the response, and so frees its connection, on every
                // path including the early return; Request.Builder.url throws
                // IllegalArgumentException for a malformed URL, which the catch below handles.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        DebugLog.debug("下载失败：" + url + " " + response.code());
                        return;
                    }
                    // Both streams close even when the copy throws, and a copy that fails partway
                    // leaves the bytes already written in the file.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    DebugLog.debug("下载失败：" + url + " " + e.getMessage());
                }
            }
        }).start();
    }
}
