package common

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A dialog that asks the user to act: a title, a message, a picture, a positive and a negative answer (a null text
 * leaves that button out); the listener hears the answer, or the dialog closed without one (cross).
 */
class ActionDialog(
    private val activity: Activity,
    private val listener: Listener,
    private val title: String?,
    private val message: String?,
    private val positiveText: String?,
    private val imageUrl: String?,
    private val negativeText: String?,
    private val iconRes: Int?,
    private val showCross: Boolean,
) {
    private var dialog: AlertDialog? = null
    private var cancelable = true

    fun show() {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
        positiveText?.let { builder.setPositiveButton(it) { _, _ -> listener.onPositiveButtonClicked() } }
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> listener.onNegativeButtonClicked() } }
        iconRes?.takeIf { it != 0 }?.let { builder.setIcon(it) }
        dialog = builder.setCancelable(cancelable).setOnCancelListener { listener.onCrossButtonClicked() }.show()
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Listener {
        fun onPositiveButtonClicked()

        fun onCrossButtonClicked()

        fun onNegativeButtonClicked()
    }
}
