/*
 * Serializable rule pairing a context field, written as context_field, with an operator and a
 * value.
 */
package o

import com.melrarex.sdk.core.models.Operator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melrarex.sdk.core.models.Constraint")
data class Constraint(
    @SerialName("context_field") val contextField: String,
    val operator: Operator,
    val value: ConstraintValue,
)
