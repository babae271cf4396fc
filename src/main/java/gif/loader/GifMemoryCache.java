/*
 * LRU memory cache of CacheEntry objects keyed by string, with capacity counted in sizeOf units.
 */
package gif.loader;

import android.util.LruCache;

public class GifMemoryCache extends LruCache<String, CacheEntry> {


    public GifMemoryCache(int maxSize) {
        super(maxSize);
    }

    // 通过Key读取缓存中的Entry对象信息
    CacheEntry getEntry(String key) {
        return get(key);
    }

    /**
     * Adds 1024 to the entry size, so an empty entry still costs 1024 units against maxSize.
     */
    @Override
    protected int sizeOf(String key, CacheEntry value) {
        // 重写 sizeOf 方法，返回对象占用的空间
        return value.getSize() + 1024;
    }

    // 通过Key缓存一组数据
    void putEntry(String key, CacheEntry entry) {
        put(key, entry);
    }

    // 通过Key删除缓存中指定的Entry缓存对象
    void removeEntry(String key) {
        // 删除 Entry 对象
        remove(key);
    }
}
