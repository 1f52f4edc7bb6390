// Stand-in for the app's second crash reporting SDK (the reporter that CrashlyticsWrapper.recordException also
// forwards to), which is not in the tree: called members only. It is off, so nothing is forwarded to it.
package o;

public final class ReportingHelper {
    private ReportingHelper() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void report(Throwable throwable) {
    }
}
