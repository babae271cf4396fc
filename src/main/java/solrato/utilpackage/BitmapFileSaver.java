/*
 * Checks the external storage state, writes a Bitmap to a new JPEG file and reads a file back as
 * Base64 text. saveBitmap and fileToBase64 print the stack trace and return null instead of
 * throwing, so callers must check for null. The three storage checks give the same answer.
 */
package solrato.utilpackage;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件：外部存储是否可用、Bitmap 存成 JPEG 文件、文件转 Base64（上传头像、反馈图片、证件照）
 */
public class BitmapFileSaver {

    /**
     * True only for the MEDIA_MOUNTED state; storage that is read-only or removed gives false.
     */
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasSdCard() {
        return isSdCardAvailable();
    }

    public static boolean isSdCardExist() {
        return isSdCardAvailable();
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * 存到外部存储的应用图片目录，返回文件路径；失败时返回 null
     */
    public static String saveBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "safe/images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Named by the current millisecond; two saves in the same millisecond share a name, and
        // the second file replaces the first.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100; try-with-resources closes the stream whether or not the
            // write succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String fileToBase64(String path) {
        return fileToBase64(new File(path));
    }

    /**
     * 文件内容的 Base64（NO_WRAP）；读取失败时返回 null
     */
    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1; a missing file raises
            // FileNotFoundException, which is an IOException, so it also yields null.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
