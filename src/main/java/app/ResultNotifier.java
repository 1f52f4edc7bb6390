/*
 * Delivers a result to a SuccessListener by posting the call onto the executor held by
 * ExecutorListener.
 */
package app;

import java.util.concurrent.Executor;

public class ResultNotifier<TResult> extends ExecutorListener<TResult> {
    private final SuccessListener<TResult> listener;

    public ResultNotifier(Executor executor, SuccessListener<TResult> successListener) {
        super(executor);
        this.listener = successListener;
    }

    void dispatch(TResult result) {
        // Returns at once; onSuccess runs whenever and on whichever thread the executor chooses.
        executor.execute(() -> listener.onSuccess(result));
    }
}
