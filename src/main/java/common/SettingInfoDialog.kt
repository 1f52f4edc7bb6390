package common

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * A permission that was refused for good can only be given in the app's settings: this says so, and its button
 * (heard by the callback) goes there.
 */
class SettingInfoDialog(private val activity: Activity, private val callback: Callback) {
    private var dialog: AlertDialog? = null

    fun show() {
        if (dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.permission_setting_message)
            .setPositiveButton(R.string.open_settings) { _, _ -> callback.onSettingInfoConfirmed() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Callback {
        fun onSettingInfoConfirmed()
    }
}
