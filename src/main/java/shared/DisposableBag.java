/*
 * Holds a presenter's subscriptions in one CompositeDisposable, so a single dispose call ends them
 * all.
 */
package shared;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A presenter's subscriptions of one kind, disposed together. */
public final class DisposableBag {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * After dispose, add disposes the new subscription at once and returns false.
     */
    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean isDisposed() {
        return disposables.isDisposed();
    }

    public void dispose() {
        disposables.dispose();
    }
}
