/*
 * Turns a throwable and its cause chain into a linked ThrowableInfo chain whose stack traces pass
 * through the given trimmer.
 */
package app;

import java.util.Stack;

public class ThrowableInfo {
    public final String className;
    public final String message;
    public final ThrowableInfo cause;
    public final StackTraceElement[] stackTrace;

    private ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    public static ThrowableInfo from(Throwable throwable, StackTraceTrimmer trimmer) {
        Stack<Throwable> throwables = new Stack<>();
        while (throwable != null) {
            throwables.push(throwable);
            throwable = throwable.getCause();
        }
        ThrowableInfo parent = null;
        // Popping the deepest cause first lets each node be built with its finished cause: for A
        // caused by B, B gets a null cause, then A gets B, and A is returned; a null throwable
        // returns null.
        while (!throwables.isEmpty()) {
            Throwable t = throwables.pop();
            parent = new ThrowableInfo(
                    t.getLocalizedMessage(),
                    t.getClass().getName(),
                    trimmer.trim(t.getStackTrace()),
                    parent
            );
        }
        return parent;
    }
}
