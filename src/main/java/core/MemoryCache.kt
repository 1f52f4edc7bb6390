package core

/**
 * In-memory map that can be cleared.
 */
class MemoryCache(private val interactions: CacheSource) {
    private val cache: MutableMap<String, Any> = MapFactory.newMap()

    /**
     * Empties only this in-memory map; interactions is never touched here.
     */
    fun clear() {
        cache.clear()
    }
}
