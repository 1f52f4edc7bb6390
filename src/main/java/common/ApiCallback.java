package common;

/** The answer of one backend call: its result, or its error. */
public interface ApiCallback<T, E> {
    void onSuccess(T result);

    void onError(E error);
}
