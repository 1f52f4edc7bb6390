package shared;

import io.reactivex.functions.Consumer;

/** A consumer of a stream's results (the contest presenters' result handlers). */
public interface ResultConsumer<T> extends Consumer<T> {
}
