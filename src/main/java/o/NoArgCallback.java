package o;

/** A callback that takes no value; o.NoArgCallbackAdapter forwards to it. */
public interface NoArgCallback {
    void invokeSuspend();
}
