package common

import android.app.ProgressDialog
import android.content.Context

/** The progress dialog that a screen shows while its work runs. */
class ProgressHelper(private val context: Context) {
    private var cancelable = true
    private var message: String? = null
    private var dialog: ProgressDialog? = null

    /** Whether the user may dismiss the dialog (back key, touch outside). */
    fun setEnabled(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setMessage(message: String?) {
        this.message = message
        dialog?.setMessage(message)
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun start() {
        if (isShowing) return
        dialog = ProgressDialog(context).apply {
            setCancelable(cancelable)
            message?.let { setMessage(it) }
            show()
        }
    }

    fun stop() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
