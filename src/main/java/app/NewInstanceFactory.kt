/*
 * Factory that builds a fresh instance on each resolve and, on release, calls the definition's
 * callback with null if one is set.
 */
package app

internal class NewInstanceFactory<T : Any>(
    definition: FactoryDefinition<T>
) : BaseFactory<T>(definition) {
    override fun release(scope: ReleaseScope?) {
        definition().callbacks().callback()?.invoke(null)
    }

    override fun transform(context: ResolveContext): T {
        return createInstance(context)
    }

    override fun clear() {
    }
}
