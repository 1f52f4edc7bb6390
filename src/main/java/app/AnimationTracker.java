/*
 * Turns each result callback into a ResultListener notification followed by one CompletionCounter
 * tick. When a ResultStore was supplied, the data object is also stored under the response key
 * between those two steps.
 */
package app;

public class AnimationTracker<T> implements ResultHandler<T> {
    private CompletionCounter impl;
    private ResultStore<T> listener;
    private ResultListener target;

    public AnimationTracker(CompletionCounter impl, ResultListener target) {
        this(impl, null, target);
    }

    public AnimationTracker(CompletionCounter impl, ResultStore<T> listener, ResultListener target) {
        this.impl = impl;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public void track(String controlResponse, String message, T dataObject) {
        this.target.onResult(controlResponse, message);
        if (this.listener != null) {
            this.listener.store(controlResponse, dataObject);
        }
        // complete runs last, after the listener and the store have both seen the result.
        this.impl.complete();
    }

    @Override
    public void track(String controlResponse) {
        this.target.onMissing(controlResponse);
        this.impl.complete();
    }
}
