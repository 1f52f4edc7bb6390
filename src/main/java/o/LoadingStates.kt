/*
 * Three mutable flags and a read-only string set, defaulting to false and empty.
 */
package o

data class LoadingStates(
    var initConnection: Boolean = false,
    var fetchProducts: Boolean = false,
    var restorePurchases: Boolean = false,
    val purchasing: Set<String> = emptySet()
)
