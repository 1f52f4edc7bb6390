/*
 * Bridges a Play services Task to a ResultHandler. On completion, whether success or failure,
 * onComplete ignores the task and passes the stored TaskCompletionSource to the handler.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionHandler
    implements OnCompleteListener
{

    public final ResultHandler handler;
    public final TaskCompletionSource completionSource;

    @Override
    public final void onComplete(Task task)
    {
        handler.handle(completionSource);
    }

    public TaskCompletionHandler(ResultHandler handler, TaskCompletionSource completionSource)
    {
        this.handler = handler;
        this.completionSource = completionSource;
    }
}
