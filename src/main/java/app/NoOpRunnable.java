/*
 * Runnable whose run does nothing, for places that require a callback but no work.
 */
package app;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
