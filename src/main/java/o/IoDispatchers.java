/*
 * Exposes the Kotlin coroutines IO dispatcher to Java callers through one static getter.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {

    /**
     * Returns the IO [CoroutineDispatcher].
     */
    public static final CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

}
