package o;

import internal.ErrorReporter;

/**
 * Stand-in for the Plotline SDK's utilities (not in the tree, no registry serves it): errors go to
 * internal.ErrorReporter.
 */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static void logException(Throwable error) {
        ErrorReporter.logError(error);
    }

    public static void onScreenChanged() {
    }
}
