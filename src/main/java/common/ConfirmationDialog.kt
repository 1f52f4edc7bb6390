package common

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** Asks the user to confirm (the listener hears a yes), with the message given or the general one. */
class ConfirmationDialog @JvmOverloads constructor(
    private val context: Context,
    private val listener: Listener,
    private val message: String = context.getString(R.string.confirm_leave_message),
) {
    private var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.common_yes) { _, _ -> listener.onConfirm() }
            .setNegativeButton(R.string.common_no, null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Listener {
        fun onConfirm()
    }
}
