package o

/**
 * Provides a map of key/value pairs.
 */
interface MapProvider : BaseProvider {
    /**
     * @return The map
     */
    fun parameters(): Map<String, Any?>

    /**
     * This empty companion allows extension functions to be called as MapProvider.something.
     */
    companion object
}
