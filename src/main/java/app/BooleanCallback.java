/*
 * Callback that receives one boolean value through invoke.
 */
package app;

public interface BooleanCallback {
    void invoke(boolean z);
}
