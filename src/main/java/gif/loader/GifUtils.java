/*
 * Static helpers for the loader: byte-signature checks, stream and directory cleanup, cache key
 * building, and decoding GIF bytes onto a view. setGifFromBytes relies on isGif to reject non-GIF
 * data before decoding.
 */
package gif.loader;

import android.util.Log;
import android.widget.ImageView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifDrawable;

public final class GifUtils {

    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private GifUtils() {
    }

    /**
     * Returns the remainder of 'reader' as a string, closing it when done.
     */
    public static String readAll(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            // Copies 1024 chars at a time until read returns -1. The finally block closes the
            // reader even if reading throws.
            for (int count; (count = reader.read(buffer)) != -1; ) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }

    /**
     * Reads indexes 0–2 directly, so the buffer must hold at least three bytes.
     */
    public static boolean isMp4(byte[] buffer) {
        return buffer[0] == 'M' && buffer[1] == 'P' && buffer[2] == '4';
    }

    /**
     * Empties the directory but keeps the directory itself. Subdirectories are cleared first
     * because File.delete fails on a non-empty directory. The first failure stops the loop with an
     * IOException.
     */
    public static void deleteRecursively(File directory) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }


    /**
     * Closes 'closeable', ignoring any checked exceptions. Does nothing if 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }


    public static String toSafeFileName(String url) {
        Pattern p = Pattern.compile("[^a-zA-Z0-9_-]");  //去掉特殊字符
        Matcher m = p.matcher(url);
        String safeUrl = m.replaceAll("").trim();
        int cachePartLength = 120;
        if (safeUrl.length() > cachePartLength) {  //只取前cachePartLength个字符
            safeUrl = safeUrl.substring(0, cachePartLength);
        }
        return safeUrl;
    }


    /**
     * Returns true only when the header matches GIF and decoding succeeds. Any Throwable during
     * decoding is logged and gives false.
     */
    public static boolean setGifFromBytes(ImageView imageView, byte[] bytes) {
        if (isGif(bytes)) {
            try {
                imageView.setImageDrawable(new GifDrawable(bytes));
                return true;
            } catch (Throwable e) {
                Log.e("tag", "" + e);
            }
        }
        return false;
    }

    /**
     * Checks the ASCII "GIF" header; like isMp4, it needs at least three bytes.
     */
    public static boolean isGif(byte[] buffer) {
        return buffer[0] == 'G' && buffer[1] == 'I' && buffer[2] == 'F';
    }
}
