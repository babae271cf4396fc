package gif.loader;

/**
 * Stores downloaded bytes under a cache key.
 */
public interface CacheWriter {
    void write(String key, byte[] data);
}
