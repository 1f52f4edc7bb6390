/*
 * Holds three integers and a mutable enabled flag, which toString prints under fixed labels.
 */
package o

data class Slot(val first: Int, val second: Int, val third: Int, var enabled: Boolean) {
    override fun toString(): String =
        "throwNoSuchElementExceptionForInline(invokeSuspend=$first, FloatingActionButtonContentKtFloatingActionButtonContent41111=$second, create=$third, invoke=$enabled)"
}
