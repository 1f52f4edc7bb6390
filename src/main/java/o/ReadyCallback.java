/*
 * Single-method callback called with no arguments to signal readiness.
 */
package o;

public interface ReadyCallback {
    void onReady();
}
