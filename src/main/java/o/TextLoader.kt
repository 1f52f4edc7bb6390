/*
 * Namespace data source that runs repository calls on the injected dispatcher. load fetches by
 * namespace, and invoke creates an entry keyed by the value's own namespace, returning the
 * repository's Long.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TextLoader(private val repository: NamespaceStore, private val dispatcher: CoroutineDispatcher) : NamespaceDataSource<NamespaceData> {
    public override suspend fun load(namespace: String): NamespaceData {
        return withContext(dispatcher) {
            repository.fetch(namespace)
        }
    }

    public override suspend operator fun invoke(value: NamespaceData): Long {
        return withContext(dispatcher) {
            repository.create(value.namespace(), value)
        }
    }
}
