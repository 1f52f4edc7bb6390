package o;

public final class NoArgCallbackAdapter implements OneValueCallback {
    public final NoArgCallback callback;

    public NoArgCallbackAdapter(NoArgCallback callback) {
        this.callback = callback;
    }

    @Override // o.OneValueCallback
    public final void invokeSuspend(Object obj) {
        // The argument is ignored; every call only forwards to the wrapped instance.
        this.callback.invokeSuspend();
    }
}
