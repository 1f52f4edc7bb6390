package common

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The register page's error that this device is already verified for another account; the callback hears it
 * dismissed (its button or back).
 */
class ErrorDialog(private val activity: Activity, private val callback: Callback) {
    private var dialog: AlertDialog? = null

    fun show() {
        if (dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.device_already_verified)
            .setPositiveButton(R.string.common_ok) { _, _ -> callback.onErrorDismissed() }
            .setOnCancelListener { callback.onErrorDismissed() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Callback {
        fun onErrorDismissed()
    }
}
