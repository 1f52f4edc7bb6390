package events

/**
 * Where a pipeline's batches go and what it adds to each event: the session id and the global properties.
 */
data class StoreConfig(val endpoint: String, val apiKey: String)

class EventProperties(
    private val sessionId: String,
    private val globalProps: HashMap<String, Any>,
    private val storeConfig: StoreConfig
) {
    fun sessionId(): String = sessionId

    fun globalProps(): HashMap<String, Any> = globalProps

    fun storeConfig(): StoreConfig = storeConfig
}
