package internal;

/**
 * Stand-in for the Plotline SDK's error logger under the name the flow screen uses (not in the
 * tree, no registry serves it): hands the error to ErrorReporter.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        ErrorReporter.logError(error);
    }
}
