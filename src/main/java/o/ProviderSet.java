/*
 * Collects value sources and turns them into one set of values the first time that set is needed.
 * Until resolve() runs, add() queues sources in pending. The first resolve() calls each queued
 * source once, stores the results and drops the queue. After that, add() puts the source's value
 * straight into the resolved set.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ProviderSet<T> implements BrowserActionsFallbackMenuUi {

    private volatile Set<T> resolved = null;

    private volatile Set<BrowserActionsFallbackMenuUi<T>> pending =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public Object get() {
        return resolve();
    }

    ProviderSet(Collection<BrowserActionsFallbackMenuUi<T>> providers) {
        pending.addAll(providers);
    }

    static ProviderSet<?> of(Collection<BrowserActionsFallbackMenuUi<?>> providers) {
        return new ProviderSet<>((Collection) providers);
    }

    public Set<T> resolve() {
        // Double-checked lazy start: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from draining twice.
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    drain();
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }

    void add(BrowserActionsFallbackMenuUi<T> provider) {
        synchronized (this) {
            if (resolved == null) {
                pending.add(provider);
            } else {
                resolved.add(provider.get());
            }
        }
    }

    /** This should only ever be called when {@code this} is locked. */
    private void drain() {
        synchronized (this) {
            Set<T> result = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (BrowserActionsFallbackMenuUi<T> provider : pending) {
                result.add(provider.get());
            }
            resolved = result;
            pending = null;
        }
    }
}
