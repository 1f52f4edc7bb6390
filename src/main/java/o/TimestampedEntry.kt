/*
 * Holds a name, a label and an optional group, stamped with the wall-clock millis at construction
 * unless given; toString prints all four under fixed labels.
 */
package o

data class TimestampedEntry (
    val name: String,
    val label: String,
    val group: String? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    override fun toString(): String =
        "moveAnimationToInitialState(FloatingActionButtonContentKtFloatingActionButtonContent41211=$name, invoke=$label, FloatingActionButtonContentKtFloatingActionButtonContent41111=$group, invokeSuspend=$timestamp)"
}
