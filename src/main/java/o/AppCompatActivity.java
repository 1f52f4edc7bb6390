package o;

public final class AppCompatActivity implements OneValueCallback {
    public final NoArgCallback create;

    public AppCompatActivity(NoArgCallback setrecycleonmeasureenabled) {
        this.create = setrecycleonmeasureenabled;
    }

    @Override // o.OneValueCallback
    public final void invokeSuspend(Object obj) {
        // The argument is ignored; every call only forwards to the wrapped instance.
        this.create.invokeSuspend();
    }
}
