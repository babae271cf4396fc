package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.image_util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Album helpers of the report screens: the picked picture is copied into the app's cache, so the
 * crop and upload screens work on a plain file path.
 */
public class ImageUtil {

    private final Context context;

    public ImageUtil(Context context) {
        this.context = context;
    }

    /**
     * The path of the picture an album pick returned, or null when nothing was picked.
     */
    public String getPathFromIntent(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    public static String toPhotoPath(String path) {
        return path;
    }

    public static File toFile(String path) {
        return new File(path);
    }

    /**
     * Copies the file into the folder beside it named "cache"; returns the copy's path.
     */
    public static String copyToCache(String path) {
        File source = new File(path);
        File dir = new File(source.getParentFile(), "cache");
        File target = new File(dir, source.getName());
        if (!dir.exists() && !dir.mkdirs()) {
            return path;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Re-encodes the picture as a JPEG at quality 80 in place.
     */
    public static void compressImage(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException ignored) {
        }
    }

    /**
     * Writes the bitmap into the app's pictures folder; returns the file's path, or null on failure.
     */
    public static String saveBitmapToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : context.getFilesDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public void scanMediaFile(String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
