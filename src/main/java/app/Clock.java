/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package app;

public final class Clock {

    public static final long now() {
        return System.currentTimeMillis();
    }
}
