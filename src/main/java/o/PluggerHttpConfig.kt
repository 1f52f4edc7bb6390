package o

/**
 * The plugger's HTTP settings (the JavaScript's httpConfig): headers sent with every request, the API's base URL,
 * whether failed requests are retried, the batching wait in ms (kept; no request reads it), the time limit and the
 * retries. The plugins' own settings fall back to these.
 */
class PluggerHttpConfig(
    private val headers: Map<*, *>? = null,
    private val baseUrl: String?,
    private val shouldRetry: Boolean,
    val batchingDebounceTimeMilliSecond: Long,
    private val timeoutConfig: TimeoutConfig?,
    private val retryConfig: PluggerRetryConfig?,
) {
    /** A plugin's own settings (the auth provider's): no headers; failed requests are retried when retries are set. */
    constructor(
        baseUrl: String?,
        useBatching: Boolean,
        batchingDebounceTimeMilliSecond: Long,
        timeoutConfig: TimeoutConfig?,
        retryConfig: PluggerRetryConfig?,
    ) : this(null, baseUrl, retryConfig != null, batchingDebounceTimeMilliSecond, timeoutConfig, retryConfig) {
        this.useBatching = useBatching
    }

    /** Whether requests are batched (kept; no request reads it). */
    var useBatching: Boolean = false
        private set

    fun defaultHeaders(): Map<*, *>? = headers

    fun defaultBaseUrl(): String? = baseUrl

    fun defaultShouldRetry(): Boolean = shouldRetry

    fun defaultTimeoutConfig(): TimeoutConfig? = timeoutConfig

    fun defaultRetryConfig(): PluggerRetryConfig? = retryConfig
}
