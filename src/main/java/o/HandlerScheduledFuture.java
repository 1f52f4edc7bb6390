/*
 * Wraps a FutureTask so that it can be handed out as a ScheduledFuture. Each constructor builds
 * the task either from a Callable or from a Runnable paired with a fixed result. run, cancel,
 * isCancelled, isDone and both get overloads all pass straight through to that task, so a result
 * exists only after something calls run. The scheduling side is not supported: getDelay throws,
 * and so does ordering.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerScheduledFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {
    
    private final Handler handler;
    private final FutureTask<V> task;
    
    @Override
    public int compareTo(Delayed o) {
        // Delegates to getPriority, which throws UnsupportedOperationException, so placing these
        // futures in any ordered or delay queue fails.
        return getPriority();
    }
    @Override
    public long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
    public HandlerScheduledFuture(Handler handler2, Callable<V> callable) {
        this.handler = handler2;
        // FutureTask.run executes the callable at most once; after completion or cancellation,
        // further run calls do nothing.
        this.task = new FutureTask(callable);
    }
    public HandlerScheduledFuture(Handler handler2, Runnable runnable, V result) {
        this.handler = handler2;
        this.task = new FutureTask(runnable, result);
    }
    public int getPriority() {
        throw new UnsupportedOperationException();
    }
    @Override
    public void run() {
        this.task.run();
    }
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }
    @Override
    public boolean isCancelled() {
        return this.task.isCancelled();
    }
    @Override
    public boolean isDone() {
        return this.task.isDone();
    }
    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.task.get();
    }
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(timeout, unit);
    }
}
