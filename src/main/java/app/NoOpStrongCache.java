/*
 * A strong cache that holds nothing itself. Each put is forwarded to the weak cache, while get,
 * remove, size, clear and trim all behave as if the cache were empty.
 */
package app;

import java.util.Map;

public final class NoOpStrongCache implements StrongCache {
    private final WeakCache delegate;

    public NoOpStrongCache(WeakCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public void put(ImageMemoryCache.Key key, ImageData value, Map<String, ? extends Object> extras, long size) {
        // The size is passed through unchanged, but this cache's own size stays 0.
        this.delegate.put(key, value, extras, size);
    }

    @Override
    public long size() {
        return 0L;
    }

    @Override
    public boolean remove(ImageMemoryCache.Key key) {
        return false;
    }

    @Override
    public void clear() {
    }

    @Override
    public ImageMemoryCache.Entry get(ImageMemoryCache.Key key) {
        return null;
    }

    @Override
    public void trim(long size) {
    }
}
