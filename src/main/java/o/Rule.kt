/*
 * A serializable record that pairs allocations and constraints under a required name; both lists
 * default to empty.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melrarex.sdk.core.models.Rule")
data class Rule(val allocations: List<Allocation> = emptyList(),
                val constraints: List<Constraint> = emptyList(),
                val name: String
) {
    /**
     * Prints the three properties in declaration order under fixed labels.
     */
    override fun toString() =
        "setAlphabeticShortcut(FloatingActionButtonContentKtFloatingActionButtonContent41111=$allocations, invokeSuspend=$constraints, invoke=$name)"
}
