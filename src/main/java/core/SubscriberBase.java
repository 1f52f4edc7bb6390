package core;

/**
 * @param <T> the value type
 */
public abstract class SubscriberBase<T> extends TypedBase<T> {

    public abstract void verify();

    /**
     * Accepts a callback for Handle or any supertype of it.
     */
    public abstract void verifyHandle(Callback<? super Handle> t);
}
