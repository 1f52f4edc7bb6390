package o;

/**
 * Callers use the returned array in place of the one passed in.
 */
public interface StackTraceFilter {

    /**
     * Filter a stack trace and return a filtered version of it.
     */
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
