/*
 * Holds one serializable allocation entry, a percentage paired with a variant key, encoded under a
 * fixed serial name.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melrarex.sdk.core.models.AllocationElement")
data class AllocationElement(
    val percentage: Long,
    val variant_key: String
) {
    override fun toString(): String =
        "getIntent(create=$percentage, FloatingActionButtonContentKtFloatingActionButtonContent41111=$variant_key)"
}
