/*
 * Creates a fresh scope for the component on every invocation.
 */
package o

class ScopeCreate(private val key: ScopeAware): () -> DependencyScope {

    override fun invoke(): DependencyScope {
        return key.resolveWith()
    }
}
