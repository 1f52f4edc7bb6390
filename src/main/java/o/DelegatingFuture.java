/*
 * Forwards every Future call to the future that subclasses supply through delegateFuture, and
 * reports that same future to DelegatingObject as its delegate. Because each method asks
 * delegateFuture again, a subclass may hand back a different future over time and later calls will
 * go to it.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture<V> extends DelegatingObject implements Future<V> {
    @Override // o.DelegatingObject
    protected Object delegate() {
        return delegateFuture();
    }

    protected DelegatingFuture() {}

    /**
     * Called on every forwarded method, so it should return the current target future and not
     * null.
     */
    protected abstract Future<? extends V> delegateFuture();

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegateFuture().cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return delegateFuture().isCancelled();
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return delegateFuture().isDone();
    }

    @Override // java.util.concurrent.Future
    public V get() throws InterruptedException, ExecutionException {
        return delegateFuture().get();
    }

    @Override // java.util.concurrent.Future
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegateFuture().get(timeout, unit);
    }
}
