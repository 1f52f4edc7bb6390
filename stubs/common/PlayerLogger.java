package common;

import core.ErrorReporter;

/**
 * Stand-in for the Plotline SDK's player logger (not in the tree, no registry serves it): errors go to
 * core.ErrorReporter; the first-frame mark carries no message.
 */
public final class PlayerLogger {
    private PlayerLogger() {
    }

    public static void logFirstFrame() {
    }

    public static void logError(Exception error) {
        ErrorReporter.report(error);
    }
}
