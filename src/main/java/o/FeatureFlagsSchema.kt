/*
 * Serializable model pairing a list of feature flags with an update timestamp, read from the key
 * updated_at as a Double.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melrarex.sdk.core.models.FeatureFlagsSchema")
public data class FeatureFlagsSchema(val features: List<FeatureFlag>, @SerialName("updated_at") @JvmField public val updatedAt: Double) {
    override fun toString(): String {
        return "hasSubMenu(invoke=$features, invokeSuspend=$updatedAt)"
    }
}
