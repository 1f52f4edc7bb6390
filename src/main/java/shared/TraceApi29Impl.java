package shared;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** A stream of a feature's updates (or of one value): the contest presenters subscribe to it. */
public class TraceApi29Impl<T> extends Observable<T> {
    private final Observable<T> source;

    public TraceApi29Impl(Observable<T> source) {
        this.source = source;
    }

    /** The value as a one-item stream. */
    public static <T> TraceApi29Impl<T> of(T value) {
        return new TraceApi29Impl<>(Observable.just(value));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
