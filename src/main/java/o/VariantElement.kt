/*
 * Pairs a string key with a VariantValue for kotlinx serialization, encoding the value through
 * VariantValueSerializer under a fixed serial name.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melrarex.sdk.core.models.VariantElement")
data class VariantElement(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    @Serializable(with = VariantValueSerializer::class)
    val value: VariantValue,
)
