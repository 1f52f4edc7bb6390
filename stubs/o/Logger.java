package o;

import internal.ErrorReporter;

/**
 * Stand-in for the Plotline SDK's debug logger (not in the tree, no registry serves it): the
 * exceptions that o.DatabaseQueryTask catches go to internal.ErrorReporter; its bare log(),
 * logPlayerState() and logError() calls carry no message.
 */
public final class Logger {
    private Logger() {
    }

    public static void logException(Throwable error) {
        ErrorReporter.logError(error);
    }

    public static void log() {
    }

    public static void logPlayerState() {
    }

    public static void logError() {
    }
}
