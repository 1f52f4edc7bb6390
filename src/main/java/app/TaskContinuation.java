/*
 * Callback that receives a PendingTask and returns a result of another type, and may throw.
 */
package app;

public interface TaskContinuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(PendingTask<TTaskResult> task) throws Exception;
}
