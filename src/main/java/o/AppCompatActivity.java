package o;

public final class AppCompatActivity implements OneValueCallback {
    public final setRecycleOnMeasureEnabled create;

    public AppCompatActivity(setRecycleOnMeasureEnabled setrecycleonmeasureenabled) {
        this.create = setrecycleonmeasureenabled;
    }

    @Override // o.OneValueCallback
    public final void invokeSuspend(Object obj) {
        // The argument is ignored; every call only forwards to the wrapped instance.
        this.create.invokeSuspend();
    }
}
