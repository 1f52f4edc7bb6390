/*
 * One continuation is attached to both inputs and writes into a single TaskCompletionSource tied
 * to a cancellation token; trySet calls ignore every outcome after the first.
 */
package o;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Completes with the first of the two tasks to succeed or fail; cancelled only once both are cancelled.
public final class TaskRace {
    /**
     * Runs each continuation on the thread that completes the input task, with no hand-off.
     */
    private static final Executor DIRECT_EXECUTOR = Runnable::run;

    public static <T> Task<T> race(Task<T> task1, Task<T> task2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        AtomicBoolean secondTaskCompleted = new AtomicBoolean(false);
        Continuation<T, Task<Void>> continuation = task -> {
            if (task.isSuccessful()) {
                taskCompletionSource.trySetResult((T) task.getResult());
            } else if (task.getException() != null) {
                taskCompletionSource.trySetException(task.getException());
            } else {
                // A task with neither success nor exception is cancelled; the first such call
                // flips the flag and gets false, the second gets true and cancels the token, which
                // cancels a still-pending output.
                if (secondTaskCompleted.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
            }
            return Tasks.forResult(null);
        };

        task1.continueWithTask(DIRECT_EXECUTOR, continuation);
        task2.continueWithTask(DIRECT_EXECUTOR, continuation);

        return taskCompletionSource.getTask();
    }
}
