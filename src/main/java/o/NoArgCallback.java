package o;

/** A callback that takes no value; o.AppCompatActivity forwards to it. */
public interface NoArgCallback {
    void invokeSuspend();
}
