package o;

/**
 * Callback that receives a boolean value.
 */
public interface updateStatusGuard {
    void onChanged(boolean value);
}
