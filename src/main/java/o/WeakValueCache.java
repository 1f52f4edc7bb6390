/*
 * Builds values per key with the factory and holds them only through weak references. A value that
 * has been garbage collected counts as a miss and is rebuilt on the next get.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class WeakValueCache<K, T extends Cacheable> {
    private Function1<K, T> factory;
    private Map<K, WeakReference<T>> values = new HashMap<>();

    public WeakValueCache(Function1<K, T> factory) {
        this.factory = factory;
    }

    private final T put(K key, T t) {
        values.put(key, new WeakReference(t));
        return t;
    }

    public final T get(K t) {
        Reference reference = (Reference) values.get(t);
        if (reference != null) {
            Cacheable value = (Cacheable) reference.get();
            if (value != null) {
                return (T) value;
            }
        }
        // The new value replaces the cleared reference stored under the same key.
        return put(t, (T) this.factory.invoke(t));
    }
}
