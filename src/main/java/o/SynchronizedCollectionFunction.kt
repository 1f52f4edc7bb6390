package o

class SynchronizedCollectionFunction<E> internal constructor(
    private val outer: SynchronizedCollection<E>,
    private val function: (CollectionScope<E>) -> Any?
) : () -> Any? {
    /**
     * Runs function directly on outer's delegate; invoke takes no lock on outer.root.
     */
    override fun invoke(): Any? {
        val scope = CollectionScope(outer.delegate)
        val value = function(scope)
        // Detach the scope so it cannot be used once the function has returned.
        scope.setCollection(null)
        return value
    }
}
