/*
 * Adapts a Callable to a task continuation that ignores the previous task and returns the Task the
 * callable produces.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation
implements Continuation {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return (Task)this.callable.call();
    }
}
