/*
 * Runs submitted work in strict order by chaining each Runnable or Callable onto the last task
 * with continueWithTask. The lock guards lastTask so that each concurrent submission extends the
 * chain exactly once. execute skips the chain and hands work straight to the executor.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class TaskExecutor
implements Executor {
    private final ExecutorService executor;
    private final Object lock = new Object();
    /**
     * Starts as a completed task, so the first submission runs without waiting.
     */
    private Task<?> lastTask = Tasks.forResult(null);

    TaskExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public ExecutorService getExecutor() {
        return this.executor;
    }

    public Task<Void> runTask(Runnable runnable) {
        Object object = this.lock;
        synchronized (object) {
            // The continuation runs after the previous task finishes, even if it failed, because
            // the previous result is ignored.
            this.lastTask = this.lastTask.continueWithTask(this.executor, new RunnableContinuation(runnable));
            return (Task)this.lastTask;
        }
    }

    public <T> Task<T> callTask(Callable<Task<T>> callable) {
        Object object = this.lock;
        synchronized (object) {
            this.lastTask = this.lastTask.continueWithTask(this.executor, new CallableContinuation(callable));
            return (Task)this.lastTask;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
