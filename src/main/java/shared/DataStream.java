package shared;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** A stream of a feature's updates (or of one value): the contest presenters subscribe to it. */
public class DataStream<T> extends Observable<T> {
    private final Observable<T> source;

    public DataStream(Observable<T> source) {
        this.source = source;
    }

    /** The value as a one-item stream. */
    public static <T> DataStream<T> of(T value) {
        return new DataStream<>(Observable.just(value));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
