/*
 * Holds two Mode values. DEFAULT uses Mode.Default for both, and toString labels each value.
 */
package o

data class ModePair(
    val first: Mode,
    val second: Mode
) {
    override fun toString(): String =
        "setTitle(invokeSuspend=$first, FloatingActionButtonContentKtFloatingActionButtonContent41211=$second)"

    companion object {
        @JvmField
        val DEFAULT = ModePair(
            first = Mode.Default,
            second = Mode.Default
        )
    }
}
