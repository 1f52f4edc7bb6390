/*
 * Runs a Callable and completes a TaskCompletionSource with the outcome: the returned value on
 * success, or an exception on failure.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final Callable task;

    public final TaskCompletionSource completionSource;

    @Override
    public final void run() {
        Callable callable = this.task;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        Object call;
        try {
            call = callable.call();
        } catch (MlKitException e) {
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e) {
            taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }
        // setResult sits outside the try, so it is reached only when call() returned normally.
        taskCompletionSource.setResult(call);
    }

    public TaskRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.task = callable;
        this.completionSource = taskCompletionSource;
    }
}
