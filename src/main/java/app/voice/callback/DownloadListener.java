/*
 * Download callbacks: percent progress, the finished file, or the failure.
 */
package app.voice.callback;

import java.io.File;

public interface DownloadListener {
    void onProgress(int progress);
    void onComplete(File file);
    void onFailure(Exception e);
}
