/*
 * Process-wide singleton owning a background HandlerThread whose looper backs a handler. execute
 * and call run work through the shared executor returned by getExecutor rather than through that
 * handler. The handler is reachable only through getHandler. call wraps a Callable so its outcome
 * completes a Task handed back at once.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.sdkinternal.zzh;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskExecutor {
    private static final Object LOCK = new Object();
    private static TaskExecutor instance;
    private final Handler handler;

    private TaskExecutor(Looper looper) {
        this.handler = new zza(looper);
    }

    // Lazily creates the shared instance backed by its own handler thread.
    public static TaskExecutor getInstance() {
        TaskExecutor result;
        // The lock ensures concurrent first callers start only one handler thread and share one
        // instance.
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper blocks until the newly started thread has prepared its looper, so the
                // handler is never built on a null looper.
                instance = new TaskExecutor(handlerThread.getLooper());
            }
            result = instance;
        }
        return result;
    }

    public void execute(Runnable runnable) {
        // Submits to the static executor, not to this instance's handler.
        getExecutor().execute(runnable);
    }

    public <ResultT> Task<ResultT> call(Callable<ResultT> callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The returned Task stays pending until the wrapper completes the source with the
        // callable's result or exception.
        execute(new RoundRectDrawable(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    public static Handler getHandler(TaskExecutor executor) {
        return executor.handler;
    }

    public static Executor getExecutor() {
        return zzh.INSTANCE;
    }
}
