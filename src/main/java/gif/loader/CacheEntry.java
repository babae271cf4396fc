package gif.loader;

/**
 * The bytes of one cached file, read from disk; not available when the file could not be read.
 */
public class CacheEntry {
    private final byte[] bytes;

    CacheEntry(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean isAvailable() {
        return bytes != null && bytes.length > 0;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getSize() {
        return bytes == null ? 0 : bytes.length;
    }
}
