/*
 * A weak cache that stores nothing: put and clear do nothing, get always returns null, remove
 * always returns false.
 */
package app;

import java.util.Map;

public final class NoOpWeakCache implements WeakCache {
    @Override
    public boolean remove(ImageMemoryCache.Key key) {
        return false;
    }

    @Override
    public ImageMemoryCache.Entry get(ImageMemoryCache.Key key) {
        return null;
    }

    @Override
    public void put(ImageMemoryCache.Key key, ImageData value, Map<String, ? extends Object> extras, long size) {
    }

    @Override
    public void clear() {
    }
}
