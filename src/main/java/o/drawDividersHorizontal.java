/*
 * Assertion helpers that throw Guava's VerifyException when the expression is false, optionally
 * with a message.
 */
package o;

import com.google.common.base.VerifyException;

public final class drawDividersHorizontal {
    public static void verify(boolean expression) {
        if (!expression) {
            throw new VerifyException();
        }
    }

    
    public static void verify(boolean expression, String errorMessageTemplate, Object p1) {
        if (!expression) {
            // The template is formatted with p1 only when the check fails.
            throw new VerifyException(toLocalMotionEvent.format(errorMessageTemplate, new Object[] { p1 }));
        }
    }
}
