/*
 * Serializable rule with a required name, whose allocation defaults to an empty list.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melrarex.sdk.core.models.DefaultRule")
data class DefaultRule(
    val allocation: List<Allocation> = emptyList(),
    val name: String
)
