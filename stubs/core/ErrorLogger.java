package core;

/**
 * Stand-in for the Plotline SDK's error logger under the name the floating flow window uses (not in the tree, no
 * registry serves it): hands the error to ErrorReporter.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Exception error) {
        ErrorReporter.report(error);
    }
}
