/*
 * Stores values by string key in a concurrent map, so put can be called from several threads.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Registry<T> {
    private final Map<String, T> map = new ConcurrentHashMap<>();

    public void put(String key, T value) {
        // A repeated key replaces the earlier value, and a null key or value throws
        // NullPointerException.
        this.map.put(key, value);
    }
}
