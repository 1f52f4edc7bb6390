/*
 * Callback that takes an Outcome of any type through handle.
 */
package o;

public interface KeyguardUtilsApi16Impl {
    void handle(Outcome<?> exception);
}
