/*
 * Holds whether a dialog can be canceled and whether touching outside cancels it.
 */
package o

data class DialogOptions(
    val cancelable: Boolean = true,
    val canceledOnTouchOutside: Boolean = true) {
    override fun toString(): String =
        "AppCompatDialog(invoke=$cancelable, FloatingActionButtonContentKtFloatingActionButtonContent41211=$canceledOnTouchOutside)"
}
