package o;

/** A callback handed one value (o.NoArgCallbackAdapter adapts a no-argument callback to it). */
public interface OneValueCallback {
    void invokeSuspend(Object obj);
}
