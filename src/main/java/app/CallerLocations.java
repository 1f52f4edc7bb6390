/*
 * Finds stack frames through StackFrames.markerFrame, given a new Exception and a creation or
 * boundary marker string.
 */
package app;

public final class CallerLocations {
    public static StackTraceElement creationLocation() {
        return StackFrames.markerFrame(new Exception(), "_CREATION");
    }

    public static StackTraceElement boundaryLocation() {
        return StackFrames.markerFrame(new Exception(), "_BOUNDARY");
    }
}
