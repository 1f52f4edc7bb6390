/*
 * Scoped is self-bounded and exposes onMinimized, a map keyed by Kotlin class references.
 */
package o;

import java.util.Map;

import kotlin.reflect.KClass;

public interface Scopes {
    interface Scoped<T extends Scoped<? extends T>> {
        Map<KClass<?>, Object> onMinimized();
    }
}
