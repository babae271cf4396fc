/*
 * Downloads a file from a URL passed in intent extras into a directory under external storage,
 * splitting it into threadCount byte ranges fetched in parallel with HTTP Range requests and
 * written into one file. Either onBind or onStartCommand starts a download when the extras'
 * "action" is 1100; bound clients then read getProgress and getApkPath. Worker threads share
 * totalSize, downloadedSize and runningThreads, changing the last two under the service's monitor,
 * and all check the static stopped flag. Per-thread record files let a thread resume, but onCreate
 * wipes the whole directory first.
 */
package com.solrato.safe.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import app.log.DebugLog;

public class VersionUpdateService extends Service {

    /**
     * Relative to the external storage root; prefixes both the downloaded file and the per-thread
     * record files.
     */
    private static final String DOWNLOAD_DIR = "Andun/";

    /**
     * Static, so every instance shares it: startDownload clears it, onDestroy sets it, and worker
     * threads and the progress handler stop once it is true.
     */
    private static boolean stopped = false; // 代表下载是否终止
    private static int threadCount = 3; // 线程个数
    /**
     * Recomputed by each download as totalSize / threadCount.
     */
    private static long blockSize;
    /**
     * Besides the byte count, holds -2 after an IOException on the size request and -1 after other
     * failures or an unknown content length.
     */
    private long totalSize; // 总大小
    private long downloadedSize; // 已下载大小
    private int lastProgress; // 上一次进度
    private String apkPath;
    private static final int MSG_PROGRESS = 1; // 进度更新
    private static final int CONNECT_TIMEOUT = 5000; // 连接超时时间

    private int runningThreads; // 同时运行的线程数

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread constructing
     * the service; once a MSG_PROGRESS arrives it re-posts itself every 2000 ms until stopped is
     * set.
     */
    private Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    if (!stopped) {
                        int progress = (int) (downloadedSize * 100 / totalSize);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                        }

                        sendEmptyMessageDelayed(MSG_PROGRESS, 2000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        DebugLog.error("VersionUpdateService   绑定服务");
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Bundle.getInt yields 0 for a missing key, so only an explicit 1100 starts a
            // download; a new binder is returned on every bind.
            if (bundle.getInt("action") == 1100) {
                startDownload(bundle.getString("url"));
            }
        }
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        DebugLog.error("VersionUpdateService    onCreate");
        createDownloadDir();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) { //这个方法每次中调用startService都会被调用
        DebugLog.error("VersionUpdateService   启动准备");
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Each start carrying action 1100 launches another download that shares the same
            // counters and output file.
            if (bundle.getInt("action") == 1100) {
                startDownload(bundle.getString("url"));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

        DebugLog.error("VersionUpdateService   onDestroy");
        // Makes running download threads leave their read loop at the next chunk and ends the
        // handler's re-posting.
        stopped = true;
        super.onDestroy();
    }

    /* *
     * 创建下载目录
     */
    private void createDownloadDir() {
        // An existing directory, record files included, is deleted before being recreated, so a
        // resume can only happen within one service instance.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_DIR);
        DebugLog.error("检查前       path:" + downloadDir.getAbsolutePath() + "       exists:" + downloadDir.exists()
                + "        isFile:" + downloadDir.isFile() + "        isDirectory:" + downloadDir.isDirectory());
        if (downloadDir.exists()) {
            deleteRecursive(downloadDir);
        }
        downloadDir.mkdirs();
        DebugLog.error("检查后       path:" + downloadDir.getAbsolutePath() + "       exists:" + downloadDir.exists()
                + "        isFile:" + downloadDir.isFile() + "        isDirectory:" + downloadDir.isDirectory());
    }

    /**
     * Returned by onBind so a bound client can reach this service instance and poll getProgress
     * and getApkPath.
     */
    public class DownloadBinder extends Binder {
        public VersionUpdateService getService() {
            return VersionUpdateService.this;
        }
    }

    /* *
     * 获取最新进度
     */
    public int getProgress() {
        // Returns 0 until the size is known; e.g. 3,145,728 of 10,485,760 bytes gives 30, and
        // after completion downloadedSize equals totalSize, giving 100.
        if (totalSize == 0)
            return (int) totalSize;
        return (int) (downloadedSize * 100 / totalSize);
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     */
    private void deleteRecursive(File fileOrDirectory) {
        DebugLog.error("fileName:" + fileOrDirectory.getName());
        // Deletes children before their directory; a null from listFiles is treated like an empty
        // directory.
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else if (fileOrDirectory.isDirectory()) {
            File[] childFile = fileOrDirectory.listFiles();
            if (childFile == null || childFile.length == 0) {
                fileOrDirectory.delete();
                return;
            }
            for (File child : childFile) {
                deleteRecursive(child);
            }
            fileOrDirectory.delete();
        }
    }

    /* *
     * 开始下载
     *
     * @param url String
     */
    private void startDownload(final String url) {

        stopped = false;
        // The network calls run on a separate thread, since Android rejects them on the main
        // thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL mUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(CONNECT_TIMEOUT);
                    // Any 2xx response code is accepted.
                    if ((conn.getResponseCode() / 100) == 2) {
                        totalSize = conn.getContentLength();
                        if (totalSize < 0)
                            return;
                        // Example: 10,000 bytes with 3 threads gives blockSize 3333 and ranges
                        // 0-3332, 3333-6665 and 6666-10000; the last range takes the remainder and
                        // ends at totalSize itself.
                        blockSize = totalSize / threadCount;
                        synchronized (VersionUpdateService.this) {
                            // Raised by the full thread count before any thread starts, so an
                            // early finisher cannot drive the count to zero while others are still
                            // pending.
                            runningThreads += threadCount;
                        }
                        for (int i = 0; i < threadCount; i++) {
                            long startIndex = i * blockSize;
                            long endIndex = ((i == threadCount - 1) ? totalSize
                                    : ((i + 1) * blockSize - 1));
                            new DownloadThread(i, startIndex, endIndex, url).start();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    totalSize = -2;
                } catch (Exception e) {
                    e.printStackTrace();
                    totalSize = -1;
                }
            }
        }.start();
    }

    private class DownloadThread extends Thread {
        private String url;
        private long startIndex;
        private long endIndex;
        private int threadId;

        public DownloadThread(int threadId, long startIndex, long endIndex, String url) {
            this.threadId = threadId;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.url = url;
            DebugLog.error("threadId：" + threadId + "   startIndex：" + startIndex + "   endIndex：" + endIndex + "   path:" + url);
        }

        @Override
        public void run() {
            // 每个线程的已下载字节数记录文件
            File record = new File(Environment.getExternalStorageDirectory(), buildFilePath(url)
                    + threadId + ".txt");
            // For thread 1 of a URL ending in app.apk the record is Andun/app.apk1.txt under
            // external storage, holding this thread's byte count as decimal text.
            try {
                // 断点续传，看之前的线程有没有下载一部分,如果下载过就从它的下一个位置继续下载
                long threadDownloaded = 0;
                if (record.exists()) {
                    try (BufferedReader lastInfo = new BufferedReader(new InputStreamReader(
                            new FileInputStream(record)))) {
                        // A non-numeric record or a count past Integer.MAX_VALUE throws here and
                        // lands in the outer catch, setting totalSize to -1.
                        threadDownloaded = Integer.parseInt(lastInfo.readLine());
                        startIndex += threadDownloaded;
                    }
                }

                URL mUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
                conn.setRequestMethod("GET");
                // The Range end is inclusive, so each request asks for bytes startIndex through
                // endIndex.
                conn.setRequestProperty("Range", "bytes=" + startIndex + "-"
                        + endIndex);
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                File file = null;
                // A 206 partial response passes this check; otherwise file stays null and this
                // thread cannot be the one that finalises the download.
                if ((conn.getResponseCode() / 100) == 2) {
                    file = new File(Environment.getExternalStorageDirectory(), buildFilePath(url));
                    DebugLog.error("文件存储位置   path:" + file.getAbsolutePath());
                    try (InputStream is = conn.getInputStream();
                         RandomAccessFile accessFile = new RandomAccessFile(file, "rw")) {
                        accessFile.seek(startIndex);

                        int len = 0;
                        // 1 MiB read buffer; stopped is checked after each read, so the chunk read
                        // when a stop arrives is not written.
                        byte[] b = new byte[1024 * 1024];
                        while ((len = is.read(b)) != -1) {
                            if (stopped)
                                break;
                            accessFile.write(b, 0, len);
                            // Reopened in "rwd" mode per chunk and written from offset 0; since
                            // the count only grows, its text never gets shorter and no stale
                            // digits remain.
                            RandomAccessFile recordFile = new RandomAccessFile(record, "rwd");
                            threadDownloaded += len;
                            synchronized (VersionUpdateService.this) {
                                downloadedSize += len;
                            }
                            recordFile.write(String.valueOf(threadDownloaded).getBytes());
                            recordFile.close();
                        }
                    }
                }
                DebugLog.error("第" + threadId + "线程下载完成");
                synchronized (VersionUpdateService.this) {
                    // The thread that brings runningThreads below 1 finalises: only then, and only
                    // if not stopped and its own response was 2xx, are all record files deleted
                    // and apkPath set.
                    runningThreads--;
                    if (runningThreads < 1 && !stopped && file != null) {
                        DebugLog.error("下载完成");
                        // 下载完成，删除临时记录文件
                        for (int i = 0; i < threadCount; i++) {
                            File f = new File(Environment.getExternalStorageDirectory(), buildFilePath(url) + i + ".txt");
                            f.delete();
                        }
                        apkPath = file.getAbsolutePath(); // 标记下载完成
                        // Forces the counter to the full size so getProgress reports 100.
                        downloadedSize = totalSize;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in this thread marks the whole download as failed with -1.
                totalSize = -1;
            }
        }
    }

    /**
     * Null until the last thread finalises a download that was not stopped.
     */
    public String getApkPath() {
        return apkPath;
    }

    private String buildFilePath(String path) {
        // Keeps only the text after the last "/"; e.g. "a/b/app.apk" becomes "Andun/app.apk", and
        // a string without "/" is used whole.
        return DOWNLOAD_DIR
                + path.substring(path.lastIndexOf("/") + 1);
    }
}
