/*
 * Returns the component's existing scope and creates one only when lookup finds none.
 */
package o

class ScopeLookup(private val key: ScopeAware): () -> DependencyScope {

    override fun invoke(): DependencyScope {
        return key.resolve() ?: key.resolveWith()
    }
}
