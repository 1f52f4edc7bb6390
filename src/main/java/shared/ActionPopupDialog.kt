package shared

import android.app.AlertDialog
import android.content.Context

/**
 * A popup that asks for an action: its title and message, an action button and a dismiss button, an image, and a
 * cross that closes it; each button tells the listener.
 */
class ActionPopupDialog(
    private val context: Context,
    private val listener: Listener,
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String,
    private val tag: String?,
    private val icon: Int?,
    private val showCross: Boolean,
) {
    private var dialog: AlertDialog? = null

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> listener.onPositiveButtonClicked() }
            .setNegativeButton(negativeText) { _, _ -> listener.onNegativeButtonClicked() }
        icon?.let { builder.setIcon(it) }
        if (showCross) builder.setOnCancelListener { listener.onCrossButtonClicked() }
        dialog = builder.show()
    }

    fun dismiss() = dialog?.dismiss()

    interface Listener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
        fun onCrossButtonClicked()
    }
}
