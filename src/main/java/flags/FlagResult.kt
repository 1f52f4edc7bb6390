package flags

import com.melrarex.sdk.core.models.Reason

/**
 * A flag's value, the variant it came from and why.
 */
data class FlagResult<T>(
    val value: T,
    val variant: String? = null,
    val reason: Reason,
    val metadata: Map<String, Any> = emptyMap()
)
