package common

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

/** The progress dialog that a screen shows while its work runs (shown and hidden on the main thread: sheets toggle it from a background one). */
class ProgressHelper(private val context: Context) {
    private val mainHandler = Handler(Looper.getMainLooper())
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

    fun start() = onMain {
        if (isShowing) return@onMain
        dialog = ProgressDialog(context).apply {
            setCancelable(cancelable)
            message?.let { setMessage(it) }
            show()
        }
    }

    fun stop() = onMain {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    /** Shows and hides the dialog, under the names the private contest pages call. */
    fun show() = start()

    fun hide() = stop()

    fun dismissLoader() = stop()

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
