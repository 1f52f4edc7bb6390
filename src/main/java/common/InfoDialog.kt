package common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A dialog that asks the user: a title, a message, an illustration, and a positive and a negative button, each told
 * to the listener. A null button text leaves that button out.
 */
class InfoDialog(
    private val context: Context,
    private val listener: Listener,
    private val message: String?,
    private val title: String?,
    private val positiveText: String?,
    private val negativeText: String?,
    private val imageUrl: String?,
    private val imageRes: Int,
) {
    interface Listener {
        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()
    }

    var dialog: AlertDialog? = null
        private set

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        if (imageRes != 0) builder.setIcon(imageRes)
        positiveText?.let { builder.setPositiveButton(it) { _, _ -> listener.onPositiveButtonClicked() } }
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> listener.onNegativeButtonClicked() } }
        return builder.show().also { dialog = it }
    }
}
