/*
 * Process-wide singleton around an LRU cache of up to 20 string-keyed values, where a null key is
 * ignored on put and reads as a miss.
 */
package app;

public class ShuffleModeCache {
    private static final ShuffleModeCache INSTANCE = new ShuffleModeCache();
    private final androidx.collection.LruCache<String, CachedValue> cache = new androidx.collection.LruCache<>(20);

    public static ShuffleModeCache getInstance() {
        return INSTANCE;
    }

    ShuffleModeCache() {
    }

    public CachedValue get(String key) {
        // The androidx LruCache rejects null keys, so this check turns them into a miss instead of
        // an exception.
        if (key == null) {
            return null;
        }
        return this.cache.get(key);
    }

    public void put(String key, CachedValue value) {
        if (key == null) {
            return;
        }
        this.cache.put(key, value);
    }
}
