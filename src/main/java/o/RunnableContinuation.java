/*
 * Adapts a Runnable to a task continuation that runs it, ignores the previous task, and returns a
 * completed task with a null result.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation
implements Continuation {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
