package ui;

/**
 * Stand-in for the Plotline SDK's error logger under the name the floating video window uses (not in the tree, no
 * registry serves it): its bare log() calls carry no message.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log() {
    }
}
