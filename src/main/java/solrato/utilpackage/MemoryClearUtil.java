/*
 * Measures and clears an app's cache directories: the internal cache dir, and the external cache
 * dir when external storage is mounted. getCacheSize adds up file lengths with getDirSize and
 * turns the total into a readable string with formatSize; clearCache empties the chosen
 * directories with deleteDir but keeps the directories themselves. ClearTag picks which
 * directories either method touches.
 */
package solrato.utilpackage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.log.AppLog;

import java.io.File;
import java.math.BigDecimal;

//获取缓存或者清楚缓存工具类
public class MemoryClearUtil {
    /**
     * 缓存目录的清除标记
     */
    public enum ClearTag {
        /**
         * 全部的缓存
         */
        ALL_CACHE,
        /**
         * 内部缓存
         */
        INTERNAL_CACHE,
        /**
         * 外部缓存 sdcard/Android/data/com.xxx/cache/
         */
        EXTERNAL_CACHE
    }
    /**
     * 清除app缓存
     * 更具传入的tag 选择删除的缓存
     * @param context
     * @param tag   缓存目录的清除标记
     */
    public static void clearCache(Context context, ClearTag tag) {
        // Each case passes deleteFolder false, which removes everything inside a cache dir but
        // keeps the dir; ALL_CACHE empties the internal dir and then the external one only when
        // storage is mounted.
        switch (tag) {
            case ALL_CACHE:
                //清除内部缓存
                deleteDir(context.getCacheDir().getAbsolutePath(),false);
                //sd卡是否挂载
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    //清除外部缓存
                    deleteDir(context.getExternalCacheDir().getAbsolutePath(),false);
                }
                break;
            case INTERNAL_CACHE:
                //清除内部缓存
                deleteDir(context.getCacheDir().getAbsolutePath(),false);
                break;
            case EXTERNAL_CACHE:
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    //清除外部缓存
                    deleteDir(context.getExternalCacheDir().getAbsolutePath(),false);
                }
                break;
        }
    }
    /**
     * 获取app缓存
     *
     * @param context
     * @param tag     缓存目录的清除标记
     * @return 格式化后的缓存大小
     */
    public static String getCacheSize(Context context, ClearTag tag) {
        // Internal and external sizes are kept apart so that, when storage is not mounted,
        // externalSize simply stays 0.
        long size = 0;
        long externalSize = 0;
        try {
            switch (tag) {
                case ALL_CACHE:
                    //获取内部缓存
                    size = getDirSize(context.getCacheDir());
                    //sd卡是否挂载
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        //获取外部缓存
                        externalSize = getDirSize(context.getExternalCacheDir());
                    }
                    break;
                case INTERNAL_CACHE:
                    //获取内部缓存
                    size = getDirSize(context.getCacheDir());
                    break;
                case EXTERNAL_CACHE:
                    //sd卡是否挂载
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        //获取外部缓存
                        externalSize = getDirSize(context.getExternalCacheDir());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //缓存大小等于 内部缓存加外部缓存
        if (size <= 0 && externalSize <= 0) {
            return "0B";
        }
        return formatSize(size + externalSize);
    }

    /**
     * 获取文件的总大小byte
     * @param dir
     * @return
     */
    public static long getDirSize(File dir) throws Exception {
        // Recurses into subdirectories and adds the length of each file. If dir is null or cannot
        // be listed, the exception is caught and printed and the total so far, 0 for the top call,
        // is returned.
        long size = 0;
        try {
            //遍历此目录下的文件
            File[] files = dir.listFiles();
            //遍历文件与文件夹
            for (int i = 0; i < files.length; i++) {
                //如果是文件夹
                if (files[i].isDirectory()) {
                    size += getDirSize(files[i]);//递归调用方法 遍历文件夹
                } else {
                    //不是文件夹就直接叠加文件大小
                    size += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    /**
     * 递归删除目录下的文件
     *
     * @param filePath     需要删除的路径
     * @param deleteFolder 是否删除该路径本身
     */
    public static void deleteDir(String filePath, boolean deleteFolder) {
        // Children are deleted first, each with deleteFolder true, so a directory is emptied
        // before it is itself removed.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteDir(files[i].getAbsolutePath(), true);
                    }
                }
                // When deleteFolder is true, a file is always deleted, but a directory only if it
                // is empty after its children were removed, since File.delete cannot remove a
                // non-empty directory.
                if (deleteFolder) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 返回单位为 Byte、KB、MB、GB、TB 的容量
     * @return
     */
    private static String formatSize(double size){
        // Each unit is 1024 of the one below. 1536 bytes gives 1.5 KB and prints "1.50KB"; 5242880
        // bytes gives 5 MB and prints "5.00MB"; below 1024 bytes the raw double is printed, as in
        // "512.0Byte".
        double kiloByte = size / 1024;
        AppLog.logDebug("");
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double
            // before it is rounded half-up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
