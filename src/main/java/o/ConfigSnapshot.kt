/*
 * Immutable record of one namespace's configuration as raw JSON, with optional version, etag and
 * active flag.
 */
package o

data class ConfigSnapshot(
    val id: Long = 0,
    val namespace: String,
    val version: String? = null,
    val etag: String? = null,
    val createdAt: Long,
    val isActive: Boolean = false,
    val json: String
)
