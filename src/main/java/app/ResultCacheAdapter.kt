/*
 * Implements ResultMapper by passing each holder straight to CacheRegistry.toMap.
 */
package app

class ResultCacheAdapter : ResultMapper {
    override operator fun <D : ResultSchema.Entry> invoke(stub: ResultHolder<D>): Map<String, Any?> {
        return CacheRegistry.toMap(stub)
    }
}
