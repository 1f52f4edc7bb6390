/*
 * invoke throws IllegalStateException unless it is called on the thread of Android's main looper.
 */
package o;

import android.os.Looper;

public final class transitionHasReversibleFlag implements canReverse {
    @Override
    public void invoke() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("OMIDSessionRegistry must be accessed on the main thread".toString());
        }
    }
}
