/*
 * Runs subclass work in doWork and, if it throws, reports the exception to the
 * TaskCompletionSource given at construction.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Wrapper for work Runnable with TaskCompletionSource.
 *
 */
public abstract class TaskRunnable implements Runnable {

    private final TaskCompletionSource taskCompletionSource;

    protected abstract void doWork();

    /**
     * With no source, as after the no-argument constructor, the exception is silently dropped.
     * trySetException also leaves an already completed task unchanged.
     */
    public void setException(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        if (taskCompletionSource == null)
            return;
        taskCompletionSource.trySetException(exception);
    }

    @Override
    public final void run() {
        // Only Exception is caught; an Error propagates to whatever thread runs this.
        try {
            this.doWork();
        } catch (Exception exception) {
            this.setException(exception);
        }
    }

    final TaskCompletionSource getTaskCompletionSource() { return this.taskCompletionSource; }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    TaskRunnable() {
        this.taskCompletionSource = null;
    }
}
