/*
 * Describes one feature as a serializable record of its enabled flag, rollout percentage, rules,
 * variants and optional default rule, with several fields mapped to snake_case names.
 */
package o

import com.melrarex.sdk.core.models.Type
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the default rule, rules and variants may be missing when decoding.
 */
@Serializable
@SerialName("com.melrarex.sdk.core.models.Feature")
data class Feature(
    @SerialName("default_rule") val defaultRule: DefaultRule? = null,
    val enabled: Boolean,
    val key: String,
    @SerialName("rollout_percentage") val rolloutPercentage: Long,
    val rules: List<Rule> = listOf(),
    val type: Type,
    @SerialName("updated_at") val updatedAt: Double,
    val variants: List<Variant> = listOf()
)
