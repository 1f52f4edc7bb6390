/*
 * Package-private abstract base that keeps a name and a delay in milliseconds, both fixed at
 * construction.
 */
package app;

abstract class DelayedOperation {
    private final String name;
    private final long delay;
    private final Object monitor = new Object();
    private final Logger logger = new Logger("IntegrityDialogWrapper");

    /**
     * The delay is stored as given, with no range check.
     */
    DelayedOperation(final String app, final long callDelayMillis) {
        name = app;
        delay = callDelayMillis;
    }
}
