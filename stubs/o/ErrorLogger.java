package o;

import internal.ErrorReporter;

/**
 * Stand-in for the Plotline SDK's error logger (not in the tree, no registry serves it): hands
 * what o.InsightsState, o.SurveyQuestion and o.LoadingDialog catch to internal.ErrorReporter.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable error) {
        ErrorReporter.logError(error);
    }

    public static void logException(Throwable error) {
        ErrorReporter.logError(error);
    }

    public static void log(Throwable error) {
        ErrorReporter.logError(error);
    }

    public static void logWarning() {
    }
}
