/*
 * Describes TargetComponent as a component entry: its factory comes from Providers.create(), its
 * type is TargetComponent's Kotlin class, and its kind is 2.
 */
package o;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TargetComponentEntry implements ComponentEntry<TargetComponent> {
    @Override
    public Component.Factory factory() {

        // The cast throws ClassCastException if the provider factory is not also a
        // Component.Factory.
        return (Component.Factory) create();
    }

    public static Provider.Factory create() {
        return Providers.create();
    }

    @Override
    public KClass<TargetComponent> type() {
        return Reflection.getOrCreateKotlinClass(TargetComponent.class);
    }

    @Override
    public int kind() {
        return 2;
    }
}
