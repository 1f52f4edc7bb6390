/*
 * Bundles the base URL, flagship API key and refresh interval as one immutable value.
 */
package o

data class RalsaBexConfig(
    val baseUrl: String,
    val flagshipApiKey: String,
    val refreshInterval: Long,
)
