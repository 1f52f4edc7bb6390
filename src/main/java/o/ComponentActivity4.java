/*
 * Routes a listener to notifyResult on whichever of two known subtypes it is, and throws
 * NoWhenBranchMatchedException for any other type.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class ComponentActivity4 {
    public static final void create(startActivityForResult result, removeOnNewIntentListener listener) {
        dispatch(listener);
    }

    private static final void dispatch(removeOnNewIntentListener listener) {
        if (listener instanceof startIntentSenderForResult) {
            ((startIntentSenderForResult) listener).notifyResult();
        } else {
            // Any listener that is neither subtype ends here, including null, because instanceof
            // is false for null.
            if (!(listener instanceof removeOnTrimMemoryListener)) {
                throw new NoWhenBranchMatchedException();
            }
            ((removeOnTrimMemoryListener) listener).notifyResult();
        }
    }
}
