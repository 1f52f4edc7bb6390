/*
 * Cancels a scheduled timeout once a Play Services Task completes, whether it succeeded, failed or
 * was cancelled, by passing the stored future to TaskTimeoutHelper.Timeouts.cancelTimeout.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class TaskCompleteListener implements OnCompleteListener {
    public final ScheduledFuture future;

    public TaskCompleteListener(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        TaskTimeoutHelper.Timeouts.cancelTimeout(future);
    }
}
