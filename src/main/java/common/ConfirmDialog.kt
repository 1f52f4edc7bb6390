package common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message given in full (title, text, picture) with one button that confirms it; the callback hears the button. */
class ConfirmDialog(
    private val context: Context,
    private val callback: Callback,
    private val title: String?,
    private val message: String?,
    private val buttonText: String?,
    private val iconRes: Int,
) {
    private var dialog: AlertDialog? = null

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> callback.onConfirm() }
        if (iconRes != 0) builder.setIcon(iconRes)
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Callback {
        fun onConfirm()
    }
}
