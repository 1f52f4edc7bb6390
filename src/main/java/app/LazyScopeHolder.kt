/*
 * Resolves a ScopeSource into a ResolvedScope on first use and caches it, with the size modifier
 * taken from it; equality, hashing and text all go through that scope.
 */
package app

class LazyScopeHolder(
    private val source: ScopeSource
) : ScopeHolder {
    private val callback: Callback by lazy {
        source.asInterface().onPostMessage().extraCallback()
    }

    private val sizeModifierLazy: SizeModifier by lazy {
        scope().sizeModifier()
    }

    /**
     * Built once from the converted config scope and dispatcher values plus the source callback.
     */
    private val scopeLazy: ResolvedScope by lazy {
        ResolvedScope.create(
            ScopeConverter.invoke(
                source.config().scope(),
            ),
            DispatcherConverter.invoke(
                source.config().invoke(),
            ),
            source.callback()
        )
    }

    override fun sizeModifier(): SizeModifier = sizeModifierLazy

    private fun scope(): ResolvedScope = scopeLazy

    override fun invoke(): ResolvedScope = scope()

    /**
     * Equal to any ScopeHolder whose resolved scope is equal; comparing forces this holder's scope
     * to resolve.
     */
    override fun equals(other: Any?): Boolean =
        this === other || scope() == (other as? ScopeHolder)?.invoke()

    override fun hashCode(): Int = scope().hashCode()

    override fun toString(): String = scope().invoke().toString()
}
