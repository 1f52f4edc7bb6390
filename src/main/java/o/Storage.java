/*
 * Suspending store that writes a value, getting back a Long, and reads the current value for a
 * key. DefaultImpls supplies the Kotlin default-argument entry point for current.
 */
package o;

import kotlin.coroutines.Continuation;

public interface Storage<T> {
    Object write(T value, Continuation<? super Long> continuation);

    Object current(String key, Continuation<? super T> continuation);

    final class DefaultImpls {
        // Bit 0 of the mask selects the default key.
        public static Object current$default(Storage storage,
                String key, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: current");
            }
            // For example, mask 1 ignores key and reads "default", while mask 0 passes key
            // through.
            return storage.current((mask & 1) != 0 ? "default" : key, continuation);
        }
    }
}
