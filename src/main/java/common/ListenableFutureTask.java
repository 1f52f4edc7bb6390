/*
 * Wraps a Callable in a FutureTask that keeps registered listeners in a ListenerList and calls its
 * runAll from done(), which FutureTask invokes once the task completes, fails or is cancelled.
 */
package common;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {

    private final ListenerList listeners = new ListenerList();

    ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
        return new ListenableFutureTask<>(callable);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.listeners.add(runnable, executor);
    }

    @Override // java.util.concurrent.FutureTask
    public V get(long timeout, TimeUnit timeUnit) throws TimeoutException, InterruptedException, ExecutionException {
        // Caps very long timeouts before waiting.
        long nanos = timeUnit.toNanos(timeout);
        // Timeouts up to the cap pass through unchanged; for example, 1 SECOND is 1,000,000,000
        // ns. Larger ones wait the cap in nanoseconds instead, and TimeUnit.toNanos saturates at
        // Long.MAX_VALUE rather than overflowing.
        if (nanos <= 2147483647999999999L) {
            return super.get(timeout, timeUnit);
        }
        return super.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }

    @Override // java.util.concurrent.FutureTask
    protected void done() {
        this.listeners.runAll();
    }
}
