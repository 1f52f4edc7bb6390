package shared

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Context

/**
 * A dialog that asks to confirm: its title, message (with the detail under it, e.g. the team name to confirm) and two
 * buttons (a button without words is left out); what its closing does may be set.
 */
class ConfirmationDialog(
    private val context: Context,
    private val listener: Listener,
    private val title: String?,
    private val message: CharSequence?,
    private val positiveText: String?,
    private val negativeText: String?,
    private val detail: String?,
    private val tag: String?,
) {
    private var dialog: AlertDialog? = null
    private var canceledOnTouchOutside = true

    /** Title, message (styled text) and the two buttons' words, with no detail. */
    constructor(context: Context, listener: Listener, title: String?, message: CharSequence?, positiveText: String?,
                negativeText: String?) : this(context, listener, title, message, positiveText, negativeText, null, null)

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    private var onDismiss: DialogInterface.OnDismissListener? = null

    /** What closing the dialog (either button, or back) does. */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismiss = listener
    }

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title)
            .setMessage(if (detail == null) message else listOfNotNull(message, detail).joinToString("\n"))
        positiveText?.let { builder.setPositiveButton(it) { _, _ -> listener.onPositiveButtonClicked() } }
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> listener.onNegativeButtonClicked() } }
        onDismiss?.let { builder.setOnDismissListener(it) }
        dialog = builder.create().apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }
        dialog?.show()
    }

    val isShowing: Boolean get() = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    interface Listener {
        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()
    }
}
