/*
 * A BaseScope subclass built from an AccessHolder, a TargetSizeMap and a nullability. The key,
 * value list, head and tail are read from the AccessHolder once, at construction. copyWith keeps
 * the same AccessHolder and rebuilds only the map and the nullability. The companion factory
 * builds both parts from a package name and one or more names.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability

class DisposedAnimation(
    private val access: AccessHolder,
    private val sizeMap: TargetSizeMap,
    nullability: XNullability
) : BaseScope(access, sizeMap, nullability) {

    /**
     * sizeModifier is called during initialisation. This works because the access constructor
     * property is assigned before these initialisers run.
     */
    val key: String = sizeModifier().key()

    val names: List<String> = sizeModifier().values()

    private val head: String = sizeModifier().head()

    val type: String = sizeModifier().tail()

    override fun sizeModifier(): AccessHolder {
        return access
    }

    override fun transform(): TargetSizeMap {
        return sizeMap
    }

    override fun copyWith(nullable: Boolean): DisposedAnimation {
        val access = sizeModifier()
        // The shared default map is reused unchanged. Any other map is replaced by the result of
        // withNullable, cast back to TargetSizeMap.
        val targetSizeMap: TargetSizeMap = if (transform() != BaseScope.Defaults.defaultInstance()) {
            transform().withNullable(nullable) as TargetSizeMap
        } else {
            BaseScope.Defaults.defaultInstance()
        }
        val nullability = if (nullable) XNullability.NULLABLE else XNullability.NONNULL
        return DisposedAnimation(access, targetSizeMap, nullability)
    }

    companion object {

        @JvmStatic
        fun factory(packageName: String, vararg names: String): DisposedAnimation {
            // first() throws when names is empty, so callers must pass at least one name.
            val first = names.first()
            val rest = names.drop(1).toTypedArray()
            val accessHolder: AccessHolder = AccessHolder.of(packageName, first, *rest)
            // The map receives every name, including the first, while AccessHolder.of takes the
            // first name separately from the rest.
            val targetSizeMap = TargetSizeMap(packageName, *names)
            return DisposedAnimation(accessHolder, targetSizeMap, XNullability.NONNULL)
        }
    }
}
