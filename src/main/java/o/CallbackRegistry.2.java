/*
 * Holds a single shared set of RegisteredCallback entries and exposes it read-only to package
 * code.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CallbackRegistry {
    private final Set<RegisteredCallback> callbacks = new HashSet<>();
    private static volatile CallbackRegistry instance;

    CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        // Reads the volatile field once, then rechecks under the class lock so that racing threads
        // share a single instance.
        CallbackRegistry enabled = instance;
        if (enabled == null) {
            synchronized (CallbackRegistry.class) {
                enabled = instance;
                if (enabled == null) {
                    enabled = new CallbackRegistry();
                    instance = enabled;
                }
            }
        }
        return enabled;
    }

    Set<RegisteredCallback> getCallbacks() {
        Set<RegisteredCallback> set;
        synchronized (this.callbacks) {
            // The view stays backed by the live set, and the lock covers only creating it.
            set = Collections.unmodifiableSet(this.callbacks);
        }
        return set;
    }
}
