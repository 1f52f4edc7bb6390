package common

import android.app.Dialog

/** Dialog helpers of the screens. */
object DialogUtils {
    /** Dismisses a dialog that may be null, already gone or whose window has left. */
    @JvmStatic
    fun dismissSafely(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window was already detached
        }
    }
}
