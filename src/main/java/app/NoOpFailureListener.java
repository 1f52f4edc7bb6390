/*
 * FailureListener whose onFailure discards the exception and does nothing.
 */
package app;

public final class NoOpFailureListener implements FailureListener {
    public final void onFailure(Exception exc) {
    }
}
