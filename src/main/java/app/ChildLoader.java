package app;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader seen from Java: load returns the LoadResult or a suspension marker and
 * completes through the continuation.
 */
public interface ChildLoader {

    /**
     * Performs the work to load data.
     *
     * @param continuation Continuation of coroutine.
     */
    Object load(Continuation<? super LoadResult> continuation);

    /**
     * Creates a new {@link ChildLoader}.
     *
     * @param <T>
     */
    interface Factory<T> {
        ChildLoader create(T watchNextProvider, Profile profile, NetworkClient networkRx);
    }
}
