/*
 * Keeps each entry as a file named by its key in one folder and caps the folder's total size.
 * write stores the bytes and then trims, deleting the least recently modified files first until
 * the total fits maxSize. getEntry reads a file back.
 */
package gif.loader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * One file per key in a folder; when the folder grows past maxSize bytes, the oldest files go.
 */
public class DiskCache implements CacheWriter {
    private final File dir;
    private final long maxSize;

    public DiskCache(String path, long maxSize) {
        this.dir = new File(path);
        this.maxSize = maxSize;
        dir.mkdirs();
    }

    /** The entry stored under key, or null when there is none. */
    public CacheEntry getEntry(String key) {
        File file = new File(dir, key);
        // A missing key, or a key that names a folder, gives null.
        if (!file.isFile()) {
            return null;
        }
        return new CacheEntry(GifRequest.readFileBytes(file.getPath()));
    }

    @Override
    public void write(String key, byte[] data) {
        File file = new File(dir, key);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
        } catch (IOException e) {
            // A failed write removes the partial file, so a later getEntry does not find truncated
            // bytes.
            file.delete();
        } finally {
            GifUtils.closeQuietly(out);
        }
        // Trimming runs after every write, failed ones included.
        trim();
    }

    private void trim() {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder cannot be listed, and then nothing is trimmed.
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // For example, files of 40, 30 and 50 bytes, oldest first, with maxSize 100: the total is
        // 120, so only the 40-byte file goes, leaving 80.
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
