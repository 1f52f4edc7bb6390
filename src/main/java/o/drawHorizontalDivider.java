/*
 * Cache-style lookup contract: checked and unchecked single gets, a bulk get returned as an
 * ImmutableMap, and refresh per key.
 */
package o;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;

public abstract interface drawHorizontalDivider<K, V> extends forceUniformHeight<K, V>, FitWindowsViewGroup<K, V> {
    public abstract V get(K key) throws ExecutionException;

    /**
     * apply comes from a parent interface and is marked deprecated here.
     */
    @Override
    @Deprecated
    public abstract V apply(K key);

    public abstract V getUnchecked(K key);

    public abstract ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException;

    public abstract void refresh(K key);
}
